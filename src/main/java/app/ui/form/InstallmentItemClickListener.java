/*
 * Item-click handler for an InstalmentSelector list: it records the tapped position as the host's
 * selected index, then closes the host's popup if there is one.
 */
package app.ui.form;

import android.view.View;
import android.widget.AdapterView;

import app.pay2.ParamKeys;

public final class InstallmentItemClickListener implements AdapterView.OnItemClickListener {
    public final InstalmentSelector host;

    public InstallmentItemClickListener(final InstalmentSelector host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new StringBuilder().append(host.getPrefix()).append("_select_installment");
        String[] keys = ParamKeys.paramPos;
        // The selection is applied before the popup closes, so the host holds the new index by the
        // time the list goes away.
        InstalmentSelector.selectIndex(host, position);
        if (null != InstalmentSelector.getPopup(host)) InstalmentSelector.getPopup(host).dismiss();
    }
}
