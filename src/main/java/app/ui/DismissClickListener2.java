/*
 * Closes the AgreementDialog's dialog on click; AgreementDialog attaches it to the single button
 * shown for status 03.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final AgreementDialog owner;

    public DismissClickListener2(AgreementDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismissDialog();
    }
}
