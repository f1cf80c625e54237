/*
 * List-item click handler for SelectPopup. The row index comes from the clicked view's tag and the
 * second index comes from the adapter position. Both drive the value, label and selection updates,
 * and then the popup window, if present, is dismissed.
 */
package com.unionpay.mobile.android.widgets;

import android.view.View;
import android.widget.AdapterView;

import common.Constants;

final class PopupItemSelectListener implements AdapterView.OnItemClickListener {
    public final SelectPopup popup;

    public PopupItemSelectListener(SelectPopup selectPopup)
    {
        this.popup = selectPopup;
        return;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        int index = ((Integer) view.getTag()).intValue();
        this.popup.getSelectedLabel();
        String[] keys = Constants.ITEM_KEYS;
        SelectPopup.updateItemValue(this.popup, index, "type");
        // The click listener passes 0 here, but this one passes the adapter position, so the
        // tapped list entry chooses the label and the selection.
        SelectPopup.updateItemText(this.popup, index, position, "label");
        SelectPopup.selectItem(this.popup, index, position);
        if (SelectPopup.getPopupWindow(this.popup) != null) {
            SelectPopup.getPopupWindow(this.popup).dismiss();
        }
        return;
    }
}
