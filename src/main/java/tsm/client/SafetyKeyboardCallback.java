/*
 * Binder interface that delivers keyboard events: opened, closed, reset, status codes and tap
 * coordinates. Every method may throw RemoteException.
 */
package tsm.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface SafetyKeyboardCallback extends IInterface {
  void onClickAt(float x, float y) throws RemoteException;

  void onKeyboardClosed() throws RemoteException;

  void onKeyboardOpened() throws RemoteException;

  void onKeyboardReset() throws RemoteException;

  void onStatusChanged(int status) throws RemoteException;
}
