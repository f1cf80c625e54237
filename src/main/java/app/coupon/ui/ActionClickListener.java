/*
 * Click listener that calls CheckBoxRow.toggle on its owning row whenever an attached view is
 * clicked.
 */
package app.coupon.ui;

import android.view.View;

/**
 * 点击时切换CheckBoxRow的状态
 */
public final class ActionClickListener implements View.OnClickListener {

	public final CheckBoxRow owner;

	public ActionClickListener(CheckBoxRow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		CheckBoxRow.toggle(owner);
	}
}
