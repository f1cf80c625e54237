/*
 * Turns the two message codes into static TsmClient notifications: 0 for connected and 1 for
 * disconnected.
 */
package tsm.client;

import android.os.Handler;
import android.os.Message;

public final class ServiceEventHandler implements Handler.Callback {
  public final TsmClient manager;

  public ServiceEventHandler(TsmClient client) {
    manager = client;
  }

  @Override
  public final synchronized boolean handleMessage(Message message) {
    // Any other code returns false, so the Handler's own handleMessage gets the message.
    switch (message.what) {
      default:
        return false;

      case 0:
        TsmClient.notifyConnected();
        return true;

      case 1:
        TsmClient.notifyDisconnected();
        break;
    }
    return true;
  }
}
