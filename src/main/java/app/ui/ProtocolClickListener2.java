package app.ui;

import android.view.View;

/**
 * Opens the agreement page in a web view, named and addressed by the agreement view.
 */
public final class ProtocolClickListener2 implements View.OnClickListener {

    public final EntrustView entrustView;

    public ProtocolClickListener2(EntrustView view) {
        this.entrustView = view;
    }

    @Override
    public final void onClick(View v) {
        // The SMS code view hides its keyboard before the web page opens over it.
        EntrustView.getSmsCodeView(entrustView).hideKeyboard();
        new StringBuilder().append(entrustView.pageTag).append("_open_user_protocol");
        EntrustView page = entrustView;
        page.submitData(EntrustView.getAgreementView(page).getHrefTitle(),
                EntrustView.getAgreementView(entrustView).getHrefUrl());
    }
}
