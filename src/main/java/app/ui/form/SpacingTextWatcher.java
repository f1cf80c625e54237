/*
 * Formats a CardNumberField's text into groups of four separated by spaces as the user types. If a
 * single space is being deleted, onTextChanged also drops the character before that space. It then
 * rebuilds the spacing, writes the text back and places the cursor at its mapped position, capped
 * at 23. The updating flag is cleared around the write so the nested callback from setText returns
 * at once.
 */
package app.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

public final class SpacingTextWatcher implements TextWatcher {

    private boolean spaceDeleted;
    private boolean updating;
    private int cursorPosition;
    public final CardNumberField owner;

    public SpacingTextWatcher(CardNumberField owner) {
        this.owner = owner;
        updating = true;
        spaceDeleted = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (count == 1 && after == 0 && s.charAt(start) == ' ') {
            spaceDeleted = true;
        }
    }

    /**
     * Inserts spaces after every four characters from the passed text.
     */
    private String wireText(CharSequence text, int cursor) {
        int len = text.length();
        StringBuffer result = new StringBuffer();
        int readSpaces = 0;
        for (int i = 0; i < len; i++) {
            char next = text.charAt(i);
            if (next != ' ') {
                readSpaces++;
                // readSpaces counts non-space characters, and a space goes before the 5th, 9th,
                // 13th and later ones, so 12345678 becomes 1234 5678.
                if (0 != i && (readSpaces & 3) == 1) {
                    result.append(' ');
                }

            }
            if (i == cursor) cursorPosition = result.length();
            if (next != ' ') result.append(next);

        }
        if (cursor == len) {
            cursorPosition = result.length();
        }
        return result.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!updating) { // against recursion
            return;
        }

        if (spaceDeleted) {
            // Deleting the space in 1234 5 leaves 12345 with start 4; dropping index 3 gives 1235.
            CharSequence head = s.subSequence(0, start - 1);
            if (start < s.length()) { // not last character?
                s = head.toString() + s.subSequence(start, s.length());
            } else {
                s = head;
            }
            start -= 1;
            spaceDeleted = false;
        }
        updating = false;
        String wireText = wireText(s, start + count);
        owner.editText.setText(wireText);
        owner.editText.setSelection(cursorPosition > 23 ? 23 : cursorPosition);
        updating = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
