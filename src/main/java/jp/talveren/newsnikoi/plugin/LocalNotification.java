/*
 * Holds one scheduled notification: an int id, the alert text and the fire time, plus the intent
 * keys and action string that the scheduler, receiver and activity share.
 */
package jp.talveren.newsnikoi.plugin;

import java.util.Calendar;
import java.util.Date;

public class LocalNotification {
	private			int				id;
	private			String			alertBody;
	private 		Date			fireDate;

	/**
	 * Set to true on the intent that the receiver uses to launch NativeActivity, which checks it
	 * in handleIntent.
	 */
	public static final	String						INTENT_EXTRA_KEY = "fromNotification";
	public static final	String						NOTIFICATION_ID = "NOTIFICATION_ID";
	public static final	String						NOTIFICATION_BODY = "NOTIFICATION_BODY";
	public static final	String						NOTIFICATION_TIME = "NOTIFICATION_TIME";
	/**
	 * The action that both scheduling and cancelling put on the alarm intent, and the only action
	 * the receiver acts on.
	 */
	public static final	String						ALARM_NOTIFICATION = "ALARM_NOTIFICATION";

	/**
	 * unixTime is in milliseconds since the epoch, as Date expects, and the id passed in replaces
	 * the random one.
	 */
	public static LocalNotification create(int id, String alertBody, long unixTime) {
		Date fireDate = new Date(unixTime);
		LocalNotification instance = new LocalNotification(alertBody, fireDate);
		instance.id = id;
		return instance;
	}

	public static LocalNotification create(String alertBody, Date fireDate) {
		return new LocalNotification(alertBody, fireDate);
	}

	public LocalNotification(String alertBody, Date fireDate) {
		id = generateId();

		this.alertBody = alertBody;
		this.fireDate = fireDate;
	}

	public int getId() {
		return id;
	}

	public String getAlertBody() {
		return alertBody;
	}

	public Date getFireDate() {
		return fireDate;
	}

	public Calendar getCalendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fireDate);
		return calendar;
	}

	/**
	 * Equals fireDate.getTime(), reached through a Calendar.
	 */
	public long getUnixTime() {
		return getCalendar().getTimeInMillis();
	}

	private int generateId() {
		// Yields a value from 0 to 999999, so two notifications can get the same id.
		return (int) (Math.random() * 1000000);
	}

}
