/*
 * Forwards a click on the send-message control to the owning countdown input's callback, passing
 * the owner itself to onResult; clicks do nothing while no callback is set.
 */
package app.ui.form;

import android.view.View;

public final class SendMessageClickListener implements View.OnClickListener {

	public final CountdownInput owner;

	public SendMessageClickListener(CountdownInput owner) {
		this.owner = owner;
	}

	@Override
    public final void onClick(View view) {
        if (CountdownInput.getCallback(owner) != null) {
            new StringBuilder().append(owner.getPrefix()).append("_click_get_msg");
            CountdownInput.getCallback(owner).onResult(owner);
        }
    }
}
