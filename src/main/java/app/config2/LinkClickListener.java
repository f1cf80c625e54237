package app.config2;

import android.view.View;

import com.unionpay.mobile.android.views.order.AbstractMethod;

public final class LinkClickListener implements View.OnClickListener {
	public final UserCredentialMethod target;

	public LinkClickListener(UserCredentialMethod method) {
		target = method;
	}

	@Override
	public final void onClick(View view) {
		// With no listener set, the click is ignored. Otherwise it passes the label and href read
		// from the left data.
		AbstractMethod.OooO0O0 tmp = target.Oooooo0;
		if (tmp != null) {
			tmp.a(AbstractMethod.OooO0Oo(UserCredentialMethod.getLeftData(target), "label"),
					AbstractMethod.OooO0Oo(UserCredentialMethod.getLeftData(target), "href"));
		}
	}
}
