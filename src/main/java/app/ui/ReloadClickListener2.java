/*
 * On click, calls reload on the callback first and then dismisses its dialog.
 */
package app.ui;

import android.view.View;

public final class ReloadClickListener2 implements View.OnClickListener {
    public final ResultCallback view;
    public ReloadClickListener2(ResultCallback view) {
        this.view = view;
    }
    @Override
    public final void onClick(final View v) {
        view.reload();
        view.dismissDialog();
    }
}
