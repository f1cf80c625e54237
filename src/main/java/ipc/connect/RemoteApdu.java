/*
 * Declares a Binder interface for a remote APDU channel: transmit sends a request string with an
 * int type and returns a reply string. Three other calls register an InitCallback, close the
 * channel and set a timeout. RemoteApduStub is the receiving side and dispatches transaction codes
 * 1 to 4 to those methods after checking the interface token. RemoteApduProxy is the calling side
 * and writes arguments in the order the stub reads them. asInterface chooses between the local
 * object and a new proxy. Every proxy call blocks until the reply arrives and rethrows remote
 * exceptions through readException.
 */
package ipc.connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteApdu extends IInterface {
    String transmit(String req, int type) throws RemoteException;

    void registerCallback(InitCallback callback) throws RemoteException;

    void close() throws RemoteException;

    void setTimeout(int mills) throws RemoteException;

    public static abstract class RemoteApduStub extends Binder implements RemoteApdu {
        private static final String DESCRIPTOR = "com.unionpay.mobile.tsm.connect.IRemoteApdu";
        /**
         * The code numbers follow their own order, not the order the methods are declared in; the
         * stub and proxy rely on these exact values.
         */
        public static final int TRANSACTION_transmit = 1;
        public static final int TRANSACTION_setTimeout = 2;
        public static final int TRANSACTION_close = 3;
        public static final int TRANSACTION_registerCallback = 4;

        public RemoteApduStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local match avoids marshalling, and any other binder becomes
         * a proxy.
         */
        public static RemoteApdu asInterface(IBinder binder) {
            if (null == binder) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if ((null != iin) && (iin instanceof RemoteApdu)) {
                return (RemoteApdu) iin;
            }
            return new RemoteApdu.RemoteApduStub.RemoteApduProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    // The string is read before the int, matching the proxy's write order;
                    // swapping either side corrupts both arguments.
                    String result = this.transmit(data.readString(), data.readInt());
                    reply.writeNoException();
                    // The result follows the no-exception marker, which is the order in which the
                    // proxy reads them.
                    reply.writeString(result);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setTimeout(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    this.close();
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a strong binder and is rebuilt through
                    // InitCallbackStub.asInterface; a null binder yields a null callback.
                    this.registerCallback(InitCallback.InitCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Replies with the descriptor only.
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

        public static class RemoteApduProxy implements RemoteApdu {

            private IBinder remote;

            public RemoteApduProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public String transmit(String req, int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(req);
                    data.writeInt(type);
                    // Flags 0 make this a blocking call, so a slow remote side stalls the calling
                    // thread until it replies.
                    this.remote.transact(TRANSACTION_transmit, data, reply, 0);
                    reply.readException();
                    // The reply string is read only after readException has confirmed no remote
                    // error.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(InitCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the stub turns back into
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_close, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally frees both parcels even if the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTimeout(int mills) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The value goes across unchanged as an int; no range is checked on this side.
                    data.writeInt(mills);
                    this.remote.transact(TRANSACTION_setTimeout, data, reply, 0);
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
