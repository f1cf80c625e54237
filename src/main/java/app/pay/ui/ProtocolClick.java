package app.pay.ui;

import android.view.View;

/**
 * The user-protocol link of the tap-card page: hides the keyboard and opens the protocol's title
 * and URL in the web page (page 14).
 */
public final class ProtocolClick implements View.OnClickListener {
    public final NfcPayView owner;

    public ProtocolClick(NfcPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NfcPayView.cardPanelOf(this.owner).hideKeyboard();
        this.owner.hideKeyboard();
        new StringBuilder().append(NfcPayView.getPageTag(this.owner)).append("_open_user_protocol");
        this.owner.submitData(NfcPayView.agreementViewOf(this.owner).getHrefTitle(), NfcPayView.agreementViewOf(this.owner).getHrefUrl());
    }
}
