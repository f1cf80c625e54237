/*
 * Passes TsmServiceClient connection events to a SeChannelClient: a disconnect is logged and
 * forwarded to forwardNotify with false, while a connect is logged and then calls setAmountRaw on
 * that client.
 */
package app.uppay.tsm;

import android.util.Log;

import app.pay2.LogUtil;

import app.tsm.client.TsmServiceClient;

public final class TsmServiceListener implements TsmServiceClient.ConnectionListener {
    public final SeChannelClient service;

    public TsmServiceListener(SeChannelClient service) {
        this.service = service;
    }

    @Override
    public final void onDisconnected() {
        Log.e("uppay", "TsmService disconnected.");
        SeChannelClient.forwardNotify(this.service, false);
        return;
    }

    @Override
    public final void onConnected() {
        LogUtil.logError("uppay", "TsmService connected.");
        SeChannelClient.setAmountRaw(this.service);
        return;
    }
}
