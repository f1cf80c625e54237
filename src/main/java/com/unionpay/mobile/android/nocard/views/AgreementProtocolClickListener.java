package com.unionpay.mobile.android.nocard.views;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.AgreementDialog;

public final class AgreementProtocolClickListener implements View.OnClickListener {

    public final AgreementDialog OooooOO;

    public AgreementProtocolClickListener(AgreementDialog parent) {
        this.OooooOO = parent;
    }

    @Override
    public final void onClick(View view) {
        // Hides the SMS fields' keyboard and this window's soft keyboard before opening the
        // agreement's title and URL as a web page.
        AgreementDialog.getSmsView(this.OooooOO).hideKeyboard();
        ((InputMethodManager) this.OooooOO.context.getSystemService("input_method")).hideSoftInputFromWindow(this.OooooOO.getWindowToken(), 0);
        AgreementDialog current = this.OooooOO;
        String str = current.pageTag;
        current.submitData(AgreementDialog.getAgreementView(current).getHrefTitle(), AgreementDialog.getAgreementView(this.OooooOO).getHrefUrl());
    }
}
