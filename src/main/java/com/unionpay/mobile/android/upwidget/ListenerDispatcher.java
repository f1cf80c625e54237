/*
 * Fans each click out to every listener in the panel's click-listener list, in list order, passing
 * each the same clicked view.
 */
package com.unionpay.mobile.android.upwidget;

import android.view.View;

import java.util.ArrayList;

final class ListenerDispatcher implements View.OnClickListener {

	public final PayPanel inner;

	public ListenerDispatcher(PayPanel outer) {
		inner = outer;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<View.OnClickListener> listeners = PayPanel.getClickListeners(inner);
		for (View.OnClickListener listener : listeners) {
			listener.onClick(v);
		}
	}
}
