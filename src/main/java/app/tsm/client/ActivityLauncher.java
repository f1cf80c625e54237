package app.tsm.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Lets the TSM service start an activity in this app (its safety keyboard page): the app side
 * starts the given package and class with the flags and extras.
 */
public interface ActivityLauncher extends IInterface {

    void startActivity(String pkg, String cls, int flags, Bundle extras) throws RemoteException;

    /**
     * Binder side. Transaction 1 is startActivity.
     */
    public static abstract class Stub extends Binder implements ActivityLauncher {
        private static final String DESCRIPTOR = "com.unionpay.tsmservice.IActivityLauncher";
        static final int TRANSACTION_startActivity = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ActivityLauncher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ActivityLauncher) {
                return (ActivityLauncher) iin;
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
                case TRANSACTION_startActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    String cls = data.readString();
                    int launchFlags = data.readInt();
                    this.startActivity(pkg, cls, launchFlags, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ActivityLauncher {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void startActivity(String pkg, String cls, int launchFlags, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeString(cls);
                    data.writeInt(launchFlags);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(TRANSACTION_startActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
