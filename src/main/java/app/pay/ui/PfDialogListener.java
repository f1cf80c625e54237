package app.pay.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

/**
 * The second button of the pay-failed dialog (logged-in users): closes it and sends the pay
 * request again with the selected promotion and instalment elements.
 */
public final class PfDialogListener implements View.OnClickListener {
    public final PayFormView owner;

    public PfDialogListener(PayFormView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PayFormView.hideLoading(this.owner);
        PayFormView.getDialog(this.owner).showLoading(LocaleStrings.instance.pleaseWait);
        PayFormView.submitPay(this.owner, PayFormView.collectSelectedElements(this.owner));
    }
}
