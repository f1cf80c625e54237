package app.uppay.tsm;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import tsm.ipc.TsmConnection;

/**
 * Connection to the wallet's TSM service: on connect it stores the service in the client, drops
 * the pending connect timeout and reports success; on disconnect the service is cleared.
 */
public final class TsmServiceConnection implements ServiceConnection {
    public final TsmPluginClient client;

    public TsmServiceConnection(TsmPluginClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        TsmPluginClient.setConnection(this.client, TsmConnection.Stub.asInterface(service));
        TsmPluginClient.getHandler(this.client).removeMessages(1);
        TsmPluginClient.dispatchResult(this.client, true);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        TsmPluginClient.setConnection(this.client, null);
    }
}
