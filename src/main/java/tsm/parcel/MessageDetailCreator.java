/*
 * Supplies MessageDetail objects to the Parcel machinery: createFromParcel leaves all field
 * reading to the MessageDetail(Parcel) constructor, and newArray returns i null MessageDetail
 * slots.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.MessageDetail;

public final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {
    @Override // android.os.Parcelable.Creator
    public final MessageDetail createFromParcel(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final MessageDetail[] newArray(int i) {
        return new MessageDetail[i];
    }
}
