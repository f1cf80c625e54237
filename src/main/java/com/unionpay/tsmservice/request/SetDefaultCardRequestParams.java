package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's SetDefaultCard request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class SetDefaultCardRequestParams extends RequestParams {
    public static final Parcelable.Creator<SetDefaultCardRequestParams> CREATOR = new Parcelable.Creator<SetDefaultCardRequestParams>() {
        @Override
        public SetDefaultCardRequestParams createFromParcel(Parcel in) {
            return new SetDefaultCardRequestParams(in);
        }

        @Override
        public SetDefaultCardRequestParams[] newArray(int size) {
            return new SetDefaultCardRequestParams[size];
        }
    };
    private String field1;

    public SetDefaultCardRequestParams() {
    }

    public SetDefaultCardRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readString();
    }

    public String OooO0o() {
        return this.field1;
    }

    public void OooO0oO(String value) {
        this.field1 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.field1);
    }
}
