/*
 * Popup that inflates view_simple_popup and shows plain text in place of its WebView. Close and OK
 * taps are reported as CLOSE_BUTTON and cancel taps as CANCEL_BUTTON.
 */
package jp.talveren.newsnikoi.plugin.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 単純なTextViewにPopupする
 *
 */
public class SimplePopupView extends AbstractPopupView {
	/**
	 * Cached by getTextView after the first lookup.
	 */
	private TextView textView;
	
	public SimplePopupView(Context context) {
		super(context);
	}
	
	public SimplePopupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void initialize(Context context) {
		// simple popup xml loading
		final String resourceId = "view_simple_popup";
		final int layoutId = getResources().getIdentifier(
                resourceId, "layout", context.getPackageName());
		
		View.inflate(context, layoutId, this);
	}

	/**
	 * TextViewを取得する
	 * @return TextView Viewオブジェクト
	 */
	private TextView getTextView() {
		// The colour is set only on this first lookup, so it stays fixed for the life of the view.
		if (textView == null) {
			final String resourceId = "message";
			final int viewId = getResources().getIdentifier(
	                resourceId, "id", context.getPackageName());
			textView = findViewById(viewId);
			textView.setTextColor(Color.rgb(192, 158, 117));
		}
		return textView;
	}

	public void setMessage(String message) {
		// Fetching the WebView also installs its WebViewClient the first time.
		WebView webView = getWebView();
		// INVISIBLE, unlike GONE, keeps the WebView's space in the layout.
		webView.setVisibility(View.INVISIBLE);
		
		TextView textView = getTextView();
		textView.setVisibility(View.VISIBLE);
		textView.setText(message);
	}
	
	@Override
	protected void handleOnClick() {
        onClickListener.onClick(this, CLOSE_BUTTON);
	}
	
	@Override
	protected void handleOnCancelClick() {
		onClickListener.onClick(this, CANCEL_BUTTON);
	}
}
