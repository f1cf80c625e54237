package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's GetAppStatus request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetAppStatusRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAppStatusRequestParams> CREATOR = new Parcelable.Creator<GetAppStatusRequestParams>() {
        @Override
        public GetAppStatusRequestParams createFromParcel(Parcel in) {
            return new GetAppStatusRequestParams(in);
        }

        @Override
        public GetAppStatusRequestParams[] newArray(int size) {
            return new GetAppStatusRequestParams[size];
        }
    };
    private AppID appId;

    public GetAppStatusRequestParams() {
    }

    public GetAppStatusRequestParams(Parcel in) {
        super(in);
        this.appId = in.readParcelable(AppID.class.getClassLoader());
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appId, flags);
    }
}
