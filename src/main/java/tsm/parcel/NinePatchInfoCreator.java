/*
 * Reconstructs NinePatchInfo from a Parcel through the NinePatchInfo(Parcel) constructor, which
 * does all the reading; newArray allocates a NinePatchInfo array of length i with every element
 * null.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.NinePatchInfo;

public final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
    @Override // android.os.Parcelable.Creator
    public final NinePatchInfo createFromParcel(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final NinePatchInfo[] newArray(int i) {
        return new NinePatchInfo[i];
    }
}
