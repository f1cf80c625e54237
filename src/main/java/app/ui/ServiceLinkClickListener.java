/*
 * Link handler inside the luck draw view. A click passes the stored url, with an empty title, to
 * submitData on the owner's outer view. The index and title from the constructor play no part in
 * the submitted values.
 */
package app.ui;

import android.view.View;

import app.pay2.ParamKeys;

public final class ServiceLinkClickListener implements View.OnClickListener {
    public final LuckDrawDialog.LuckDrawView owner;
    public final String url;
    public final String title;
    public final int index;

    public ServiceLinkClickListener(LuckDrawDialog.LuckDrawView owner, int index, String title, String url) {
        super();
        this.owner = owner;
        this.index = index;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void onClick(final View v) {
        final String[] paramNames = ParamKeys.paramPosName;
        owner.outer.submitData("", url);
    }
}
