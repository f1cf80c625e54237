/*
 * Calls handleClose on the owning ResultCallback and then dismisses its dialog, so the close
 * handling runs before the dismissal.
 */
package app.ui;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {

    public final ResultCallback owner;

    public StepClickListener(ResultCallback resultCallback) {
        owner = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        owner.handleClose();
        owner.dismissDialog();
    }
}
