/*
 * Click handler for a panel: it disables the panel's switch view, hides the current view and then
 * shows the next view.
 */
package com.unionpay.mobile.android.upwidget;

import android.view.View;

final class ButtonSwitchListener implements View.OnClickListener {

	public final PayPanel inner;

	public ButtonSwitchListener(PayPanel outer) {
		inner = outer;
	}

	@Override
	public final void onClick(View v) {
		PayPanel.getSwitchView(inner).setEnabled(false);
		PayPanel.getCurrentView(inner).setVisibility(View.GONE);
		PayPanel.getNextView(inner).setVisibility(View.VISIBLE);
	}

}
