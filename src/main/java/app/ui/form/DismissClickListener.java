/*
 * Click handler that closes the owner's discount popup; the popup is created lazily, so the null
 * check covers clicks made before it was first shown.
 */
package app.ui.form;

import android.view.View;

/**
 * 隐藏折扣选择菜单
 */
public final class DismissClickListener implements View.OnClickListener {
	public final ReduceSelector owner;

	public DismissClickListener(ReduceSelector owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if (ReduceSelector.getPopupWindow(owner) != null) {
            ReduceSelector.getPopupWindow(owner).dismiss();
        }
	}

}
