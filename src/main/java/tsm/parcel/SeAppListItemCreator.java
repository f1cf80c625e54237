/*
 * Turns a Parcel back into a SeAppListItem via the SeAppListItem(Parcel) constructor, leaving all
 * field reading to it; newArray yields a SeAppListItem array of size i, initially null.
 */
package tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.SeAppListItem;

public final class SeAppListItemCreator implements Parcelable.Creator<SeAppListItem> {
    @Override // android.os.Parcelable.Creator
    public final SeAppListItem createFromParcel(Parcel parcel) {
        return new SeAppListItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final SeAppListItem[] newArray(int i) {
        return new SeAppListItem[i];
    }
}
