package com.unionpay.mobile.android.pro.views;

import android.view.View;

final class PaymentConfirmClickListener implements View.OnClickListener {

    public final OooO00o_2 owner;

    public PaymentConfirmClickListener(OooO00o_2 parent) {
        this.owner = parent;
    }

    @Override
    public final void onClick(View view) {
        // Ignores the click while oo0o0Oo holds.
        if (OooO00o_2.oo0o0Oo(this.owner)) {
            return;
        }
        OooO00o_2.o00Oo0(this.owner).OooOo();
        // When o0O0O00 holds, o000OOo replaces the check and the submission.
        if (OooO00o_2.o0O0O00(this.owner)) {
            OooO00o_2.o000OOo(this.owner);
            return;
        }
        // Does nothing unless OooOOOo is set.
        if (OooO00o_2.o000000(this.owner).OooOOOo != null) {
            o00OooO0.PaymentConfirmClickListener.OooO00o_2 checkResult = OooO00o_2.o00Oo0(this.owner).OooO0oO();
            // A failed check passes its message to o00oO0O, and none of the steps below run.
            if (!checkResult.OooO0O0()) {
                OooO00o_2.o00oO0O(this.owner, checkResult.OooO0O0);
                return;
            }
            OooO00o_2.o000000O(this.owner);
            OooO00o_2.o000000o(this.owner);
            OooO00o_2.o00000O0(this.owner).OooO0OO(o00OoO0.OooOO0O_2.o000O.OoooOO0);
            OooO00o_2.o00000O(this.owner);
            this.owner.Ooooo00(OooO00o_2.o00000OO(this.owner).OooOOOo);
        }
    }
}
