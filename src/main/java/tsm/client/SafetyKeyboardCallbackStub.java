/*
 * Binder-side base class for receiving keyboard events. Subclasses implement the
 * SafetyKeyboardCallback methods, and onTransact decodes each incoming transaction code into a
 * call to one of them. asInterface returns the local object when the binder lives in this process,
 * and otherwise wraps it in SafetyKeyboardCallbackProxy.
 */
package tsm.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SafetyKeyboardCallbackStub extends Binder implements SafetyKeyboardCallback {
    public SafetyKeyboardCallbackStub() {
        // Registering the descriptor lets queryLocalInterface find this object for callers in the
        // same process.
        attachInterface(this, "com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
    }

    public static SafetyKeyboardCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
        // A local interface of another type also gets the proxy, rather than a failed cast.
        return (iInterface == null || !(iInterface instanceof SafetyKeyboardCallback)) ? new SafetyKeyboardCallbackProxy(binder) : (SafetyKeyboardCallback) iInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 5 map to opened, closed, status changed, click and reset. Each case first
        // checks the descriptor, and enforceInterface throws SecurityException on a mismatch.
        switch (code) {
            case 1:
                data.enforceInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
                onKeyboardOpened();
                break;
            case 2:
                data.enforceInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
                onKeyboardClosed();
                break;
            case 3:
                data.enforceInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
                onStatusChanged(data.readInt());
                break;
            case 4:
                data.enforceInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
                // Java evaluates arguments left to right, so x is read before y, in the order the
                // floats were written.
                onClickAt(data.readFloat(), data.readFloat());
                break;
            case 5:
                data.enforceInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
                onKeyboardReset();
                break;
            // Answers a descriptor query with the interface name, without checking data or writing
            // an exception header.
            case 1598968902:
                reply.writeString("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // Each handled call replies with a no-exception header and returns true.
        reply.writeNoException();
        return true;
    }
}
