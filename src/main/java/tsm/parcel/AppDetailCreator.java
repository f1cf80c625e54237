/*
 * Recreates AppDetail instances during unparceling by passing the Parcel to the AppDetail(Parcel)
 * constructor; newArray allocates an AppDetail array of length i whose slots start null.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.AppDetail;

public final class AppDetailCreator implements Parcelable.Creator<AppDetail> {
    @Override // android.os.Parcelable.Creator
    public final AppDetail createFromParcel(Parcel parcel) {
        return new AppDetail(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final AppDetail[] newArray(int i) {
        return new AppDetail[i];
    }
}
