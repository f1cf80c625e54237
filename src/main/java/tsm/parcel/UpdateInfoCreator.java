/*
 * Rebuilds UpdateInfo from a Parcel by delegating to the UpdateInfo(Parcel) constructor, which
 * owns the read order; newArray allocates an UpdateInfo array of length i with null elements.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.UpdateInfo;

public final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {
    @Override // android.os.Parcelable.Creator
    public final UpdateInfo createFromParcel(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final UpdateInfo[] newArray(int i) {
        return new UpdateInfo[i];
    }
}
