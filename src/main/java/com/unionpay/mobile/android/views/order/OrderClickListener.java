/*
 * Ignores the clicked view and forwards every click to the static click handler of the controller
 * it was built with.
 */
package com.unionpay.mobile.android.views.order;

import android.view.View;

final class OrderClickListener implements View.OnClickListener {

	public final OrderController inner;

	public OrderClickListener(OrderController outer) {
		inner = outer;
	}

	@Override
	public final void onClick(View v) {
		OrderController.handleClick(inner);
	}
}
