package com.unionpay.mobile.android.views.order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.config2.CViewClickListener;
import app.config2.PayModeConstants;
import app.pay2.DensityUtils;

/**
 * The "other pay methods" block on the order page: a header line and one tappable row per pay
 * mode whose bit is set in the flags given to setModes. Each row shows the mode's text and icon; a
 * tap tells the ModeListener the mode's flag.
 */
public final class CViewMethods extends LinearLayout {

	/**
	 * Receives the flag of the tapped mode row.
	 */
	public interface ModeListener {
		void onModeClicked(int mode);
	}

	/** Modes in the order their rows are listed. */
	private static final Integer[] MODES = {PayModeConstants.FLAG_VALUE_ONE, PayModeConstants.FLAG_VALUE_EIGHT,
			PayModeConstants.FLAG_VALUE_TWO, PayModeConstants.FLAG_VALUE_SIXTEEN, PayModeConstants.FLAG_VALUE_THIRTYTWO};

	private final Context context;
	private Drawable rowBackground;
	private int flags;
	private Map<Integer, String> texts;
	private Map<Integer, Drawable> icons;
	private String header;
	private ModeListener listener;

	public CViewMethods(Context context) {
		super(context);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
	}

	/** The listener the row taps go to, or null. */
	public static ModeListener getListener(CViewMethods view) {
		return view.listener;
	}

	public final void setListener(ModeListener listener) {
		this.listener = listener;
	}

	/** Background of every mode row (a state drawable, so a pressed row shows it). */
	public final void setRowBackground(Drawable background) {
		this.rowBackground = background;
	}

	/** The modes to list, as PayModeConstants bits OR-ed together. */
	public final void setModes(int flags) {
		this.flags = flags;
	}

	/** Text of each mode row, by mode flag. */
	public final void setTexts(Map<Integer, String> texts) {
		this.texts = texts;
	}

	/** Icon at the right of each mode row, by mode flag. */
	public final void setIcons(Map<Integer, Drawable> icons) {
		this.icons = icons;
	}

	/** Header line above the rows. */
	public final CViewMethods setHeader(String header) {
		this.header = header;
		return this;
	}

	/**
	 * Builds the header and one row per set mode bit. With no bit set the whole block is hidden.
	 */
	public final void build() {
		removeAllViews();
		int side = DensityUtils.dpToPx(context, 10.0F);
		int shown = 0;

		TextView headerView = new TextView(context);
		headerView.setText(header);
		headerView.setTextSize(FontConfig.buttonTextSize);
		headerView.setTextColor(-13421773);
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		headerParams.leftMargin = side;
		headerParams.topMargin = DimenConfig.spacingSmall;
		headerParams.bottomMargin = DimenConfig.spacingSmall;
		addView(headerView, headerParams);

		for (Integer mode : MODES) {
			if ((flags & mode.intValue()) == 0) {
				continue;
			}
			RelativeLayout row = new RelativeLayout(context);
			if (rowBackground != null) {
				// Each row gets its own copy so the rows keep separate pressed states.
				Drawable.ConstantState state = rowBackground.getConstantState();
				row.setBackgroundDrawable(state != null ? state.newDrawable() : rowBackground);
			}
			row.setOnClickListener(new CViewClickListener(this, mode.intValue()));

			Drawable icon = icons != null ? icons.get(mode) : null;
			ImageView iconView = new ImageView(context);
			iconView.setId(iconView.hashCode());
			if (icon != null) {
				Drawable.ConstantState state = icon.getConstantState();
				iconView.setBackgroundDrawable(state != null ? state.newDrawable() : icon);
			}
			int iconSize = DensityUtils.dpToPx(context, 15.0F);
			RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
			iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			iconParams.rightMargin = side;
			row.addView(iconView, iconParams);

			TextView textView = new TextView(context);
			textView.setText(texts != null ? texts.get(mode) : null);
			textView.setTextSize(FontConfig.buttonTextSize);
			textView.setTextColor(-10066330);
			textView.setSingleLine(true);
			RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			textParams.addRule(RelativeLayout.LEFT_OF, iconView.getId());
			textParams.leftMargin = side;
			row.addView(textView, textParams);

			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FontConfig.buttonWidth);
			rowParams.topMargin = shown == 0 ? 0 : 1;
			addView(row, rowParams);
			shown++;
		}

		setVisibility(shown == 0 ? GONE : VISIBLE);
	}
}
