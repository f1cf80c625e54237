package com.unionpay.mobile.android.nocard.views;

import android.view.View;

final class AgreeClickListener implements View.OnClickListener {

    public final OooOo_2 OooooOO;

    public AgreeClickListener(OooOo_2 parent) {
        this.OooooOO = parent;
    }

    @Override
    public final void onClick(View view) {
        // Ignores the click while Oooo() holds, before any state changes.
        if (this.OooooOO.Oooo()) {
            return;
        }
        OooOo_2.OoooOO0(this.OooooOO).OooOo();
        o00OooO0.Oooo000_2.OooO00o_2 checkResult = OooOo_2.OoooOO0(this.OooooOO).OooOOo();
        // A failed check shows its message through OooOOOo and stops.
        if (!checkResult.OooO0O0()) {
            this.OooooOO.OooOOOo(checkResult.OooO0O0);
            return;
        }
        // A present o000oOoO that fails OooO0oO shows its own message and stops.
        if (OooOo_2.o000oOoO(this.OooooOO) != null && !OooOo_2.o000oOoO(this.OooooOO).OooO0oO()) {
            OooOo_2 current = this.OooooOO;
            current.OooOOOo(OooOo_2.o000oOoO(current).OooO0Oo());
            return;
        }
        String str = checkResult.OooO0O0;
        // Runs only after both checks pass.
        this.OooooOO.OooooOo.OooO0OO(o00OoO0.OooOO0O_2.o000O.OoooOO0);
        this.OooooOO.OoooooO.OooOoo0(str);
        OooOo_2.OoooOOO(this.OooooOO);
    }
}
