package jp.talveren.newsnikoi.plugin;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's side in the tests: starts the activity as Android does and reads the messages that
 * the Unity stand-in logged.
 */
final class Game {
    static ActivityController<NativeActivity> start() {
        return Robolectric.buildActivity(NativeActivity.class).setup();
    }

    static List<String> received() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
