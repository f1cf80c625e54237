package app.uppay.tsm;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 is the 3-second connect timeout TsmPluginClient.initialize posts: when it fires the
 * wallet's service has not connected (a connection removes it), so failure is reported.
 */
public final class ChannelMessageHandler implements Handler.Callback {
    public final TsmPluginClient client;

    public ChannelMessageHandler(TsmPluginClient client) {
        this.client = client;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            TsmPluginClient.dispatchResult(this.client, false);
            return true;
        }
        return false;
    }
}
