/*
 * Shows an order's line items in a white card where the first one or two items stay visible and
 * the rest, plus an optional order-info row, fold in and out below them. The constructor places a
 * fixed-size arrow at the bottom right with a vertical container to its left, and puts a
 * ToggleClickListener on the card itself. bindOrderDetail fills the container and starts the
 * detail part collapsed. Each tap then runs toggleDetail, which flips that part and swaps the
 * arrow between the icons given to setIcons.
 */
package app.config2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.config.FontConfig;

import app.pay2.DensityUtils;
import app.pay2.LogUtil;

import app.ui.LinkListBuilder;

import app.ui.form.LabelValueField;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderDetailToggleView extends RelativeLayout {
	private Context context;
	private LinearLayout itemsContainer;

	/**
	 * Holds the items after the fixed ones plus the order-info row. It stays null until
	 * bindOrderDetail first gets a non-empty list, which toggleDetail checks for.
	 */
	private LinearLayout detailContainer;


	private ImageView arrowView;
	private Drawable shownIcon;
	private Drawable hiddenIcon;

	public static void toggleDetail(final OrderDetailToggleView view) {
		// nothing to expand until order details have been bound
		if (view.detailContainer == null) {
			return;
		}
		// GONE becomes VISIBLE and anything else, VISIBLE or INVISIBLE, becomes GONE. The arrow
		// shows shownIcon only when expanded, and a null icon clears its background.
		int visible = View.GONE;
		if (view.detailContainer.getVisibility() == View.GONE) {
			visible = View.VISIBLE;
		}
		view.detailContainer.setVisibility(visible);
		Drawable drawable = visible == View.VISIBLE ? view.shownIcon : view.hiddenIcon;
		view.arrowView.setBackgroundDrawable(drawable);
	}

	public OrderDetailToggleView(final Context context) {
		super(context);
		this.context = context;
		final int padding = DensityUtils.dpToPx(context, 10);
		setPadding(padding, padding, padding, padding);
		setBackgroundColor(Color.WHITE);
		setOnClickListener(new ToggleClickListener(this));
		final int iconSize = DensityUtils.dpToPx(context, 15);
		arrowView = new ImageView(context);
		// The arrow needs an id so the container's LEFT_OF rule can point at it, and its hash code
		// serves as that id.
		int arrowID = arrowView.hashCode();
		arrowView.setId(arrowID);
		LayoutParams params = new LayoutParams(iconSize, iconSize);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		addView(arrowView, params);

		itemsContainer = new LinearLayout(context);
		itemsContainer.setOrientation(LinearLayout.VERTICAL);
		params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.rightMargin = padding;
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.LEFT_OF, arrowID);
		addView(itemsContainer, params);
	}

	public final void setIcons(final Drawable shown, final Drawable hidden) {
		shownIcon = shown;
		hiddenIcon = hidden;
	}

	public final void bindOrderDetail(final boolean mode, final JSONArray items, final JSONObject orderInfo) {
		itemsContainer.removeAllViews();
		// The detail part is added collapsed, so the arrow starts on the hidden icon. With no
		// hidden icon the previous background stays.
		if (hiddenIcon != null) {
			arrowView.setBackgroundDrawable(hiddenIcon);
		}

		// number of items that stay visible while the detail part is collapsed
		int fixedIndex = 0;
		if (items != null && items.length() != 0) {
			fixedIndex = 1;
		}

		// With mode false up to two items stay fixed: five items give fixedIndex 2 and one item
		// gives 1. With mode true a non-empty list fixes only the first.
		if (!mode && items != null) {
			fixedIndex = 2;
			if (items.length() <= 2) {
				fixedIndex = items.length();
			}
		}

		// fixedIndex is 0 exactly when the list is null or empty. The container is then left
		// empty, and detailContainer keeps whatever an earlier bind set.
		if (items == null || fixedIndex == 0) {
			LogUtil.logError("uppay", "init order detail = null!!!");
			return;
		}

		// buildLinks is given the span 0 to fixedIndex for the shown block, and later fixedIndex
		// to the item count for the foldable one.
		LinearLayout fixedContainer = LinkListBuilder.buildLinks(context, items, 0, fixedIndex);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		itemsContainer.addView(fixedContainer, params);
		final int count = items.length();
		detailContainer = LinkListBuilder.buildLinks(context, items, fixedIndex, count);
		// The order-info row goes at the end of the foldable part, 8dp below its items, so it
		// shows only when expanded.
		if (orderInfo != null) {
			LabelValueField orderField = new LabelValueField(context, orderInfo, "");
			orderField.buildInputRow();
			orderField.setValueTextSize(FontConfig.hintTextSize);
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.topMargin = DensityUtils.dpToPx(context, 8);
			detailContainer.addView(orderField, params);
		}

		detailContainer.setVisibility(View.GONE);
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		itemsContainer.addView(detailContainer, params);
	}
}
