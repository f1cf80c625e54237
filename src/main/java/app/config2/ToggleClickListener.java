/*
 * Makes a tap anywhere on an OrderDetailToggleView expand or collapse its detail part through
 * toggleDetail.
 */
package app.config2;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
	public final OrderDetailToggleView toggleView;

	public ToggleClickListener(OrderDetailToggleView view) {
		toggleView = view;
	}

	@Override
	public final void onClick(View view) {
		OrderDetailToggleView.toggleDetail(toggleView);
	}
}
