/*
 * Builds a single-line text input row from a JSON field description and keeps that input wired to
 * the rest of the form. The constructor creates an InputField and fills it from getValue. It takes
 * the hint from the "placeholder" key, locks the field when it is read-only, and adds it to
 * inputContainer. It then picks a label by testing the concrete subclass against a fixed chain of
 * types, and picks one of two backgrounds. Edits flow through an InputTextWatcher back to this
 * view: each change goes to the listener set with setListener, and afterTextChanged goes to the
 * overridable onAfterTextChanged hook.
 */
package app.ui.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.unionpay.mobile.android.widgets.UPWidget;

import java.util.Objects;

import app.config.DimenConfig;

import app.drawable.DrawableCache;

import app.payment.text.LocaleStrings;

import app.pay2.JsonUtil;

import org.json.JSONObject;

public abstract class InputFieldView extends JsonFormField {

    /**
     * Set once in the constructor. isEditTextOwner compares against it by identity, so replacing
     * it would make that check fail for the old field.
     */
    public InputField editText = null;
    public int fieldType;
    /**
     * Null until setListener is called; InputTextWatcher checks for null before forwarding, so
     * changes made before registration are dropped.
     */
    private OnTextChangeListener listener = null;

    public InputFieldView(Context context, int fieldType, JSONObject obj, final String key) {
        // Delegates to the full constructor with a zero flags byte.
        this(context, fieldType, obj, key, (byte) 0);
    }

