/*
 * A click handler that only dismisses the dialog of its PaymentFormView, taking no other action on
 * the form.
 */
package app.ui;

import android.view.View;

public final class RetryClickListenerB implements View.OnClickListener {
    public final PaymentFormView owner;

    public RetryClickListenerB(PaymentFormView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.owner.dismissDialog();
    }
}
