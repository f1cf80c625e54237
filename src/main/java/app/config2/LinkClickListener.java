/*
 * Passes the label and href of the target's left-side data to its link listener on each tap. The
 * listener is read at click time, and a null one drops the tap.
 */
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
		AbstractMethod.LinkListener tmp = target.linkListener;
		if (tmp != null) {
			tmp.onLinkClicked(AbstractMethod.optString(UserCredentialMethod.getLeftData(target), "label"),
					AbstractMethod.optString(UserCredentialMethod.getLeftData(target), "href"));
		}
	}
}
