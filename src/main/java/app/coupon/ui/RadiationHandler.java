/*
 * Drives the radiation view's animation one frame per message. A message with what 0 advances the
 * frame and redraws the view, then posts another 0 message 50 ms later while the view still has
 * rings; other message codes are ignored.
 */
package app.coupon.ui;

import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.upwidget.UPRadiationView;

public final class RadiationHandler extends Handler {
   public final UPRadiationView radiationView;

   public RadiationHandler(UPRadiationView radiationView) {
      this.radiationView = radiationView;
   }

   public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 0) {
         UPRadiationView.advanceFrame(this.radiationView);
         this.radiationView.invalidate();
         // keep animating while there is still something to draw
         if (UPRadiationView.getRings(this.radiationView) != null && UPRadiationView.getRings(this.radiationView).size() > 0) {
            UPRadiationView.getFrameHandler(this.radiationView).sendEmptyMessageDelayed(0, 50L);
         }
      }

   }
}
