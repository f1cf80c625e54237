package com.unionpay.mobile.android.pro.views;

import android.os.Bundle;

import java.util.HashMap;

final class QueryTask implements Runnable {

    public final OooO00o_2 owner;
    public final String action;
    public final HashMap params;

    public QueryTask(OooO00o_2 parent, String str, HashMap hashMap) {
        this.owner = parent;
        this.action = str;
        this.params = hashMap;
    }

    @Override
    public final void run() {
        OooO00o_2 current = this.owner;
        String str = this.action;
        // o00000Oo runs on this thread before the bundle is built from str and the map.
        OooO00o_2.o00000Oo(current);
        Bundle bundle = current.OoooOO0(str, this.params);
        // Posts the result as message 0, with a null bundle posted as a null object.
        OooO00o_2.o00000o0(this.owner).sendMessage(OooO00o_2.o00000o0(this.owner).obtainMessage(0, bundle == null ? null : bundle));
    }
}
