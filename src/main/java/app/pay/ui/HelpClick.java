package app.pay.ui;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

import app.pay2.JsonUtil;

/**
 * The promotion row of the tap-card page: the row's tag (a JSONObject) names the command and the
 * value that fetch its options. A non-empty errMsg in the tag is shown instead.
 */
public final class HelpClick implements View.OnClickListener {
    public final NfcPayView owner;

    public HelpClick(NfcPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JSONObject tag = (JSONObject) view.getTag();
        String errorMessage = JsonUtil.optString(tag, "errMsg");
        if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
            NfcPayView.requestOptions(this.owner, JsonUtil.optString(tag, "action"), JsonUtil.optString(tag, "value"));
        } else {
            NfcPayView.toastOf(this.owner, errorMessage);
        }
    }
}
