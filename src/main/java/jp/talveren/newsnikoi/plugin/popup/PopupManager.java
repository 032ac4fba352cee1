package jp.talveren.newsnikoi.plugin.popup;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.gree.unitywebview.CUnityPlayer;

/**
 * ポップアップの管理クラス
 * singleton なので、 PopupManager.getInstance() でインスタンス取得のこと
 */
public class PopupManager {
	/**
	 * ポップアップ表示させるベースとなるViewGroup(の子)
	 */
	private ViewGroup baseLayout;
	
	/**
	 * ポップアップ表示させるベースとなるViewGroup(の親)
	 */
	private ViewGroup popupParentView;
	
	/**
	 * singleton instance
	 */
	private static PopupManager _instance = new PopupManager();
	
	/**
	 * popup manager getter
	 * @return _instance
	 */
	public static PopupManager getInstance() {
		return _instance;
	}
	
	/**
	 * 親ViewGroup
	 * Popup Viewの表示位置を制限させるために親のViewを設定する
	 */
	public void setPopupParentView(ViewGroup viewGroup) {
		// Only the first call attaches the base layout; later calls are ignored until hide's
		// delayed removal clears popupParentView.
		if (popupParentView == null) {
			this.popupParentView = viewGroup;
			//初回時にビューを追加
			this.popupParentView.addView(getBaseLayout());
		}
	}
	
	/**
	 * ポップアッ表示
	 * @param popupView　ポップアップ
	 * @param delay 表示遅延
	 */
	public void show(AbstractPopupView popupView, int delay) {
		// The popup is added to the base layout even when no parent view has been set, in which
		// case it is not on screen.
		popupView.show(getBaseLayout(), delay);
	}
	
	/**
	 * ポップアッ非表示
	 * @param delay　非表示遅延
	 */
	public void hide(int delay) {
		if (this.popupParentView == null) {
			Log.i("Android PopupManager", "hide");
			return;
		}
		
		new Handler().postDelayed((new Runnable() {
			@Override
			public void run() {
				// An earlier hide's removal may have run already.
				if (popupParentView == null) {
					return;
				}
				// The popups go with the base layout, so the next show holds only its own popup.
				popupParentView.removeView(getBaseLayout());
				getBaseLayout().removeAllViews();
				Log.i("Android PopupManager", "remove View");
				popupParentView = null;
			}
		}), delay);
	}
	
	private ViewGroup getBaseLayout() {
		if(baseLayout == null) {
			baseLayout = new LinearLayout(CUnityPlayer.currentActivity);
			// Semi-transparent black dim at alpha 100 of 255; the same layout is created once and
			// reused.
			baseLayout.setBackgroundColor(Color.argb(100, 0, 0, 0));
		}
		return baseLayout;
	}
}
