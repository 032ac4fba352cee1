/*
 * Popup that inflates view_initial_popup into itself. Taps on its term and policy buttons go
 * straight to the click listener as TERM_BUTTON and POLICY_BUTTON, and close or OK taps are
 * reported as MAIN_BUTTON.
 */
package jp.talveren.newsnikoi.plugin.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class InitialPopupView extends AbstractPopupView {
	
	public InitialPopupView(Context context) {
		super(context);
	}

	public InitialPopupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void initialize(Context context) {
		Log.i(" InitialPopupView", "initialize");
		
		//initial popup xml loading
		final String resourceId = "view_initial_popup";
		final int layoutId = getResources().getIdentifier(
                resourceId, "layout", context.getPackageName());
		// Attaching with this as root means the layout must contain buttons with ids "term" and
		// "policy" for the lookups below.
		View.inflate(context, layoutId, this);
		
		//利用規約のボタンを押下した際にリスナーへ通知する
		final String resTerm = "term";
		final int termId = getResources().getIdentifier(resTerm, "id", context.getPackageName());
		final Button termButton = findViewById(termId);
		// Captured so the anonymous listeners can pass the popup rather than themselves.
		final AbstractPopupView popupView = this;
		termButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// onClickListener is read at tap time and is not set by initialize, so
				// setPopupViewOnClickListener must be called before the user can tap.
				onClickListener.onClick(popupView, TERM_BUTTON);
			}
		});
		
		//個人情報保護ボタンを押下した際にリスナーへ通知する
		final String resPolicy = "policy";
		final int policyId = getResources().getIdentifier(resPolicy, "id", context.getPackageName());
		final Button policyButton = findViewById(policyId);
		
		policyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickListener.onClick(popupView, POLICY_BUTTON);
			}
		});
	}
	
	/**
	 * Empty, so messages passed to this popup are ignored.
	 */
	@Override
	public void setMessage(String message) {
		// NOT SUPPORT
	}
	
	@Override
	protected void handleOnClick() {
        onClickListener.onClick(this, MAIN_BUTTON);
	}
	
	/**
	 * Cancel taps, when a cancel_button exists, report nothing.
	 */
	@Override
	protected void handleOnCancelClick() {
        // No Setting Cancel Button
	}
}
