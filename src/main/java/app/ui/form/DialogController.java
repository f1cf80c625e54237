/*
 * Builds modal dialogs entirely in code: a translucent loading dialog (icon, message, spinner), a
 * one-button dialog and a two-button dialog. Each show method calls createDialogLayout, which
 * first dismisses any showing dialog and then makes a fresh BackKeyDialog. The method fills the
 * returned root with views and shows the dialog only if it is not already showing and the activity
 * is not finishing. Listeners from setButtonListeners are read while the buttons are built, so
 * they must be set before the show call. The constructor's context is cast to Activity, so it must
 * be one.
 */
package app.ui.form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.drawable.DrawableCache;
import app.pay2.DensityUtils;
import app.pay2.DrawableUtils;

public final class DialogController {
   /**
    * Title and message text both use FontConfig.buttonTextSize, and button labels use
    * FontConfig.bodyTextSize. All three are fixed when the class is loaded.
    */
   private static final float titleTextSize;
   private static final float messageTextSize;
   private static final float bodyTextSize;
   private Context context = null;
   private TextView leftButton = null;
   /**
    * Listeners are held strongly, so they stay alive until they are replaced.
    */
   private View.OnClickListener leftListener = null;
   private TextView rightButton = null;
   private View.OnClickListener rightListener = null;
   /**
    * Screen width less four small paddings. For example, a width of 1080 and a padding of 20 give
    * 1000.
    */
   private int dialogWidth = 0;
   private DrawableCache drawableCache = null;
   private Dialog dialog = null;
   private Drawable icon = null;
   /**
    * A weak reference does not keep the listener alive, so get() can return null later, and
    * createDialogLayout checks for that.
    */
   private WeakReference<DialogInterface.OnDismissListener> dismissListener = null;

   static {
      titleTextSize = FontConfig.buttonTextSize;
      messageTextSize = titleTextSize;
      bodyTextSize = FontConfig.bodyTextSize;
   }

   public DialogController(Context context) {
      this.context = context;
      // Starts as an empty reference rather than null, so get() can be called safely.
      this.dismissListener = new WeakReference((Object)null);
      this.drawableCache = DrawableCache.getInstance(context);
      this.dialogWidth = DimenConfig.screenWidth - DimenConfig.smallPadding * 4;
      // Fetched once at half the dialog width and reused by every loading dialog.
      this.icon = this.drawableCache.getDrawable(1028, this.dialogWidth / 2, -1);
   }

   /**
    * Each call leaves this controller holding only the new dialog. The old one is dismissed first
    * if it is showing; otherwise its reference is simply replaced.
    */
   private RelativeLayout createDialogLayout(Context ownerContext) {
      this.dismiss();
      this.dialog = new BackKeyDialog(this, ownerContext);
      if(this.dismissListener != null && this.dismissListener.get() != null) {
         this.dialog.setOnDismissListener(this.dismissListener.get());
      }

      // Outside touches do not cancel the dialog, and BackKeyDialog swallows the back key. The
      // dialog therefore closes only through dismiss or a dismiss call on the Dialog itself.
      this.dialog.setCanceledOnTouchOutside(false);
      // Throws ClassCastException if ownerContext is not an Activity.
      this.dialog.setOwnerActivity((Activity)ownerContext);
      // Must be requested before setContentView below.
      this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.dialog.getWindow().setBackgroundDrawable(this.drawableCache.getDrawable(4004, -1, -1));
      RelativeLayout root = new RelativeLayout(this.context);
      this.dialog.getWindow().setBackgroundDrawable(this.drawableCache.getDrawable(4004, -1, -1));
      // The root is given the fixed dialog width, with a height that wraps its content.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.dialogWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
      this.dialog.setContentView(root, params);
      // This centred child stays empty, because callers add their views to the returned root.
      RelativeLayout inner = new RelativeLayout(this.context);
      params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
      root.addView(inner, params);
      return root;
   }

   /**
    * Used as the last check before show, so no dialog is shown for an activity that is already
    * finishing.
    */
   private boolean isActivityFinishing() {
      return ((Activity)this.context).isFinishing();
   }

   /**
    * The reference is cleared only when the dialog was showing. A hidden dialog stays referenced,
    * so refresh can still show it.
    */
   public final void dismiss() {
      if(this.dialog != null && this.dialog.isShowing()) {
         this.dialog.dismiss();
         this.dialog = null;
      }

   }

   /**
    * Either listener may be null, which leaves that button with no click listener.
    * showSingleButton uses only the left one.
    */
   public final void setButtonListeners(View.OnClickListener left, View.OnClickListener right) {
      this.leftListener = left;
      this.rightListener = right;
   }

