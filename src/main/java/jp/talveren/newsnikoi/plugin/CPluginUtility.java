/*
 * Static helpers for the Unity side, working against Unity's current activity or a given Context.
 * They cover a device id, a custom font turned into a JavaScript snippet, whole-stream and asset
 * reads, toasts, free storage, the clipboard, local-notification flags and connectivity.
 * setCustomFont fills a static script that customFontScript hands out; customFontScript returns
 * empty until then. The notification flag and receiver name live in the "Plugin" preferences, and
 * the receiver is written and read in multi-process mode.
 */
package jp.talveren.newsnikoi.plugin;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Base64;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.gree.unitywebview.CUnityPlayer;

public final class CPluginUtility {
    private static final String TAG = "CPluginUtility";

    /**
     * Null until setCustomFont succeeds; after that, calls with other paths leave it unchanged.
     */
    private static String _customFontDataScript = null;

    public static String GetDeviceId() {
        // ANDROID_ID is read through the current activity's content resolver.
        return Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setCustomFont(String path) {
        // On a read failure the error is only printed and the field stays null, so a later call
        // can try again.
        if (_customFontDataScript == null) {
            try {
                File f = new File(path);
                InputStream fis = new FileInputStream(f);
                byte[] dataRaw;
                try {
                    dataRaw = readAll(fis);
                } finally {
                    fis.close();
                }
                // NO_WRAP keeps the Base64 on one line, so it fits inside the single-quoted
                // JavaScript string below.
                String dataBase64 = Base64.encodeToString(dataRaw, Base64.NO_WRAP);
                // The script adds an @font-face rule whose source is the font as a data URL. It
                // appends that rule as a style element to the head and sets the body's font-family
                // to the new font.
                _customFontDataScript = String.format("(function(){var c ='@font-face{font-family:custom-font;src:url(data:font/truetype;charset=utf-8;base64,%s);}';var h=document.head || document.getElementsByTagName('head')[0];var s=document.createElement('style');s.type='text/css';if(s.styleSheet){s.styleSheet.cssText = c;}else {s.appendChild(document.createTextNode(c));};h.appendChild(s);document.body.style.cssText='font-family:custom-font';})()", dataBase64);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String customFontScript() {
        return (_customFontDataScript == null) ? "" : _customFontDataScript;
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1; a 2500-byte stream
     * could arrive as 1024, 1024 and 452. The stream is not closed here, and an empty stream gives
     * an empty array.
     */
    public static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n = 0; (n = input.read(buffer)) >= 0;) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }


    public static void showToast(String msg) {
        final String text = msg;
        final Activity activity = UnityPlayer.currentActivity;

        // Posted to the UI thread so the toast can be requested from any thread, such as Unity's.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Read the whole asset into a byte array.
     *
     * @param assetManager assetManager
     * @param fileName     relative filename
     * @return the asset data, or null on failure
     */
    public static byte[] getAssetData(AssetManager assetManager, String fileName) {
        InputStream is = null;
        byte[] assetData = null;
        try {
            is = assetManager.open(fileName);
            assetData = readAll(is);
        } catch (IOException e) {
            e.printStackTrace();
            assetData = null;
        }
        // A failed close also discards data that was already read, so the result is either the
        // full asset or null.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                assetData = null;
            }
        }
        return assetData;
    }

    /**
     * Read image asset and get bitmap data.
     *
     * @param assetManager assetManager
     * @param fileName     relative filename
     * @return the bitmap object if successful, otherwise null
     */
    public static Bitmap loadBitmapFromAsset(AssetManager assetManager, String fileName) {
        Bitmap bitmap = null;
        byte[] assetData = CPluginUtility.getAssetData(assetManager, fileName);
        if (assetData != null) {
            // decodeByteArray returns null when the bytes are not a decodable image, so the result
            // is null on either read or decode failure.
            bitmap = BitmapFactory.decodeByteArray(assetData, 0, assetData.length);
        }
        return bitmap;
    }

    /**
     * Get the available size of the data storage in bytes.
     */
    public static long getStorageAvailableSize() {
        long size = 0L;
        File data = Environment.getDataDirectory();
        if (data != null) {
            StatFs stat = new StatFs(data.getPath());
            // The product is taken in long: 4096-byte blocks times 1,000,000 free blocks gives
            // 4,096,000,000, beyond int range.
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            size = blockSize * availableBlocks;
        }
        return size;
    }

    /**
     * Returns dp unchanged, with no display density applied: 48 gives 48.
     */
    public static int convertDpToPx(int dp) {
        return dp;
    }

    public static void copyClipbord(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) CUnityPlayer.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the copied content is the plain text.
        ClipData clipData = ClipData.newPlainText("jaws", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static void receiveLocalNotification() {
        SharedPreferences prefs = UnityPlayer.currentActivity.getSharedPreferences("Plugin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stays true until clearReceiveLocalNotification runs; hasReceivedLocalNotification reads
        // false when the flag was never set.
        editor.putBoolean("ReceiveLocalNotification", true);
        editor.apply();
    }

    public static boolean hasReceivedLocalNotification() {
        SharedPreferences prefs = UnityPlayer.currentActivity.getSharedPreferences("Plugin", Context.MODE_PRIVATE);
        return prefs.getBoolean("ReceiveLocalNotification",false);
    }

    public static void clearReceiveLocalNotification() {
        SharedPreferences prefs = UnityPlayer.currentActivity.getSharedPreferences("Plugin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ReceiveLocalNotification", false);
        editor.apply();
    }

    public static void setLocalNotificationReceiver(String receiver) {
        // MODE_MULTI_PROCESS makes the preferences reload the file when opened, so a value written
        // by another process is seen.
        SharedPreferences prefs = UnityPlayer.currentActivity.getSharedPreferences("Plugin",Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NotificationReceiver", receiver);
        editor.apply();
    }

    public static boolean IsAlarmStart(){
        return NotificationReceiver.isAlarmStart;
    }

    public static String getLocalNotificationReceiver(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Plugin",Context.MODE_MULTI_PROCESS);
        // Returns an empty string when no receiver was stored.
        return prefs.getString("NotificationReceiver", "");
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }
}
