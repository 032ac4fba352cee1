/*
 * Hosts Unity and connects it to the local notification flow. Lifecycle callbacks keep
 * ActivityStatus updated, and NotificationReceiver checks that state to decide whether to start
 * this activity. Intents marked with the notification extra are passed on to CPluginUtility, and
 * only intents that arrive while the activity already exists also send OnReceive to Unity.
 */
package jp.talveren.newsnikoi.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import net.gree.gamelib.ggllibraryunity.UnityPluginPayment;
import net.gree.unitywebview.CUnityPlayerActivity;

public class NativeActivity extends CUnityPlayerActivity {

    private static final String TAG = "NativeActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Lets the window show over the lock screen when an alarm starts the activity.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // Resets the state tracked by ActivityStatus, which onPause and onResume then update.
        ActivityStatus.reset(getApplicationContext());

        // false: a launch intent is recorded with receiveLocalNotification, but no OnReceive
        // message is sent to Unity.
        this.handleIntent(this.getIntent(), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        ActivityStatus.pause(getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityStatus.resume(getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The payment library handles the result first; super only sees results that it did not
        // consume.
        if (UnityPluginPayment.instance().handleActivityResult(requestCode, resultCode, data)) {

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // true: the activity already exists, so Unity is also sent OnReceive straight away.
        this.handleIntent(intent, true);
    }

    private void handleIntent(Intent intent, boolean onNewIntent) {
        if (null != intent) {
            boolean fromNotification = intent.getBooleanExtra(LocalNotification.INTENT_EXTRA_KEY, false);
            if (fromNotification) {
                CPluginUtility.receiveLocalNotification();

                if (onNewIntent) {
                    UnityPlayer.UnitySendMessage(CPluginUtility.getLocalNotificationReceiver(getApplicationContext()), "OnReceive", "");
                }
            }
        }
    }
}
