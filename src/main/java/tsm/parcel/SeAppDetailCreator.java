/*
 * Creates SeAppDetail objects from a Parcel by calling the SeAppDetail(Parcel) constructor, which
 * decides what is read and in what order; newArray returns i null SeAppDetail slots.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.SeAppDetail;

public final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
    @Override // android.os.Parcelable.Creator
    public final SeAppDetail createFromParcel(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final SeAppDetail[] newArray(int i) {
        return new SeAppDetail[i];
    }
}
