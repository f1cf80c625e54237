package app.ui;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final AgreementDialog owner;

    public DismissClickListener2(AgreementDialog paramAgreementDialog) {
        owner = paramAgreementDialog;
    }

    @Override
    public final void onClick(View paramView) {
        // Used as the open-failed alert's retry button; it only closes the alert.
        owner.dismissDialog();
    }
}
