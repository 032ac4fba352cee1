/*
 * Schedules exact wake-up alarms that deliver broadcasts to NotificationReceiver, giving each
 * alarm its own PendingIntent request code from a running counter. Cancelling rebuilds intents
 * with the same component and action for each request code and cancels them. The counter is
 * static, so a new process starts again at 0, and cancelAllLocalNotifications always covers at
 * least codes 0 to 9.
 */
package jp.talveren.newsnikoi.plugin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationService {

	/**
	 * cancelAllLocalNotifications looks up request codes 0 to 9 at least, and every code scheduled
	 * since the last cancel.
	 */
	private static final int maxActiveAlarmCount = 10;
	/**
	 * Next request code: it grows by one per scheduled alarm and goes back to 0 after cancelling
	 * all.
	 */
	private static int activeAlarmCount = 0;

	public static void scheduleLocalNotification(String alertBody,String fireDateString) {
		try {
			// Parsed in the device's default time zone; text that does not match the pattern
			// throws ParseException and schedules nothing.
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
			Date fireDate = format.parse(fireDateString);

			LocalNotification notification = LocalNotification.create(alertBody, fireDate);
			Context context = UnityPlayer.currentActivity.getApplicationContext();

			Intent intentAlarm = new Intent(context, NotificationReceiver.class);
			// The extra carries the request code, not the LocalNotification id.
			intentAlarm.putExtra(LocalNotification.NOTIFICATION_ID, activeAlarmCount);
			intentAlarm.putExtra(LocalNotification.NOTIFICATION_BODY, notification.getAlertBody());
			intentAlarm.putExtra(LocalNotification.NOTIFICATION_TIME, notification.getUnixTime());
			intentAlarm.setAction(LocalNotification.ALARM_NOTIFICATION);

			// Intent extras do not make PendingIntents distinct, so each alarm needs a different
			// request code; reusing one would update and replace the earlier alarm.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, activeAlarmCount, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE);
			// RTC_WAKEUP fires at wall-clock milliseconds even while the device sleeps.
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, notification.getUnixTime(), pendingIntent);

			// Reached only after a successful schedule, so a failed parse uses up no code.
			activeAlarmCount++;
		} catch (ParseException e)
		{
			e.printStackTrace();
		}
	}

	public static void cancelAllLocalNotifications() {
		Context context = UnityPlayer.currentActivity.getApplicationContext();

		Intent intentAlarm = new Intent(context, NotificationReceiver.class);
		// The action must match the scheduled intents for the pending intents to be found
		intentAlarm.setAction(LocalNotification.ALARM_NOTIFICATION);
		// After 12 schedules codes 0 to 11 are cancelled; after 3, codes 0 to 9.
		for (int i = 0; i < Math.max(maxActiveAlarmCount, activeAlarmCount); i++) {
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE);
			// Cancels both the PendingIntent and any alarm that uses it.
			pendingIntent.cancel();
			alarmManager.cancel(pendingIntent);
		}

		activeAlarmCount = 0;
	}

}
