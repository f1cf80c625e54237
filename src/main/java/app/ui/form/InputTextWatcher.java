/*
 * Bridges Android text-change callbacks of an InputFieldView's field back to that view.
 * afterTextChanged goes to the view's onAfterTextChanged hook. onTextChanged goes to the listener
 * registered with setListener, if any.
 */
package app.ui.form;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class InputTextWatcher
        implements TextWatcher {

    public final InputFieldView owner;

    public InputTextWatcher(InputFieldView owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.onAfterTextChanged(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.owner.editText.hasFocus() && TextUtils.isEmpty(this.owner.editText.getText())) {
            new StringBuilder().append(this.owner.getPrefix()).append(this.owner.getIdSuffix());
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The listener is read twice; with none registered, the change is not forwarded.
        if (InputFieldView.getListener(this.owner) != null) {
            InputFieldView.getListener(this.owner).onTextChanged(this.owner.editText, charSequence.toString());
        }
    }
}
