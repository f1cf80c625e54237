/*
 * Click handler that passes its phone number field's button action to that field's callback; with
 * no callback set, a click does nothing.
 */
package app.ui.form;

import android.view.View;

/**
 * 跳到切换手机
 */
public final class PhoneChangeListener implements View.OnClickListener {

	public final PhoneNumberField owner;
	
	public PhoneChangeListener(PhoneNumberField owner) {
		this.owner = owner;
	}
	@Override
	public final void onClick(View view) {
		if (PhoneNumberField.getCallback(this.owner) != null) {
			new StringBuilder().append(this.owner.getPrefix()).append("_change_phoneNO");
			PhoneNumberField.getCallback(this.owner).onPhoneSelected(
					PhoneNumberField.getButtonAction(this.owner));
		}
	}

}
