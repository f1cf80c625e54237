package tsm.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.unionpay.client3.tsm.SeAppInfo;

/**
 * Interface of the wallet's TSM service: sends one APDU (hex) to a secure element and returns
 * the response (hex), and lists the secure element's applets.
 */
public interface TsmConnection extends IInterface {

    String invokeCommand(int seType, String hexApdu, int timeout) throws RemoteException;

    SeAppInfo[] getAppInfos(int seType) throws RemoteException;

    /**
     * Binder side. Transaction 1 is invokeCommand, 2 is getAppInfos.
     */
    public static abstract class Stub extends Binder implements TsmConnection {
        private static final String DESCRIPTOR = "com.unionpay.client3.tsm.ITsmConnection";
        static final int TRANSACTION_invokeCommand = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getAppInfos = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static TsmConnection asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof TsmConnection) {
                return (TsmConnection) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_invokeCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    int seType = data.readInt();
                    String apdu = data.readString();
                    String result = this.invokeCommand(seType, apdu, data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getAppInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    SeAppInfo[] result = this.getAppInfos(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedArray(result, Parcelable_WRITE_RETURN_VALUE);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final int Parcelable_WRITE_RETURN_VALUE = android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE;

        private static class Proxy implements TsmConnection {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String invokeCommand(int seType, String hexApdu, int timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(seType);
                    data.writeString(hexApdu);
                    data.writeInt(timeout);
                    this.remote.transact(TRANSACTION_invokeCommand, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SeAppInfo[] getAppInfos(int seType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(seType);
                    this.remote.transact(TRANSACTION_getAppInfos, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArray(SeAppInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
