/*
 * Handles the coupon button of a CouponInput in two modes. When the host's action is enabled, it
 * checks that the code is 8 to 32 ASCII letters or digits. It then builds a JSON object holding
 * either the field's JSON pair and button action, or a localized error message, attaches it to the
 * clicked view as its tag and passes the view to every select listener. Otherwise it clears the
 * text, marks the coupon inactive and notifies every "more" listener.
 */
package app.ui.form;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import app.payment.text.LocaleStrings;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitClickListener2 implements View.OnClickListener {
    public final CouponInput host;

    public SubmitClickListener2(final CouponInput host) {
        this.host = host;

    }

    @Override
    public void onClick(View v) {
        if (CouponInput.isActionEnabled(host)) {
            final JSONObject jo = new JSONObject();
            try {
                if (!TextUtils.isEmpty(host.getText())) {
                    if (host.getText().matches("[A-Za-z0-9]{8,32}")) {
                        host.setActive(true);
                        jo.put("value", host.toJson());
                        jo.put("action", CouponInput.getButtonAction(host));
                    } else {
                        jo.put("errMsg", String.format(LocaleStrings.instance.enterCorrectField, LocaleStrings.instance.reductionCoupon));
                    }
                } else {
                    jo.put("errMsg", String.format(LocaleStrings.instance.fieldEmpty, LocaleStrings.instance.reductionCoupon));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Select listeners get the result only through this tag, so it must be set before the
            // loop.
            v.setTag(jo);
            final ArrayList<View.OnClickListener> listeners = CouponInput.getOnSelectListeners(host);
            for (final View.OnClickListener listener : listeners) {
                listener.onClick(v);
            }
        } else {
            host.editText.clear();
            host.setActive(false);
            final ArrayList<View.OnClickListener> listeners = CouponInput.getOnMoreListeners(host);
            for (final View.OnClickListener listener : listeners) {
                listener.onClick(v);
            }

        }
    }
}
