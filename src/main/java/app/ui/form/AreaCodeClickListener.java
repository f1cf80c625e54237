/*
 * Forwards a click on any view to AreaCodeField.show, passing the owning field and the clicked
 * view.
 */
package app.ui.form;

import android.view.View;

// 点击弹出区号选择框的监听器
public final class AreaCodeClickListener implements View.OnClickListener {

    public AreaCodeClickListener(AreaCodeField areaCodeField) {
        owner = areaCodeField;
    }

    @Override
    public final void onClick(View v) {
        AreaCodeField.show(owner, v);
    }

    public final AreaCodeField owner;
}
