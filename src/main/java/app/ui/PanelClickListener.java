/*
 * Login button handler for ContentView; each click calls startLoading, which validates the form
 * and may send the request.
 */
package app.ui;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final ContentView panel;

    public PanelClickListener(ContentView panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContentView.startLoading(this.panel);
    }
}