   public final void showLoading(String message) {
      Context ctx = this.context;
      int margin = DensityUtils.dpToPx(ctx, 12.0F);
      DensityUtils.dpToPx(ctx, 20.0F);
      RelativeLayout root = this.createDialogLayout(this.context);
      root.setBackgroundColor(DimenConfig.unitScale);
      if(this.dialog != null) {
         WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
         // An alpha of 0.7 makes the whole loading window partly see-through.
         attributes.alpha = 0.7F;
         this.dialog.getWindow().setAttributes(attributes);
      }

      LinearLayout content = new LinearLayout(this.context);
      content.setOrientation(LinearLayout.VERTICAL);
      content.setGravity(Gravity.CENTER);
      int inset = DimenConfig.textSmallSize;
      // The icon spans the dialog width less twice textSmallSize. For example, 1000 - 2 × 14 =
      // 972.
      int imageWidth = this.dialogWidth - (inset << 1);
      ImageView imageView = new ImageView(this.context);
      imageView.setImageDrawable(this.icon);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
      content.addView(imageView, params);
      TextView messageView = new TextView(this.context);
      messageView.setTextSize(messageTextSize);
      messageView.setTextColor(Color.WHITE);
      messageView.setText(message);
      messageView.setGravity(Gravity.CENTER_VERTICAL);
      params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.topMargin = margin;
      content.addView(messageView, params);
      LinearLayout row = new LinearLayout(this.context);
      row.setOrientation(LinearLayout.HORIZONTAL);
      row.setGravity(Gravity.CENTER);
      int progressSize = DimenConfig.itemHeightSmall;
      ProgressBar progressBar = new ProgressBar(this.context);
      // The spinner is a square itemHeightSmall on each side, placed 12dp below the message.
      params = new LinearLayout.LayoutParams(progressSize, progressSize);
      params.topMargin = margin;
      content.addView(progressBar, params);
      RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      contentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
      contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
      int padding = DensityUtils.dpToPx(this.context, 20.0F);
      // The 20dp padding insets the content on all four sides of the loading dialog.
      root.setPadding(padding, padding, padding, padding);
      root.addView(content, contentParams);
      if(this.dialog != null && !this.dialog.isShowing() && !this.isActivityFinishing()) {
         this.dialog.show();
      }

   }

   /**
    * The title is added only when it is non-null and non-empty. The message and the single
    * full-width button are always added.
    */
   public final void showSingleButton(String title, String message, String buttonText) {
      RelativeLayout root = this.createDialogLayout(this.context);
      int padding = DimenConfig.smallPadding;
      LinearLayout content = new LinearLayout(this.context);
      content.setOrientation(LinearLayout.VERTICAL);
      content.setGravity(Gravity.CENTER_HORIZONTAL);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      root.addView(content, params);
      if(title != null && title.length() != 0) {
         TextView titleView = new TextView(this.context);
         titleView.getPaint().setFakeBoldText(true);
         titleView.setTextSize(titleTextSize);
         titleView.setTextColor(-13421773);
         titleView.setText(title);
         titleView.setGravity(Gravity.CENTER);
         // The top padding is twice the side padding, for example 40 above with 20 on the sides.
         titleView.setPadding(padding, padding << 1, padding, padding);
         params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         content.addView(titleView, params);
      }

      TextView messageView = new TextView(this.context);
      messageView.setTextSize(messageTextSize);
      messageView.setTextColor(-13421773);
      messageView.setText(message);
      messageView.setPadding(padding, padding, padding, 0);
      messageView.setGravity(Gravity.CENTER);
      params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      content.addView(messageView, params);
      FrameLayout buttonFrame = new FrameLayout(this.context);
      params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Twice the small padding separates the message from the button area.
      params.topMargin = DimenConfig.smallPadding << 1;
      content.addView(buttonFrame, params);
      LinearLayout buttonColumn = new LinearLayout(this.context);
      buttonColumn.setOrientation(LinearLayout.VERTICAL);
      LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      buttonFrame.addView(buttonColumn, columnParams);
      // Added without layout parameters, so the column's default parameters apply.
      LinearLayout separator = new LinearLayout(this.context);
      separator.setOrientation(LinearLayout.HORIZONTAL);
      separator.setBackgroundColor(Color.GRAY);
      columnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      buttonColumn.addView(separator);
      LinearLayout buttonRow = new LinearLayout(this.context);
      buttonColumn.addView(buttonRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      buttonRow.setOrientation(LinearLayout.HORIZONTAL);
      buttonRow.setGravity(Gravity.CENTER);
      this.leftButton = new TextView(this.context);
      this.leftButton.setPadding(5, 5, 5, 5);
      this.leftButton.getPaint().setFakeBoldText(true);
      this.leftButton.setText(buttonText);
      this.leftButton.setTextSize(bodyTextSize);
      ColorStateList colors = DrawableUtils.createColorStateList(-15364869, -5846275);
      this.leftButton.setTextColor(colors);
      this.leftButton.setGravity(Gravity.CENTER);
      int buttonHeight = DimenConfig.itemHeight;
      if(this.leftListener != null) {
         this.leftButton.setOnClickListener(this.leftListener);
      }

      // The single button fills the row's width at the height of DimenConfig.itemHeight.
      params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
      buttonRow.addView(this.leftButton, params);
      // FrameLayout stacks its children at the top, so this minLineWidth-high divider sits over
      // the top edge of the button column.
      DividerView divider = new DividerView(this.context);
      FrameLayout.LayoutParams dividerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DimenConfig.minLineWidth);
      buttonFrame.addView(divider, dividerParams);
      if(this.dialog != null && !this.dialog.isShowing() && !this.isActivityFinishing()) {
         this.dialog.show();
      }

   }

