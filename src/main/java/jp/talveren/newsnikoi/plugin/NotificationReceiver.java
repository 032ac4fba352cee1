/*
 * Handles the alarm broadcasts scheduled by NotificationService. It first turns the screen on;
 * then, if the app is in the foreground, it tells Unity directly, and otherwise it launches
 * NativeActivity with the notification extra and records that in the static isAlarmStart flag.
 */
package jp.talveren.newsnikoi.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class NotificationReceiver extends BroadcastReceiver {

	/**
	 * Static and shared; set when an alarm launches the activity, and never reset in this class.
	 */
	public static boolean	isAlarmStart = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action != null && action.equals(LocalNotification.ALARM_NOTIFICATION)) {
			wakeFromSleep(context);

			// A foreground app gets OnReceive at once; otherwise the message comes from the
			// activity's intent handling.
			if (ActivityStatus.isForeground(context.getApplicationContext())) {
				UnityPlayer.UnitySendMessage(CPluginUtility.getLocalNotificationReceiver(context.getApplicationContext()), "OnReceive", "");
			} else {
				isAlarmStart = true;
				Log.d("NotificationReceiver", "is alarm start => " + isAlarmStart);
				Intent notificationIntent = new Intent(context, NativeActivity.class);
				// Required when starting an activity from a receiver's context, which is not an
				// activity.
				notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				notificationIntent.putExtra(LocalNotification.INTENT_EXTRA_KEY, true);
				context.startActivity(notificationIntent);
			}
		}

	}


	public boolean IsAlarmStart() {
		Log.d("NotificationReceiver", "/IsAlarmStart: " + isAlarmStart);
		return isAlarmStart;
	}

	private void wakeFromSleep(Context context) {
		PowerManager		powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP turns the screen on, and the 20000 ms timeout releases the lock
		// without an explicit release.
		PowerManager.WakeLock	lock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "disableLock");
		lock.acquire(20000);
	}
}
