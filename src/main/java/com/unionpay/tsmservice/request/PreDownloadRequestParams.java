package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's PreDownload request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class PreDownloadRequestParams extends RequestParams {
    public static final Parcelable.Creator<PreDownloadRequestParams> CREATOR = new Parcelable.Creator<PreDownloadRequestParams>() {
        @Override
        public PreDownloadRequestParams createFromParcel(Parcel in) {
            return new PreDownloadRequestParams(in);
        }

        @Override
        public PreDownloadRequestParams[] newArray(int size) {
            return new PreDownloadRequestParams[size];
        }
    };
    private Bundle params;

    public PreDownloadRequestParams() {
    }

    public PreDownloadRequestParams(Parcel in) {
        super(in);
        this.params = in.readBundle();
    }

    public Bundle getParams() {
        return this.params;
    }

    public void setParams(Bundle value) {
        this.params = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(this.params);
    }
}
