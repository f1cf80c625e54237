/*
 * Dismisses the view's dialog on each tap and then saves the model, but only when the flag given
 * at construction is true.
 */
package app.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final boolean saveOnClick;
    public final PayViewBase view;

    public ToggleClickListener(PayViewBase view, boolean value) {
        this.view = view;
        saveOnClick = value;
    }

    @Override
    public final void onClick(View v) {
        view.dismissDialog();
        if (saveOnClick) {
            view.saveModel();
        }
    }
}
