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
        if (PayFormView.isBusy(this.payFormView)) {
            return;
        }
        PayFormView.getInputView(this.payFormView).hideKeyboard();
        // Checks run PIN, primary field, then secondary field. The first failure shows its error
        // and stops, so one error shows per tap.
        RuleView.Result pinInfo = PayFormView.getInputView(this.payFormView).getPinInfo();
        if (!pinInfo.isSuccess()) {
            PayFormView.showPinError(this.payFormView, pinInfo.message);
            return;
        }
        // A null field is skipped, not treated as invalid.
        if (PayFormView.getPrimaryField(this.payFormView) != null && !PayFormView.getPrimaryField(this.payFormView).isValid()) {
            PayFormView.showPrimaryFieldError(this.payFormView, PayFormView.getPrimaryField(this.payFormView).getErrorMessage());
            return;
        }
        if (PayFormView.getSecondaryField(this.payFormView) != null && !PayFormView.getSecondaryField(this.payFormView).isValid()) {
            PayFormView.showSecondaryFieldError(this.payFormView, PayFormView.getSecondaryField(this.payFormView).getErrorMessage());
            return;
        }
        // Progress appears only after every check has passed.
        PayFormView.getProgressView(this.payFormView).showProgress(LocaleStrings.instance.pleaseWait);
        // The built string is not used.
        new StringBuilder().append(PayFormView.getChannelId(this.payFormView)).append("_apply");
        // Signed orders pay with the card's current item. Otherwise the item is taken from the
        // card list at the retryCount index, which must be in range or get throws.
        if (PayFormView.getOrderInfo(this.payFormView).signed) {
            PayFormView.submitPayment(this.payFormView, PayFormView.getCardInfo(this.payFormView).currentItem,
                    PayFormView.getInputView(this.payFormView).getPinInfo().message, PayFormView.getParams(this.payFormView));
            return;
        }
        PayFormView.submitPayment(this.payFormView,
                PayFormView.getCardListInfo(this.payFormView).items.get(PayFormView.getSelectionInfo(this.payFormView).retryCount),
                PayFormView.getInputView(this.payFormView).getPinInfo().message, PayFormView.getParams(this.payFormView));
    }
}
