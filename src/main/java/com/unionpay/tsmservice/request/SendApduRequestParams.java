package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's SendApdu request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class SendApduRequestParams extends RequestParams {
    public static final Parcelable.Creator<SendApduRequestParams> CREATOR = new Parcelable.Creator<SendApduRequestParams>() {
        @Override
        public SendApduRequestParams createFromParcel(Parcel in) {
            return new SendApduRequestParams(in);
        }

        @Override
        public SendApduRequestParams[] newArray(int size) {
            return new SendApduRequestParams[size];
        }
    };
    private String channel;
    private String apdu;

    public SendApduRequestParams() {
    }

    public SendApduRequestParams(Parcel in) {
        super(in);
        this.channel = in.readString();
        this.apdu = in.readString();
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    public String getApdu() {
        return this.apdu;
    }

    public void setApdu(String value) {
        this.apdu = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channel);
        dest.writeString(this.apdu);
    }
}
