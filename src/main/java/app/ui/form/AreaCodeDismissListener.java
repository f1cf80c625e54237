/*
 * Closes the owning AreaCodeField's popup when clicked. If getPopup returns null, for example
 * before any popup exists, the click does nothing.
 */
package app.ui.form;

import android.view.View;

// 点击后关闭区号选择popup的监听器
public final class AreaCodeDismissListener implements View.OnClickListener {

    public AreaCodeDismissListener(AreaCodeField areaCodeField) {
        owner = areaCodeField;
    }

    @Override
    public final void onClick(View v) {
        if (AreaCodeField.getPopup(owner) != null) {
            AreaCodeField.getPopup(owner).dismiss();
        }
    }

    public final AreaCodeField owner;
}
