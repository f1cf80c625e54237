/*
 * A click handler for a PaymentFormView that first dismisses its dialog, then passes the view to
 * the static resetStep.
 */
package app.ui;

import android.view.View;

public final class PairClickListener implements View.OnClickListener {
    public final PaymentFormView owner;

    public PairClickListener(PaymentFormView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.owner.dismissDialog();
        PaymentFormView.resetStep(this.owner);
    }
}
