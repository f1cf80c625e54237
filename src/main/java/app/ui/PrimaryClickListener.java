/*
 * Only dismisses the owning LoginPayView's dialog on click, leaving the model and page state
 * unchanged.
 */
package app.ui;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final LoginPayView owner;

    public PrimaryClickListener(LoginPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismissDialog();
    }
}
