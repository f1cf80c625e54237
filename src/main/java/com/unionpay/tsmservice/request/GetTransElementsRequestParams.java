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
    private AppID appId;
    private String transType;

    public GetTransElementsRequestParams() {
    }

    public GetTransElementsRequestParams(Parcel in) {
        super(in);
        this.appId = in.readParcelable(AppID.class.getClassLoader());
        this.transType = in.readString();
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    public String getTransType() {
        return this.transType;
    }

    public void setTransType(String value) {
        this.transType = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appId, flags);
        dest.writeString(this.transType);
    }
}
