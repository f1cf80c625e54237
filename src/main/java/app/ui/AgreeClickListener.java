/*
 * Handles the submit click of an AgreementDialog: it checks the rule fields and the agreement row,
 * then sends the openupgrade command and moves the dialog into its retry step.
 */
package app.ui;

import android.view.View;

import app.pay.web.RuleView;
import app.payment.text.LocaleStrings;

public final class AgreeClickListener implements View.OnClickListener {
    public final AgreementDialog owner;

    public AgreeClickListener(AgreementDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (owner.isDialogShowing()) {
            return;
        }
        AgreementDialog.getSmsView(owner).hideKeyboard();
        // On success, result.message is the payload sent below; on failure it holds the text shown
        // to the user.
        RuleView.Result result = AgreementDialog.getSmsView(owner).getInfo();
        if (!result.isSuccess()) {
            owner.showMessage(result.message);
            return;
        }
        // The agreement row is checked only when it exists.
        if ((AgreementDialog.getAgreementView(owner) != null) && (!AgreementDialog.getAgreementView(owner).isValid())) {
            owner.showMessage(AgreementDialog.getAgreementView(owner).getErrorInfo());
            return;
        }
        String str = result.message;
        owner.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        owner.payEngine.sendCommand("openupgrade", str);
        AgreementDialog.enterRetryState(owner);
    }
}