   /**
    * rightBold chooses which of the two buttons is drawn bold: false bolds the left one and true
    * bolds the right one, so exactly one is bold.
    */
   public final void showTwoButtons(String title, String message, String leftText, String rightText, boolean rightBold) {
      RelativeLayout root = this.createDialogLayout(this.context);
      int padding = DimenConfig.smallPadding;
      LinearLayout content = new LinearLayout(this.context);
      content.setOrientation(LinearLayout.VERTICAL);
      content.setGravity(Gravity.CENTER_HORIZONTAL);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      root.addView(content, params);
      if(title != null && title.length() != 0) {
         TextView titleView = new TextView(this.context);
         titleView.getPaint().setFakeBoldText(true);
         titleView.setTextSize(titleTextSize);
         titleView.setTextColor(-13421773);
         titleView.setText(title);
         titleView.setGravity(Gravity.CENTER);
         titleView.setPadding(padding, padding << 1, padding, padding);
         params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         content.addView(titleView, params);
      }

      TextView messageView = new TextView(this.context);
      messageView.setTextSize(messageTextSize);
      messageView.setTextColor(-13421773);
      messageView.setText(message);
      messageView.setPadding(padding, padding, padding, 0);
      messageView.setGravity(Gravity.CENTER);
      params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      content.addView(messageView, params);
      Context ctx = this.context;
      // One dp in pixels, used both for the line under the message and for the vertical line
      // between the buttons.
      int lineWidth = DensityUtils.dpToPx(ctx, 1.0F);
      LinearLayout separator = new LinearLayout(ctx);
      separator.setOrientation(LinearLayout.HORIZONTAL);
      separator.setBackgroundColor(Color.GRAY);
      LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineWidth);
      lineParams.topMargin = DimenConfig.smallPadding << 1;
      content.addView(separator, lineParams);
      LinearLayout buttonRow = new LinearLayout(this.context);
      buttonRow.setBackgroundColor(Color.WHITE);
      content.addView(buttonRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      buttonRow.setOrientation(LinearLayout.HORIZONTAL);
      buttonRow.setGravity(Gravity.CENTER);
      // Each button gets half of what is left after one line width. For example, (1000 - 1) >> 1 =
      // 499.
      int buttonWidth = (this.dialogWidth - DimenConfig.minLineWidth) >> 1;
      this.leftButton = new TextView(this.context);
      if(!rightBold) {
         this.leftButton.getPaint().setFakeBoldText(true);
      }

      this.leftButton.setText(leftText);
      this.leftButton.setTextSize(bodyTextSize);
      ColorStateList colors = DrawableUtils.createColorStateList(-15364869, -5846275);
      this.leftButton.setTextColor(colors);
      this.leftButton.setGravity(Gravity.CENTER);
      int buttonHeight = DimenConfig.itemHeight;
      if(this.leftListener != null) {
         this.leftButton.setOnClickListener(this.leftListener);
      }

      lineParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
      // Each button has a 5-pixel left margin and a 5-pixel bottom margin, in raw pixels rather
      // than dp.
      lineParams.leftMargin = 5;
      lineParams.bottomMargin = 5;
      buttonRow.addView(this.leftButton, lineParams);
      LinearLayout divider = new LinearLayout(this.context);
      divider.setOrientation(LinearLayout.VERTICAL);
      divider.setBackgroundColor(Color.GRAY);
      LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.MATCH_PARENT);
      buttonRow.addView(divider, dividerParams);
      this.rightButton = new TextView(this.context);
      if(rightBold) {
         this.rightButton.getPaint().setFakeBoldText(true);
      }

      this.rightButton.setText(rightText);
      this.rightButton.setTextSize(bodyTextSize);
      colors = DrawableUtils.createColorStateList(-15364869, -5846275);
      this.rightButton.setTextColor(colors);
      this.rightButton.setGravity(Gravity.CENTER);
      if(this.rightListener != null) {
         this.rightButton.setOnClickListener(this.rightListener);
      }

      lineParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
      lineParams.leftMargin = 5;
      lineParams.bottomMargin = 5;
      buttonRow.addView(this.rightButton, lineParams);
      if(this.dialog != null && !this.dialog.isShowing() && !this.isActivityFinishing()) {
         this.dialog.show();
      }

   }

   /**
    * Defaults to a bold right button.
    */
   public final void showTwoButtons(String title, String message, String leftText, String rightText) {
      this.showTwoButtons(title, message, leftText, rightText, true);
   }

   public final boolean isShowing() {
      return this.dialog != null && this.dialog.isShowing();
   }

   /**
    * Hides and then shows the same Dialog so that it is shown again. Does nothing once dismiss has
    * cleared the reference.
    */
   public final void refresh() {
      if(this.dialog != null) {
         this.dialog.hide();
         this.dialog.show();
      }

   }
}
