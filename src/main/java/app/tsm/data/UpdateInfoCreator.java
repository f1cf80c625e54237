/*
 * Parcelable creator that rebuilds an UpdateInfo through its Parcel constructor and allocates
 * typed arrays for unparcelling lists.
 */
package app.tsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.data.UpdateInfo;

public final class UpdateInfoCreator
    implements Parcelable.Creator
{

    public UpdateInfoCreator()
    {
    }

    @Override
    public UpdateInfo createFromParcel(Parcel parcel)
    {
        return new UpdateInfo(parcel);
    }

    @Override
    public UpdateInfo[] newArray(int i)
    {
        // Slots start as null, and a negative size throws.
        return new UpdateInfo[i];
    }
}
