/*
 * On any click, calls NfcPayView.hideDialogOf for the owning view, whichever view was clicked.
 */
package app.pay.ui;

import android.view.View;

/**
 * 将点击转发给NfcPayView
 */
public final class PayClickListener implements View.OnClickListener {

	public final NfcPayView owner;

	public PayClickListener(NfcPayView view) {
		this.owner = view;
	}

	@Override
	public final void onClick(View v) {
		NfcPayView.hideDialogOf(owner);
	}

}
