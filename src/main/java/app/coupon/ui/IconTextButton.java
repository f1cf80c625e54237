/*
 * Horizontal row with an optional icon followed by a text label, built through create. create sets
 * the label text size to 16 and gives it a color list. When an icon is given, it is a square of
 * FontConfig.iconSizeSmall set as an ImageView background, and only then does the label get a left
 * margin. Text, color and click listener all act on the label alone.
 */
package app.coupon.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.pay2.DrawableUtils;

public final class IconTextButton extends LinearLayout {

	public static IconTextButton create(Context context, Drawable iconId){

		IconTextButton button = new IconTextButton(context, iconId);
		if(button.label != null){
			button.label.setTextSize(16.0F);
		}
		// DrawableUtils.createColorStateList builds the color list from two fixed color ints, and
		// setLabelColor applies it to the label.
		button.setLabelColor(DrawableUtils.createColorStateList(-16758391, -65536));
		return button;
	}

	private Context context = null;

	private TextView label = null;

	private IconTextButton(Context context, Drawable iconDrawable) {
		super(context);
		this.context = context;
		this.setOrientation(HORIZONTAL);
		if(iconDrawable != null){
			ImageView icon = new ImageView(context);
			icon.setBackgroundDrawable(iconDrawable);
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					FontConfig.iconSizeSmall, FontConfig.iconSizeSmall);
			llp.gravity = Gravity.CENTER_VERTICAL;
			addView(icon, llp);
		}
		label = new TextView(context);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.gravity = Gravity.CENTER_VERTICAL;
		if(iconDrawable != null){
			// The margin separates the label from the icon, so it is skipped when there is no
			// icon.
			llp.leftMargin = DimenConfig.mediumPadding;
		}
		addView(label, llp);
	}

	public final void setLabelColor(ColorStateList color){
		if(label != null){
			label.setTextColor(color);
		}
	}

	public final void setLabelText(CharSequence txt){
		if(label != null){
			label.setText(txt);
		}
	}

	/**
	 * Overridden so the listener is attached to the label only: taps on the icon or on spare space
	 * in the row do not reach it, and the row itself keeps no listener.
	 */
	@Override
	public final void setOnClickListener(View.OnClickListener listener){
		if(label != null){
			label.setOnClickListener(listener);
		}
	}

}
