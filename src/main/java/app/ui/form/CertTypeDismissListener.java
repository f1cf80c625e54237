/*
 * Closes the owning CertTypeSelector's popup when clicked. If getPopup returns null, the click has
 * no effect.
 */
package app.ui.form;

import android.view.View;

// 点击后关闭证件类型选择的监听器
public final class CertTypeDismissListener implements View.OnClickListener {

    public CertTypeDismissListener(final CertTypeSelector certTypeSelector) {
        owner = certTypeSelector;
    }

    @Override
    final public void onClick(View v) {
        if (CertTypeSelector.getPopup(owner) != null) {
            CertTypeSelector.getPopup(owner).dismiss();
        }
    }

    public final CertTypeSelector owner;
}
