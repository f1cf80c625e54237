package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the secure element's applet list: the applet's detail and its status.
 */
public class SeAppListItem implements Parcelable {
    public static final Parcelable.Creator<SeAppListItem> CREATOR = new tsm.parcel.SeAppListItemCreator();
    private AppDetail appDetail;
    private String status;

    public SeAppListItem() {
    }

    public SeAppListItem(AppDetail appDetail, String status) {
        this.appDetail = appDetail;
        this.status = status;
    }

    public SeAppListItem(Parcel in) {
        this.appDetail = in.readParcelable(AppDetail.class.getClassLoader());
        this.status = in.readString();
    }

    public AppDetail getAppDetail() {
        return this.appDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appDetail, flags);
        dest.writeString(this.status);
    }
}
