/*
 * Reads the default display's app-usable size and full physical size, and maps a few exact window
 * sizes to fixed margin rectangles; any other size gets an all-zero Rect.
 */
package jp.talveren.newsnikoi.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;

import java.util.HashMap;
import java.util.Map;

public class DisplaySize {
	public static Point getDisplaySize(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		return size;
	}
	@SuppressLint("NewApi")
	public static Point getRealSize(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point(0, 0);
		display.getRealSize(size);

		return size;
	}

	public static Rect baseMargin(Activity activity){
		Point size = getDisplaySize(activity);
		// The key puts height first, so a window 1440 wide and 2736 tall gives "2736x1440".
		String key = String.format("%dx%d",size.y,size.x);
		Log.d("DisplaySize",key);

		// Rebuilt on each call; each Rect is (left, top, right, bottom).
		Map<String, Rect> map = new HashMap<String, Rect>() {{
			put("2736x1440", new Rect(0,162,0,162));
			put("1824x1200", new Rect(58,0,58,0));
			put("1184x768" , new Rect(23,0,23,0));
			put("952x768" , new Rect(96,0,96,0 ));
		}};
		if (map.containsKey(key)) {
			return map.get(key);
		}

		return new Rect(0,0,0,0);
	}
}
