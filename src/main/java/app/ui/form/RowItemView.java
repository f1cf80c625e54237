/*
 * Builds one full-width row of fixed height. It holds a clickable left container with an icon, a
 * title centred across the row, and an arrow and a secondary icon that share one spot at the right
 * edge. Both constructors set the context, the listener and a 10dp padding before buildLayout
 * creates every child view once, and later calls only change text or visibility. Clicks on the
 * left container go to a SubmitClickListener built with this row, and getListener returns the
 * stored RowListener.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.drawable.DrawableCache;
import app.pay2.DensityUtils;

/*
 * ======= RowItemView ============================================
 * ||                                              								||
 * ||                                              								||
 * ||      [ICON] Title                      [...]         >              ||
 * ||                                              								||
 * ||                                              								||
 * ================================================================
 */
public final class RowItemView extends RelativeLayout {

	public interface RowListener{
		void onClick();
	}

	private Context context = null;
	private TextView rightLabel, titleView = null;
	private Drawable iconDrawable = null;
	/**
	 * An iconWidth of 0 means the default 11dp icon width is used.
	 */
	private int rowHeight, padding, iconWidth = 0;
	private LinearLayout container = null;
	private ImageView arrowIcon, secondaryIcon = null;
	private RowListener listener;
	
	public RowItemView(Context ctx, String title, RowListener lisnt) {
		super(ctx);
		context = ctx;
		listener = lisnt;
		padding = DensityUtils.dpToPx(context, 10.0F);
		this.buildLayout(title);
	}

	public RowItemView(Context ctx, String title, Drawable icon, int width, RowListener lisnt) {
		super(ctx);
		context = ctx;
		listener = lisnt;
		padding = DensityUtils.dpToPx(context, 10.0F);
		iconDrawable = icon;
		iconWidth = width;
		this.buildLayout(title);
	}

	/**
	 * Returns the listener passed to the constructor, which is null if the caller passed null.
	 */
	public final static RowListener getListener(RowItemView self) {
		return self.listener;
	}
	
	private final void buildLayout(String title) {

		// The row height comes from DimenConfig.buttonHeight and is reused as the height of the
		// title and of the right label.
		rowHeight = DimenConfig.buttonHeight;
		LayoutParams containerLP, rightLabelLP, dividerLP, arrowLP, subIconLP, titleViewLP;

		/** the view container */
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
		this.setBackgroundColor(DimenConfig.unitScale);

		DrawableCache dc = DrawableCache.getInstance(context);

		container = new LinearLayout(context);
		// Only the container gets a click listener in this layout.
		container.setOnClickListener(new SubmitClickListener(this));
		container.setPadding(padding, padding, padding, padding);
		container.setGravity(Gravity.CENTER_VERTICAL);
		containerLP = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		containerLP.addRule(ALIGN_PARENT_LEFT, TRUE);
		containerLP.addRule(CENTER_VERTICAL, TRUE);
		addView(container, containerLP);

		/** the first icon */
		int height = DensityUtils.dpToPx(context, 20);
		int width = DensityUtils.dpToPx(context, 11);
		// The icon is 20dp tall and 11dp wide unless a nonzero pixel width was passed. When no
		// drawable was given, a cached default drawable is used.
		if (iconWidth != 0) {
			width = iconWidth;
		}
		ImageView icon = new ImageView(context);
		icon.setBackgroundDrawable(iconDrawable == null ? dc.getDrawable(1029, -1, -1) : iconDrawable);
		LayoutParams imageLP = new LayoutParams(width, height);
		imageLP.addRule(CENTER_VERTICAL, TRUE);
		container.addView(icon, imageLP);

		/** the title view */
		titleViewLP = new LayoutParams(DimenConfig.dialogWidth, rowHeight);
		titleViewLP.addRule(CENTER_IN_PARENT, TRUE);

		titleView = new TextView(context);
		titleView.setTextSize(20.0F);
		titleView.setTextColor(Color.WHITE);
		titleView.setText(title);
		titleView.setGravity(Gravity.CENTER);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		addView(titleView, titleViewLP);

		/** the right label */
		String hint = null;
		// The right label and its divider are built only for non-empty hint text. The label takes
		// its hash code as id so the divider can be placed LEFT_OF it.
		if (!TextUtils.isEmpty(hint)) {

			int width2 = DimenConfig.cornerRadius;
			rightLabelLP = new LayoutParams(LayoutParams.WRAP_CONTENT, rowHeight);
			rightLabelLP.addRule(ALIGN_PARENT_RIGHT, TRUE);
			rightLabelLP.addRule(CENTER_VERTICAL, TRUE);
			rightLabelLP.rightMargin = width2;

			rightLabel = new TextView(context);
			rightLabel.setTextSize(16.0F);
			rightLabel.setTextColor(Color.WHITE);
			rightLabel.setText(hint);
			rightLabel.setGravity(Gravity.CENTER_VERTICAL);
			rightLabel.setId(rightLabel.hashCode());
			addView(rightLabel, rightLabelLP);

			int Height2 = DimenConfig.iconSize;
			int Width2 = DimenConfig.minLineWidth;
			dividerLP = new LayoutParams(Width2, Height2);
			dividerLP.addRule(LEFT_OF, rightLabel.getId());
			dividerLP.addRule(CENTER_VERTICAL, TRUE);
			dividerLP.rightMargin = width2;
			addView(new DividerView(context, DimenConfig.unitOffset, 1), dividerLP);
		}

		/** the arrow icon */
		arrowLP = new LayoutParams(DimenConfig.maxWidth, DimenConfig.labelSize);
		// The arrow and the secondary icon use the same right-aligned rules and margin, so they
		// sit in one spot and switchIcon decides which one shows.
		arrowLP.addRule(ALIGN_PARENT_RIGHT, TRUE);
		arrowLP.addRule(CENTER_VERTICAL, TRUE);
		arrowLP.rightMargin = padding;

		Drawable drawable = dc.getDrawable(1031, -1, -1);
		arrowIcon = new ImageView(context);
		arrowIcon.setBackgroundDrawable(drawable);
		addView(arrowIcon, arrowLP);

		/** the secondary icon */
		subIconLP = new LayoutParams(DimenConfig.labelSize, DimenConfig.labelSize);
		subIconLP.addRule(ALIGN_PARENT_RIGHT, TRUE);
		subIconLP.addRule(CENTER_VERTICAL, TRUE);
		subIconLP.rightMargin = padding;

		// No drawable is set on the secondary icon here.
		secondaryIcon = new ImageView(context);
		addView(secondaryIcon, subIconLP);
	}

	/**
	 * Hides the left container along with its click target, while the row keeps its height and the
	 * title stays visible.
	 */
	public final void hideContainer() {
		if (container != null) {
			container.setVisibility(View.GONE);
		}
	}

	/**
	 * iconState goes straight to setVisibility(), so it must be a View visibility constant.
	 * VISIBLE shows the secondary icon and hides the arrow. Any other value shows the arrow
	 * and applies that value to the secondary icon.
	 */
	public final void switchIcon(int iconState) {
		if (secondaryIcon == null) {
			return;
		}
		if(iconState==View.VISIBLE) {
			arrowIcon.setVisibility(View.GONE);
			secondaryIcon.setVisibility(View.GONE);
		} else {
			secondaryIcon.setVisibility(View.GONE);
			arrowIcon.setVisibility(View.VISIBLE);
		}
		secondaryIcon.setVisibility(iconState);
	}

	/** set the row title	 */
	public final void setTitle(String title) {
		if (titleView != null) {
			titleView.setText(title);
		}
	}
}
