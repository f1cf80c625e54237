package app.config2;

import android.view.View;

import com.unionpay.mobile.android.views.order.CViewMethods;

import app.pay2.LogUtil;

public final class CViewClickListener implements View.OnClickListener {
	public final CViewMethods viewMethods;
	public final int index;

	public CViewClickListener(CViewMethods methods, int index) {
		viewMethods = methods;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		LogUtil.logError("uppay", " touched " + index);
		// index identifies the tapped entry. The click is ignored when CViewMethods.getListener
		// returns null for this instance.
		if (CViewMethods.getListener(viewMethods) != null) {
			CViewMethods.getListener(viewMethods).onModeClicked(index);
		}
	}
}
