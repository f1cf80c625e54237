package com.sand.cashier.bridge;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import webbridge.ConfigStore;

/**
 * What the cashier page's jsCallNativeToUnionPay(msg) reaches (UrlWebActivity looks it up by
 * reflection): it starts the pay of the order msg carries, for request code 10 on the activity
 * that called it, whose onActivityResult gets the result extra pay_result.
 */
public class TaskBridge {

    /**
     * msg is {"tn":"order number","mode":"00"} ("mode" may be left out: "00", production), or the
     * order number alone.
     */
    public void startUnionPay(Context context, String msg) {
        String tn = msg;
        String mode = "00";
        try {
            JSONObject json = new JSONObject(msg);
            tn = json.getString("tn");
            mode = json.optString("mode", mode);
        } catch (Exception e) {
            // not JSON: msg is the order number itself
        }
        ConfigStore.startPay((Activity) context, tn, mode);
    }
}
