/*
 * Recognises "nativecommand" URIs coming from the web view and, for the openurl host, opens the
 * URI's url query parameter with an ACTION_VIEW intent on the UI thread. Both checks return false
 * on any parse failure instead of throwing.
 */
package jp.talveren.newsnikoi.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.gree.unitywebview.CUnityPlayer;

public final class NativeCommand {

    private static final String SCHEME = "nativecommand";

    //ネイティブコマンドかチェック
    public static boolean isValid(String command) {
        // A string without a scheme makes getScheme return null, and the resulting exception is
        // caught, so the result stays false.
        boolean ret = false;
        try {
            Uri uri = Uri.parse(command);
            if (uri != null && uri.getScheme().toLowerCase().equals(SCHEME)) {
                ret = true;
            }
        }
        catch (Exception e) {
        }

        return ret;
    }

    //openUrlコマンドかチェック
    public static boolean isOpenUrl(String command) {
        boolean ret = false;
        try {
            Uri uri = Uri.parse(command);
            boolean isValid = (uri != null && uri.getScheme().toLowerCase().equals(SCHEME));
            if (isValid) {
                ret = uri.getHost().toLowerCase().equals("openurl");
            }
        }
        catch (Exception e) {
        }

        return ret;
    }

    //openUrl実行
    public static void openUrl(final String command) {
        // Uses CUnityPlayer.currentActivity rather than UnityPlayer's.
        final Activity activity = CUnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Uri uri = Uri.parse(command);
                    // getQueryParameter returns the decoded value; failures such as no app
                    // handling the URL are caught and only printed.
                    String url = uri.getQueryParameter("url");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
