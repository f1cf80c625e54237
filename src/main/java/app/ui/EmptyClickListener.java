/*
 * A click handler tied to a LuckDrawDialog whose onClick does nothing, so any button given it
 * takes no action.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public final LuckDrawDialog owner;

    public EmptyClickListener(LuckDrawDialog owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
