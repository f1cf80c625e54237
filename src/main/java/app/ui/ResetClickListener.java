/*
 * A click handler that passes its LuckDrawDialog to the static LuckDrawDialog.reportSuccess on
 * each click.
 */
package app.ui;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final LuckDrawDialog owner;

    public ResetClickListener(LuckDrawDialog owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LuckDrawDialog.reportSuccess(this.owner);
    }
}
