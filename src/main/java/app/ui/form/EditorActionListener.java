/*
 * Editor action handler held by an input field; returning false leaves every action to the
 * editor's default handling.
 */
package app.ui.form;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener{

	public EditorActionListener(InputFieldView owner) {
		this.owner = owner;
	}
	
	public final InputFieldView owner;
	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}
}
