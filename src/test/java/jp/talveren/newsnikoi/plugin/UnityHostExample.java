package jp.talveren.newsnikoi.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import jp.talveren.newsnikoi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

/**
 * The start: Robolectric plays Android and starts NativeActivity; this class plays the game's
 * scripts. Run it with `mvn -q test -Dtest=UnityHostExample`; the console shows the log, with the
 * messages that the game receives under the tag "Unity".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Activity activity = Game.start().get();

        // A notification a minute ahead, to the game object that handles notifications.
        CPluginUtility.setLocalNotificationReceiver("NotificationHandler");
        String inAMinute = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
                .format(new Date(ShadowSystem.currentTimeMillis() + 60_000));
        NotificationService.scheduleLocalNotification("Your energy is full", inAMinute);

        // The minute passes, and Android's alarm service fires what has come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() <= ShadowSystem.currentTimeMillis()) {
                alarms.fireAlarm(alarm);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // A text popup, whose button the player presses.
        CPopupManager.showTextPopup("PopupHandler", "Notice", "Maintenance starts at 15:00.", "OK");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
