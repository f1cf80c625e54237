/*
 * Unparcels VirtualCardInfo by passing the Parcel to the VirtualCardInfo(Parcel) constructor,
 * which performs every read; newArray returns a VirtualCardInfo array of size i whose slots are
 * all null.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.VirtualCardInfo;

public final class VirtualCardInfoCreator implements Parcelable.Creator<VirtualCardInfo> {
    @Override // android.os.Parcelable.Creator
    public final VirtualCardInfo createFromParcel(Parcel parcel) {
        return new VirtualCardInfo(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final VirtualCardInfo[] newArray(int i) {
        return new VirtualCardInfo[i];
    }
}
