package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's AppLock request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AppLockRequestParams extends RequestParams {
    public static final Parcelable.Creator<AppLockRequestParams> CREATOR = new Parcelable.Creator<AppLockRequestParams>() {
        @Override
        public AppLockRequestParams createFromParcel(Parcel in) {
            return new AppLockRequestParams(in);
        }

        @Override
        public AppLockRequestParams[] newArray(int size) {
            return new AppLockRequestParams[size];
        }
    };
    private AppID appId;

    public AppLockRequestParams() {
    }

    public AppLockRequestParams(Parcel in) {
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