    public InputFieldView(final Context context, final int fieldType, final JSONObject obj, final String key, byte flags) {
        super(context, obj, key);
        this.fieldType = fieldType;
        // Called with the context before any drawable is fetched; the returned instance is
        // discarded here and fetched again at each lookup below.
        DrawableCache.getInstance(this.context);
        editText = new InputField(getContext());
        // Read-only fields get both typing and long click disabled, but still receive the value
        // and, for card numbers, the combined label text below.
        if (readOnly) {
            editText.disableInput();
            editText.disableLongClick();
        }
        // Initial text comes from getValue; for a read-only CardNumberField it is overwritten
        // further down.
        editText.setText(getValue());
        // Full width, height from DimenConfig.itemHeight, centred vertically inside
        // inputContainer.
        RelativeLayout.LayoutParams editTextLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
        editTextLp.addRule(RelativeLayout.CENTER_VERTICAL);
        inputContainer.addView(editText, editTextLp);
        editText.setHint(JsonUtil.optString(obj, "placeholder"));

        editText.setFocusable(true);
        // Editor actions such as the keyboard action key are handled by an EditorActionListener
        // that holds this view.
        editText.setOnEditorActionListener(new EditorActionListener(this));

        // The watcher keeps a reference to this view and routes each edit back to it.
        editText.addTextChangedListener(new InputTextWatcher(this));

        // The icon is a cached drawable whose size arguments are -1 and DimenConfig.tabHeight.
        Drawable scanDrawable = DrawableCache.getInstance(this.context).getDrawable(2000, -1, DimenConfig.tabHeight);
        editText.setIconDrawable(scanDrawable);

        // Only the first matching type sets a label, so if one listed class extends another, the
        // earlier branch wins. A class matching none gets no label. A read-only CardNumberField
        // shows its label and value as plain text instead: label "Card" and value "1234" give
        // "Card 1234".
        if (this instanceof CardNumberField) {
            if (readOnly) {
                editText.setText(label + " " + value);
            } else {
                editText.showLabel(LocaleStrings.instance.unionCardNumber);
            }
        } else if (this instanceof CountdownInput) {
            editText.showLabel(LocaleStrings.instance.verifyCode);
        } else if (this instanceof PhoneNumberField) {
            editText.showLabel(LocaleStrings.instance.phoneNumber);
        } else if (this instanceof UPWidget) {
            editText.showLabel(LocaleStrings.instance.password);
        } else if (this instanceof UserNameFormItem) {
            editText.showLabel(LocaleStrings.instance.userName);
        } else if (this instanceof PasswordFormItem) {
            editText.showLabel(LocaleStrings.instance.passwordField);
        } else if (this instanceof CvnInput) {
            editText.showLabel(LocaleStrings.instance.cvn2);
        } else if (this instanceof NameInput) {
            editText.showLabel(LocaleStrings.instance.realName);
        } else if (this instanceof RatioPointField) {
            editText.showLabel(LocaleStrings.instance.unionPoints);
        } else if (this instanceof TextInputItem) {
            editText.showLabel(LocaleStrings.instance.spareText1);
        } else if (this instanceof AvailDateField) {
            editText.showLabel(LocaleStrings.instance.expiryDate);
        } else if (this instanceof CertIdInput) {
            editText.showLabel(LocaleStrings.instance.idNumber);
        }
        // Independent of the label chain: CouponInput gets one cached background and every other
        // field gets the other.
        if (this instanceof CouponInput) {
            editText.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(1011, -1, -1));
        } else {
            editText.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(1013, -1, -1));
        }
    }

    /**
     * Static accessor through which InputTextWatcher reads the private listener; returns null when
     * none is set.
     */
    public static OnTextChangeListener getListener(InputFieldView view) {
        return view.listener;
    }

    /**
     * Clears the text only for editable fields whose input exists; read-only fields keep their
     * value.
     */
    public final void buildInputRow() {
        if (null != editText && !readOnly) {
            editText.clear();
        }
    }

    /**
     * Empty hook called from InputTextWatcher.afterTextChanged after every edit; subclasses
     * override it to react to the final text.
     */
    public void onAfterTextChanged(Editable editable) {
    }

    /**
     * Requires a non-null view (NullPointerException otherwise) and a context that is an Activity,
     * since the cast would throw otherwise.
     */
    public final boolean isCoveredByKeyboard(final View view) {
        Objects.requireNonNull(view);
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        Log.e("uppay", "v getGlobalVisibleRect():" + viewRect.toString());

        Rect contentRect = new Rect();
        final View contentView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.getGlobalVisibleRect(contentRect);
        int[] locationW = new int[2];
        view.getLocationInWindow(locationW);
        Log.e("uppay", " locationW = [" + locationW[0] + "," + locationW[1] + "]");
        int[] locationS = new int[2];
        view.getLocationOnScreen(locationS);
        Log.e("uppay", " locationS = [" + locationS[0] + "," + locationS[1] + "]");


        // True when the view's bottom plus a 10 pixel margin, in window coordinates, passes the
        // content area's bottom. With top 1500, height 100 and content bottom 1600: 1500 + 100 +
        // 10 = 1610 > 1600, so true.
        boolean onLowerPartScreen = (locationW[1] + view.getHeight() + 10) > contentRect.bottom;
        View contentV = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        Rect localVisibleRect = new Rect();
        contentV.getLocalVisibleRect(localVisibleRect);
        Log.e("uppay", " getLocalVisibleRect = " + localVisibleRect.toString());

        Rect globalVisibleRect = new Rect();
        contentV.getGlobalVisibleRect(globalVisibleRect);
        Log.e("uppay", " getGlobalVisibleRect = " + globalVisibleRect.toString());

        return onLowerPartScreen;
    }

    public final void setListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Identity check, not equals; a null argument always gives false.
     */
    public final boolean isEditTextOwner(InputField editText) {
        return editText != null && this.editText == editText;
    }

    @Override
    public String getText() {
        return editText.getText();
    }

    @Override
    public boolean isRequired() {
        // True only when the current text is non-null and non-empty; getText is called twice, once
        // for each test.
        return null != getText() && 0 != getText().length();
    }

    /**
     * Receives the owning InputField and the full current text after each change, not just the
     * changed part.
     */
    public interface OnTextChangeListener {
        void onTextChanged(InputField editText, String text);
    }

}
