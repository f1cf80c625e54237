/*
 * Keeps an InputField's clear button in step with typing: after each text change it shows the
 * button when the field is clearable and its edit text has focus, and hides it otherwise.
 */
package app.ui.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ClearIconTextWatcher implements TextWatcher {
    public final InputField host;

    public ClearIconTextWatcher(final InputField host) {
        this.host = host;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fields without a clear button have nothing to toggle.
        if (null == InputField.getClearButton(host)) return;
        if (InputField.isClearable(host) && InputField.getEditText(host).isFocused()) {
            InputField.getClearButton(host).setVisibility(View.VISIBLE);
        } else {
            InputField.getClearButton(host).setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
