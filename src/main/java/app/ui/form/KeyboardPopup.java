/*
 * Numeric keypad shown in a bottom PopupWindow, with the digit keys placed in a random order each
 * time a popup is built. The constructor finds the nearest ScrollView at or above the form view,
 * builds the keypad views and the popup, and registers a KeyboardDismissListener. show pops up the
 * keypad and shrinks that ScrollView to make room, saving its old height. The dismiss listener
 * reads that height back through the static accessors. Key presses go to the caller's listener,
 * which tells keys apart by view id.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.DimenConfig;
import app.drawable.DrawableCache;
import app.pay2.DensityUtils;
import app.pay2.DrawableUtils;
import app.pay2.LogUtil;

// 数字支付键盘
public final class KeyboardPopup {

    // 键盘按钮的高度
    private static int keyHeight = DimenConfig.itemHeightLarge;

    // 键盘底边空余的高度
    private static int bottomGap = 40;

    // 键盘所在页面外层的ScrollView
    private ScrollView scrollView = null;

    // 弹出键盘前ScrollView的高度
    private int savedHeight = -1;

    // 0-9的数字键盘池子
    private static List<Integer> digitPool = new ArrayList<Integer>(10);

    static {
        // The pool starts as 0 to 9 in order. Because it is static, every KeyboardPopup shares it,
        // and each new KeyboardPadView reshuffles it in place.
        for (int i = 0; i < 10; i++) {
            digitPool.add(i);
        }
    }

    // 键位事件监听器
    private View.OnClickListener keyListener = null;
    private Context context = null;
    private PopupWindow popup = null;
    private View scrollChild = null;

    public KeyboardPopup(Context context, View.OnClickListener listener, final View formView) {
        this.context = context;
        keyListener = listener;

        // These overwrite the shared static sizes on every construction, and computeKeyboardHeight
        // reads them. For example, if dpToPx returns 110 and 80, the keyboard height is 110*4+80 =
        // 520.
        keyHeight = DensityUtils.dpToPx(context, 55);
        bottomGap = DensityUtils.dpToPx(this.context, 40);
        // formView is cast to ViewParent, so it must be a ViewGroup or another ViewParent. The
        // search also checks formView itself.
        ViewParent parent = (ViewParent) formView;
        // Stops at the first ScrollView found. If there is none, scrollView and scrollChild stay
        // null and show only pops up the keypad.
        while (parent != null) {
            if (parent instanceof ScrollView) {
                this.scrollView = (ScrollView) parent;
                LogUtil.logDebug("UPWidgetKeyBoard", "mSV : " + this.scrollView.toString());
                LogUtil.logDebug("UPWidgetKeyBoard", "mSV H:" + this.scrollView.getHeight());

                // scrollChild decides whether show resizes the ScrollView. getChildAt(0) returns
                // null for a ScrollView with no children.
                this.scrollChild = this.scrollView.getChildAt(0);
                break;
            }
            parent = parent.getParent();
        }

        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layout.setBackgroundColor(0xB0000000);

        RelativeLayout area = new RelativeLayout(context);
        area.setBackgroundColor(0xFF353534);
        RelativeLayout.LayoutParams areaParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        areaParams.setMargins(0, 0, 0, 0);
        layout.addView(area, areaParams);

        // Building the pad shuffles digitPool, so the key order is fixed for this popup but
        // changes for the next one.
        KeyboardPadView padView = new KeyboardPadView(this.context);
        area.addView(padView, areaParams);

        // 建立PopWindow窗口
        this.popup = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

        // 设定
        RelativeLayout.LayoutParams popupLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.popup.setBackgroundDrawable(new BitmapDrawable());
        this.popup.setOutsideTouchable(false); // 点击外部不消失
        // Replaces the focusable value of true passed to the PopupWindow constructor.
        this.popup.setFocusable(false); // 不获得焦点
        // dismissListener is a field initializer, which Java runs before this constructor body, so
        // it is already non-null here.
        this.popup.setOnDismissListener(dismissListener);

    }

    /**
     * These static accessors let the listener classes read the private state of a given instance.
     */
    public static View.OnClickListener getKeyListener(KeyboardPopup keyboardPopup) {
        return keyboardPopup.keyListener;
    }

    public static ScrollView getScrollView(KeyboardPopup keyboardPopup) {
        return keyboardPopup.scrollView;
    }

    public static int getSavedHeight(KeyboardPopup keyboardPopup) {
        return keyboardPopup.savedHeight;
    }

    public static Context getContext(KeyboardPopup keyboardPopup) {
        return keyboardPopup.context;
    }

    public static List<Integer> getDigitPool() {
        return digitPool;
    }

    /**
     * Height is four key rows plus the bottom gap, using the static sizes last set by any
     * constructor.
     */
    private static int computeKeyboardHeight() {
        // 总高度= 四行高度+ 自带空余
        final int kbH = keyHeight * 4 + bottomGap;
        LogUtil.logError("UPWidgetKeyBoard", "kbH=" + kbH);
        return kbH;
    }

    /**
     * Bound to this instance so that dismissal restores this popup's own ScrollView.
     */
    private final PopupWindow.OnDismissListener dismissListener = new KeyboardDismissListener(KeyboardPopup.this);

    // 键盘内容VIEW
    public final class KeyboardPadView extends LinearLayout {

        /**
         * Builds a top strip with one icon, then a grid of keys that reads the freshly shuffled
         * digit pool.
         */
        public KeyboardPadView(Context context) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setBackgroundColor(0xFF535353);

            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.CENTER;

            LinearLayout row = new LinearLayout(context);
            int pad = DensityUtils.dpToPx(context, 5);
            row.setPadding(0, pad, 0, pad);
            row.setGravity(Gravity.CENTER);
            row.setBackgroundColor(0xFF2D2D2D);
            row.setOrientation(LinearLayout.HORIZONTAL);
            ImageView rowLogo = new ImageView(context);
            int rowLogoLength = DensityUtils.dpToPx(context, 24);
            Drawable icon = DrawableCache.getInstance(context).getDrawable(1020, -1, rowLogoLength);
            rowLogo.setImageDrawable(icon);
            row.addView(rowLogo);
            this.addView(row, containerParams);

            // 建立键钮VIEW
            // 随机数字
            Collections.shuffle(digitPool);
            LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            gridParams.gravity = Gravity.CENTER;

            // Three columns over 12 adapter items give four rows, which matches the four-row
            // height in computeKeyboardHeight.
            GridView grid = new GridView(context);
            grid.setNumColumns(3);
            grid.setAdapter(new KeyboardKeyAdapter());
            grid.setGravity(Gravity.CENTER);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setHorizontalScrollBarEnabled(false);
            grid.setVerticalScrollBarEnabled(false);
            grid.setEnabled(true);
            int horizontalSpacing = DensityUtils.dpToPx(getContext(), 1);
            int verticalSpacing = DensityUtils.dpToPx(getContext(), 1);
            grid.setHorizontalSpacing(horizontalSpacing);
            grid.setVerticalSpacing(verticalSpacing);
            int paddingVal = DensityUtils.dpToPx(getContext(), 1);
            grid.setPadding(-paddingVal, paddingVal, -paddingVal, -paddingVal);
            this.addView(grid, gridParams);
        }
    }

    // 键盘Adapter 4x3的按键
    public final class KeyboardKeyAdapter extends BaseAdapter {
        @Override
        public final View getView(int position, View v, ViewGroup parent) {
            LinearLayout panel = new LinearLayout(context);
            Drawable nd = DrawableCache.getInstance(context).getDrawable(1022, -1, -1);
            Drawable pr = DrawableCache.getInstance(context).getDrawable(1022, -1, -1);
            panel.setBackgroundDrawable(DrawableUtils.createStateDrawable(nd, pr, pr, nd));
            panel.setMinimumHeight(DensityUtils.dpToPx(context, 55));
            panel.setClickable(true);
            panel.setOnClickListener(keyListener);
            LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            panelParams.gravity = Gravity.CENTER;

            // Positions 9 and 11 are icon keys with ids 10 and 20 and drawables 1024 and 1025.
            // Those ids fall outside the digit ids 0 to 9.
            if (position == 9 || position == 11) {// 第9和第11格为图标按键
                ImageView delView = new ImageView(context);
                int iconIndex = position == 9 ? 10 : 20;
                int drawable = position == 9 ? 1024 : 1025;
                delView.setImageDrawable(DrawableCache.getInstance(context).getDrawable(drawable, -1,
                        DensityUtils.dpToPx(context, 20)));
                panel.setId(iconIndex);
                panel.addView(delView, panelParams);
                return panel;
            }

            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextSize(30);
            textView.setGravity(Gravity.CENTER);
            // Positions 0 to 8 read pool entries 0 to 8, and position 10 reads entry 9, so each
            // digit appears exactly once. For example, if the shuffled pool ends with 4, the
            // bottom middle key shows 4 and has id 4.
            int targetIndex = position != 10 ? position : 9; // 第10格取池子中最后一个数字
            int digitValue = digitPool.get(targetIndex);
            panel.setId(digitValue); // 使用数字本身作为panel的ID
            textView.setText(String.valueOf(digitValue));
            panel.addView(textView, panelParams);
            return panel;
        }

        @Override
        public final long getItemId(int pos) {
            return pos;
        }

        @Override
        public final Object getItem(int pos) {
            return null;
        }

        @Override
        public final int getCount() {
            // Ten digit keys plus two icon keys make 12 cells.
            return digitPool.size() + 2;
        }
    }

    /**
     * Closing the popup triggers KeyboardDismissListener, which restores the ScrollView.
     */
    public final void dismiss() {
        if (this.popup != null) {
            this.popup.dismiss();
        }
    }

    /**
     * Pops up the keypad at the bottom of the view's window. Only when the ScrollView has a child
     * does it save the view's layout height and shrink it.
     */
    public final void show(View view) {
        if (this.popup != null) {
            // 弹出PopWindow
            this.popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

            // 缩小scrollview
            if (this.scrollChild != null) {
                view.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                // Saved so that the dismiss listener can put it back.
                savedHeight = layoutParam.height;

                Rect viewRect = new Rect();
                view.getWindowVisibleDisplayFrame(viewRect);
                // The remaining height is screen height minus the top of the visible frame, the
                // button height and the keyboard height. For example, 1920 - 50 - 100 - 520 =
                // 1250.
                layoutParam.height = DimenConfig.screenHeight - viewRect.top
                        - DimenConfig.buttonHeight - computeKeyboardHeight();
                LogUtil.logDebug("UPWidgetKeyBoard", "height = " + layoutParam.height);
                // The bottom margin reserves the keyboard height below the ScrollView.
                layoutParam.bottomMargin = computeKeyboardHeight();
                scrollView.setLayoutParams(layoutParam);
            }
        }
    }

    public final boolean isShowing() {
        return this.popup.isShowing();
    }
}
