/*
 * Gives Unity static entry points for showing native popups over the current activity and reports
 * button presses back to a named GameObject. Each show method moves to the UI thread and points
 * the shared PopupManager at the window's decor view. It then builds a popup view, sets its title,
 * button texts, content and click listener, applies one of three stored margin sets, and hands the
 * view to PopupManager.show. The margins are static state read when a show task runs, so a setter
 * must be called before the show it should affect. Every click listener hides its view and passes
 * a button name through sendMessage.
 */
package jp.talveren.newsnikoi.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import jp.talveren.newsnikoi.plugin.popup.AbstractPopupView;
import jp.talveren.newsnikoi.plugin.popup.InitialPopupView;
import jp.talveren.newsnikoi.plugin.popup.PopupManager;
import jp.talveren.newsnikoi.plugin.popup.SimplePopupView;
import jp.talveren.newsnikoi.plugin.popup.SimplePopupView2;

public class CPopupManager {
	
	/**
	 * The method name UnitySendMessage calls on the target GameObject for every button report from
	 * these popups.
	 */
	private static final String CALLBACK_NAME = "CallPopupButtonClick";
	/**
	 * All three margin sets start at zero, and their setters replace them whole, so a popup shown
	 * before any setter gets no outer margin. This set is read only by showInitialPopup.
	 */
	private static MarginParam initialPopupMarginParam = new MarginParam(0, 0, 0, 0);
	/**
	 * Read by showTermPopup and showPolicyPopup.
	 */
	private static MarginParam simplePopupMarginParam = new MarginParam(0, 0, 0, 0);
	/**
	 * Read by showTextPopup, showTextPopup2 and showWebPopup.
	 */
	private static MarginParam commonPopupMarginParam = new MarginParam(0, 0, 0, 0);

	/**
	 * Popups already on screen are unaffected, because the values are copied into a view only
	 * while a show task is building it.
	 */
	public static void setInitialPopupMargin(int left, int top, int right, int bottom){
		initialPopupMarginParam = new MarginParam(left, top, right, bottom);
	}

	public static void setSimplePopupMarginParam(int left, int top, int right, int bottom){
		simplePopupMarginParam = new MarginParam(left, top, right, bottom);
	}

	public static void setCommonPopupMarginParam(int left, int top, int right, int bottom){
		commonPopupMarginParam = new MarginParam(left, top, right, bottom);
	}
	
