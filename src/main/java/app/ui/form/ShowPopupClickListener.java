/*
 * Opens the owner's discount popup, anchored to the clicked view, on each click.
 */
package app.ui.form;

import android.view.View;

public final class ShowPopupClickListener implements View.OnClickListener {
	public final ReduceSelector owner;

	public ShowPopupClickListener(ReduceSelector owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		ReduceSelector.showPopup(owner, v);
	}
}
