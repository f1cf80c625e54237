/*
 * Click handler that closes the owning view's dialog, then passes its stored JSON config to that
 * view's onParsed, with the model's userAgent as the code.
 */
package app.ui;

import android.view.View;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {

    public final JSONObject config;
    public final PayViewBase view;

    public ActionClickListener(final PayViewBase view, final JSONObject config) {
        this.view = view;
        this.config = config;
    }

    @Override
    public final void onClick(View v) {
        view.dismissDialog();
        view.onParsed(view.model.userAgent, config);
    }
}
