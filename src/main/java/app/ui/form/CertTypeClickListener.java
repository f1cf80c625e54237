/*
 * Forwards a click on the certificate-type label to CertTypeSelector.showPopup, with the owning
 * selector and the clicked view.
 */
package app.ui.form;

import android.view.View;

// 点击证件类型标签的监听器
public final class CertTypeClickListener implements View.OnClickListener {

    public CertTypeClickListener(CertTypeSelector certTypeSelector) {
        owner = certTypeSelector;
    }

    @Override
    public final void onClick(View v) {
        CertTypeSelector.showPopup(owner, v);
    }

    public final CertTypeSelector owner;
}
