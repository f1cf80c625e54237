package com.unionpay.mobile.android.nocard.views;

import android.view.View;

/**
 * Click handler that checks the owner's input and then either shows an error or submits. It stops
 * when owner.Oooo() is true and shows the message of the first failed check through OooOOOo.
 * Otherwise it passes the checked value on and calls OoooOOO.
 */
final class AgreeClickListener implements View.OnClickListener {

    public final OooOo_2 owner;

    public AgreeClickListener(OooOo_2 parent) {
        this.owner = parent;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.Oooo()) {
            return;
        }
        // OooOo runs on the same object before OooOOo produces the check result.
        OooOo_2.OoooOO0(this.owner).OooOo();
        o00OooO0.Oooo000_2.OooO00o_2 checkResult = OooOo_2.OoooOO0(this.owner).OooOOo();
        if (!checkResult.OooO0O0()) {
            this.owner.OooOOOo(checkResult.OooO0O0);
            return;
        }
        // A null second checker counts as passing.
        if (OooOo_2.o000oOoO(this.owner) != null && !OooOo_2.o000oOoO(this.owner).OooO0oO()) {
            this.owner.OooOOOo(OooOo_2.o000oOoO(this.owner).OooO0Oo());
            return;
        }
        String str = checkResult.OooO0O0;
        this.owner.OooooOo.OooO0OO(o00OoO0.OooOO0O_2.o000O.OoooOO0);
        this.owner.OoooooO.OooOoo0(str);
        OooOo_2.OoooOOO(this.owner);
    }
}
