/*
 * Cancel listener of EntrustView's open-failed dialog. It closes the dialog and sets state 100, so
 * later replies fall through the state switch without action.
 */
package app.ui;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {

    public final EntrustView view;

    public CancelClickListener2(EntrustView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.dismissDialog();
        EntrustView.setState(view, 100);
    }
}
