package jp.talveren.newsnikoi.plugin;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The activity, local notifications, custom font, device helpers and payment results, through
 * NativeActivity as Android starts it and the bridge calls as the game makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {

    @Test
    public void androidLaunchesNativeActivityWhosePlayerIsCurrentAndCountsForeground() {
        // The launch intent resolves to NativeActivity, so that is the activity Android starts for
        // the app.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(NativeActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<NativeActivity> controller = Game.start();
        assertSame(controller.get(), UnityPlayer.currentActivity);
        assertTrue(ActivityStatus.isForeground(app));
        controller.pause();
        assertFalse(ActivityStatus.isForeground(app));
        controller.resume();
        assertTrue(ActivityStatus.isForeground(app));
    }

    @Test
    public void notificationsAreScheduledAsExactWakeUpAlarmsAndCancelled() throws Exception {
        Activity activity = Game.start().get();
        // Cancelling first makes the counts below start from zero, whatever was scheduled earlier
        // in this process.
        NotificationService.cancelAllLocalNotifications();
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));

        NotificationService.scheduleLocalNotification("first", "2030/01/02 03:04:05");
        NotificationService.scheduleLocalNotification("second", "2030/01/02 03:05:00");
        // A date that does not match the yyyy/MM/dd HH:mm:ss pattern schedules nothing, which is
        // why two alarms are expected and not three.
        NotificationService.scheduleLocalNotification("never", "tomorrow at noon");

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        ScheduledAlarm first = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, first.getType());
        // The expected trigger reads the same text with the same pattern in the default time zone,
        // so both sides agree in whatever zone the run uses.
        Date fireDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).parse("2030/01/02 03:04:05");
        assertEquals(fireDate.getTime(), first.getTriggerAtMs());
        // The alarm's PendingIntent targets NotificationReceiver, with the alarm action and the
        // body under NOTIFICATION_BODY.
        Intent intent = shadowOf(first.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals(LocalNotification.ALARM_NOTIFICATION, intent.getAction());
        assertEquals("first", intent.getStringExtra(LocalNotification.NOTIFICATION_BODY));

        // Nine more requests for one identical time (i from 3 to 11) each become their own alarm:
        // 2 + 9 = 11. Equal times do not replace one another, and cancelAllLocalNotifications
        // removes all of them.
        for (int i = 3; i <= 11; i++) {
            NotificationService.scheduleLocalNotification("more", "2030/01/03 03:04:05");
        }
        assertEquals(11, alarms.getScheduledAlarms().size());
        NotificationService.cancelAllLocalNotifications();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void alarmWithTheAppInFrontSendsOnReceiveToTheStoredReceiver() {
        Activity activity = Game.start().get();
        CPluginUtility.setLocalNotificationReceiver("NotificationHandler");
        NotificationService.cancelAllLocalNotifications();
        NotificationService.scheduleLocalNotification("wake up", "2030/01/02 03:04:05");
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));

        // Firing the alarm only queues the broadcast; idling the main looper delivers it. With the
        // activity in front, the receiver sends OnReceive with an empty message to the stored game
        // object.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(singletonList("NotificationHandler.OnReceive()"), Game.received());
    }

    @Test
    public void alarmWithTheAppBehindStartsNativeActivityFromTheNotification() {
        ActivityController<NativeActivity> controller = Game.start();
        CPluginUtility.setLocalNotificationReceiver("NotificationHandler");
        // The received flag and isAlarmStart are static, so both are reset before the pause puts
        // the app behind.
        CPluginUtility.clearReceiveLocalNotification();
        NotificationReceiver.isAlarmStart = false;
        controller.pause();
        Context app = RuntimeEnvironment.getApplication();

        // An intent with any other action is ignored and leaves isAlarmStart false.
        new NotificationReceiver().onReceive(app, new Intent("SOMETHING_ELSE"));
        assertFalse(CPluginUtility.IsAlarmStart());
        // With the app behind, the alarm action sets isAlarmStart and sends nothing to the game.
        // It starts NativeActivity with INTENT_EXTRA_KEY set to true.
        new NotificationReceiver().onReceive(app, new Intent(LocalNotification.ALARM_NOTIFICATION));

        assertTrue(CPluginUtility.IsAlarmStart());
        assertTrue(Game.received().isEmpty());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NativeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(LocalNotification.INTENT_EXTRA_KEY, false));
        // The received flag stays false until an activity actually starts from that intent.
        assertFalse(CPluginUtility.hasReceivedLocalNotification());

        // Starting from the notification intent sets the flag but sends no OnReceive, unlike
        // newIntent on a running activity. The flag stays set until clearReceiveLocalNotification.
        Robolectric.buildActivity(NativeActivity.class, started).setup();
        assertTrue(CPluginUtility.hasReceivedLocalNotification());
        assertTrue(Game.received().isEmpty());
        CPluginUtility.clearReceiveLocalNotification();
        assertFalse(CPluginUtility.hasReceivedLocalNotification());
    }

    @Test
    public void notificationIntentToTheRunningActivitySetsTheFlagAndSendsOnReceive() {
        ActivityController<NativeActivity> controller = Game.start();
        CPluginUtility.setLocalNotificationReceiver("NotificationHandler");
        CPluginUtility.clearReceiveLocalNotification();

        // A plain intent without the extra leaves the flag unset and sends nothing.
        controller.newIntent(new Intent(controller.get(), NativeActivity.class));
        assertFalse(CPluginUtility.hasReceivedLocalNotification());
        assertTrue(Game.received().isEmpty());

        // With INTENT_EXTRA_KEY true, onNewIntent both sets the flag and sends OnReceive, so a
        // running activity reports the notification at once.
        controller.newIntent(new Intent(controller.get(), NativeActivity.class)
                .putExtra(LocalNotification.INTENT_EXTRA_KEY, true));
        assertTrue(CPluginUtility.hasReceivedLocalNotification());
        assertEquals(singletonList("NotificationHandler.OnReceive()"), Game.received());
    }

    @Test
    public void customFontScriptEmbedsTheFontAndStaysEmptyForAMissingFile() throws Exception {
        Activity activity = Game.start().get();
        File font = new File(activity.getCacheDir(), "custom.ttf");

        // The file does not exist yet, so the script is the empty string rather than null.
        CPluginUtility.setCustomFont(font.getPath());
        assertEquals("", CPluginUtility.customFontScript());

        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(new byte[] {1, 2, 3});
        }
        // After the file is written and set again, the script embeds its three bytes,
        // base64-encoded, in a @font-face data URL and applies that family to the page body.
        CPluginUtility.setCustomFont(font.getPath());
        String script = CPluginUtility.customFontScript();
        assertTrue(script.contains("@font-face{font-family:custom-font;src:url(data:font/truetype;charset=utf-8;base64,AQID);}"));
        assertTrue(script.contains("document.body.style.cssText='font-family:custom-font'"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void deviceHelpers() throws Exception {
        // The w360dp-h640dp-hdpi qualifiers give a density of 1.5, which the pixel checks below
        // rely on.
        Activity activity = Game.start().get();

        // GetDeviceId returns the ANDROID_ID secure setting as it was stored.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertEquals("0123456789abcdef", CPluginUtility.GetDeviceId());

        // The toast appears only once the main looper runs, so the looper is idled before reading
        // it.
        CPluginUtility.showToast("saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        CPluginUtility.copyClipbord("friend code");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("friend code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The default shadow has an active network; setting it to null makes isOnline false.
        assertTrue(CPluginUtility.isOnline(activity));
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(CPluginUtility.isOnline(activity));

        // The stats are 2,000,000 total, 1,500,000 free and 1,000,000 available blocks. The
        // expected size is the available count times the shadow's 4096-byte block, 4,096,000,000
        // bytes, which is past int range and so needs the long.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_500_000, 1_000_000);
        assertEquals(4096L * 1_000_000, CPluginUtility.getStorageAvailableSize());

        // A missing asset gives null from both helpers instead of throwing.
        assertNull(CPluginUtility.getAssetData(activity.getAssets(), "missing.png"));
        assertNull(CPluginUtility.loadBitmapFromAsset(activity.getAssets(), "missing.png"));
        // 3000 bytes with only the last one nonzero show that readAll reads to the end of the
        // stream and keeps every byte.
        byte[] data = new byte[3000];
        data[2999] = 7;
        assertArrayEquals(data, CPluginUtility.readAll(new ByteArrayInputStream(data)));

        // At density 1.5, 20 dp is 30 px and 90 px is 60 dp. The 640 dp height is 960 px and the
        // 360 dp width is 540 px.
        assertEquals(30f, CPopupManager.convertDpToPixel(20f, activity), 0f);
        assertEquals(60f, CPopupManager.convertPixelsToDp(90f, activity), 0f);
        assertEquals(960f, CPopupManager.getScreenHeight(), 0f);
        assertEquals(960, DisplaySize.getDisplaySize(activity).y);
        assertEquals(540, DisplaySize.getRealSize(activity).x);
    }

    @Test
    public void activityResultGoesToTheActivityWhenThePaymentSideDoesNotTakeIt() {
        Activity activity = Game.start().get();
        Intent purchase = new Intent("jp.talveren.newsnikoi.PURCHASE");
        activity.startActivityForResult(purchase, 7);

        shadowOf(activity).receiveResult(purchase, Activity.RESULT_OK, new Intent());

        List<ShadowLog.LogItem> results = ShadowLog.getLogsForTag("CUnityPlayerActivity");
        assertEquals(1, results.size());
        assertEquals("onActivityResult(7, -1)", results.get(0).msg);
    }

    @Test
    public void nativeCommandParsing() {
        // The scheme must be nativecommand, in any letter case. The word elsewhere in a URL, a
        // string with no scheme, and null are all rejected.
        assertTrue(NativeCommand.isValid("nativecommand://openurl?url=https%3A%2F%2Fexample.com"));
        assertTrue(NativeCommand.isValid("NativeCommand://close"));
        assertFalse(NativeCommand.isValid("https://example.com/nativecommand"));
        assertFalse(NativeCommand.isValid("no scheme here"));
        assertFalse(NativeCommand.isValid(null));

        assertTrue(NativeCommand.isOpenUrl("nativecommand://OpenUrl?url=https%3A%2F%2Fexample.com"));
        assertFalse(NativeCommand.isOpenUrl("nativecommand://close"));
        assertFalse(NativeCommand.isOpenUrl("https://openurl/"));
        assertFalse(NativeCommand.isOpenUrl("nativecommand:openurl"));
    }

    @Test
    public void openUrlStartsABrowserForTheUrlAndNothingWithoutOne() {
        Activity activity = Game.start().get();

        // Without a url query parameter, nothing is started.
        NativeCommand.openUrl("nativecommand://openurl");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The url parameter is percent-decoded before it becomes the data of an ACTION_VIEW
        // intent.
        NativeCommand.openUrl("nativecommand://openurl?url=https%3A%2F%2Fexample.com%2Fnews");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.com/news"), browser.getData());
    }

    @Test
    public void baseMarginMatchesOnlyTheKnownWindowSizes() {
        // At w1200dp-h1824dp-mdpi the base margin is 58 px on the left and right and none on top
        // and bottom. The same size turned sideways gets no margin at all.
        RuntimeEnvironment.setQualifiers("w1200dp-h1824dp-mdpi");
        assertEquals(new Rect(58, 0, 58, 0), DisplaySize.baseMargin(Game.start().get()));

        RuntimeEnvironment.setQualifiers("w1824dp-h1200dp-mdpi");
        assertEquals(new Rect(0, 0, 0, 0), DisplaySize.baseMargin(Game.start().get()));
    }
}
