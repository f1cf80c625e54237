package ipc.connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for sending a request string with a type code to a peer and receiving its reply
 * string. It also registers a result callback and controls timeout and closing.
 */
public interface RemoteApdu extends IInterface {
    String transmit(String req, int type) throws RemoteException;

    void registerCallback(InitCallback callback) throws RemoteException;

    void close() throws RemoteException;

    void setTimeout(int mills) throws RemoteException;

    public static abstract class RemoteApduStub extends Binder implements RemoteApdu {
        /**
         * Proxy tokens and stub checks must use the same string, or enforceInterface fails every
         * call.
         */
        private static final String DESCRIPTOR = "com.unionpay.mobile.tsm.connect.IRemoteApdu";
        /**
         * The code numbers do not follow the method order in the interface. Match them by name,
         * and keep the literal case labels in onTransact in step.
         */
        public static final int TRANSACTION_transmit = 1;
        public static final int TRANSACTION_setTimeout = 2;
        public static final int TRANSACTION_close = 3;
        public static final int TRANSACTION_registerCallback = 4;

        public RemoteApduStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static RemoteApdu asInterface(IBinder binder) {
            if (null == binder) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if ((null != localInterface) && (localInterface instanceof RemoteApdu)) {
                return (RemoteApdu) localInterface;
            }
            return new RemoteApdu.RemoteApduStub.RemoteApduProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int i2)
                throws RemoteException {
            switch (i) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the proxy's write order, string then int. Swapping the
                    // order would misread the parcel.
                    String result = this.transmit(data.readString(), data.readInt());
                    reply.writeNoException();
                    // The result follows the no-exception header, mirroring the proxy's
                    // readException and then readString.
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
                    // The incoming binder becomes a local callback or a proxy. A null binder
                    // reaches registerCallback as a null callback.
                    this.registerCallback(InitCallback.InitCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // This is IBinder.INTERFACE_TRANSACTION, which replies with the descriptor only.
                case 1598968902: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default:
                    break;
            }
            return super.onTransact(i, data, reply, i2);
        }

        public static class RemoteApduProxy implements RemoteApdu {

            private IBinder remote;

            public RemoteApduProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public String transmit(String req, int type) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(DESCRIPTOR);
                    // The write order req then type must match the stub's read order.
                    localParcel1.writeString(req);
                    localParcel1.writeInt(type);
                    this.remote.transact(TRANSACTION_transmit, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    // The reply string is returned as the peer wrote it, so it may be null.
                    return localParcel2.readString();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(InitCallback callback) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(DESCRIPTOR);
                    // A null callback travels as a null binder, and the stub turns it back into
                    // null.
                    localParcel1.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(TRANSACTION_registerCallback, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void close() throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_close, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void setTimeout(int mills) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(DESCRIPTOR);
                    // The value is sent unchanged, with no range check on this side.
                    localParcel1.writeInt(mills);
                    this.remote.transact(TRANSACTION_setTimeout, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
