/*
 * Passes the label and href of the target's right-side data to its link listener on each tap, the
 * counterpart of LinkClickListener. A null listener drops the tap.
 */
package app.config2;

import android.view.View;

import com.unionpay.mobile.android.views.order.AbstractMethod;

public final class AltLinkClickListener implements View.OnClickListener {
	public final UserCredentialMethod target;

	public AltLinkClickListener(UserCredentialMethod method) {
		target = method;
	}

	@Override
	public final void onClick(View view) {
		AbstractMethod.LinkListener tmp = target.linkListener;

		if (tmp != null) {
			tmp.onLinkClicked(AbstractMethod.optString(UserCredentialMethod.getRightData(target), "label"),
					AbstractMethod.optString(UserCredentialMethod.getRightData(target), "href"));
		}
	}
}
