/*
 * Rebuilds Amount objects from a Parcel by handing the parcel to the Amount(Parcel) constructor,
 * and newArray returns an array of i null slots.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.Amount;

public final class AmountCreator implements Parcelable.Creator<Amount> {
    @Override // android.os.Parcelable.Creator
    public final Amount createFromParcel(Parcel parcel) {
        return new Amount(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Amount[] newArray(int i) {
        return new Amount[i];
    }
}
