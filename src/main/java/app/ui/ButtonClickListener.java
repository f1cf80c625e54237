/*
 * Forwards each click to RulesDialogView.triggerSuccess for its owner and does nothing with the
 * clicked view.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final RulesDialogView owner;

    public ButtonClickListener(RulesDialogView view) {
        owner = view;
    }

    @Override
    public final void onClick(View view) {
        RulesDialogView.triggerSuccess(owner);
    }
}
