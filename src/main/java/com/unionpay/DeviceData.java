package com.unionpay;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import app.devinfo.DeviceInfo;

/**
 * The device's data the web pay page asks for through the bridge.
 */
final class DeviceData {

    private DeviceData() {
    }

    /**
     * The device's data as JSON: "imei", "imsi", "mac", "phone" and "radio" (each "" when it can't
     * be read), and, when withLocation is true, "location" as "latitude,longitude" ("" when no
     * position is known).
     */
    static String toJson(UPPayWapActivity activity, boolean withLocation) {
        JSONObject info = new JSONObject();
        try {
            info.put("imei", text(DeviceInfo.getImei(activity)));
            info.put("imsi", DeviceInfo.getImsi(activity));
            info.put("mac", DeviceInfo.getMacAddress(activity));
            info.put("phone", text(DeviceInfo.getPhoneNumber(activity)));
            info.put("radio", text(DeviceInfo.getRadioVersion()));
            if (withLocation) {
                Location location = DeviceInfo.getLastLocation(activity);
                info.put("location", location == null ? "" : location.getLatitude() + "," + location.getLongitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
