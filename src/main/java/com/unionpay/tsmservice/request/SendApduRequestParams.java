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
    private String field1;
    private String field2;

    public SendApduRequestParams() {
    }

    public SendApduRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readString();
        this.field2 = in.readString();
    }

    public String getChannel() {
        return this.field1;
    }

    public void setChannel(String value) {
        this.field1 = value;
    }

    public String getApdu() {
        return this.field2;
    }

    public void setApdu(String value) {
        this.field2 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.field1);
        dest.writeString(this.field2);
    }
}
