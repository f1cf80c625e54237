package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetEncryptData request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetEncryptDataRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetEncryptDataRequestParams> CREATOR = new Parcelable.Creator<GetEncryptDataRequestParams>() {
        @Override
        public GetEncryptDataRequestParams createFromParcel(Parcel in) {
            return new GetEncryptDataRequestParams(in);
        }

        @Override
        public GetEncryptDataRequestParams[] newArray(int size) {
            return new GetEncryptDataRequestParams[size];
        }
    };
    private String field1;
    private int field2;

    public GetEncryptDataRequestParams() {
    }

    public GetEncryptDataRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readString();
        this.field2 = in.readInt();
    }

    public String getToken() {
        return this.field1;
    }

    public void setToken(String value) {
        this.field1 = value;
    }

    public int getType() {
        return this.field2;
    }

    public void setType(int value) {
        this.field2 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.field1);
        dest.writeInt(this.field2);
    }
}