	/**
	 * 初回起動時ポップアップ
	 */
	@SuppressWarnings("deprecation")
	public static void showInitialPopup(final String gameObject, final String url, final int delayTime) {

		// currentActivity is read on the caller's thread. All view work then goes through
		// runOnUiThread, because Android views may only be touched on the UI thread.
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
			
				// PopupManagerのインスタンスを取得
				PopupManager.getInstance().setPopupParentView((ViewGroup) activity.getWindow().getDecorView());
	
				// ダイアログを作成
				final AbstractPopupView popupView = new InitialPopupView(activity);
	
				// タイトルをセット
				popupView.setTitle("利用規約");
	
				// クローズボタンのテキストをセット
				popupView.setCloseButtonText("同意する");
	
				// WebViewのURLを指定
				popupView.loadUrl(url);
				popupView.webUrl = url;
	
				// WebViewのボタン押下のコールバックをセット
				popupView.setPopupViewOnClickListener(new AbstractPopupView.PopupViewOnClickListener() {
					@Override
					public void onClick(AbstractPopupView v,String button) {
						// 隠す
						v.hide();
						// Only these three names are forwarded. Any other name still hides the
						// popup but sends nothing to Unity.
						if(button.equals("POLICY_BUTTON")){
							sendMessage(gameObject,"POLICY_BUTTON");
						}
						if(button.equals("TERM_BUTTON")){
							sendMessage(gameObject,"TERM_BUTTON");
						}
						if(button.equals("MAIN_BUTTON")){
							sendMessage(gameObject,"MAIN_BUTTON");
						}
					}
				});
	
				// ダイアログの外側のマージンをセット
				popupView.setMargins(initialPopupMarginParam.left,
						initialPopupMarginParam.top,
						initialPopupMarginParam.right,
						initialPopupMarginParam.bottom);
	
				// ダイアログを表示
				PopupManager.getInstance().show(popupView, delayTime);
				Log.i("android", "showInitialPopup popupView.getWidth: "+popupView.getWidth());
				Log.i("android", "showInitialPopup popupView.getWidth: "+popupView.getHeight());
				Log.i("android", "showInitialPopup popupView.getWebView().getWidth() " + popupView.getWebView().getWidth());
				Log.i("android", "showInitialPopup popupView.getWebView().getHeight() "+ popupView.getWebView().getHeight());
			}
		});
	}

	/**
	 * 利用規約ポップアップ
	 */
	@SuppressWarnings("deprecation")
	public static void showTermPopup(final String gameObject, final String url, final int delayTime) {

		// Unlike showInitialPopup, the delay passed to PopupManager.show here is the fixed
		// AbstractPopupView.duration, not the delayTime argument.
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {

				// PopupManagerのインスタンスを取得(ダイアログを全画面に表示)
				PopupManager.getInstance().setPopupParentView((ViewGroup) activity.getWindow().getDecorView());

				// ダイアログを作成
				final AbstractPopupView popupView = new SimplePopupView(activity);
				// タイトルをセット
				popupView.setTitle("利用規約");

				// クローズボタンのテキストをセット
				popupView.setCloseButtonText("閉じる");

				// WebViewのURLを指定
				popupView.getWebView().loadUrl(url);
				popupView.webUrl = url;

				// WebViewのボタン押下のコールバックをセット
				popupView.setPopupViewOnClickListener(new AbstractPopupView.PopupViewOnClickListener() {
					@Override
					public void onClick(AbstractPopupView v,String button) {
						// 隠す
						v.hide();
						// Whatever name the view reports, Unity always receives CLOSE_BUTTON, so
						// it cannot tell the buttons of this popup apart.
						sendMessage(gameObject,"CLOSE_BUTTON");
					}
				});

				// ダイアログの外側のマージンをセット
				popupView.setMargins(simplePopupMarginParam.left,
						simplePopupMarginParam.top,
						simplePopupMarginParam.right,
						simplePopupMarginParam.bottom);

				// ダイアログを表示
				PopupManager.getInstance().show(popupView, AbstractPopupView.duration);
				Log.i("android", "showTermPopup popupView.getWidth: "+popupView.getWidth());
				Log.i("android", "showTermPopup popupView.getWidth: "+popupView.getHeight());
				Log.i("android", "showTermPopup popupView.getWebView().getWidth() " + popupView.getWebView().getWidth());
				Log.i("android", "showTermPopup popupView.getWebView().getHeight() "+ popupView.getWebView().getHeight());

			}
		});
	}

	/**
	 * プライバシーポリシポップアップ
	 */
	@SuppressWarnings("deprecation")
	public static void showPolicyPopup(final String gameObject, final String url, final int delayTime) {
		
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				
				// PopupManagerのインスタンスを取得(ダイアログを全画面に表示)
				PopupManager.getInstance().setPopupParentView((ViewGroup) activity.getWindow().getDecorView());

				// ダイアログを作成
				final AbstractPopupView popupView = new SimplePopupView(activity);

				// タイトルをセット
				popupView.setTitle("プライバシーポリシー");

				// クローズボタンのテキストをセット
				popupView.setCloseButtonText("閉じる");

				// WebViewのURLを指定
				popupView.getWebView().loadUrl(url);
				popupView.webUrl = url;


				// WebViewのボタン押下のコールバックをセット
				popupView.setPopupViewOnClickListener(new AbstractPopupView.PopupViewOnClickListener() {
					@Override
					public void onClick(AbstractPopupView v,String button) {
						// 隠す
						v.hide();
						// Same as the terms popup: any button reports CLOSE_BUTTON.
						sendMessage(gameObject,"CLOSE_BUTTON");
					}
				});

				// ダイアログの外側のマージンをセット
				popupView.setMargins(simplePopupMarginParam.left,
						simplePopupMarginParam.top,
						simplePopupMarginParam.right,
						simplePopupMarginParam.bottom);

				// ダイアログを表示
				PopupManager.getInstance().show(popupView, AbstractPopupView.duration);
				Log.i("android", "showPolicyPopup popupView.getWidth: "+popupView.getWidth());
				Log.i("android", "showPolicyPopup popupView.getWidth: "+popupView.getHeight());
				Log.i("android", "showPolicyPopup popupView.getWebView().getWidth() " + popupView.getWebView().getWidth());
				Log.i("android", "showPolicyPopup popupView.getWebView().getHeight() "+ popupView.getWebView().getHeight());
			}
		});
	}

	/**
	 * テキストポップアップ
	 */
	@SuppressWarnings("deprecation")
	public static void showTextPopup(final String gameObject,final String title,final String message,final String buttonTitle) {
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				
				// The message body is logged before any view is built, so it shows up in the log
				// even if building the popup fails.
				Log.i("Android showTextPopup", message);

				// PopupManagerのインスタンスを取得
				PopupManager.getInstance().setPopupParentView((ViewGroup) activity.getWindow().getDecorView());
	
				// ダイアログを作成
				SimplePopupView popupView = new SimplePopupView(activity);
	
				// タイトルをセット
				popupView.setTitle(title);

				// 本文セット
				popupView.setMessage(message);
	
				// クローズボタンのテキストをセット
				popupView.setCloseButtonText(buttonTitle);
	
				// ボタン押下のコールバックをセット
				popupView.setPopupViewOnClickListener(new AbstractPopupView.PopupViewOnClickListener() {
					@Override
					public void onClick(AbstractPopupView v,String button) {
						// 隠す
						v.hide();
						// The text popup has a single close button, so the reported name is fixed.
						sendMessage(gameObject,"CLOSE_BUTTON");
						Log.i("Android showTextPopup", "isClicked");
					}
				});
	
				// ダイアログの外側のマージンをセット
				popupView.setMargins(commonPopupMarginParam.left,
						commonPopupMarginParam.top,
						commonPopupMarginParam.right,
						commonPopupMarginParam.bottom);
	
				// ダイアログを表示
				PopupManager.getInstance().show(popupView, AbstractPopupView.duration);
	
			}
		});
	}

	/**
	 * テキストポップアップ2
	 */
	@SuppressWarnings("deprecation")
	public static void showTextPopup2(final String gameObject,final String title,final String message,final String OkButtonTitle,final String cancelButtonTitle) {
		
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				
				// PopupManagerのインスタンスを取得
				PopupManager.getInstance().setPopupParentView((ViewGroup) activity.getWindow().getDecorView());
	
				// ダイアログを作成
				final SimplePopupView2 popupView = new SimplePopupView2(activity);
	
				// タイトルをセット
				popupView.setTitle(title);
	
				// テキストをセット
				popupView.setMessage(message);
				Log.i("Android showTextPopup2", message);
	
				// Cancelボタンのテキストをセット
				popupView.setCancelButtonText(cancelButtonTitle);

				// Okボタンのテキストをセット
				popupView.setOkButtonText(OkButtonTitle);
	
				// ボタン押下のコールバックをセット
				popupView.setPopupViewOnClickListener(new AbstractPopupView.PopupViewOnClickListener() {
					@Override
					public void onClick(AbstractPopupView v,String button) {
						// 隠す
						v.hide();
						// SimplePopupView2 can report three names. Each maps to the same string
						// for Unity, and an unknown name hides the popup without sending anything.
						if(button.equals("CLOSE_BUTTON")){
							sendMessage(gameObject,"CLOSE_BUTTON");
						}
						if(button.equals("OK_BUTTON")){
							sendMessage(gameObject,"OK_BUTTON");
						}
						if(button.equals("CANCEL_BUTTON")){
							sendMessage(gameObject,"CANCEL_BUTTON");
						}
					}
				});
	
				// ダイアログの外側のマージンをセット
				popupView.setMargins(commonPopupMarginParam.left,
						commonPopupMarginParam.top,
						commonPopupMarginParam.right,
						commonPopupMarginParam.bottom);
	
				// ダイアログを表示
				PopupManager.getInstance().show(popupView, AbstractPopupView.duration);
			}
		});
	}

	/**
	 * ウェブポップアップ
	 */
	@SuppressWarnings("deprecation")
	public static void showWebPopup(final String gameObject,final String title,final String url,final String buttonTitle) {
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {

				// PopupManagerのインスタンスを取得
				PopupManager.getInstance().setPopupParentView((ViewGroup) activity.getWindow().getDecorView());
	
				// ダイアログを作成
				final SimplePopupView popupView = new SimplePopupView(activity);
				// タイトルをセット
				popupView.setTitle(title);
	
				// WebViewのURLを指定
				popupView.getWebView().loadUrl(url);
				popupView.webUrl = url;
	
				// クローズボタンのテキストをセット
				popupView.setCloseButtonText(buttonTitle);

				// WebViewのボタン押下のコールバックをセット
				popupView.setPopupViewOnClickListener(new AbstractPopupView.PopupViewOnClickListener() {
					@Override
					public void onClick(AbstractPopupView v,String button) {
						// 隠す
						v.hide();
						// Reports CLOSE_BUTTON regardless of which control the view names.
						sendMessage(gameObject,"CLOSE_BUTTON");
					}
				});
	
				// ダイアログの外側のマージンをセット
				popupView.setMargins(commonPopupMarginParam.left,
						commonPopupMarginParam.top,
						commonPopupMarginParam.right,
						commonPopupMarginParam.bottom);
	
				// ダイアログを表示
				PopupManager.getInstance().show(popupView, AbstractPopupView.duration);
			}
		});
	}


	/**
	 * Hides whatever PopupManager is currently showing, with delayTime interpreted by
	 * PopupManager. No message is sent to any GameObject.
	 */
	public static void hide(final int delayTime){
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Log.i(" Android CpopupManager", "hide");
				PopupManager.getInstance().hide(delayTime);
			}
		});
	}

	/**
	 * The click handlers that call this already run on the UI thread, where runOnUiThread runs the
	 * task at once. The message is therefore sent before the handler returns.
	 */
	private static void sendMessage(final String gameObject,final String message) {

		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Calls CALLBACK_NAME on the named GameObject, passing the button name as its
				// single string argument.
				UnityPlayer.UnitySendMessage(gameObject, CALLBACK_NAME, message);
			}
		});
	}

	/**
	 * Pixels per one dp for the current activity. For example, 320 dpi gives 2.0.
	 */
	private float rateDpToPx(){
		return convertDpToPixel(1.0f, UnityPlayer.currentActivity);
	}

	/**
	 * The inverse ratio, dp per pixel. For example, 320 dpi gives 0.5.
	 */
	private float ratePxToDp(){
		return convertPixelsToDp(1.0f, UnityPlayer.currentActivity);
	}

	/**
	 * 画面の高さを返却
	 */
	public static float getScreenHeight(){
			// Reads the system Resources rather than an activity's, so it needs no Context. The
			// result is a whole pixel count widened to float.
			return Resources.getSystem().getDisplayMetrics().heightPixels;
	}
	/**
	 * 変換...dp → px
	 *
	 * @param dp サイズ(dp)
	 * @param context コンテキスト
	 * @return サイズ(px)
	 */
	public static float convertDpToPixel(float dp, Context context){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    // DENSITY_DEFAULT (160 dpi) is the 1:1 baseline. The float division keeps the fraction:
	    // 240 dpi gives 1.5, so 20 dp becomes 30 px.
	    float px = dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	    return px;
	}
	 
	/**
	 * 変換...px → dp
	 *
	 * @param px サイズ(px)
	 * @param context コンテキスト
	 * @return サイズ(dp)
	 */
	public static float convertPixelsToDp(float px, Context context){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    // Divides by the same density ratio that convertDpToPixel multiplies by, so 30 px at 240
	    // dpi gives back 20 dp.
	    float dp = px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	    return dp;
	}

}
