package app.pay.ui;

import android.view.View;

/**
 * The promotion tip of the tap-card page: the tag (a String) is the command that is sent, with
 * the retries reset and no uuid yet; a "01" answer resends it with the uuid it returns.
 */
public final class InstalmentClick implements View.OnClickListener {
    public final NfcPayView owner;

    public InstalmentClick(NfcPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String command = (String) view.getTag();
        NfcPayView.setNfcCardId(this.owner, command);
        NfcPayView.resetNfcRetries(this.owner);
        NfcPayView.submitUuidOf(this.owner, command, "");
    }
}
