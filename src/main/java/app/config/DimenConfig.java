/*
 * Holds app-wide layout dimensions as mutable static ints. Each starts as a dp count, and
 * initDimens overwrites it in place with the result of DensityUtils.dpToPx, so the fields should
 * be read only after that call. initDimens always calls FontConfig.initSizes first. Only on its
 * first call does it then convert the fields, record a rounded display density and store the
 * screen size with the shorter side as width. A separate helper looks up a platform-internal
 * dimension by reflection and falls back to zero.
 */
package app.config;

import android.content.Context;

import java.lang.reflect.Field;

import app.pay2.DensityUtils;

/**
 * 尺寸配置 通过FontConfig统一管理字体尺寸
 *
 */
public final class DimenConfig {
    // --------------------------------------------------------
    // 公共尺寸类配置
    public static int strokeWidth = 4; //4dp

    public static int minLineWidth= 1; //1dp
    public static int buttonHeight= 52; //52dp

    public static int textSmallSize= 25; //25dp
    public static int textLargeSize= 25; //25dp
    public static int labelSize= 25; //25dp
    public static int lineHeight= 6;//6dp
    public static int lineHeightLarge= 32;//32dp
    public static int editHeight= 46; //46dp
    public static int editHeightLarge= 54; //54dp
    public static int editRowHeight= 45; //45dp
    /**
     * Unlike its neighbours, maxWidth has no unit note, yet initDimens passes it through dpToPx
     * like the others, so 95 is treated as a dp count.
     */
    public static int maxWidth =95;

    public static int unitScale;
    public static int unitOffset;

    public static int titleHeight= 48; //48dp

    public static int spacingSmall= 8; //8dp

    public static int iconSize= 32; //32dp
    public static int listItemHeight= 40; //40dp
    public static int dividerHeight= 10; //10dp
    public static int headerHeight= 40; //40dp
    public static int footerHeight= 28; //28dp

    public static int itemHeight= 54; //54dp
    public static int itemHeightSmall= 45; //45dp
    public static int itemHeightLarge= 54; //54dp
    public static int dialogWidth= 320; //不做dp转换
    public static int dialogPadding= 16; //16dp

    public static int smallPadding= 8; //8dp
    public static int tinyPadding= 4; //4dp
    public static int mediumPadding= 12; //12dp
    public static int tabHeight= 30; //30dp
    public static int tabTextSize= 22; //22dp
    public static int editHeightSmall= 35; //35dp

    public static int cornerRadius= 8; //8dp
    public static int borderWidth= 2; //2dp
    public static int iconPadding= 8; //8dp

    /**
     * Both stay 0 until initDimens runs; after it, screenWidth is never larger than screenHeight.
     */
    public static int screenWidth;
    public static int screenHeight;
    //阴影半径
    public static int shadowRadius= 5; //5dp

    /**
     * The default of 1 holds only until initDimens replaces it with the display density rounded to
     * the nearest whole number by adding 0.5 and truncating, e.g. 2.75 becomes 3 and 1.5 becomes
     * 2.
     */
    public static int density= 1;

    public static boolean scaleEnabled= true;
    //尺寸初始化标志
    private static boolean initialized;

