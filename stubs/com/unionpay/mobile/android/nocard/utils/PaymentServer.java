package com.unionpay.mobile.android.nocard.utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pay.hce.aidl.StandInBankService;

/**
 * Stands in for the payment server the pay engine talks to. It reads the engine's messages
 * {"cmd":..,"params":{..}} and answers in the envelope {"resp":"00","msg":"","cmd":cmd,"params":{..}}
 * from what each message carries: the order of an init, the card form for a card, an SMS code sent,
 * a query number for a payment, the state of a payment for a query. It takes no money: every
 * payment is answered as not paid (query answers resp "21", the order closed unpaid), unless a
 * test's own call of setPaid(true) makes it answer paid. A command it does not know, or a message
 * it cannot read, gets an error envelope (resp "01" or "02").
 * An "hce" gets the HCE bank apps' configs (HCE_VERSION).
 * A typed card number must first be opened for paying without the card: until an "openupgrade"
 * naming it opens it, its "rules" answer the opening form ("open_rules"). Opening moves no money,
 * so the query of an opening answers done whatever setPaid holds.
 */
public final class PaymentServer {
    private static boolean paid = false;
    /** Order number of each query number handed out by "pay" / "openupgrade". */
    private static final HashMap<String, String> payments = new HashMap<>();
    /** Card numbers opened by "openupgrade", and the query numbers of those openings. */
    private static final java.util.HashSet<String> opened = new java.util.HashSet<>();
    private static final java.util.HashSet<String> openings = new java.util.HashSet<>();
    private static String currentOrder = "";
    private static int nextQuery = 1;
    /** Version of the HCE bank-app configs this server hands out. */
    private static final String HCE_VERSION = "20261215000000000001";
    private static int nextAuth = 1;
    private static final java.security.SecureRandom random = new java.security.SecureRandom();

    private PaymentServer() {
    }

    /**
     * Only for a test: true makes the server answer payments as paid.
     */
    public static synchronized void setPaid(boolean value) {
        paid = value;
    }

    /**
     * A new run's server: nothing paid, no card opened.
     */
    public static synchronized void reset() {
        paid = false;
        opened.clear();
    }

    public static synchronized String handle(String message) {
        String cmd = "";
        try {
            JSONObject request = new JSONObject(message);
            cmd = request.optString("cmd");
            JSONObject params = request.optJSONObject("params");
            if (params == null) {
                params = new JSONObject();
            }
            switch (cmd) {
                case "init":
                    return init(cmd, params);
                case "cardrules":
                    if ("7".equals(params.optString("carrier_tp"))) {
                        return tappedCardRules(cmd, params);
                    }
                    return rules(cmd, params);
                case "rules":
                    if ("2".equals(params.optString("carrier_tp"))) {
                        return chipCardRules(cmd, params);
                    }
                    if (!params.has("carrier_tp") && params.optString("pan").length() > 0
                            && !opened.contains(params.optString("pan"))) {
                        return openRules(cmd, params.optString("pan"));
                    }
                    return rules(cmd, params);
                case "reopenrules":
                    return rules(cmd, params);
                case "sms":
                    return reply(cmd, new JSONObject());
                case "coupon":
                    return coupon(cmd, params);
                case "instalment":
                    return reply(cmd, new JSONObject().put("instalment_empty_info", "This card offers no instalments."));
                case "openupgrade":
                    if (params.optString("pan").length() > 0) {
                        return open(cmd, params.optString("pan"));
                    }
                    return pay(cmd);
                case "pay":
                    return pay(cmd);
                case "query":
                    return query(cmd, params);
                case "deletecard":
                    if (params.optString("card").length() == 0) {
                        return error(cmd, "01", "No card to delete.");
                    }
                    return reply(cmd, new JSONObject());
                case "getuserinfo":
                    return userInfo(cmd, params);
                case "hce":
                    return hce(cmd, params);
                default:
                    return error(cmd, "01", "Unknown command: " + cmd);
            }
        } catch (JSONException e) {
            return error(cmd, "02", "Bad message.");
        }
    }

