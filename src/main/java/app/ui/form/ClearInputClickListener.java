/*
 * Click handler that empties its InputField by calling the field's clear method whenever the
 * attached view is tapped.
 */
package app.ui.form;

import android.view.View;

public final class ClearInputClickListener implements View.OnClickListener {
    public final InputField host;

    public ClearInputClickListener(final InputField host) {
        this.host = host;
    }


    @Override
    public void onClick(View v) {
        host.clear();
    }
}
