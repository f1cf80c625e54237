package com.unionpay.mobile.android.nocard.views;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class Oooo0_2 implements View.OnClickListener {

    public final OooOo_2 OooooOO;

    public Oooo0_2(OooOo_2 parent) {
        this.OooooOO = parent;
    }

    @Override
    public final void onClick(View view) {
        // Runs OooOo and hides this window's soft keyboard before passing both o000oOoO values to
        // OooOOo.
        OooOo_2.OoooOO0(this.OooooOO).OooOo();
        ((InputMethodManager) this.OooooOO.Oooooo.getSystemService("input_method")).hideSoftInputFromWindow(this.OooooOO.getWindowToken(), 0);
        OooOo_2 current = this.OooooOO;
        String str = current.o0OO00O;
        current.OooOOo(OooOo_2.o000oOoO(current).OooO0o(), OooOo_2.o000oOoO(this.OooooOO).OooO0o0());
    }
}
