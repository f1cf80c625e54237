/*
 * Forwards one click to each listener in the owning PopupMenuLayout's list, in list order, passing
 * the same clicked view; the list is fetched again on every click.
 */
package app.coupon.ui;

import android.view.View;

import java.util.ArrayList;

/**
 * 将点击依次转发给所有已登记的监听器
 */
public final class MultiClickListener implements View.OnClickListener {

	public final PopupMenuLayout owner;

	public MultiClickListener(PopupMenuLayout owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View v) {
		for(View.OnClickListener listener : (ArrayList<View.OnClickListener>) PopupMenuLayout.getClickListeners(owner)){
			listener.onClick(v);
		}
	}
}
