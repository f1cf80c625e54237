/*
 * Defines a binder interface for a device ID service with three string-returning calls, plus the
 * usual stub and proxy pair. Callers obtain an implementation through Stub.asInterface, which
 * returns the local object when the binder lives in this process and otherwise wraps it in Proxy.
 * Proxy packs the interface token and any argument into a parcel, sends a blocking transaction
 * numbered 1, 2 or 3, and reads back an exception header and then a string. Stub.onTransact
 * unpacks the same codes in the same order and calls the matching method, so the codes and
 * descriptor must agree on both sides.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getAppId(String str) throws RemoteException;

    String getDeviceId() throws RemoteException;

    String getPackageId(String appId) throws RemoteException;

    abstract class Stub extends Binder implements DeviceIdService {
        /**
         * Both sides must use this exact descriptor, because enforceInterface on the receiving
         * side rejects parcels whose token differs.
         */
        public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
        /**
         * These codes match the literals used in onTransact and in Proxy, and changing one without
         * the others routes calls to the wrong method.
         */
        public static final int TRANSACTION_getAppId = 2;
        public static final int TRANSACTION_getDeviceId = 1;
        public static final int TRANSACTION_getPackageId = 3;

        public Stub() {
            // Registering itself lets queryLocalInterface in asInterface return this object for
            // callers in the same process, so no parcels are used.
            this.attachInterface(this, "com.samsung.android.deviceidservice.IDeviceIdService");
        }

        public static DeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
             IInterface anInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            // The type check keeps a local object of another type registered under the same
            // descriptor from being cast; in that case, and for any remote binder, a Proxy is
            // returned.
            if (anInterface != null && anInterface instanceof DeviceIdService) {
                return (DeviceIdService) anInterface;
            } else {
                return new Stub.Proxy(binder);
            }
        }

        @Override
        public boolean onTransact(int transactCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            // Codes 1, 2 and 3 go to getDeviceId, getAppId and getPackageId, and other codes fall
            // through to Binder's default handling.
            if (transactCode != 1) {
                if (transactCode != 2) {
                    if (transactCode != 3) {
                        // The reply is the descriptor with no exception header.
                        if (transactCode != IBinder.INTERFACE_TRANSACTION) {
                            return super.onTransact(transactCode, data, reply, flags);
                        } else {
                            reply.writeString("com.samsung.android.deviceidservice.IDeviceIdService");
                            return true;
                        }
                    } else {
                        // Checks the token, reads the single string argument in the order Proxy
                        // wrote it, then writes an empty exception header before the result so
                        // that Proxy's readException passes.
                        data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                        result = this.getPackageId(data.readString());
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                } else {
                    data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    result = this.getAppId(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
            } else {
                data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                result = this.getDeviceId();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements DeviceIdService {
            /**
             * The binder that every call of this proxy transacts against.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.samsung.android.deviceidservice.IDeviceIdService";
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Parcels come from a shared pool and are recycled in finally even when transact
                // throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();

                String result;
                try {
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flags 0 makes this a blocking two-way call, so the reply is filled when
                    // transact returns, and readException rethrows any exception the remote side
                    // reported before the result is read.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    result = obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }

                return result;
            }

            @Override
            public String getAppId(String packageId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();

                String result;
                try {
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // The argument goes after the token, matching the order in which onTransact
                    // reads them.
                    obtain.writeString(packageId);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    result = obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }

                return result;
            }

            @Override
            public String getPackageId(String appId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();

                String result;
                try {
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Same layout as getAppId, differing only in transaction code 3.
                    obtain.writeString(appId);
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    result = obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }

                return result;
            }
        }
    }
}
