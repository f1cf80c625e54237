/*
 * Click handler that closes the InstalmentSelector's popup when one exists; if the popup is null,
 * the click does nothing.
 */
package app.ui.form;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final InstalmentSelector host;

    public DismissClickListener2(final InstalmentSelector host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (null != InstalmentSelector.getPopup(host)) InstalmentSelector.getPopup(host).dismiss();
    }
}
