/*
 * Apply-button handler for EntrustView. It validates the SMS form and the optional agreement row,
 * then shows a loading dialog. If the account is not yet open, it starts opening it; otherwise it
 * goes straight to the card rules query.
 */
package app.ui;

import android.view.View;

import app.pay.web.RuleView;
import app.pay2.JsonUtil;
import app.payment.text.LocaleStrings;

public final class ApplyClickListener implements View.OnClickListener {
    public final EntrustView view;

    public ApplyClickListener(EntrustView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Taps while a dialog is showing are dropped, so a pending request is not sent again.
        if (view.isDialogShowing()) {
            return;
        }
        EntrustView.getSmsCodeView(view).hideKeyboard();
        RuleView.Result result = EntrustView.getSmsCodeView(view).getInfo();
        if (!result.isSuccess()) {
            view.showMessage(result.message);
            return;
        }
        // The agreement row may be absent; only an existing row that fails validation blocks the
        // submit.
        if (EntrustView.getAgreementView(view) != null && !EntrustView.getAgreementView(view).isValid()) {
            view.showMessage(EntrustView.getAgreementView(view).getErrorInfo());
            return;
        }

        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        new StringBuilder().append(view.pageTag).append("_open_apply");
        // State 102 makes EntrustView read the next reply as the value polled by queryOpenStatus.
        // State 104 makes it read the reply as the card rules.
        if (!EntrustView.isAccountOpened(view)) {
            final String action = JsonUtil.optString(view.model.appInfo, "action");
            // The command name comes from the "action" field of model.appInfo, and the validated
            // form message is its argument.
            view.payEngine.sendCommand(action, result.message);
            EntrustView.setState(view, 102);
        } else {
            EntrustView.callQueryPan(view);
            EntrustView.setState(view, 104);
        }
    }
}
