/*
 * Unparcels AppStatus values by forwarding the Parcel to the AppStatus(Parcel) constructor, so the
 * reading order is set there; newArray gives an AppStatus array of size i, all null.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.AppStatus;

public final class AppStatusCreator implements Parcelable.Creator<AppStatus> {
    @Override // android.os.Parcelable.Creator
    public final AppStatus createFromParcel(Parcel parcel) {
        return new AppStatus(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final AppStatus[] newArray(int i) {
        return new AppStatus[i];
    }
}
