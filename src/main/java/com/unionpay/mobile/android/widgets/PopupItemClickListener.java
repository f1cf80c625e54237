/*
 * Click handler for one popup row: it reads the row index from the clicked view's tag, pushes that
 * row's value and label into the owning SelectPopup at position 0, and marks it selected. It then
 * dismisses the popup window, if there is one.
 */
package com.unionpay.mobile.android.widgets;

import android.view.View;

import common.Constants;

final class PopupItemClickListener implements View.OnClickListener
{
    public final SelectPopup popup;

    public PopupItemClickListener( SelectPopup selectPopup )
    {
        this.popup = selectPopup;
        return;
    }

    @Override
    public final void onClick( android.view.View view )
    {
        // The tag must be an Integer, so a view without an Integer tag fails here before anything
        // is updated.
        int index = ((Integer) view.getTag()).intValue();
        this.popup.getSelectedLabel();
        String[] keys = Constants.ITEM_KEYS;
        SelectPopup.updateItemValue( this.popup, index, "type" );
        SelectPopup.updateItemText( this.popup, index, 0, "label" );
        SelectPopup.selectItem( this.popup, index, 0 );
        if (SelectPopup.getPopupWindow( this.popup ) != null) {
            SelectPopup.getPopupWindow( this.popup ).dismiss();
        }
        return;
    }
}
