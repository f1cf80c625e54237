/*
 * Reads a JSONObject stored as the clicked view's tag, then either shows its errMsg or sends its
 * action and value through LoginPayView.sendRequest.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import app.pay2.JsonUtil;

import org.json.JSONObject;

public final class TagClickListener2 implements View.OnClickListener {

    public final LoginPayView owner;

    public TagClickListener2(LoginPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // A tag that is not a JSONObject makes this cast throw ClassCastException.
        JSONObject tag = (JSONObject) view.getTag();
        String errMsg = JsonUtil.optString(tag, "errMsg");
        // A non-empty errMsg wins: it is shown and no request is sent.
        if ((errMsg != null) && (!TextUtils.isEmpty(errMsg))) {
            owner.showMessage(errMsg);
            return;
        }
        String action = JsonUtil.optString(tag, "action");
        String value = JsonUtil.optString(tag, "value");
        LoginPayView.sendRequest(owner, action, value);
    }
}
