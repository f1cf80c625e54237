/*
 * Restores TransactionDetail objects during unparceling by giving the whole Parcel to the
 * TransactionDetail(Parcel) constructor; newArray creates a TransactionDetail array of length i
 * whose elements all start null.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.TransactionDetail;

public final class TransactionDetailCreator implements Parcelable.Creator<TransactionDetail> {
    @Override // android.os.Parcelable.Creator
    public final TransactionDetail createFromParcel(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final TransactionDetail[] newArray(int i) {
        return new TransactionDetail[i];
    }
}
