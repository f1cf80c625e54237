/*
 * Parcelable creator that rebuilds a SeAppDetail through its Parcel constructor and allocates
 * typed arrays for unparcelling lists.
 */
package app.tsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.data.SeAppDetail;

public final class SeAppDetailCreator implements Parcelable.Creator
{

    public SeAppDetailCreator()
    {
    }

    @Override
    public SeAppDetail createFromParcel(Parcel parcel)
    {
        return new SeAppDetail(parcel);
    }

    @Override
    public SeAppDetail[] newArray(int i)
    {
        // Slots start as null, and a negative size throws.
        return new SeAppDetail[i];
    }
}
