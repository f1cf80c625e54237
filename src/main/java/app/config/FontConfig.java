/*
 * Keeps shared font and spacing sizes as static fields, and initSizes converts some of the int
 * ones through DensityUtils.dpToPx, only on its first call.
 */
package app.config;

import android.content.Context;

import app.pay2.DensityUtils;

/**
 * 字体配置
 * 
 *
 */
public final class FontConfig {
	//字体配置
	public static int defaultSide = -1;
	/**
	 * The three defaults stay at -1 in this class; nothing here assigns them.
	 */
	public static int defaultColor = -1;
	public static int defaultOffset = -1;
	//基础字体
	public static float titleTextSize = 18;
	/**
	 * Text sizes are floats and initSizes leaves them untouched, so they keep their literal
	 * values.
	 */
	public static float bodyTextSize = 17;
	public static float buttonTextSize = 16;
	public static float captionTextSize = 14;
	public static float hintTextSize = 12;
	//图标尺寸
	public static int iconSizeSmall= 20;
	/**
	 * Only buttonWidth goes through dpToPx; buttonWidthLarge keeps its literal 60.
	 */
	public static int buttonWidth= 54;
	public static int buttonWidthLarge= 60;
	//间距
	public static int spacingTiny= 4;
	public static int spacingSmall= 8;
	public static int spacingMedium= 12;
	public static int spacingLarge= 16;
	public static int smallPadding= 12;
	// 尺寸初始化的标识，仅初始化一次
	private static boolean initialized = false;
	
	public static final void initSizes(Context context) {
		if (!initialized) {
			smallPadding = DensityUtils.dpToPx(context, smallPadding);
			buttonWidth = DensityUtils.dpToPx(context, buttonWidth);
			iconSizeSmall = DensityUtils.dpToPx(context, iconSizeSmall);
			spacingTiny= DensityUtils.dpToPx(context, spacingTiny);
			spacingSmall = DensityUtils.dpToPx(context, spacingSmall);
			spacingMedium = DensityUtils.dpToPx(context, spacingMedium);
			spacingLarge = DensityUtils.dpToPx(context, spacingLarge);
		
			initialized = true;
		}
	}

}
