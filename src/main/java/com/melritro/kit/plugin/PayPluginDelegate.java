package com.melritro.kit.plugin;

import android.app.Activity;
import android.content.Intent;

import com.pay.nft.paytypelibrary.activity.UrlWebActivity;
import com.pay.nft.paytypelibrary.base.OrderInfo;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Handles channel "com.melritro/sd_pay_plugin". "pay" opens the web cashier on the URL it is
 * given; its reply waits until the cashier closes.
 */
public class PayPluginDelegate {

    /** Request code of the cashier started by "pay". */
    static final int REQUEST_PAY = 100;

    private Activity activity;

    private MethodChannel.Result pendingResult;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /** Drops the activity and any reply still waiting for the cashier. */
    public void release() {
        activity = null;
        pendingResult = null;
    }

    public void handle(MethodCall call, MethodChannel.Result result) {
        if ("pay".equals(call.method)) {
            pendingResult = result;
            Intent intent = new Intent(activity, UrlWebActivity.class);
            intent.putExtra("url", (String) call.arguments);
            activity.startActivityForResult(intent, REQUEST_PAY);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Answers the waiting "pay" call: with the returned OrderInfo's fields when the cashier ended
     * with RESULT_OK, otherwise with null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PAY || pendingResult == null) {
            return;
        }
        MethodChannel.Result result = pendingResult;
        pendingResult = null;
        if (resultCode != Activity.RESULT_OK) {
            result.success(null);
            return;
        }
        OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
        Map<String, Object> reply = new HashMap<>();
        reply.put("accountPaySuccess", orderInfo.getAccountPaySuccess());
        reply.put("h5PayResAction", orderInfo.getH5PayResAction());
        result.success(reply);
    }
}
