/*
 * Handles a tap on a discount entry: the tapped view's tag gives the item index, the owner selects
 * sub-option 0 of that item, and the popup, if one exists, is closed.
 */
package app.ui.form;

import android.view.View;

import app.pay2.ParamKeys;

public final class ItemClickListener implements View.OnClickListener {

	public final ReduceSelector owner;

	public ItemClickListener(ReduceSelector owner) {
		this.owner = owner;
	}

    /**
     * 选中被点击的项并关闭弹出窗
     */
    @Override
    public final void onClick(View v) {
        // The tag must be an Integer; a null tag fails when it is unboxed.
        int subIdx = (Integer)v.getTag();
        new StringBuilder().append(owner.getPrefix()).append("_select_reduce_activity");
        String[] posNames = ParamKeys.paramTypePosName;
        String type     = ReduceSelector.getItemField(owner, subIdx, "type");
        String network  = ReduceSelector.getItemText(owner, subIdx, 0, "label");
        ReduceSelector.select(owner, subIdx, 0);
        if (ReduceSelector.getPopupWindow(owner) != null) {
            ReduceSelector.getPopupWindow(owner).dismiss();
        }
    }
}
