/*
 * On a click, runs the pay form's checks and, if they all pass, shows a loading dialog and starts
 * the payment request. If submitting is not allowed, the click does nothing. After that the checks
 * run in order: the PIN from the promotion list, then the protocol agreement view, then the
 * remembered-bank view, and the first failure shows its error and stops. The request item comes
 * from the model's selected item when the model is signed, and otherwise from the config's item
 * list at the retry count index.
 */
package app.pay.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

import app.pay.web.RuleView;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PayFormView payFormView;

    public ConfirmClickListener(PayFormView payFormView) {
        this.payFormView = payFormView;
    }

    @Override
    public final void onClick(View view) {
        if (!PayFormView.isSubmitAllowed(this.payFormView)) {
            return;
        }
        PayFormView.getPromotionList(this.payFormView).hideKeyboard();
        RuleView.Result pinInfo = PayFormView.getPromotionList(this.payFormView).getPinInfo();
        if (!pinInfo.isSuccess()) {
            PayFormView.showTip(this.payFormView, pinInfo.message);
            return;
        }
        // A null view skips its check, so the agreement and remembered-bank checks apply only when
        // the form includes those views.
        if (PayFormView.getAgreeProtocolView(this.payFormView) != null && !PayFormView.getAgreeProtocolView(this.payFormView).isValid()) {
            PayFormView.showNotice(this.payFormView, PayFormView.getAgreeProtocolView(this.payFormView).getErrorInfo());
            return;
        }
        if (PayFormView.getRememberBankView(this.payFormView) != null && !PayFormView.getRememberBankView(this.payFormView).isValid()) {
            PayFormView.displayMessage(this.payFormView, PayFormView.getRememberBankView(this.payFormView).getErrorInfo());
            return;
        }
        PayFormView.getDialog(this.payFormView).showLoading(LocaleStrings.instance.pleaseWait);
        // The built string is not used.
        new StringBuilder().append(PayFormView.getPageTag(this.payFormView)).append("_apply");
        // Both branches pass the same PIN message and collected params and differ only in which
        // item they send.
        if (PayFormView.getModel(this.payFormView).signed) {
            PayFormView.startRequest(this.payFormView, PayFormView.modelOf(this.payFormView).selectedItem,
                    PayFormView.getPromotionList(this.payFormView).getPinInfo().message, PayFormView.collectParams(this.payFormView));
            return;
        }
        PayFormView.startRequest(this.payFormView,
                PayFormView.getConfig(this.payFormView).items.get(PayFormView.configOf(this.payFormView).retryCount),
                PayFormView.getPromotionList(this.payFormView).getPinInfo().message, PayFormView.collectParams(this.payFormView));
    }
}
