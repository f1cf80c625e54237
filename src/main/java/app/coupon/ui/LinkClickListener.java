package app.coupon.ui;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Reports the owner row's link to its callback on click.
 */
public final class LinkClickListener implements OnClickListener {
   public final FormRow owner;

   public LinkClickListener(FormRow owner) {
      this.owner = owner;
   }

   public final void onClick(View v) {
      FormRow.notifyLink(this.owner);
   }
}
