/*
 * Back-navigation handler for the payment form whose steps depend on the pay mode read through
 * CodeParser.
 */
package app.ui;

import android.view.View;

import app.config2.PayModeConstants;

import app.task.CodeParser;

public final class ModeClickListener implements View.OnClickListener {
    public final PaymentFormView panel;

    public ModeClickListener(PaymentFormView panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In FLAG_VALUE_TWO mode two pages are popped and nothing else happens.
        if (CodeParser.getPayMode(this.panel.context, this.panel.model) == PayModeConstants.FLAG_VALUE_TWO.intValue()) {
            this.panel.goBack();
            this.panel.goBack();
        } else {
            this.panel.goBack();
            // One more page is popped when the model has an extra page, and the flag is cleared so
            // a later click does not pop it again.
            if (this.panel.model.hasExtraPage) {
                this.panel.goBack();
                this.panel.model.hasExtraPage = false;
            }
            // In the other modes FLAG_VALUE_TWO is stored in readTimeout before page 2 is opened.
            this.panel.model.readTimeout = PayModeConstants.FLAG_VALUE_TWO;
            this.panel.openPageDefault(2);
        }
    }
}
