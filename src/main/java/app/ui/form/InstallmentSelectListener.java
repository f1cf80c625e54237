package app.ui.form;

import android.view.View;
import android.widget.AdapterView;

public final class InstallmentSelectListener implements AdapterView.OnItemClickListener {
    public final InstalmentSelector host;

    public InstallmentSelectListener(final InstalmentSelector host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InstalmentSelector.selectIndex(host, position);
        // There is no null check, so getDialog must return the open dialog whenever an item
        // is clicked.
        InstalmentSelector.getDialog(host).dismiss();
    }
}
