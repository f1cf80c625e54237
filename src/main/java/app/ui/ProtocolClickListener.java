/*
 * Opens the user protocol from the payment form: it hides the soft keyboard and then submits the
 * agreement view's link title and URL to the panel.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ProtocolClickListener implements View.OnClickListener {
    public final PaymentFormView panel;

    public ProtocolClickListener(PaymentFormView panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The keyboard is hidden twice, through the main panel and through InputMethodManager with
        // the panel's window token, before the protocol is opened.
        PaymentFormView.getMainPanel(this.panel).hideKeyboard();
        ((InputMethodManager) this.panel.context.getSystemService("input_method")).hideSoftInputFromWindow(this.panel.getWindowToken(), 0);
        new StringBuilder().append(this.panel.pageTag).append("_open_user_protocol");
        PaymentFormView paymentFormView = this.panel;
        // Title and URL are both read from the agreement view at click time, so they match the
        // link it currently shows.
        paymentFormView.submitData(PaymentFormView.getAgreementView(paymentFormView).getHrefTitle(), PaymentFormView.getAgreementView(this.panel).getHrefUrl());
    }
}
