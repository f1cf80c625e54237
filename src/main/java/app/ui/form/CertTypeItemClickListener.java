/*
 * Handles a tap on an entry in the certificate-type list. The tapped position is passed to
 * selectIndex on the owning selector, then its popup is closed if one exists.
 */
package app.ui.form;

import android.view.View;
import android.widget.AdapterView;

// 证件类型选择条目点击监听器
public final class CertTypeItemClickListener implements AdapterView.OnItemClickListener {

    public CertTypeItemClickListener(CertTypeSelector certTypeSelector) {
        owner = certTypeSelector;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        new StringBuilder().append(owner.getPrefix()).append("_select_certtype");
        // The adapter position is used directly as the selection index, so it follows the row
        // order of the list in the popup.
        CertTypeSelector.selectIndex(owner, position);
        if (CertTypeSelector.getPopup(owner) != null) {
            CertTypeSelector.getPopup(owner).dismiss();
        }

    }

    public final CertTypeSelector owner;
}
