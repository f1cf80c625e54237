/*
 * Click handler for views tagged with a JSONObject: a non-empty errMsg in the tag is shown on the
 * panel; otherwise the panel requests options using the tag's action and value.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import app.pay2.JsonUtil;

import org.json.JSONObject;

public final class JsonActionClickListener implements View.OnClickListener {
    public final PaymentFormView panel;

    public JsonActionClickListener(PaymentFormView panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view's tag must be a JSONObject; any other tag type throws ClassCastException here.
        JSONObject tag = (JSONObject) view.getTag();
        String errorMessage = JsonUtil.optString(tag, "errMsg");
        // Both a null and an empty errMsg lead to the options request.
        if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
            PaymentFormView.requestOptions(this.panel, JsonUtil.optString(tag, "action"), JsonUtil.optString(tag, "value"));
        } else {
            this.panel.showMessage(errorMessage);
        }
    }
}
