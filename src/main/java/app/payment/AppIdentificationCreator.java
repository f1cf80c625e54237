/*
 * Rebuilds AppIdentification objects from a parcel by reading two strings, the aid first and the
 * label second, so a parcel must hold them in that order.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.mobile.android.pboctransaction.AppIdentification;

public final class AppIdentificationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        AppIdentification appIdentification = new AppIdentification((byte) 0);
        AppIdentification.setAid(appIdentification, parcel.readString());
        AppIdentification.setLabel(appIdentification, parcel.readString());
        return appIdentification;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppIdentification[size];
    }
}
