/*
 * Click handler that closes the panel's dialog and then asks the panel to request its rules again.
 */
package app.ui;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final PaymentFormView panel;

    public ReloadClickListener(PaymentFormView panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.panel.dismissDialog();
        PaymentFormView.requestReopenRules(this.panel);
    }
}
