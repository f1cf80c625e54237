package com.unionpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.payment.text.LocaleStrings;
import webbridge.AppInfoHandler;
import webbridge.GetInfoHandler;
import webbridge.PayResultHandler;
import webbridge.WebViewJsBridge;

/**
 * The web variant of the pay activity. Started with the extras "url" (the pay page the "wap"
 * configuration names), "tn" (the order number) and "mode", it shows the page with tn and mode
 * added to its query in a WebView joined to Java by WebViewJsBridge. The page calls the handlers
 * registered here by name: "getInfo" (a stored value), "appInfo" (checks an app download entry),
 * "getDeviceInfo" (the device's data) and "payResult", which ends the activity with the pay
 * result in the extra pay_result, as the pay activity does.
 */
public class UPPayWapActivity extends Activity {

    /** The bridge between the page and the handlers below. */
    public WebViewJsBridge bridge;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        bridge = new WebViewJsBridge(this, webView, null);
        bridge.registerHandler("getInfo", new GetInfoHandler(this));
        bridge.registerHandler("appInfo", new AppInfoHandler(this));
        bridge.registerHandler("payResult", new PayResultHandler(this));
        bridge.registerHandler("getDeviceInfo", new DeviceInfoHandler(this));
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // no page to show: the notice says so, and back ends the pay as cancelled
            runOnUiThread(new ShowPageErrorTask(this));
            return;
        }
        webView.loadUrl(Uri.parse(url).buildUpon()
                .appendQueryParameter("tn", String.valueOf(getIntent().getStringExtra("tn")))
                .appendQueryParameter("mode", String.valueOf(getIntent().getStringExtra("mode")))
                .build().toString());
    }

    /**
     * The reply a handler sends back to the page: {"code":code,"msg":msg,"data":data}, where code
     * "0" is success and "1" an error (its msg tells which); a null data is left out.
     */
    public static String buildReply(String code, String msg, String data) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("code", code);
            reply.put("msg", msg);
            reply.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reply.toString();
    }

    /**
     * Ends the pay with the page's result: the extra pay_result carries resultCode ("success",
     * "fail" or "cancel") and result_data the page's data, back to the activity that started it.
     */
    public static void finishWithResult(UPPayWapActivity activity, String resultCode, String resultData) {
        Intent data = new Intent();
        data.putExtra("pay_result", resultCode);
        data.putExtra("result_data", resultData);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    /**
     * The notice dialog the activity shows, null before it was shown.
     */
    public static Dialog getDialog(UPPayWapActivity activity) {
        return activity.dialog;
    }

    /**
     * Shows the notice that the pay page could not be loaded; its one button (DismissDialogListener) closes it.
     */
    static final class ShowPageErrorTask implements Runnable {

        public final UPPayWapActivity activity;

        ShowPageErrorTask(UPPayWapActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (LocaleStrings.instance == null) {
                LocaleStrings.init();
            }
            LocaleStrings strings = LocaleStrings.instance;
            activity.dialog = new AlertDialog.Builder(activity)
                    .setTitle(Html.fromHtml(strings.tip))
                    .setMessage(Html.fromHtml(strings.pageErrorText))
                    .setPositiveButton(Html.fromHtml(strings.confirm), new DismissDialogListener(this))
                    .create();
            activity.dialog.show();
        }
    }
}
