/*
 * Parcelable creator that rebuilds a MessageDetail through its Parcel constructor and allocates
 * typed arrays for unparcelling lists.
 */
package app.tsm.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.data.MessageDetail;

public final class MessageDetailCreator implements Parcelable.Creator
{

    public MessageDetailCreator()
    {
    }

    @Override
    public MessageDetail createFromParcel(Parcel parcel)
    {
        return new MessageDetail(parcel);
    }

    @Override
    public MessageDetail[] newArray(int i)
    {
        // Slots start as null, and a negative size throws.
        return new MessageDetail[i];
    }
}
