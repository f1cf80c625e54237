/*
 * Handles a tap: it dismisses the dialog, then passes the JSON object given at construction to
 * onParsed together with the model's current encoding.
 */
package app.ui;

import android.view.View;

import org.json.JSONObject;

public final class ItemClickListener2 implements View.OnClickListener {

    public final PayViewBase base;
    public final JSONObject data;

    public ItemClickListener2(PayViewBase base, JSONObject object) {
        this.base = base;
        data = object;
    }

    @Override
    public final void onClick(View view) {
        base.dismissDialog();
        base.onParsed(base.model.encoding, data);
    }
}
