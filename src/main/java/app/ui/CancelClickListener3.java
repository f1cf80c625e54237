/*
 * On click, closes the LoginPayView's dialog, marks the model's pay status as cancel and saves the
 * model.
 */
package app.ui;

import android.view.View;

public final class CancelClickListener3 implements View.OnClickListener {
    public final LoginPayView owner;

    public CancelClickListener3(LoginPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismissDialog();
        // The status is set before saveModel so the saved model carries it.
        owner.model.payStatus = "cancel";
        owner.saveModel();
    }
}
