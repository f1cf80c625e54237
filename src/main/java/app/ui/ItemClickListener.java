/*
 * Handles a tap on a row of the option picker's list: it closes the popup, stores the row as the
 * selection when it maps to an option, and reports the header-adjusted index to the picker's
 * listener.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final LoginPayView.OptionPicker holder;

    public ItemClickListener(LoginPayView.OptionPicker holder) {
        this.holder = holder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // The popup is dismissed on every tap, whether or not the row maps to an option.
        LoginPayView.OptionPicker.getPopupWindow(this.holder).dismiss();
        // Rows are offset by the adapter's header count: with one header and three options, index
        // 2 gives 1 < 3 and is stored, while index 4 gives 3 and is not.
        if (LoginPayView.OptionPicker.getOptions(this.holder) != null && index - LoginPayView.OptionPicker.getAdapter(this.holder).getHeaderCount() < LoginPayView.OptionPicker.getOptions(this.holder).size()) {
            LoginPayView.OptionPicker.setSelectedPos(this.holder, index);
            LoginPayView.OptionPicker.getAdapter(this.holder).setSelectedIndex(LoginPayView.OptionPicker.getSelectedPos(this.holder));
        }
        if (LoginPayView.OptionPicker.getListener(this.holder) != null) {
            // The listener is called even when the row was not stored, with the index minus the
            // header count, for example 3 for index 4.
            LoginPayView.OptionPicker.getListener(this.holder).onSelected(index - LoginPayView.OptionPicker.getAdapter(this.holder).getHeaderCount());
        }
    }
}
