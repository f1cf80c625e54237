/*
 * Undoes KeyboardPopup.show when the popup closes. If the popup found a ScrollView, the view's
 * height is reset to the value show saved, and its bottom margin to DimenConfig.smallPadding.
 */
package app.ui.form;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.config.DimenConfig;

// 数字支付键盘还原的时候的恢复scrollview的监听器
public final class KeyboardDismissListener implements PopupWindow.OnDismissListener {

    public KeyboardDismissListener(KeyboardPopup keyboardPopup) {
        owner = keyboardPopup;
    }

    @Override
    final public void onDismiss() {
        if (KeyboardPopup.getScrollView(owner) != null) {
            ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) KeyboardPopup
                    .getScrollView(owner).getLayoutParams();
            layoutParam.bottomMargin = DimenConfig.smallPadding;
            // savedHeight is -1 until show has resized the view, and -1 equals
            // LayoutParams.MATCH_PARENT.
            layoutParam.height = KeyboardPopup.getSavedHeight(owner);
            KeyboardPopup.getScrollView(owner).setLayoutParams(layoutParam);
        }

    }

    public final KeyboardPopup owner;
}
