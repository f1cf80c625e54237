/*
 * Click listener that flips its FormRow's switch through FormRow.toggle, which also notifies the
 * row's callback and redraws the button.
 */
package app.coupon.ui;

import android.view.View;
import android.view.View.OnClickListener;

public final class CheckToggleClickListener implements OnClickListener {
   public final FormRow owner;

   public CheckToggleClickListener(FormRow owner) {
      this.owner = owner;
   }

   public final void onClick(View v) {
      FormRow.toggle(this.owner);
   }
}
