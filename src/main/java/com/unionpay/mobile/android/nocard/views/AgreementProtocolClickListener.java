package com.unionpay.mobile.android.nocard.views;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.AgreementDialog;

public final class AgreementProtocolClickListener implements View.OnClickListener {

    public final AgreementDialog owner;

    public AgreementProtocolClickListener(AgreementDialog parent) {
        this.owner = parent;
    }

    @Override
    public final void onClick(View view) {
        // Hides the SMS fields' keyboard and this window's soft keyboard before opening the
        // agreement's title and URL as a web page.
        AgreementDialog.getSmsView(this.owner).hideKeyboard();
        ((InputMethodManager) this.owner.context.getSystemService("input_method")).hideSoftInputFromWindow(this.owner.getWindowToken(), 0);
        String str = this.owner.pageTag;
        this.owner.submitData(AgreementDialog.getAgreementView(this.owner).getHrefTitle(), AgreementDialog.getAgreementView(this.owner).getHrefUrl());
    }
}
