package app.task;

import java.util.ArrayList;
import java.util.Iterator;

import app.model2.AppConfig;
import app.model2.JsonStore;
import app.model2.PayRequest;
import app.model2.TextItem;
import app.model2.TextItemApi;
import app.pay2.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the params of the payment server's replies into AppConfig fields and page requests.
 * Three kinds of reply are read here: the order reply (init, and the user info of a login), the
 * card rules reply that opens the card form (page 6) or the entrust form (page 5), and the dialog
 * a reply may carry instead.
 */
public final class PayResponseParser {

    /**
     * Keys of a card rules reply, in the order of the model fields they fill.
     */
    private static final String[] RULE_KEYS = {"rules", "open_rules", "title", "pan", "pay_button",
            "user_protocol", "remember_card", "area_codes", "pay_cmd", "timeout_msg", "instalment_tip"};

    private PayResponseParser() {
    }

    /**
     * True when a reply carries a dialog ("dialog": {title, msg, buttons[{label, action}, ..]}):
     * its texts go into titleText/bodyText, the button labels into contentType/mimeType and the
     * commands the buttons run into encoding/userAgent. False, and the model untouched, otherwise.
     */
    public static boolean parseResponse(AppConfig model, JSONObject json) {
        JSONObject dialog = JsonUtil.optJSONObject(json, "dialog");
        if (dialog == null) {
            return false;
        }
        JSONArray buttons = JsonUtil.optJSONArray(dialog, "buttons");
        JSONObject left = buttons == null ? null : buttons.optJSONObject(0);
        JSONObject right = buttons == null ? null : buttons.optJSONObject(1);
        model.titleText = JsonUtil.optString(dialog, "title");
        model.bodyText = JsonUtil.optString(dialog, "msg");
        model.contentType = JsonUtil.optString(left, "label");
        model.mimeType = JsonUtil.optString(right, "label");
        model.encoding = JsonUtil.optString(left, "action");
        model.userAgent = JsonUtil.optString(right, "action");
        return true;
    }

