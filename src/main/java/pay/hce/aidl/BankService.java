/*
 * Declares a two-call Binder interface, query and subscribe, with a client half and a server half.
 * Proxy writes the interface token and arguments into a Parcel and transacts with code 1 or 2.
 * Stub.onTransact reads them back in the same order, calls the implementation, then writes the
 * reply. asInterface chooses between a local object and a new Proxy.
 */
package pay.hce.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BankService extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends Binder implements BankService {
        /**
         * Client half: wraps a remote IBinder and turns each call into one transaction.
         */
        public static final class Proxy implements BankService {
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * Blocks until the server replies, since flags 0 makes a two-way call. readException
             * rethrows a failure reported by the server before the returned string is read, and
             * the finally block recycles both Parcels even when transact throws.
             */
            public String query(String appId, String refData, HceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    data.writeString(appId);
                    data.writeString(refData);
                    // A null callback is sent as a null binder, which the server's asInterface
                    // turns back into null.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the same pattern under code 2 and returns no value; readException is still
             * needed to surface a server-side failure.
             */
            public void subscribe(String appId, String access_nfc_table_data, String version, HceCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    _data.writeString(appId);
                    _data.writeString(access_nfc_table_data);
                    _data.writeString(version);
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Unlike HceCallback.Stub, this constructor does not call attachInterface, so
         * queryLocalInterface on this Stub finds nothing and asInterface wraps even a local
         * instance in a Proxy. Subclasses also have to supply asBinder themselves.
         */
        public Stub() {
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            
            switch (code) {
                case 1:
                    String appId;
                    String refData;
                    HceCallback callback;

                    // Throws SecurityException when the caller's token differs from this
                    // descriptor; the reads that follow must match the Proxy's write order field
                    // for field.
                    data.enforceInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    appId = data.readString();
                    refData = data.readString();
                    callback = HceCallback.Stub.asInterface(data.readStrongBinder());
                    String result = query(appId, refData, callback);
                    // The no-exception header goes before the result so the client's readException
                    // consumes it first.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    String appId2;
                    String access_nfc_table_data;
                    String version;
                    HceCallback callback2;
                    data.enforceInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    appId2 = data.readString();
                    access_nfc_table_data = data.readString();
                    version = data.readString();
                    callback2 = HceCallback.Stub.asInterface(data.readStrongBinder());
                    subscribe(appId2, access_nfc_table_data, version, callback2);
                    reply.writeNoException();
                    return true;
                // Answered with the descriptor.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    return true;
                default:
                    // Other codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static BankService asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy.
            if (binder == null) {
                return null;
            }

            IInterface iin = binder.queryLocalInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");
            if (iin != null && iin instanceof BankService) {
                return (BankService) iin;
            }

            return new Proxy(binder);
        }
    }

    String query(String appId, String refData, HceCallback cb) throws RemoteException;

    void subscribe(String appId, String access_nfc_table_data, String version, HceCallback cb) throws RemoteException;
}
