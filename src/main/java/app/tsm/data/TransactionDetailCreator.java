/*
 * Parcelable creator that rebuilds a TransactionDetail through its Parcel constructor and
 * allocates typed arrays for unparcelling lists.
 */
package app.tsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.data.TransactionDetail;

public final class TransactionDetailCreator
    implements Parcelable.Creator
{

    public TransactionDetailCreator()
    {
    }

    @Override
    public TransactionDetail createFromParcel(Parcel parcel)
    {
        return new TransactionDetail(parcel);
    }

    @Override
    public TransactionDetail[] newArray(int i)
    {
        // Slots start as null, and a negative size throws.
        return new TransactionDetail[i];
    }
}
