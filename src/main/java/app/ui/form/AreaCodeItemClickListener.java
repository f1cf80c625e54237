/*
 * Handles a tap on an entry in the area-code list. The tapped position is stored on the owning
 * field, then the field's popup is closed if one exists.
 */
package app.ui.form;

import android.view.View;
import android.widget.AdapterView;

// 区号选择条目点击监听器
public final class AreaCodeItemClickListener implements AdapterView.OnItemClickListener {

    public AreaCodeItemClickListener(AreaCodeField areaCodeField) {
        owner = areaCodeField;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        new StringBuilder().append(owner.getPrefix()).append("_select_areacode");
        // The adapter position is passed through unchanged, so the selected index follows the row
        // order of the list the popup shows.
        AreaCodeField.setSelectedIndex(owner, position);
        if (AreaCodeField.getPopup(owner) != null) {
            AreaCodeField.getPopup(owner).dismiss();
        }

    }

    public final AreaCodeField owner;
}
