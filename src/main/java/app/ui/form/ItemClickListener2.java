/*
 * Handles a row tap in a reduce-activity list. It reads the item index from the tapped view's tag
 * and passes that index, with the adapter position, to ReduceSelector.select. It then dismisses
 * the selector's popup window if there is one.
 */
package app.ui.form;

import android.view.View;
import android.widget.AdapterView;

import app.pay2.ParamKeys;

public final class ItemClickListener2 implements AdapterView.OnItemClickListener {
   public final ReduceSelector selector;

   public ItemClickListener2(ReduceSelector selector) {
      this.selector = selector;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The row view's tag must be an Integer; a null tag throws NullPointerException and any
      // other type throws ClassCastException.
      int index = ((Integer)view.getTag()).intValue();
      StringBuilder builder = new StringBuilder();
      builder.append(this.selector.getPrefix());
      builder.append("_select_reduce_activity");
      String[] keys = ParamKeys.paramTypePosName;
      ReduceSelector.getItemField(this.selector, index, "type");
      ReduceSelector.getItemText(this.selector, index, position, "label");
      ReduceSelector.select(this.selector, index, position);
      // The popup may be null, so it is checked before dismissing.
      if(ReduceSelector.getPopupWindow(this.selector) != null) {
         ReduceSelector.getPopupWindow(this.selector).dismiss();
      }

   }
}
