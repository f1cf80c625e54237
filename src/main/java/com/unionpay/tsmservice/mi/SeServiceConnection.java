/*
 * Mirrors the bound service's lifecycle into TsmSeManager. On connect it sets the connected flag
 * and stores the binder wrapped as a service interface; on disconnect it clears both. Each event
 * is then posted to the manager's handler as message 0 or 1.
 */
package com.unionpay.tsmservice.mi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Service Connection.
 *
 */
final class SeServiceConnection implements ServiceConnection {
    public final TsmSeManager manager;

    /**
     * Constructor.
     *
     * @param tsmSeManager
     *            TsmSeManager instance
     */
    public SeServiceConnection(TsmSeManager tsmSeManager) {
        manager = tsmSeManager;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName className, IBinder service) {
        TsmSeManager.setConnected(manager, true);
        TsmSeManager.setService(manager, com.unionpay.tsmservice.mi.SeServiceStub.asInterface(service));
        // Sent only after the flag and service are stored, so the handler sees the updated state.
        TsmSeManager.getHandler(manager).sendEmptyMessage(0);
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        TsmSeManager.setConnected(manager, false);
        TsmSeManager.setService(manager, null);
        TsmSeManager.getHandler(manager).sendEmptyMessage(1);
    }
}
