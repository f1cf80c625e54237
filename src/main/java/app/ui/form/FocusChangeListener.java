/*
 * Reacts to focus changes on an InputField. When the field is clearable and has a clear button, it
 * shows the button on gaining focus and hides it on losing focus. It then forwards the new focus
 * state to the field's input listener and focus listener, each only if set, and redraws the field.
 */
package app.ui.form;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final InputField host;

    public FocusChangeListener(final InputField host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final boolean isClearable = InputField.isClearable(host);
        if (hasFocus) { //得到焦点
            if (isClearable && null != InputField.getClearButton(host))
                InputField.getClearButton(host).setVisibility(View.VISIBLE);
        } else {
            if (isClearable && null != InputField.getClearButton(host))
                InputField.getClearButton(host).setVisibility(View.GONE);
        }
        if (null != InputField.getInputListener(host))
            InputField.getInputListener(host).onFocusChanged(hasFocus);
        if (null != InputField.getFocusListener(host))
            InputField.getFocusListener(host).onFocusChanged(hasFocus);
        host.invalidate();
    }
}
