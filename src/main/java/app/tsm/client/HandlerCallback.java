package app.tsm.client;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the client's connection listeners on the main thread: message 0 (posted by
 * TsmServiceConnection when the service connects) calls onConnected, message 1 onDisconnected.
 */
public final class HandlerCallback implements Handler.Callback {
    public final TsmServiceClient client;

    public HandlerCallback(TsmServiceClient client) {
        this.client = client;
    }

    @Override
    public final synchronized boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                TsmServiceClient.fireConnected(this.client);
                return true;
            case 1:
                TsmServiceClient.fireDisconnected(this.client);
                return true;
            default:
                // Other codes are left to the Handler itself.
                return false;
        }
    }
}
