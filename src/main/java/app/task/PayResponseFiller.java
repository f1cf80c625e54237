package app.task;

import app.model2.AppConfig;
import app.pay2.JsonUtil;

import org.json.JSONObject;

/**
 * Fills the result page's fields (page 8) from the reply of a successful pay query, in two
 * parts: the pay summary, then the extra block.
 */
public final class PayResponseFiller {

    private PayResponseFiller() {
    }

    /**
     * "discount_info" (text of the form prefix&lt;type#amount&gt;suffix), "pay_info" and "card_info"
     * (the two summary lines).
     */
    public static void fillPayInfo(JSONObject json, AppConfig model) {
        model.tokenType = JsonUtil.optString(json, "discount_info");
        model.accessToken = JsonUtil.optString(json, "pay_info");
        model.refreshToken = JsonUtil.optString(json, "card_info");
    }

    /**
     * "extra_flag" ("0" shows the extra block) and "extra_info" (its text).
     */
    public static void fillPayExtra(JSONObject json, AppConfig model) {
        model.errorDetail = JsonUtil.optString(json, "extra_flag");
        model.sessionKey = JsonUtil.optString(json, "extra_info");
    }
}
