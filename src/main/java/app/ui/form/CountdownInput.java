/*
 * A six-digit numeric input for an SMS verification code, with a text button placed at the end of
 * the edit text. Clicks on that button go to a SendMessageClickListener given this field.
 * startCountdown makes a Handler bound to this object, starts a CountdownThread and disables the
 * button. handleMessage then applies tick messages (what 0) and the finish message (what 1), which
 * re-enables the button and clears the handler. The static accessors return the private callback
 * and handler for code outside the class.
 */
package app.ui.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.FontConfig;
import app.pay2.DrawableUtils;
import app.payment.text.LocaleStrings;

import org.json.JSONObject;

public final class CountdownInput extends InputFieldView implements Handler.Callback {
   private CountdownInput.SmsCallback callback = null;
   private TextView sendButton = null;
   private Handler handler = null;
   private int remainingSeconds = 0;

   /**
    * Returns null until setCallback has been called.
    */
   public static CountdownInput.SmsCallback getCallback(CountdownInput input) {
      return input.callback;
   }

   /**
    * Null before startCountdown runs and again after the finish message is handled, so callers
    * must check for null.
    */
   public static Handler getHandler(CountdownInput input) {
      return input.handler;
   }

   public CountdownInput(Context context, int type, JSONObject config, String key) {
      this(context, type, config, key, (byte)0);
   }

   /**
    * The byte argument is ignored. initView runs after the superclass constructor, so editText and
    * context already exist when the views are built.
    */
   public CountdownInput(Context context, int type, JSONObject config, String key, byte unused) {
      super(context, type, config, key);
      this.initView();
      this.callback = null;
   }

   private void initView() {
      // A length limit of 6 matches isValid, which needs exactly 6 characters.
      this.editText.addFilter(new InputFilter.LengthFilter(6));
      this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
      // Fills the parent's width, with the height taken from FontConfig.buttonWidth and the field
      // centred vertically.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FontConfig.buttonWidth);
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      this.editText.setLayoutParams(params);
      LinearLayout divider = new LinearLayout(this.context);
      divider.setOrientation(LinearLayout.VERTICAL);
      divider.setBackgroundColor(-3419943);
      new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
      this.sendButton = new TextView(this.getContext());
      this.sendButton.setGravity(Gravity.CENTER);
      TextView button = this.sendButton;
      LocaleStrings strings = LocaleStrings.instance;
      button.setText(strings.freeObtain);
      LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
      ColorStateList colors = DrawableUtils.createColorStateListFourColors(-10705958, -5846275, -5846275, -6710887);
      this.sendButton.setTextColor(colors);
      this.sendButton.setTextSize(FontConfig.buttonTextSize);
      // The click listener gets this field, so it can reach the callback and handler through the
      // static accessors.
      this.sendButton.setOnClickListener(new SendMessageClickListener(this));
      // Adds the send button as an action view on the edit text, sized to its label and as tall as
      // the row.
      this.editText.addActionView(this.sendButton, buttonParams);
   }

   @Override
   public final String getIdSuffix() {
      return "_input_msg";
   }

   @Override
   public final boolean isValid() {
      // For example, "12345" fails and "123456" passes. Read-only fields pass whatever their text
      // is.
      return this.readOnly?true:6 == this.getText().length();
   }

   public final void setCallback(CountdownInput.SmsCallback callback) {
      this.callback = callback;
   }

   private void updateButton(boolean enabled, String text) {
      this.sendButton.setText(text);
      this.sendButton.setEnabled(enabled);
   }

   /**
    * new Handler(this) binds to the calling thread's Looper, so this must run on a thread that has
    * one. Messages sent by the countdown are then handled there. The handler is set before the
    * thread starts, so getHandler returns it while the countdown runs.
    */
   public final void startCountdown(int seconds) {
      this.handler = new Handler(this);
      Thread thread = new CountdownThread(this, seconds);
      // The label is set at once, before the first tick arrives. With seconds = 60, the
      // obtainAgain format is filled with 60 and the button is disabled.
      this.updateButton(false, String.format(LocaleStrings.instance.obtainAgain, new Object[]{Integer.valueOf(seconds)}));
      thread.start();
   }

   // what 0: countdown tick with seconds left in arg1, what 1: countdown finished
   @Override
   public final boolean handleMessage(Message message) {
      int what = message.what;
      switch(what) {
      case 0:
         this.remainingSeconds = message.arg1;
         int seconds = this.remainingSeconds;
         LocaleStrings strings = LocaleStrings.instance;
         // If the strings instance is missing, the tick still updates remainingSeconds but leaves
         // the button label unchanged.
         if(strings != null) {
            this.updateButton(false, String.format(strings.obtainAgain, new Object[]{Integer.valueOf(seconds)}));
         }

         return true;
      case 1:
         if(LocaleStrings.instance != null) {
            this.updateButton(true, LocaleStrings.instance.freeObtainNote);
         }

         // Clearing the handler makes getHandler return null once the countdown has ended, and a
         // later startCountdown makes a new one.
         this.handler = null;
         return true;
      default:
         // Returning false for any other what value tells Handler the message was not consumed
         // here.
         return false;
      }
   }

   /**
    * Set through setCallback and read through getCallback. Nothing in this class calls onResult
    * itself.
    */
   public interface SmsCallback {
      void onResult(JsonFormField result);
   }
}
