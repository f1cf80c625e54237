/*
 * Declares a Binder interface with two argument-free callbacks, one for success and one for
 * failure. InitCallbackStub is the receiving side: its constructor registers the object under the
 * descriptor, and onTransact turns codes 1 and 2 into onSuccess and onFailure after checking the
 * interface token. asInterface returns the local object when the binder lives in this process;
 * otherwise it wraps the binder in an InitCallbackProxy. The proxy sends each call as a blocking
 * transaction and rethrows any exception reported by the other side. RemoteApdu's registerCallback
 * carries such a binder across and rebuilds it here with asInterface.
 */
package ipc.connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InitCallback
        extends IInterface {

    void onSuccess() throws RemoteException;

    void onFailure() throws RemoteException;

    static abstract class InitCallbackStub
            extends Binder
            implements InitCallback {

        /**
         * Both sides must use the same string; enforceInterface rejects a parcel whose token
         * differs.
         */
        private static final String DESCRIPTOR = "com.unionpay.mobile.tsm.connect.IInitCallback";
        public static final int TRANSACTION_onSuccess = 1;
        public static final int TRANSACTION_onFailure = 2;

        public InitCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local match skips marshalling, and any other binder is
         * wrapped in a proxy.
         */
        public static InitCallback asInterface(IBinder binder) {
            if (null == binder) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if ((null != iin) && (iin instanceof InitCallback)) {
                return (InitCallback) iin;
            }
            return new InitCallback.InitCallbackStub.InitCallbackProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The case values must match TRANSACTION_onSuccess and TRANSACTION_onFailure used by
            // the proxy.
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess();
                    // Writing the no-exception marker lets the proxy's readException return
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    onFailure();
                    reply.writeNoException();
                    return true;
                }
                // Answers descriptor queries without checking an interface token.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default:
                    break;
            }
            // Unrecognised codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class InitCallbackProxy
                implements InitCallback {
            private IBinder remote;

            public InitCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public void onSuccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(InitCallbackStub.DESCRIPTOR);
                    // Flags 0 make the call synchronous, so it blocks until the stub has replied.
                    this.remote.transact(InitCallbackStub.TRANSACTION_onSuccess, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onFailure() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(InitCallbackStub.DESCRIPTOR);
                    this.remote.transact(InitCallbackStub.TRANSACTION_onFailure, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
