package app.ui;

import android.view.View;

/**
 * Only closes the dialog; the pay result and model stay untouched.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    public final LoginPayView owner;

    public PrimaryClickListener(LoginPayView paramLoginPayView) {
        owner = paramLoginPayView;
    }

    @Override
    public final void onClick(View paramView) {
        owner.dismissDialog();
    }
}
