/*
 * Submit handler for LoginPayView. It validates the option list, the optional protocol row and the
 * optional promotion list in that order, stopping at the first failure and showing its message. It
 * then joins the two list results and sends them through sendSmsRequest while a loading dialog
 * shows.
 */
package app.ui;

import android.view.View;

import app.pay.web.RuleView;
import app.payment.text.LocaleStrings;

public final class SubmitApplyClickListener implements View.OnClickListener {
    public final LoginPayView view;

    public SubmitApplyClickListener(LoginPayView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Taps while a dialog is showing are dropped, so no second request is sent.
        if (view.isDialogShowing()) {
            return;
        }
        // 验证信息
        LoginPayView.getOptionList(view).hideKeyboard();
        RuleView.Result result = LoginPayView.getOptionList(view).getInfo();
        if (!result.isSuccess()) {
            view.showMessage(result.message);
            return;
        }
        // The protocol row may be absent; only an existing row that fails validation blocks the
        // submit.
        if (LoginPayView.getProtocolView(view) != null && !LoginPayView.getProtocolView(view).isValid()) {
            view.showMessage(LoginPayView.getProtocolView(view).getErrorInfo());
            return;
        }

        String message2 = "";
        if (LoginPayView.getPromotionList(view) != null) {
            RuleView.Result result2 = LoginPayView.getPromotionList(view).getInfo();
            if (!result2.isSuccess()) {
                view.showMessage(result2.message);
                return;
            }
            message2 = result2.message;
        }
        String message = result.message;
        // The promotion result is appended after a comma only when it has text. Example: "a" and
        // "b" give "a,b", while "a" and "" give "a".
        if (PayViewBase.hasText(message2)) {
            message += ("," + message2);
        }

        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        new StringBuilder().append(view.pageTag).append("_apply");
        LoginPayView.sendSmsRequest(view, message);
    }
}