    /**
     * The order page's data for the order number "tn": the order detail rows, the new-card field,
     * the command a card is sent with and the account login entry. An empty tn gets an error.
     */
    private static String init(String cmd, JSONObject params) throws JSONException {
        String tn = params.optString("tn");
        if (tn.length() == 0) {
            return error(cmd, "01", "No order number.");
        }
        currentOrder = tn;
        JSONArray order = new JSONArray()
                .put(new JSONObject().put("label", "Order No.").put("value", tn));
        JSONArray cardForm = new JSONArray()
                .put(new JSONObject().put("type", "pan").put("name", "pan").put("label", "Card No.").put("placeholder", "Enter your card number"));
        JSONObject reply = new JSONObject()
                .put("order", order)
                .put("page_title", "Order payment")
                .put("card_form", cardForm)
                .put("card_button", new JSONObject().put("label", "Next").put("action", "rules"))
                .put("card_list", new JSONObject().put("label", "Saved cards"))
                .put("user", new JSONObject().put("label", "Log in to pay"))
                .put("register_url", new JSONObject().put("label", "Register").put("href", "https://pay.example/register"))
                .put("find_pwd_url", new JSONObject().put("label", "Forgot password").put("href", "https://pay.example/password"))
                .put("card_error_msg", "This card can't be used to pay this order.")
                .put("trans_info", transInfo());
        reply.put("order_info", new JSONObject().put("label", "Mode").put("value", params.optString("mode")));
        return reply(cmd, reply);
    }

    /**
     * The card form for the card the message names ("pan", or a saved "card"): mobile number and
     * SMS code, and the pay button (also as "followrules_button", the name the entrust page reads
     * it by after an opening). A message naming no card gets an error, except reopenrules,
     * which asks again for the card already chosen.
     */
    private static String rules(String cmd, JSONObject params) throws JSONException {
        String pan = params.optString("pan");
        String card = params.optString("card");
        if (pan.length() == 0 && card.length() == 0 && !"reopenrules".equals(cmd)) {
            return error(cmd, "01", "No card number.");
        }
        JSONArray rules = new JSONArray()
                .put(new JSONObject().put("type", "mobile").put("name", "mobile").put("label", "Mobile").put("placeholder", "Mobile number of the card"))
                .put(new JSONObject().put("type", "sms").put("name", "sms").put("label", "SMS code").put("placeholder", "SMS code"));
        JSONObject payButton = new JSONObject().put("label", "Pay").put("action", "pay");
        JSONObject reply = new JSONObject()
                .put("rules", rules)
                .put("title", "Pay by card")
                .put("pan", pan.length() > 0 ? pan : card)
                .put("pay_button", payButton)
                .put("followrules_button", payButton)
                .put("pay_cmd", "pay");
        reply.put("promotion", promotion(pan.length() > 0 ? pan : card));
        return reply(cmd, reply);
    }

    /**
     * The opening form of a typed card not yet opened: its card number (filled in, read-only),
     * mobile and SMS code, and the button that sends them with "openupgrade".
     */
    private static String openRules(String cmd, String pan) throws JSONException {
        JSONArray rules = new JSONArray()
                .put(new JSONObject().put("type", "pan").put("name", "pan").put("label", "Card No.").put("placeholder", "Card number")
                        .put("value", pan).put("readonly", "true"))
                .put(new JSONObject().put("type", "mobile").put("name", "mobile").put("label", "Mobile").put("placeholder", "Mobile number of the card"))
                .put(new JSONObject().put("type", "sms").put("name", "sms").put("label", "SMS code").put("placeholder", "SMS code"));
        return reply(cmd, new JSONObject().put("open_rules", rules).put("title", "Open card pay").put("pan", pan)
                .put("pay_button", new JSONObject().put("label", "Open").put("action", "openupgrade")));
    }

