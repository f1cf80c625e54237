/*
 * Builds a transparent vertical strip that holds one image view pinned to its bottom, and looks up
 * the logo drawable from the shared drawable cache.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.drawable.DrawableCache;

import app.config.DimenConfig;

/**
 *  标志层
 */
public final class LogoLayout extends LinearLayout {

    private DrawableCache resourceProvider = null;
    private ImageView topIcon = null;    //中心图标
    private ImageView bottomIcon = null; //底端图标

    public LogoLayout(Context context) {
        super(context);
        resourceProvider = DrawableCache.getInstance(context);


        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayout.VERTICAL);
        LayoutParams lpLogo;

        // The bottom icon fills the width at DimenConfig.lineHeight and is the only child added
        // here.
        bottomIcon = new ImageView(context);
        lpLogo = new LayoutParams(
                LayoutParams.FILL_PARENT, DimenConfig.lineHeight);
        lpLogo.gravity = Gravity.BOTTOM;
        addView(bottomIcon, lpLogo);

        // The logo is applied as the top icon's background only when that view exists.
        Drawable logoImg = resourceProvider.getDrawable(1001, -1, -1);
        if (topIcon != null) {
            topIcon.setBackgroundDrawable(logoImg);
        }
    }

}
