package app.pay.ui;

import android.view.View;

import app.config2.PayModeConstants;
import app.task.CodeParser;

/**
 * The promotion choice of the tap-card page leaves it for the account pay: in mode two it pops
 * two pages; otherwise it pops this page (and the extra page when flagged), switches to mode two
 * and opens the order page.
 */
public final class OptionClick implements View.OnClickListener {
    public final NfcPayView owner;

    public OptionClick(NfcPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (CodeParser.getPayMode(this.owner.context, this.owner.model) == PayModeConstants.FLAG_VALUE_TWO.intValue()) {
            this.owner.goBack();
            this.owner.goBack();
        } else {
            this.owner.goBack();
            if (this.owner.model.hasExtraPage) {
                this.owner.goBack();
                this.owner.model.hasExtraPage = false;
            }
            this.owner.model.readTimeout = PayModeConstants.FLAG_VALUE_TWO;
            NfcPayView.openDefaultPage(this.owner);
        }
    }
}
