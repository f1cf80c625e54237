/*
 * Tracks the binding to the remote service. On connect it marks the client bound, stores the
 * binder as a TsmServiceStub interface and posts message 0 to the client's handler. On disconnect
 * it clears both and posts 1; these are the two codes ServiceEventHandler switches on.
 */
package tsm.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class KeyboardServiceConnection implements ServiceConnection {
  public final TsmClient manager;

  public KeyboardServiceConnection(TsmClient client) {
    manager = client;
  }

  @Override
  public final synchronized void onServiceConnected(ComponentName componentname, IBinder ibinder) {
    TsmClient.setBound(manager, true);
    TsmClient.setRemoteService(manager, TsmServiceStub.asInterface(ibinder));
    // The message is posted after the flag and service are set, so code run for it sees the new
    // state.
    TsmClient.getHandler(manager).sendEmptyMessage(0);
  }

  @Override
  public final synchronized void onServiceDisconnected(ComponentName componentname) {
    TsmClient.setBound(manager, false);
    TsmClient.setRemoteService(manager, null);
    TsmClient.getHandler(manager).sendEmptyMessage(1);
  }
}
