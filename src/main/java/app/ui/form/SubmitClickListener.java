/*
 * Turns a view click into a call to the no-argument onClick of the listener
 * RowItemView.getListener returns for the owner. Nothing happens while that listener is null.
 */
package app.ui.form;

import android.view.View;

// 按下提交后的监听器
public final class SubmitClickListener implements View.OnClickListener {

    public SubmitClickListener(RowItemView RowItemView) {
        owner = RowItemView;
    }

    @Override
    public final void onClick(View v) {
        if (RowItemView.getListener(owner) != null) {
            RowItemView.getListener(owner).onClick();
        }
    }

    public final RowItemView owner;
}
