/*
 * Keeps a persistent foreground flag as two counters in the private "ActivityStatus" preferences.
 * pause and resume each add one to their own counter, and isForeground reports true only while
 * resumes outnumber pauses. Every method reopens the preferences, so the counters are shared
 * through that file rather than through fields. reset zeroes both counters to start a fresh count.
 */
package jp.talveren.newsnikoi.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ActivityStatus {
    private static final String KEY_PREFERENCE_NAME = "ActivityStatus";
    private static final String KEY_PAUSE_COUNT = "PAUSE_COUNT";
    private static final String KEY_RESUME_COUNT = "RESUME_COUNT";

    public static void reset(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(KEY_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_PAUSE_COUNT, 0);
        editor.putInt(KEY_RESUME_COUNT, 0);
        editor.apply();
    }

    /**
     * Reads both counters but writes only the pause count; the resume count is read just for the
     * log line.
     */
    public static void pause(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(KEY_PREFERENCE_NAME, Context.MODE_PRIVATE);
        int pauseCount = prefs.getInt(KEY_PAUSE_COUNT, 0);
        int resumeCount = prefs.getInt(KEY_RESUME_COUNT, 0);

        SharedPreferences.Editor editor = prefs.edit();
        pauseCount++;
        editor.putInt(KEY_PAUSE_COUNT, pauseCount);
        // apply writes to disk in the background, but the next getInt on these preferences sees
        // the new value at once.
        editor.apply();
        Log.d(KEY_PREFERENCE_NAME, String.format("pause:%s resume:%s", pauseCount, resumeCount));
    }

    public static void resume(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(KEY_PREFERENCE_NAME, Context.MODE_PRIVATE);
        int pauseCount = prefs.getInt(KEY_PAUSE_COUNT, 0);
        int resumeCount = prefs.getInt(KEY_RESUME_COUNT, 0);

        SharedPreferences.Editor editor = prefs.edit();
        resumeCount++;
        // Mirrors pause: only the resume count is written back, and the pause count it read is
        // used just for logging.
        editor.putInt(KEY_RESUME_COUNT, resumeCount);
        editor.apply();
        Log.d(KEY_PREFERENCE_NAME, String.format("pause:%s resume:%s", pauseCount, resumeCount));
    }

    /**
     * Example after reset: resume gives 1 > 0, so true; then pause gives 1 > 1, so false; a second
     * resume gives 2 > 1, true again.
     */
    public static boolean isForeground(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(KEY_PREFERENCE_NAME, Context.MODE_PRIVATE);
        int pauseCount = prefs.getInt(KEY_PAUSE_COUNT, 0);
        int resumeCount = prefs.getInt(KEY_RESUME_COUNT, 0);
        Log.d(KEY_PREFERENCE_NAME, String.format("pause:%s resume:%s", pauseCount, resumeCount));
        return resumeCount > pauseCount;
    }
}
