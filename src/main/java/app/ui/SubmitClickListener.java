/*
 * Submit handler for PaymentFormView. It checks the optional instalment panel, the main panel, and
 * the optional agreement and remember rows in that order, stopping at the first failure and
 * showing its message. The main panel's message, with the instalment period appended, goes to
 * submitPayment when model.model is non-empty, and to startPayRequest otherwise.
 */
package app.ui;

import android.view.View;

import app.pay.web.RuleView;
import app.payment.text.LocaleStrings;

public final class SubmitClickListener implements View.OnClickListener {

    public final PaymentFormView view;

    public SubmitClickListener(PaymentFormView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Taps while a dialog is showing are dropped, so no request is sent twice.
        if (view.isDialogShowing()) {
            return;
        }
        // 验证信息
        String period = "";

        // The instalment panel is optional. Its validated message becomes the period appended to
        // the main result.
        if (PaymentFormView.getInstalmentView(view) != null) {
            PaymentFormView.getInstalmentView(view).hideKeyboard();
            RuleView.Result result = PaymentFormView.getInstalmentView(view).getInfo();
            if (!result.isSuccess()) {
                view.showMessage(result.message);
                return;
            }
            period = result.message;
        }
        PaymentFormView.getMainPanel(view).hideKeyboard();
        RuleView.Result result = PaymentFormView.getMainPanel(view).getInfo();
        if (!result.isSuccess()) {
            view.showMessage(result.message);
            return;
        }
        if (PaymentFormView.getAgreementView(view) != null && !PaymentFormView.getAgreementView(view).isValid()) {
            view.showMessage(PaymentFormView.getAgreementView(view).getErrorInfo());
            return;
        }
        if (PaymentFormView.getRememberView(view) != null && !PaymentFormView.getRememberView(view).isValid()) {
            view.showMessage(PaymentFormView.getRememberView(view).getErrorInfo());
            return;
        }
        String message = result.message;
        // Example: a main result "x" with period "3" gives "x,3". Without an instalment panel, the
        // message stays "x".
        if (PayViewBase.hasText(period)) {
            message += ("," + period);
        }

        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        new StringBuilder().append(view.pageTag).append("_apply");
        final String model = view.model.model;
        if (model != null && model.length() > 0) {
            // submitPayment also receives whether the form is waiting for a second query.
            PaymentFormView.submitPayment(view, PaymentFormView.isAwaitingSecondQuery(view), message);
        } else {
            PaymentFormView.startPayRequest(view, message);
        }
    }
}
