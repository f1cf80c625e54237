package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unionpay.mobile.android.nocard.utils.PaymentServer;
import com.unionpay.mobile.android.plugin.BaseActivity;

import app.model2.AppConfig;
import app.ui.CardPayView;
import app.ui.PayViewBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay pages, each driven from the start command through the cashier and the pay activity
 * as the user would: the order page (2), the card form (6), the result page (8), the login (12)
 * and account pay (13) pages, the entrust page (5), the agreement page (10) with its result (11)
 * and the web page (14).
 */
@RunWith(RobolectricTestRunner.class)
public class PayPagesTest {

    private static final String FAIL = "finished activity com.unionpay.uppay.PayActivity RESULT_OK {pay_result=fail}\n"
            + "page runs javascript:nativePassUnionPayResult(\"fail\")\n";
    private static final String SUCCESS = "finished activity com.unionpay.uppay.PayActivity RESULT_OK {pay_result=success}\n"
            + "page runs javascript:nativePassUnionPayResult(\"success\")\n";

    private final KitLauncher kit = new KitLauncher();

    /** Starts the app (with or without the card apps) and opens the pay of one order. */
    private void pay(boolean cardApps) throws Exception {
        kit.start(cardApps);
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay?order=1\"");
        kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"202612150001\",\"mode\":\"00\"}");
    }

    /** Sends the new card typed on the order page and opens it on the entrust page the server asks for. */
    static void openTypedCard(KitLauncher kit) throws Exception {
        kit.perform("tap Next");
        kit.perform("type \"Phone number\" 13800138000");
        kit.perform("tap Get code");
        kit.perform("type \"Verification code\" 123456");
        kit.perform("tap Open");
        kit.perform("wait 3000");
    }

    private String show() throws Exception {
        return kit.perform("show");
    }

    private PayViewBase page() {
        return (PayViewBase) ((ViewGroup) kit.top().findViewById(android.R.id.content)).getChildAt(0);
    }

    private AppConfig model() {
        return (AppConfig) ((BaseActivity) kit.top()).lookup(null);
    }

    private static String reply(String cmd, JSONObject params) throws Exception {
        return new JSONObject().put("resp", "00").put("msg", "").put("cmd", cmd).put("params", params).toString();
    }

    private static JSONObject field(String type, String label) throws Exception {
        return new JSONObject().put("type", type).put("name", type).put("label", label).put("placeholder", label);
    }

    private static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void orderPageListsPhoneCardsDeletesOneAndBackAbandonsToCancel() throws Exception {
        pay(true);
        // Saved-card mode over the default page: the cards the phone holds, by name.
        assertTrue(show(), show().contains("Pay directly(no login) | Debit Card | Next"));
        kit.perform("tap Debit Card");
        kit.perform("tap Edit");
        kit.perform("tap Debit Card");
        assertTrue(show(), show().contains("Pay directly(no login) | Credit Card | Next"));

        kit.perform("back");
        assertTrue(show(), show().contains("Card number | [Enter your card number] | Next"));
        kit.perform("back");
        assertTrue(show(), show().endsWith("The transaction is not finished, abandon it? | OK | Cancel\n"));
        kit.perform("tap Cancel");
        kit.perform("back");
        assertEquals("finished activity com.unionpay.uppay.PayActivity RESULT_OK {pay_result=cancel}\n"
                + "page runs javascript:nativePassUnionPayResult(\"cancel\")\n", kit.perform("tap OK"));
    }

    @Test
    public void cardFormRefusesBadNumbersAndAnUnpaidOrderEndsAsFail() throws Exception {
        pay(false);
        assertEquals("Next is disabled\n", kit.perform("tap Next"));
        kit.perform("type \"Card number\" 6222021234567890");
        kit.perform("tap Next");
        assertTrue(show().contains("Please enter a valid Bank card number | OK"));
        kit.perform("tap OK");

        kit.perform("type \"Card number\" 6222021234567894");
        openTypedCard(kit);
        assertTrue(show(), show().startsWith("shows: Pay by card | Order No. | 202612150001 | No offer | Phone number"));
        kit.perform("type \"Phone number\" 13800138000");
        kit.perform("tap Get code");
        assertTrue(show().contains("Resend(60)"));
        kit.perform("type \"Verification code\" 123456");
        kit.perform("tap Pay");
        assertEquals("shows: Please wait...\n", show());
        kit.perform("wait 3000");
        assertEquals("shows: Notice | The order was not paid. | OK\n", show());
        assertEquals(FAIL, kit.perform("tap OK"));
    }

    @Test
    public void paidCardPayShowsTheResultPageAndBackToMerchantIsSuccess() throws Exception {
        pay(false);
        PaymentServer.setPaid(true);
        kit.perform("type \"Card number\" 6222021234567894");
        openTypedCard(kit);
        kit.perform("type \"Phone number\" 13800138000");
        kit.perform("tap Get code");
        kit.perform("type \"Verification code\" 123456");
        kit.perform("tap Pay");
        kit.perform("wait 3000");
        assertEquals("shows: Paid | Payment done. | Order No. | 202612150001 | Back to merchant | Kit\n", show());
        assertEquals(SUCCESS, kit.perform("tap Back to merchant"));
    }

    @Test
    public void loginOpensAccountPayWithTheBoundCard() throws Exception {
        pay(false);
        // The login page (12) opens on a login-rules reply to the order page.
        CardPayView.setRequestState((CardPayView) page(), 1);
        page().onReply(0, reply("", new JSONObject().put("login_rules", new JSONArray()
                .put(field("user_name", "User name")).put(field("password", "Password")))));
        kit.perform("wait 0");
        assertEquals("Log in is disabled\n", kit.perform("tap Log in"));
        kit.perform("type \"User name\" alice");
        kit.perform("type Password secret1");
        kit.perform("tap Log in");
        assertTrue(show(), show().startsWith("shows: Log in and pay | Order No. | 202612150001 | Bound card of alice | Phone number"));

        kit.perform("type \"Phone number\" 13800138000");
        kit.perform("tap Get code");
        kit.perform("type \"Verification code\" 123456");
        kit.perform("tap Pay");
        kit.perform("wait 3000");
        assertEquals(FAIL, kit.perform("tap OK"));
    }

    @Test
    public void newCardIsOpenedOnTheEntrustPageOnceThenGoesToItsCardForm() throws Exception {
        pay(false);
        kit.perform("type \"Card number\" 6222021234567894");
        kit.perform("tap Next");
        // A card the server hasn't opened for paying without the card opens the entrust page (5).
        assertTrue(show(), show().startsWith("shows: Open card pay | Order No. | 202612150001 | Card No. 6222021234567894"));
        kit.perform("type \"Phone number\" 13800138000");
        kit.perform("tap Get code");
        assertEquals("Open is disabled\n", kit.perform("tap Open"));
        kit.perform("type \"Verification code\" 123456");
        kit.perform("tap Open");
        kit.perform("wait 3000");
        assertTrue(show(), show().startsWith("shows: Pay by card | Order No. | 202612150001 | No offer | Phone number"));
        // Back from the card form the entrust page opened returns to the order page; the card,
        // now opened, goes straight to its card form.
        kit.perform("back");
        kit.perform("type \"Card number\" 6222021234567894");
        kit.perform("tap Next");
        assertTrue(show(), show().startsWith("shows: Pay by card | Order No. | 202612150001 | No offer | Phone number"));
    }

    @Test
    public void agreementPageOpensWithSmsAndShowsItsResult() throws Exception {
        pay(false);
        PaymentServer.setPaid(true);
        // Nothing in the pay opens page 10; it is opened the way the page table does.
        model().ruleItems = new JSONArray().put(field("mobile", "Mobile")).put(field("sms", "SMS"));
        model().buttonInfo = new JSONObject().put("label", "Agree and open");
        page().openPageDefault(10);
        kit.perform("type \"Phone number\" 13800138000");
        kit.perform("tap Get code");
        // The same 60 s countdown as the other pages, on any screen density.
        assertTrue(show(), show().contains("Resend(60)"));
        kit.perform("type \"Verification code\" 123456");
        kit.perform("tap Agree and open");
        kit.perform("wait 3000");
        assertTrue(show(), show().startsWith("shows: Paid"));
        assertEquals(SUCCESS, kit.perform("back"));
    }

    @Test
    public void webPageOpensItsUrlAndBackReturns() throws Exception {
        pay(false);
        kit.perform("tap Log in to your account to pay");
        kit.perform("tap Register");
        assertEquals("shows: Register | Kit\n", show());
        assertEquals("https://pay.example/register", shadowOf(web(kit.top().getWindow().getDecorView())).getLastLoadedUrl());
        kit.perform("back");
        assertTrue(show().contains("Forgot password | Register | Log in"));
        assertFalse(show().contains("Supported banks"));
    }
}
