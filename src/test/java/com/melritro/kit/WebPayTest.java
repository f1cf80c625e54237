package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.unionpay.utils.UPUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webbridge.ConfigServer;

/**
 * The web pay: the cashier's jsCallNativeToUnionPay opens the pay its configuration
 * names; a "wap" entry opens UPPayWapActivity, whose page talks to Java through the bridge.
 * The page script calls _WebViewJavascriptBridge._handleMessageFromJs(data, responseId,
 * responseData, callbackId, handlerName), five strings, which page() sends with the js verb.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPayTest {

    private static final String WAP = "[{\"type\":\"jar\",\"sort\":200},{\"type\":\"wap\",\"sort\":100,\"url\":\"%s\"}]";

    private final KitLauncher kit = new KitLauncher();

    @Before
    public void startWithAWapConfig() throws Exception {
        kit.start();
        kit.perform("configs " + String.format(WAP, "https://wap.test/pay"));
    }

    private String pay(String tn) throws Exception {
        return kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"" + tn + "\",\"mode\":\"00\"}");
    }

    private WebView wapPage() {
        return (WebView) shadowOf(kit.top()).getContentView();
    }

    /** What the launcher printed for the page's last call. */
    private String out;

    /** The page calls handler with data; returns the reply the page got (null for none). */
    private JSONObject page(String handler, String data) throws Exception {
        out = kit.perform("js _WebViewJavascriptBridge._handleMessageFromJs "
                + new JSONArray().put(data == null ? JSONObject.NULL : data).put(JSONObject.NULL).put(JSONObject.NULL)
                        .put("cb1").put(handler));
        if (!out.startsWith("page runs javascript:")) {
            return null;
        }
        // page runs javascript:WebViewJavascriptBridge._handleMessageFromJava('ESCAPED JSON');
        String quoted = out.substring(out.indexOf("('") + 2, out.indexOf("')"));
        JSONObject message = new JSONObject(quoted.replaceAll("\\\\(.)", "$1"));
        assertEquals("cb1", message.getString("responseId"));
        return new JSONObject(message.getString("responseData"));
    }

    @Test
    public void aWapConfigOpensTheWebPayFromTheCashier() throws Exception {
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay?order=1\"");
        assertEquals("started activity com.unionpay.UPPayWapActivity"
                + " {tn=202612150001, url=https://wap.test/pay, mode=00}\n", pay("202612150001"));
        assertEquals("https://wap.test/pay?tn=202612150001&mode=00", shadowOf(wapPage()).getLastLoadedUrl());
    }

    @Test
    public void eachHandlerRepliesToThePage() throws Exception {
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        pay("202612150001");
        UPUtils.putValue(kit.top(), "stored value", "key1");
        assertEquals("{\"code\":\"0\",\"msg\":\"success\",\"data\":\"stored value\"}",
                page("getInfo", "key1").toString());
        JSONObject device = page("getDeviceInfo", null);
        assertEquals("0", device.getString("code"));
        assertEquals("[\"imei\",\"imsi\",\"mac\",\"phone\",\"radio\",\"location\"]",
                new JSONObject(device.getString("data")).names().toString());
        // a complete app entry is only checked: the page gets no reply
        assertNull(page("appInfo", "{\"url\":\"u\",\"app\":\"a\",\"title\":\"t\",\"desp\":\"d\",\"md5\":\"m\"}"));
    }

    @Test
    public void aMalformedMessageGetsTheErrorReply() throws Exception {
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        pay("202612150001");
        assertEquals("1", page("payResult", "not json").getString("code"));
        assertEquals("1", page("payResult", "{\"resultCode\":\"success\"}").getString("code"));
        assertFalse(out.contains("finished activity"));
        assertEquals("{\"code\":\"1\",\"msg\":\"No value for app\"}", page("appInfo", "{\"url\":\"u\"}").toString());
        assertNull(page("noSuchHandler", "{}"));
        assertEquals("", kit.perform("wait 0"));
        assertFalse(kit.top().isFinishing());
    }

    @Test
    public void payResultEndsTheWebPayWithItsResultAtTheCashier() throws Exception {
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        pay("202612150001");
        assertEquals("{\"code\":\"0\",\"msg\":\"success\"}",
                page("payResult", "{\"resultCode\":\"success\",\"resultData\":\"paid\"}").toString());
        assertTrue(out.endsWith("\nfinished activity com.unionpay.UPPayWapActivity RESULT_OK {pay_result=success, result_data=paid}\n"
                + "page runs javascript:nativePassUnionPayResult(\"success\")\n"));
    }

    @Test
    public void theStoredConfigServesOnlyWhileItsSignaturePasses() throws Exception {
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        pay("202612150001");
        kit.perform("back");
        ConfigServer.setReachable(false);
        assertTrue(pay("202612150002").startsWith("started activity com.unionpay.UPPayWapActivity"));
        kit.perform("back");

        // another page put into the stored configuration breaks its signature: the pay activity opens
        JSONObject stored = new JSONObject(UPUtils.getValue(kit.top(), "configs"));
        stored.put("configs", Base64.getEncoder().encodeToString(
                String.format(WAP, "https://other.test/pay").getBytes(StandardCharsets.UTF_8)));
        UPUtils.putValue(kit.top(), stored.toString(), "configs");
        assertTrue(pay("202612150003").startsWith("started activity com.unionpay.uppay.PayActivity"));
    }
}
