/*
 * Click handler that finishes the owning LoginPayView with code 2 whenever it is clicked.
 */
package app.ui;

import android.view.View;

public final class SelectOptionClickListener implements View.OnClickListener {
    public final LoginPayView owner;

    public SelectOptionClickListener(LoginPayView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.finishWithCode(2);
    }
}