    /**
     * Opens the card for paying without the card and hands out the query number of the opening.
     */
    private static String open(String cmd, String pan) throws JSONException {
        opened.add(pan);
        String qn = String.format("%020d", nextQuery++);
        openings.add(qn);
        return reply(cmd, new JSONObject().put("qn", qn));
    }

    /**
     * The promotion field of the card form (a "promotion" rule): a tab of offers for the card,
     * "none" or the card's own offer, and a tab where a coupon code is entered and sent with
     * "coupon".
     */
    private static JSONObject promotion(String card) throws JSONException {
        String tail = card.length() > 4 ? card.substring(card.length() - 4) : card;
        JSONArray offers = new JSONArray()
                .put(new JSONObject().put("label", "No offer").put("value", ""))
                .put(new JSONObject().put("label", "Card " + tail + " offer").put("value", "card" + tail));
        JSONArray code = new JSONArray()
                .put(new JSONObject().put("type", "coupon_code").put("name", "coupon").put("placeholder", "Coupon code")
                        .put("button_label", "Apply").put("button_action", "coupon"))
                .put(new JSONObject().put("type", "string").put("label", "Enter a coupon code"));
        JSONArray items = new JSONArray()
                .put(new JSONObject().put("label", "Offers").put("type", "list").put("options", offers))
                .put(new JSONObject().put("label", "Coupon").put("type", "coupon").put("rules", code)
                        .put("use_button", new JSONObject().put("label", "Use")));
        return new JSONObject().put("type", "promotion").put("name", "promotion").put("items", items);
    }

    /**
     * The coupon the message names ("coupon"): offered back as the one option to use, its value
     * the code. A message without a code gets an error.
     */
    private static String coupon(String cmd, JSONObject params) throws JSONException {
        String code = params.optString("coupon");
        if (code.length() == 0) {
            return error(cmd, "01", "No coupon code.");
        }
        JSONArray options = new JSONArray().put(new JSONObject().put("label", "Coupon " + code).put("value", code));
        return reply(cmd, new JSONObject().put("options", options));
    }

    /**
     * The terms a card tapped on the phone signs for the order: the amount (12 digits; this
     * stand-in keeps no order amounts, so 0), the currency (0156, yuan) and the transaction type
     * (00, a purchase).
     */
    private static JSONObject transInfo() throws JSONException {
        return new JSONObject().put("trans_amt", "000000000000").put("trans_currcy_code", "0156").put("trans_type", "00");
    }

    /**
     * The form for a card read by tapping it on the phone (carrier_tp 7) with the "pan" read: a
     * fresh one-time key (16 bytes, hex) the card data is encrypted with, the auth id the pay
     * command names, the PIN field and the pay button. A message naming no card gets an error.
     */
    private static String tappedCardRules(String cmd, JSONObject params) throws JSONException {
        String pan = params.optString("pan");
        if (pan.length() == 0) {
            return error(cmd, "01", "No card number.");
        }
        byte[] key = new byte[16];
        random.nextBytes(key);
        StringBuilder keyHex = new StringBuilder();
        for (byte b : key) {
            keyHex.append(String.format("%02X", b & 0xff));
        }
        JSONArray rules = new JSONArray()
                .put(new JSONObject().put("type", "pwd").put("name", "pin").put("label", "PIN").put("placeholder", "Card PIN"));
        JSONObject reply = new JSONObject()
                .put("encrypt_key", keyHex.toString())
                .put("auth_id", String.format("%012d", nextAuth++))
                .put("rules", rules)
                .put("title", "Pay by tapped card")
                .put("pan", pan)
                .put("pay_button", new JSONObject().put("label", "Pay").put("action", "pay"));
        return reply(cmd, reply);
    }