    /**
     * The reply's objects (such as "promotion", "instalment" and "promotion_instalment_msgbox")
     * as the request the next page is built with.
     */
    public static PayRequest parseRequest(JSONObject json) {
        JsonStore store = new JsonStore();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                store.put(key, json.opt(key));
            }
        }
        return store;
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /**
     * The user info reply of a user ID login: applied like a login reply, then checked.
     */
    public static int checkUserIdResponse(AppConfig model, JSONObject json) {
        applyResponse(model, json);
        return getResultCode(model, json);
    }

    /**
     * Puts back the card rules saved by parseResult(.., true), so the page below gets its own
     * rules again when the user comes back to it.
     */
    public static void applyPayload(AppConfig model, JSONObject payload) {
        if (payload != null) {
            applyRules(model, payload);
        }
    }

    /**
     * Applies an order reply (init) or a user info reply (login): only the keys present change
     * the model, so a login keeps the order. Keys: "order" (order detail rows {label, value}),
     * "order_info" ({label, value} shown when the detail opens), "page_title", "tip", "notice",
     * "cards" (saved cards {type, name, label, pan, level}), "card_form" (rules of the new-card
     * field), "card_button" ({label, action}: the command a card is sent with), "card_list"
     * ({label}), "user" ({label}: the account login entry), "find_pwd_url" and "register_url"
     * ({label, href}), "bank_list_url", "user_id", "card_error_msg" (the notice for a card that
     * can't be read or can't pay this order).
     */
    public static void applyResponse(AppConfig model, JSONObject json) {
        if (json == null) {
            return;
        }
        if (json.has("order")) {
            model.jsonList = JsonUtil.optJSONArray(json, "order");
        }
        if (json.has("order_info")) {
            model.extras = JsonUtil.optJSONObject(json, "order_info");
        }
        if (json.has("page_title")) {
            model.country = JsonUtil.optString(json, "page_title");
        }
        if (json.has("tip")) {
            model.authKey = JsonUtil.optString(json, "tip");
        }
        if (json.has("notice")) {
            model.originUrl = JsonUtil.optString(json, "notice");
        }
        if (json.has("cards")) {
            JSONArray cards = JsonUtil.optJSONArray(json, "cards");
            model.items = new ArrayList<TextItemApi>();
            for (int i = 0; cards != null && i < cards.length(); i++) {
                JSONObject card = cards.optJSONObject(i);
                model.items.add(new TextItem(JsonUtil.optInt(card, "type"), JsonUtil.optString(card, "name"),
                        JsonUtil.optString(card, "label"), JsonUtil.optString(card, "pan"), JsonUtil.optInt(card, "level")));
            }
            model.retryCount = 0;
        }
        if (json.has("card_form")) {
            model.pageList = JsonUtil.optJSONArray(json, "card_form");
        }
        if (json.has("card_button")) {
            model.settings = JsonUtil.optJSONObject(json, "card_button");
        }
        if (json.has("card_list")) {
            model.adConfig = JsonUtil.optJSONObject(json, "card_list");
        }
        if (json.has("user")) {
            model.userInfo = JsonUtil.optJSONObject(json, "user");
        }
        if (json.has("find_pwd_url")) {
            model.pageInfo = JsonUtil.optJSONObject(json, "find_pwd_url");
        }
        if (json.has("register_url")) {
            model.metaData = JsonUtil.optJSONObject(json, "register_url");
        }
        if (json.has("bank_list_url")) {
            model.title = JsonUtil.optString(json, "bank_list_url");
        }
        if (json.has("user_id")) {
            model.callbackUrl = JsonUtil.optString(json, "user_id");
        }
        if (json.has("card_error_msg")) {
            model.hostName = JsonUtil.optString(json, "card_error_msg");
        }
    }

    /**
     * 0 when there is a reply to go on with, 2 (system error) when there is none.
     */
    public static int getResultCode(AppConfig model, JSONObject json) {
        return json == null ? 2 : 0;
    }

    /**
     * Applies a card rules reply: "rules" (card form fields, page 6), "open_rules" (entrust form
     * fields, page 5), "title", "pan", "pay_button" ({label, action}), "user_protocol" and
     * "remember_card" (check boxes), "area_codes", "pay_cmd", "timeout_msg", "instalment_tip".
     * With keep set the rules in force are first saved in model.payload, for applyPayload when the
     * user comes back. Returns 0, or 2 (system error) when there is no reply.
     */
    public static int parseResult(AppConfig model, JSONObject json, boolean keep) {
        if (json == null) {
            return 2;
        }
        if (keep) {
            model.payload = saveRules(model);
        }
        applyRules(model, json);
        return 0;
    }

    private static void applyRules(AppConfig model, JSONObject json) {
        model.eventList = JsonUtil.optJSONArray(json, RULE_KEYS[0]);
        model.tagList = JsonUtil.optJSONArray(json, RULE_KEYS[1]);
        model.platform = JsonUtil.optString(json, RULE_KEYS[2]);
        model.portText = JsonUtil.optString(json, RULE_KEYS[3]);
        model.appInfo = JsonUtil.optJSONObject(json, RULE_KEYS[4]);
        model.cacheEntry = JsonUtil.optJSONObject(json, RULE_KEYS[5]);
        model.routeInfo = JsonUtil.optJSONObject(json, RULE_KEYS[6]);
        model.filterList = JsonUtil.optJSONArray(json, RULE_KEYS[7]);
        model.payCommand = JsonUtil.optString(json, RULE_KEYS[8]);
        model.prefix = JsonUtil.optString(json, RULE_KEYS[9]);
        model.signature = JsonUtil.optString(json, RULE_KEYS[10]);
    }

    private static JSONObject saveRules(AppConfig model) {
        Object[] values = {model.eventList, model.tagList, model.platform, model.portText, model.appInfo,
                model.cacheEntry, model.routeInfo, model.filterList, model.payCommand, model.prefix, model.signature};
        JSONObject saved = new JSONObject();
        try {
            for (int i = 0; i < RULE_KEYS.length; i++) {
                if (values[i] != null) {
                    saved.put(RULE_KEYS[i], values[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return saved;
    }
}
