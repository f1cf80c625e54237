package com.unionpay.mobile.android.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ui.form.InputField;
import app.ui.form.InputFieldView;
import app.ui.form.KeyboardPopup;

import org.json.JSONObject;

/**
 * PIN field (rule type "pwd"). Digits come only from the shuffled KeyboardPopup keypad, never
 * from the system keyboard; the edit text shows one dot per digit. The native engine handle and
 * the card text are kept for the engine's PIN encryption; this field itself hands out the plain
 * digits (getValue/getText), e.g. "pin":"123456" in toJson.
 */
public class UPWidget extends InputFieldView implements View.OnClickListener, InputField.InputListener {

    /** Keypad id of the "done" key (icon 1024): hides the keypad. */
    private static final int KEY_DONE = 10;
    /** Keypad id of the delete key (icon 1025): drops the last digit. */
    private static final int KEY_DELETE = 20;
    /** A bank PIN has six digits; further keys are ignored. */
    private static final int PIN_LENGTH = 6;

    private StringBuilder digits = new StringBuilder();
    private KeyboardPopup keyboard = null;
    /** Native engine handle the PIN is encrypted with. */
    private long handle;
    /** Card text the PIN belongs to (the page's card/pan text). */
    private String cardText = null;
    /** Flag given by the page with the card text. */
    private boolean cardFlag = true;

    public UPWidget(Context context, long handle, int width, JSONObject config, String prefix) {
        super(context, width, config, prefix);
        this.handle = handle;
        // The system keyboard never opens for the PIN; taps and focus open the keypad instead.
        if (context instanceof Activity) {
            editText.disableSoftInput();
        }
        editText.disableLongClick();
        editText.setInputListener(this);
    }

    /** Sets the native engine handle. */
    public final void setHandle(long handle) {
        this.handle = handle;
    }

    /** Sets the card text the PIN belongs to. */
    public final void setCardText(String cardText) {
        this.cardText = cardText;
    }

    /** Sets the flag that goes with the card text. */
    public final void setCardFlag(boolean flag) {
        this.cardFlag = flag;
    }

    /** True while the keypad is on screen. */
    public final boolean isKeyboardShowing() {
        return keyboard != null && keyboard.isShowing();
    }

    /** Hides the keypad. */
    public final void hideKeyboard() {
        if (keyboard != null) {
            keyboard.dismiss();
        }
    }

    /**
     * Opens the keypad under the form. It is built on first use, when the field sits in its page,
     * so the keypad can find the page's ScrollView.
     */
    private void showKeyboard() {
        if (readOnly) {
            return;
        }
        if (keyboard == null) {
            keyboard = new KeyboardPopup(getContext(), this, this);
        }
        if (!keyboard.isShowing()) {
            keyboard.show(this);
        }
    }

    /**
     * A keypad key: ids 0-9 add that digit (up to six), 20 deletes the last one, 10 closes the
     * keypad.
     */
    @Override
    public void onClick(View key) {
        int id = key.getId();
        if (id >= 0 && id <= 9) {
            if (digits.length() < PIN_LENGTH) {
                digits.append(id);
            }
        } else if (id == KEY_DELETE) {
            if (digits.length() > 0) {
                digits.deleteCharAt(digits.length() - 1);
            }
        } else if (id == KEY_DONE) {
            hideKeyboard();
            return;
        }
        showMask();
    }

    /** Shows one dot per digit, which also tells the form's text listener. */
    private void showMask() {
        StringBuilder mask = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            mask.append('\u2022');
        }
        editText.setText(mask.toString());
        editText.setSelection(mask.length());
    }

    @Override
    public void onCleared() {
        if (digits != null) {
            digits.setLength(0);
        }
    }

    @Override
    public void onInputClicked() {
        showKeyboard();
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showKeyboard();
        }
    }

    /**
     * The digits typed so far. While the superclass is being built there are none yet, so the
     * edit text starts empty.
     */
    @Override
    public String getValue() {
        return digits != null ? digits.toString() : null;
    }

    @Override
    public String getText() {
        return getValue();
    }

    @Override
    public String getIdSuffix() {
        return "_input_pwd";
    }

    /**
     * Read-only passes. A rule "regexp" decides when given; otherwise six digits are needed.
     */
    @Override
    public boolean isValid() {
        if (readOnly) {
            return true;
        }
        String text = getText();
        if (!TextUtils.isEmpty(regexp)) {
            return text.matches(regexp);
        }
        return text.length() == PIN_LENGTH;
    }
}