    /**
     * The form for a card the phone holds on a chip (carrier_tp 2, named by "pan"), which the pay
     * reads itself: the PIN field and the pay button. A message naming no card gets an error.
     */
    private static String chipCardRules(String cmd, JSONObject params) throws JSONException {
        String pan = params.optString("pan");
        if (pan.length() == 0) {
            return error(cmd, "01", "No card number.");
        }
        JSONArray rules = new JSONArray()
                .put(new JSONObject().put("type", "pwd").put("name", "pin").put("label", "PIN").put("placeholder", "Card PIN"));
        JSONObject reply = new JSONObject()
                .put("rules", rules)
                .put("title", "Pay by card")
                .put("pan", pan)
                .put("pay_button", new JSONObject().put("label", "Pay").put("action", "pay"));
        return reply(cmd, reply);
    }

    /**
     * Takes the payment for the current order (an "openupgrade" naming no card opens and pays)
     * and hands out the query number it is polled with.
     */
    private static String pay(String cmd) throws JSONException {
        String qn = String.format("%020d", nextQuery++);
        payments.put(qn, currentOrder);
        return reply(cmd, new JSONObject().put("qn", qn));
    }

    /**
     * The state of the payment with query number "qn": not paid (resp "21", the order closed
     * unpaid) unless setPaid(true) was called, then status "00" with the result rows.
     */
    private static String query(String cmd, JSONObject params) throws JSONException {
        String qn = params.optString("qn");
        if (openings.contains(qn)) {
            return reply(cmd, new JSONObject().put("status", "00"));
        }
        if (!payments.containsKey(qn)) {
            return error(cmd, "01", "No such payment.");
        }
        if (!paid) {
            return error(cmd, "21", "The order was not paid.");
        }
        JSONArray result = new JSONArray()
                .put(new JSONObject().put("label", "Order No.").put("value", payments.get(qn)));
        return reply(cmd, new JSONObject().put("status", "00").put("result", result).put("title", "Paid")
                .put("succ_info", "Payment done."));
    }

    /**
     * The account of a login ("user_id", or the fields of the login form): its name back, with
     * the card bound to it ("cards", {type 0, name, label, pan, level}), named after the account.
     */
    private static String userInfo(String cmd, JSONObject params) throws JSONException {
        String user = params.optString("user_id");
        if (user.length() == 0) {
            user = params.optString("user_name");
        }
        if (user.length() == 0) {
            return error(cmd, "01", "No user.");
        }
        JSONObject card = new JSONObject().put("type", 0).put("name", "card-" + user)
                .put("label", "Bound card of " + user).put("pan", "").put("level", 0);
        return reply(cmd, new JSONObject().put("user_id", user).put("cards", new JSONArray().put(card)));
    }

    /**
     * The HCE bank apps' configs newer than the client's "base_version": the stand-in bank app
     * (its package, issuer, sync key and the SHA-1 of its signing certificate), or none when the
     * client already holds this version.
     */
    private static String hce(String cmd, JSONObject params) throws JSONException {
        String base = params.optString("base_version");
        JSONArray configs = new JSONArray();
        if (!HCE_VERSION.equals(base)) {
            configs.put(new JSONObject().put("package", StandInBankService.PACKAGE).put("issuer", "64083300")
                    .put("syn_key", StandInBankService.SYN_KEY).put("pub_key", StandInBankService.PUB_KEY)
                    .put("status", "I").put("priority", "1"));
        }
        return reply(cmd, new JSONObject().put("signature", new JSONObject().put("base_version", base))
                .put("version", HCE_VERSION).put("configs", configs).put("total_count", String.valueOf(configs.length())));
    }

    private static String reply(String cmd, JSONObject params) {
        return envelope("00", "", cmd, params);
    }

    private static String error(String cmd, String resp, String msg) {
        return envelope(resp, msg, cmd, new JSONObject());
    }

    private static String envelope(String resp, String msg, String cmd, JSONObject params) {
        try {
            return new JSONObject().put("resp", resp).put("msg", msg).put("cmd", cmd).put("params", params).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