    /**
     * 初始化所有尺寸参数
     */
    public static void initDimens(Context context) {
        //通过字体尺寸类初始化字体尺寸
        FontConfig.initSizes(context);
        //仅初始化一次
        if (!initialized) {
            //初始化布局尺寸
            titleHeight= DensityUtils.dpToPx(context, titleHeight);
            // Each assignment feeds the field's current value into dpToPx and stores the result
            // back, which is why the once-only guard matters: a second pass would convert already
            // converted numbers again.
            smallPadding= DensityUtils.dpToPx(context, smallPadding);
            tinyPadding= DensityUtils.dpToPx(context, tinyPadding);
            mediumPadding= DensityUtils.dpToPx(context, mediumPadding);
            cornerRadius= DensityUtils.dpToPx(context, cornerRadius);
            spacingSmall= DensityUtils.dpToPx(context, spacingSmall);
            strokeWidth= DensityUtils.dpToPx(context, strokeWidth);
            iconPadding= DensityUtils.dpToPx(context, iconPadding);
            borderWidth= DensityUtils.dpToPx(context, borderWidth);
            dialogPadding= DensityUtils.dpToPx(context, dialogPadding);
            buttonHeight= DensityUtils.dpToPx(context, buttonHeight);
            iconSize= DensityUtils.dpToPx(context, iconSize);
            itemHeight= DensityUtils.dpToPx(context, itemHeight);
            itemHeightSmall= DensityUtils.dpToPx(context, itemHeightSmall);
            listItemHeight= DensityUtils.dpToPx(context, listItemHeight);
            itemHeightLarge= DensityUtils.dpToPx(context, itemHeightLarge);
            dividerHeight= DensityUtils.dpToPx(context, dividerHeight);
            footerHeight= DensityUtils.dpToPx(context, footerHeight);
            tabHeight= DensityUtils.dpToPx(context, tabHeight);
            tabTextSize= DensityUtils.dpToPx(context, tabTextSize);
            editHeightSmall= DensityUtils.dpToPx(context, editHeightSmall);
            editHeight= DensityUtils.dpToPx(context, editHeight);
            editHeightLarge= DensityUtils.dpToPx(context, editHeightLarge);
            editRowHeight= DensityUtils.dpToPx(context, editRowHeight);
            labelSize= DensityUtils.dpToPx(context, labelSize);
            lineHeightLarge= DensityUtils.dpToPx(context, lineHeightLarge);
            lineHeight= DensityUtils.dpToPx(context, lineHeight);
            maxWidth = DensityUtils.dpToPx(context, maxWidth);
            headerHeight = DensityUtils.dpToPx(context, headerHeight);
            textSmallSize = DensityUtils.dpToPx(context, textSmallSize);
            textLargeSize = DensityUtils.dpToPx(context, textLargeSize);
            minLineWidth = DensityUtils.dpToPx(context, minLineWidth);

    //density
            density = (int)(context.getResources().getDisplayMetrics().density + 0.5);
            // Both sizes come from the resources' DisplayMetrics at the time of the first call, so
            // they reflect the orientation current then.
            screenWidth = context.getResources().getDisplayMetrics().widthPixels; //通过DisplayMetrics获取窗口的宽和高
            screenHeight = context.getResources().getDisplayMetrics().heightPixels; //通过DisplayMetrics获取窗口的宽和高
            //考虑横屏显示的场合 保证宽方向是短边
            int temp;
            // Swaps so the width is the short side, e.g. 2340 wide by 1080 high becomes
            // screenWidth 1080 and screenHeight 2340; equal sides are left as they are.
            if (screenWidth > screenHeight) {
                temp = screenWidth;
                screenWidth = screenHeight;
                screenHeight = temp;
            }

            //阴影半径 与密度相关
            shadowRadius = DensityUtils.dpToPx(context, shadowRadius);
            // Set only after every conversion and never cleared, so later calls, even after a
            // rotation or configuration change, reuse the first results.
            initialized = true;
        }
    }
    /**
     * 通过反射读取系统尺寸 mz_action_button_min_height 的像素值，读取失败时返回0
     */
    public static int getActionButtonMinHeight(Context context) {
        // Loads the internal R$dimen class, creates an instance and reads the named public field.
        // Its value is turned into an int resource id through its string form, and the resources
        // are then asked for that id's pixel size.
        try {
            Class<?> c= Class.forName("com.android.internal.R$dimen");
            Object obj= c.newInstance();
            Field field= c.getField("mz_action_button_min_height");
            int resId= Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
        }
        // Reached when any step throws, for instance when the class or the field does not exist on
        // the device.
        return 0;
    }
}
