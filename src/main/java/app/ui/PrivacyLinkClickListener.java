/*
 * Link handler owned by LoginPayView. A click submits the url stored at construction, with the
 * localized learnAccountPay string as its title.
 */
package app.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final LoginPayView owner;
    public final String url;

    public PrivacyLinkClickListener(LoginPayView owner, String url) {
        super();
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(final View v) {
        owner.submitData(LocaleStrings.instance.learnAccountPay, url);
    }
}
