package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's AppDataUpdate request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AppDataUpdateRequestParams extends RequestParams {
    public static final Parcelable.Creator<AppDataUpdateRequestParams> CREATOR = new Parcelable.Creator<AppDataUpdateRequestParams>() {
        @Override
        public AppDataUpdateRequestParams createFromParcel(Parcel in) {
            return new AppDataUpdateRequestParams(in);
        }

        @Override
        public AppDataUpdateRequestParams[] newArray(int size) {
            return new AppDataUpdateRequestParams[size];
        }
    };
    private AppID appId;

    public AppDataUpdateRequestParams() {
    }

    public AppDataUpdateRequestParams(Parcel in) {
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
