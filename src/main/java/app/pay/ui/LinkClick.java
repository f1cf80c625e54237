package app.pay.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The "go to settings" link of the NFC-off hint: opens the system NFC settings, so the user can
 * switch NFC on and come back to tap the card.
 */
public final class LinkClick implements View.OnClickListener {
    public final NfcPayView owner;

    public LinkClick(NfcPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NfcPayView.enableNfcHint(this.owner);
        NfcPayView.contextOf(this.owner).startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
