package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's OpenChannel request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class OpenChannelRequestParams extends RequestParams {
    public static final Parcelable.Creator<OpenChannelRequestParams> CREATOR = new Parcelable.Creator<OpenChannelRequestParams>() {
        @Override
        public OpenChannelRequestParams createFromParcel(Parcel in) {
            return new OpenChannelRequestParams(in);
        }

        @Override
        public OpenChannelRequestParams[] newArray(int size) {
            return new OpenChannelRequestParams[size];
        }
    };
    private String aid;

    public OpenChannelRequestParams() {
    }

    public OpenChannelRequestParams(Parcel in) {
        super(in);
        this.aid = in.readString();
    }

    public String getAid() {
        return this.aid;
    }

    public void setAid(String value) {
        this.aid = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.aid);
    }
}
