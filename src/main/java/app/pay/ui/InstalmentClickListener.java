package app.pay.ui;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

import app.pay2.JsonUtil;

/**
 * The promotion row of the card-read pay form: the row's tag (a JSONObject) names the command and
 * the value that fetch its options. A non-empty errMsg in the tag is shown instead.
 */
public final class InstalmentClickListener implements View.OnClickListener {
    public final PayFormView owner;

    public InstalmentClickListener(PayFormView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JSONObject tag = (JSONObject) view.getTag();
        String errorMessage = JsonUtil.optString(tag, "errMsg");
        if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
            PayFormView.requestOptions(this.owner, JsonUtil.optString(tag, "action"), JsonUtil.optString(tag, "value"));
        } else {
            PayFormView.showNotice(this.owner, errorMessage);
        }
    }
}
