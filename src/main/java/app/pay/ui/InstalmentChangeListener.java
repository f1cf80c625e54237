package app.pay.ui;

import android.view.View;

/**
 * The promotion tip of the card-read pay form: the tag (a String) is the command that is sent,
 * with the retries reset and no uuid yet; a "01" answer resends it with the uuid it returns.
 */
public final class InstalmentChangeListener implements View.OnClickListener {
    public final PayFormView owner;

    public InstalmentChangeListener(PayFormView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String command = (String) view.getTag();
        PayFormView.setAuthToken(this.owner, command);
        PayFormView.resetResendRetries(this.owner);
        PayFormView.startVerify(this.owner, command, "");
    }
}
