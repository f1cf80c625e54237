/*
 * Click handler that asks the option picker to show its popup, passing it the clicked view.
 */
package app.ui;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final LoginPayView.OptionPicker holder;

    public OptionClickListener(LoginPayView.OptionPicker holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginPayView.OptionPicker.showPopup(this.holder, view);
    }
}
