package com.unionpay;

final class Oooo0_2 implements o00Oo0O.o0ooOOo_2 {

    public final UPPayWapActivity OooO00o;

    public Oooo0_2(UPPayWapActivity activity) {
        this.OooO00o = activity;
    }

    @Override
    public final void OooO00o(String str, o00Oo0O.o0OOO0o_2 callback) {
        String result = OooO00o_2.OooO0o0(this.OooO00o, true);
        // A null callback skips the reply, but OooO0o0 still runs.
        if (callback != null) {
            callback.OooO00o(UPPayWapActivity.OooO0OO("0", "success", result));
        }
    }
}
