package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's GetTransElements request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetTransElementsRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetTransElementsRequestParams> CREATOR = new Parcelable.Creator<GetTransElementsRequestParams>() {
        @Override
        public GetTransElementsRequestParams createFromParcel(Parcel in) {
            return new GetTransElementsRequestParams(in);
        }

        @Override
        public GetTransElementsRequestParams[] newArray(int size) {
            return new GetTransElementsRequestParams[size];
        }
    };
    private AppID field1;
    private String field2;

    public GetTransElementsRequestParams() {
    }

    public GetTransElementsRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readParcelable(AppID.class.getClassLoader());
        this.field2 = in.readString();
    }

    public AppID getAppId() {
        return this.field1;
    }

    public void setAppId(AppID value) {
        this.field1 = value;
    }

    public String getTransType() {
        return this.field2;
    }

    public void setTransType(String value) {
        this.field2 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.field1, flags);
        dest.writeString(this.field2);
    }
}
