/*
 * Click handler that starts a new SMS code request for the command stored in the clicked view's
 * tag.
 */
package app.ui;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    public final PaymentFormView panel;

    public TagClickListener(PaymentFormView panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tag must be a String; any other type throws ClassCastException.
        String str = (String) view.getTag();
        PaymentFormView.setPendingCommand(this.panel, str);
        // The retry count is reset before the request, so each click starts a fresh count for the
        // new command.
        PaymentFormView.resetSmsRetries(this.panel);
        PaymentFormView.requestSmsCode(this.panel, str, "");
    }
}
