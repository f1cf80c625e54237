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
 * Base of one pay method block on the order page. OooO0o0 stacks four parts from top to bottom: a
 * title row (OooO), the method's content (OooOOOO), a row of links (OooOOo0) and an action button
 * labelled OooOOoo(). A tap on the button reports the method's mode, whether it has no form, the
 * chosen list index and the form's result to the OooO00o listener.
 */
public abstract class AbstractMethod extends LinearLayout implements RuleView.Listener {

	/**
	 * Receives the action button tap: mode is OooOOO(), noForm is true when OooOOOo() is null (a
	 * saved entry was chosen), index is OooOOo() and result the form's result.
	 */
	public interface OooO00o {
		void OooO00o(int mode, boolean noForm, int index, RuleView.Result result);
	}

	/**
	 * Receives a tapped link with its title (or label) and href.
	 */
	public interface OooO0O0 {
		void a(String title, String href);
	}

	/** The context the views are built with. */
	public Context Ooooo0o;
	/** Title shown in the title row. */
	public String OooooOO;
	/** Text of the action button. */
	public String OooooOo;
	/** Action listener, told about button taps. */
	public OooO00o Oooooo;
	/** Link listener, told about link taps. */
	public OooO0O0 Oooooo0;

	private RelativeLayout titleRow;
	private TextView actionButton;
	private Drawable buttonBackground;

	public AbstractMethod(Context context) {
		super(context);
		this.Ooooo0o = context;
		setOrientation(LinearLayout.VERTICAL);
	}

	/** Fills the title row. */
	public abstract void OooO(RelativeLayout row);

	/** Called once the block is built; subclasses may finish their views here. */
	public abstract void OooO0O0();

	/** The pay mode this method stands for (a PayModeConstants flag). */
	public abstract int OooOOO();

	/** Fills the content area. */
	public abstract void OooOOOO(RelativeLayout content);

	/** The form's result, or null when the method shows no form. */
	public abstract RuleView.Result OooOOOo();

	/** The chosen list index; a method without a list has its one entry, 0. */
	public int OooOOo() {
		return 0;
	}

	/** Fills the link row. */
	public abstract void OooOOo0(RelativeLayout row);

	/** The action button's text. */
	public abstract String OooOOoo();

	/** Whether the form's required fields are all filled. */
	public abstract boolean OooOo00();

	/**
	 * Builds the block: title row, content, link row and the action button, which starts enabled
	 * only when OooOo00() holds.
	 */
	public final void OooO0o0() {
		removeAllViews();
		int side = DensityUtils.dpToPx(Ooooo0o, 10.0F);

		titleRow = new RelativeLayout(Ooooo0o);
		addView(titleRow, new LinearLayout.LayoutParams(-1, DimenConfig.itemHeightSmall));
		OooO(titleRow);

		RelativeLayout content = new RelativeLayout(Ooooo0o);
		addView(content, new LinearLayout.LayoutParams(-1, -2));
		OooOOOO(content);

		RelativeLayout linkRow = new RelativeLayout(Ooooo0o);
		LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(-1, -2);
		linkParams.topMargin = DimenConfig.spacingSmall;
		addView(linkRow, linkParams);
		OooOOo0(linkRow);

		actionButton = new TextView(Ooooo0o);
		actionButton.setText(OooOOoo());
		actionButton.setTextSize(FontConfig.titleTextSize);
		actionButton.setTextColor(DrawableUtils.createColorStateListFourColors(FontConfig.defaultSide,
				FontConfig.defaultColor, FontConfig.defaultColor, FontConfig.defaultOffset));
		actionButton.setGravity(Gravity.CENTER);
		if (buttonBackground != null) {
			actionButton.setBackgroundDrawable(buttonBackground);
		}
		actionButton.setEnabled(OooOo00());
		actionButton.setOnClickListener(new MethodActionListener(this));
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, DimenConfig.itemHeight);
		buttonParams.topMargin = DimenConfig.spacingSmall;
		buttonParams.leftMargin = side;
		buttonParams.rightMargin = side;
		addView(actionButton, buttonParams);

		OooO0O0();
	}

	public final void OooOO0o(OooO00o listener) {
		this.Oooooo = listener;
	}

	public final void OooOO0O(OooO0O0 listener) {
		this.Oooooo0 = listener;
	}

	/**
	 * Sets the action button's background; it is kept for a later build too.
	 */
	public final void OooO0oO(Drawable drawable) {
		this.buttonBackground = drawable;
		if (actionButton != null) {
			actionButton.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Compact layout: hides the title row, so only the content and the button show.
	 */
	public final void OooOo0() {
		if (titleRow != null) {
			titleRow.setVisibility(GONE);
		}
	}

	/** The string under key in json, or "" when json is null or lacks the key. */
	public static String OooO0Oo(JSONObject json, String key) {
		if (json == null) {
			return "";
		}
		return json.optString(key, "");
	}

	/** True when s is null or empty. */
	public static boolean OooOOO0(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Styles a text view as a link: small blue text, darker while pressed, that can be tapped.
	 */
	public static void OooOO0(TextView view) {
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
		if (Oooooo0 != null) {
			Oooooo0.a(title, value);
		}
	}

	@Override
	public void onResult(RuleView.Result result) {
	}

	@Override
	public void onToast(String text) {
	}
}
