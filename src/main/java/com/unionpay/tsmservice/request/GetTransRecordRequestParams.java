package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's GetTransRecord request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetTransRecordRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetTransRecordRequestParams> CREATOR = new Parcelable.Creator<GetTransRecordRequestParams>() {
        @Override
        public GetTransRecordRequestParams createFromParcel(Parcel in) {
            return new GetTransRecordRequestParams(in);
        }

        @Override
        public GetTransRecordRequestParams[] newArray(int size) {
            return new GetTransRecordRequestParams[size];
        }
    };
    private AppID appId;

    public GetTransRecordRequestParams() {
    }

    public GetTransRecordRequestParams(Parcel in) {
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
