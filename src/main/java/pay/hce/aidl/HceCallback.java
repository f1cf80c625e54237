/*
 * Declares the callback interface passed into BankService calls: onResult with two strings under
 * code 1 and onStatus with one string under code 2. Proxy sends each call as a blocking
 * transaction, and Stub receives it, checks the token and dispatches to the subclass's methods.
 * Because Stub attaches itself at construction, asInterface hands back the Stub directly within
 * its own process.
 */
package pay.hce.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HceCallback extends IInterface
{
    /**
     * Subclasses implement onResult and onStatus; the object itself is the Binder sent across,
     * because asBinder returns this.
     */
    public static abstract class Stub extends Binder
        implements HceCallback
    {
        public static final class Proxy
            implements HceCallback
        {

            public final IBinder asBinder()
            {
                return remote;
            }

            public final void onStatus(String s)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCECallback");
                    parcel.writeString(s);
                    // Flags 0 makes the caller wait until the receiver's onStatus has returned.
                    remote.transact(2, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public final void onResult(String s, String s1)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCECallback");
                    // The two strings are written in parameter order to match the receiver's
                    // reads.
                    parcel.writeString(s);
                    parcel.writeString(s1);
                    remote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            private IBinder remote;

            public Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }


        public Stub()
        {
            // Registers this object for the descriptor so queryLocalInterface returns it and
            // asInterface skips the Proxy in-process.
            attachInterface(this, "com.unionpay.mobile.android.hce.service.IHCECallback");
        }

        public static HceCallback asInterface(IBinder ibinder)
        {
            if (ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.mobile.android.hce.service.IHCECallback");
            // Any other binder, including one from another process, is wrapped in a Proxy.
            if (iinterface != null && (iinterface instanceof HceCallback))
                return (HceCallback)iinterface;
            else
                return new Proxy(ibinder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            // Answered with the descriptor.
            case IBinder.INTERFACE_TRANSACTION: 
                parcel1.writeString("com.unionpay.mobile.android.hce.service.IHCECallback");
                return true;

            case 1:
                parcel.enforceInterface("com.unionpay.mobile.android.hce.service.IHCECallback");
                // Java evaluates the two readString calls left to right, so the first string
                // written becomes s and the second becomes s1.
                onResult(parcel.readString(), parcel.readString());
                parcel1.writeNoException();
                return true;

            case 2:
                parcel.enforceInterface("com.unionpay.mobile.android.hce.service.IHCECallback");
                onStatus(parcel.readString());
                // Breaks to the shared writeNoException below, so both codes get the same reply
                // header.
                break;

            default:
                // Unrecognised codes are left to the Binder superclass.
                return super.onTransact(i, parcel, parcel1, j);
            }
            parcel1.writeNoException();
            return true;
        }
    }


    public abstract void onResult(String s, String s1)
        throws RemoteException;

    public abstract void onStatus(String s)
        throws RemoteException;
}
