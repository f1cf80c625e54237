/*
 * Dismisses the owner's dialog, marks the model's payStatus as "cancel", tells the owner its UI is
 * ready, and then saves the model.
 */
package app.ui;

import android.view.View;

public final class CancelClickListener4 implements View.OnClickListener {
    public final CardPayView owner;

    public CancelClickListener4(CardPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        this.owner.dismissDialog();
        this.owner.model.payStatus = "cancel";
        this.owner.onUiReady();
        this.owner.saveModel();
    }
}
