package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's CloseChannel request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class CloseChannelRequestParams extends RequestParams {
    public static final Parcelable.Creator<CloseChannelRequestParams> CREATOR = new CloseChannelRequestParamsCreator();
    private String channel;

    public CloseChannelRequestParams() {
    }

    public CloseChannelRequestParams(Parcel in) {
        super(in);
        this.channel = in.readString();
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channel);
    }
}
