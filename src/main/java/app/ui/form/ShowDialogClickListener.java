package app.ui.form;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final InstalmentSelector host;

    public ShowDialogClickListener(final InstalmentSelector host) {
        this.host = host;
    }


    @Override
    public void onClick(View v) {
        // Calls createDialog on every click and shows what it returns.
        InstalmentSelector.createDialog(host).show();
    }
}
