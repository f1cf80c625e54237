/*
 * Bridge handler that answers any request with the activity's device data as JSON, wrapped by
 * buildReply with code "0" and "success"; the incoming string is not read.
 */
package com.unionpay;

import webbridge.BridgeHandler;
import webbridge.ResponseCallback;

final class DeviceInfoHandler implements BridgeHandler {

    public final UPPayWapActivity activity;

    public DeviceInfoHandler(UPPayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(String str, ResponseCallback callback) {
        String result = DeviceData.toJson(this.activity, true);
        // A null callback skips the reply, but toJson still runs.
        if (callback != null) {
            callback.onResult(UPPayWapActivity.buildReply("0", "success", result));
        }
    }
}
