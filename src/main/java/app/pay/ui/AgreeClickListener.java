package app.pay.ui;

import android.view.View;

/**
 * The user-protocol link of the card-read pay form: hides the keyboard and opens the protocol's
 * title and URL in the web page (page 14).
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final PayFormView owner;

    public AgreeClickListener(PayFormView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PayFormView.getPromotionList(this.owner).hideKeyboard();
        this.owner.hideKeyboard();
        new StringBuilder().append(PayFormView.pageTagOf(this.owner)).append("_open_user_protocol");
        this.owner.submitData(PayFormView.getAgreeProtocolView(this.owner).getHrefTitle(), PayFormView.getAgreeProtocolView(this.owner).getHrefUrl());
    }
}
