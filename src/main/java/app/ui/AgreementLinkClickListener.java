/*
 * On click, asks the owning ContentView to submit the url fixed at construction, using the
 * localized learnAccountPay string as its title.
 */
package app.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

public final class AgreementLinkClickListener implements View.OnClickListener {
    public final ContentView owner;
    public final String url;

    public AgreementLinkClickListener(ContentView owner, String url) {
        super();
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(final View v) {
        owner.submitData(LocaleStrings.instance.learnAccountPay, url);
    }
}
