package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetAppList request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetAppListRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAppListRequestParams> CREATOR = new Parcelable.Creator<GetAppListRequestParams>() {
        @Override
        public GetAppListRequestParams createFromParcel(Parcel in) {
            return new GetAppListRequestParams(in);
        }

        @Override
        public GetAppListRequestParams[] newArray(int size) {
            return new GetAppListRequestParams[size];
        }
    };
    private String field1;
    private String[] field2;

    public GetAppListRequestParams() {
    }

    public GetAppListRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readString();
        this.field2 = in.createStringArray();
    }

    public String OooO0o() {
        return this.field1;
    }

    public void OooO0oo(String value) {
        this.field1 = value;
    }

    public String[] OooO0oO() {
        return this.field2;
    }

    public void OooO(String[] value) {
        this.field2 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.field1);
        dest.writeStringArray(this.field2);
    }
}
