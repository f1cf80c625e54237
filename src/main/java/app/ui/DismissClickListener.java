/*
 * Click handler that closes the option picker's popup window if one exists; when there is no popup
 * the click does nothing.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final LoginPayView.OptionPicker dialog;

    public DismissClickListener(LoginPayView.OptionPicker dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The null check lets a click that comes before any popup was created pass without effect.
        if (LoginPayView.OptionPicker.getPopupWindow(this.dialog) != null) {
            LoginPayView.OptionPicker.getPopupWindow(this.dialog).dismiss();
        }
    }
}
