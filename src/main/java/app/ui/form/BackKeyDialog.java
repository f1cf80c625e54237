package app.ui.form;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

/**
 * Plain Dialog that holds the DialogController that built it and ignores the back key.
 */
public final class BackKeyDialog extends Dialog {
   public final DialogController controller;

   public BackKeyDialog(DialogController controller, Context context) {
      super(context);
      this.controller = controller;
   }

   // Swallows the back key so the dialog cannot be closed with it
   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      switch(keyCode) {
      // Returning true marks it as handled.
      case KeyEvent.KEYCODE_BACK:
         return true;
      default:
         return super.onKeyDown(keyCode, event);
      }
   }
}
