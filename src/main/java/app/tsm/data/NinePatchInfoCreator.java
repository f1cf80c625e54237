/*
 * Parcelable creator that rebuilds a NinePatchInfo through its Parcel constructor and allocates
 * typed arrays for unparcelling lists.
 */
package app.tsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.data.NinePatchInfo;

public final class NinePatchInfoCreator
    implements Parcelable.Creator
{

    public NinePatchInfoCreator()
    {
    }

    @Override
    public NinePatchInfo createFromParcel(Parcel parcel)
    {
        return new NinePatchInfo(parcel);
    }

    @Override
    public NinePatchInfo[] newArray(int i)
    {
        // Slots start as null, and a negative size throws.
        return new NinePatchInfo[i];
    }
}
