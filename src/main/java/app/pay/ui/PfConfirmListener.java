package app.pay.ui;

import android.view.View;

/**
 * The confirm button of the pay-failed dialog: closes the dialog and clears the pending request,
 * so the form can be sent again.
 */
public final class PfConfirmListener implements View.OnClickListener {
    public final PayFormView owner;

    public PfConfirmListener(PayFormView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PayFormView.dismissLoading(this.owner);
        PayFormView.resetFlowState(this.owner);
    }
}
