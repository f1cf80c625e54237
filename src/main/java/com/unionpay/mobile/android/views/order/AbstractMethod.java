package com.unionpay.mobile.android.views.order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.config2.MethodActionListener;
import app.pay.web.RuleView;
import app.pay2.DensityUtils;
import app.pay2.DrawableUtils;

/**
 * Base of one pay method block on the order page. build() stacks four parts from top to bottom: a
 * title row (fillTitleRow), the method's content (fillContent), a row of links (fillLinkRow) and an
 * action button labelled getButtonText(). A tap on the button reports the method's mode, whether it
 * has no form, the chosen list index and the form's result to the ActionListener.
 */
public abstract class AbstractMethod extends LinearLayout implements RuleView.Listener {

	/**
	 * Receives the action button tap: mode is getPayMode(), noForm is true when getFormResult() is
	 * null (a saved entry was chosen), index is getSelectedIndex() and result the form's result.
	 */
	public interface ActionListener {
		void onAction(int mode, boolean noForm, int index, RuleView.Result result);
	}

	/**
	 * Receives a tapped link with its title (or label) and href.
	 */
	public interface LinkListener {
		void onLinkClicked(String title, String href);
	}

	/** The context the views are built with. */
	public Context context;
	/** Title shown in the title row. */
	public String title;
	/** Text of the action button. */
	public String buttonText;
	/** Action listener, told about button taps. */
	public ActionListener actionListener;
	/** Link listener, told about link taps. */
	public LinkListener linkListener;

	private RelativeLayout titleRow;
	private TextView actionButton;
	private Drawable buttonBackground;

	public AbstractMethod(Context context) {
		super(context);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
	}

	/** Fills the title row. */
	public abstract void fillTitleRow(RelativeLayout row);

	/** Called once the block is built; subclasses may finish their views here. */
	public abstract void onBuilt();

	/** The pay mode this method stands for (a PayModeConstants flag). */
	public abstract int getPayMode();

	/** Fills the content area. */
	public abstract void fillContent(RelativeLayout content);

	/** The form's result, or null when the method shows no form. */
	public abstract RuleView.Result getFormResult();

	/** The chosen list index; a method without a list has its one entry, 0. */
	public int getSelectedIndex() {
		return 0;
	}

	/** Fills the link row. */
	public abstract void fillLinkRow(RelativeLayout row);

	/** The action button's text. */
	public abstract String getButtonText();

	/** Whether the form's required fields are all filled. */
	public abstract boolean isFormComplete();

	/**
	 * Builds the block: title row, content, link row and the action button, which starts enabled
	 * only when isFormComplete() holds.
	 */
	public final void build() {
		removeAllViews();
		int side = DensityUtils.dpToPx(context, 10.0F);

		titleRow = new RelativeLayout(context);
		addView(titleRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeightSmall));
		fillTitleRow(titleRow);

		RelativeLayout content = new RelativeLayout(context);
		addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		fillContent(content);

		RelativeLayout linkRow = new RelativeLayout(context);
		LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linkParams.topMargin = DimenConfig.spacingSmall;
		addView(linkRow, linkParams);
		fillLinkRow(linkRow);

		actionButton = new TextView(context);
		actionButton.setText(getButtonText());
		actionButton.setTextSize(FontConfig.titleTextSize);
		actionButton.setTextColor(DrawableUtils.createColorStateListFourColors(FontConfig.defaultSide,
				FontConfig.defaultColor, FontConfig.defaultColor, FontConfig.defaultOffset));
		actionButton.setGravity(Gravity.CENTER);
		if (buttonBackground != null) {
			actionButton.setBackgroundDrawable(buttonBackground);
		}
		actionButton.setEnabled(isFormComplete());
		actionButton.setOnClickListener(new MethodActionListener(this));
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
		buttonParams.topMargin = DimenConfig.spacingSmall;
		buttonParams.leftMargin = side;
		buttonParams.rightMargin = side;
		addView(actionButton, buttonParams);

		onBuilt();
	}

	public final void setActionListener(ActionListener listener) {
		this.actionListener = listener;
	}

	public final void setLinkListener(LinkListener listener) {
		this.linkListener = listener;
	}

	/**
	 * Sets the action button's background; it is kept for a later build too.
	 */
	public final void setButtonBackground(Drawable drawable) {
		this.buttonBackground = drawable;
		if (actionButton != null) {
			actionButton.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Compact layout: hides the title row, so only the content and the button show.
	 */
	public final void hideTitleRow() {
		if (titleRow != null) {
			titleRow.setVisibility(GONE);
		}
	}

	/** The string under key in json, or "" when json is null or lacks the key. */
	public static String optString(JSONObject json, String key) {
		if (json == null) {
			return "";
		}
		return json.optString(key, "");
	}

	/** True when s is null or empty. */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Styles a text view as a link: small blue text, darker while pressed, that can be tapped.
	 */
	public static void styleAsLink(TextView view) {
		view.setTextSize(FontConfig.captionTextSize);
		view.setTextColor(DrawableUtils.createColorStateList(-13601621, -15909519));
		view.setClickable(true);
	}

	/** The form tells whether all required fields are filled; the button follows. */
	@Override
	public void onCheckChanged(boolean missing) {
		if (actionButton != null) {
			actionButton.setEnabled(!missing);
		}
	}

	@Override
	public void onClear() {
	}

	/** A link tapped inside the form goes to the link listener. */
	@Override
	public void onFieldChanged(String title, String value) {
		if (linkListener != null) {
			linkListener.onLinkClicked(title, value);
		}
	}

	@Override
	public void onResult(RuleView.Result result) {
	}

	@Override
	public void onToast(String text) {
	}
}
