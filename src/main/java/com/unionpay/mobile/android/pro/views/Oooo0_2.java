package com.unionpay.mobile.android.pro.views;

import android.os.Bundle;

import java.util.HashMap;

final class Oooo0_2 implements Runnable {

    public final OooO00o_2 Oooooo0;
    public final String OooooOO;
    public final HashMap OooooOo;

    public Oooo0_2(OooO00o_2 parent, String str, HashMap hashMap) {
        this.Oooooo0 = parent;
        this.OooooOO = str;
        this.OooooOo = hashMap;
    }

    @Override
    public final void run() {
        OooO00o_2 current = this.Oooooo0;
        String str = this.OooooOO;
        // o00000Oo runs on this thread before the bundle is built from str and the map.
        OooO00o_2.o00000Oo(current);
        Bundle bundle = current.OoooOO0(str, this.OooooOo);
        // Posts the result as message 0, with a null bundle posted as a null object.
        OooO00o_2.o00000o0(this.Oooooo0).sendMessage(OooO00o_2.o00000o0(this.Oooooo0).obtainMessage(0, bundle == null ? null : bundle));
    }
}
