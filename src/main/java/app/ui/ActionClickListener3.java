package app.ui;

import android.view.View;

/**
 * The abandon dialog's "cancel": the dialog closes and the order page stays, to go on paying.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final CardPayView owner;

    public ActionClickListener3(CardPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        this.owner.dismissDialog();
    }
}
