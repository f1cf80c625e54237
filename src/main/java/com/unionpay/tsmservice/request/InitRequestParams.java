package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's Init request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class InitRequestParams extends RequestParams {
    public static final Parcelable.Creator<InitRequestParams> CREATOR = new Parcelable.Creator<InitRequestParams>() {
        @Override
        public InitRequestParams createFromParcel(Parcel in) {
            return new InitRequestParams(in);
        }

        @Override
        public InitRequestParams[] newArray(int size) {
            return new InitRequestParams[size];
        }
    };
    private String field1;

    public InitRequestParams() {
    }

    public InitRequestParams(Parcel in) {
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
