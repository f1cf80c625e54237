package com.unionpay;

import webbridge.BridgeHandler;
import webbridge.ResponseCallback;

final class Oooo0_2 implements BridgeHandler {

    public final UPPayWapActivity OooO00o;

    public Oooo0_2(UPPayWapActivity activity) {
        this.OooO00o = activity;
    }

    @Override
    public final void handle(String str, ResponseCallback callback) {
        String result = DeviceData.toJson(this.OooO00o, true);
        // A null callback skips the reply, but toJson still runs.
        if (callback != null) {
            callback.onResult(UPPayWapActivity.buildReply("0", "success", result));
        }
    }
}
