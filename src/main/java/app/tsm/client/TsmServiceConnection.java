/*
 * Forwards Android service binding events to a TsmServiceClient. On connect it marks the client
 * bound, stores the interface that TsmService.Stub.asInterface builds from the binder, and posts
 * message 0 to the client's main handler.
 */
package app.tsm.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class TsmServiceConnection
        implements ServiceConnection {
    public final TsmServiceClient tsmClient;

    public TsmServiceConnection(TsmServiceClient client) {
        this.tsmClient = client;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name,
                                                                   IBinder service) {
        TsmServiceClient.setServiceBound(tsmClient, true);
        TsmServiceClient.setRemoteService(tsmClient, TsmService.Stub.asInterface(service));

        // State is updated before posting, so the handler sees the new interface.
        TsmServiceClient.getMainHandler(tsmClient).sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        // Clears the flag and interface, then posts message 1 to the handler.
        TsmServiceClient.setServiceBound(tsmClient, false);
        TsmServiceClient.setRemoteService(tsmClient, null);

        TsmServiceClient.getMainHandler(tsmClient).sendEmptyMessage(1);
    }
}
