package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.coupon.ui.FormRow;
import app.pay.web.RuleView;
import app.ui.PaymentFormView;
import app.ui.form.InputFieldView;
import app.ui.form.JsonFormField;

/**
 * The pay form's fields (RuleView): the card form the pay opens from the start, then the edges of
 * each field type's rule, on forms built inside the started pay activity as the pages build them.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFormFieldsTest {

    private final KitLauncher kit = new KitLauncher();

    /** The pay activity on the order page, on a phone without other apps (no saved cards). */
    private Activity openPay() throws Exception {
        kit.start(false);
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay?order=1\"");
        kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"202612150001\",\"mode\":\"00\"}");
        return kit.top();
    }

    @Test
    public void cardFormGroupsChecksSendsCodeAndSubmitsNamedValues() throws Exception {
        openPay();
        kit.perform("type \"Enter your card number\" 6222021234567890128");
        assertTrue(kit.perform("show").contains("| Card number | 6222 0212 3456 7890 128 | Next |"));
        PayPagesTest.openTypedCard(kit);
        String card = kit.perform("show");
        assertTrue(card.contains("| Phone number | [Mobile number of the card] |"));
        assertTrue(card.contains("| Verification code | Get code | [SMS code] |"));

        assertEquals("Pay is disabled\n", kit.perform("tap Pay"));
        kit.perform("type \"Mobile number of the card\" 2381234567");
        kit.perform("tap Get code");
        assertEquals("shows: Notice | Please enter a valid Mobile number of the card | OK\n", kit.perform("show"));
        kit.perform("tap OK");
        assertTrue(kit.perform("show").contains("| Get code |"));

        kit.perform("type \"Mobile number of the card\" 13812345678");
        kit.perform("tap Get code");
        assertTrue(kit.perform("show").contains("| Resend(60) |"));
        assertEquals("Pay is disabled\n", kit.perform("tap Pay"));
        kit.perform("type \"SMS code\" 123456");
        RuleView form = PaymentFormView.getMainPanel((PaymentFormView) find(kit.top().getWindow().getDecorView(),
                PaymentFormView.class));
        assertEquals("\"mobile\":\"13812345678\",\"sms\":\"123456\"", form.getInfo().message);
        kit.perform("tap Pay");
        assertEquals("shows: Please wait...\n", kit.perform("show"));
    }

    @Test
    public void cardNumberRulesLuhnAndLength() throws Exception {
        RuleView form = form(null, rule("pan", ""),
                rule("pan", ",\"name\":\"ruled\",\"regex\":[{\"pattern\":\"^1[0-9]*\",\"prefix\":\"4\"},"
                        + "{\"pattern\":\"^62[0-9]*\",\"isCheck\":\"false\"}]"));
        InputFieldView pan = field(form, "pan");
        pan.editText.setText("4111111111119");
        assertEquals("4111 1111 1111 9", pan.editText.getText());
        assertTrue(pan.isValid());
        pan.editText.setText("4111111111118");
        assertFalse(pan.isValid());
        pan.editText.setText("411111111117");
        assertFalse(pan.isValid());

        InputFieldView ruled = field(form, "ruled");
        ruled.editText.setText("111111111119");
        assertTrue(ruled.isValid());
        ruled.editText.setText("111111111118");
        assertFalse(ruled.isValid());
        ruled.editText.setText("6200000000001");
        assertTrue(ruled.isValid());
        ruled.editText.setText("620000000001");
        assertFalse(ruled.isValid());
    }

    @Test
    public void submitNamesTheFirstEmptyOrBadFieldAndCarriesNamedValues() throws Exception {
        RuleView form = form(null, rule("pan", ""), rule("mobile", ""), rule("cvn2", ""));
        assertEquals("mobile cannot be empty", form.getInfo().message);
        field(form, "mobile").editText.setText("23812345678");
        field(form, "cvn2").editText.setText("123");
        assertEquals("Please enter a valid mobile", form.getInfo().message);
        field(form, "mobile").editText.setText("13812345678");
        assertEquals("Bank card number cannot be empty", form.getInfo().message);
        field(form, "pan").editText.setText("4111111111118");
        assertEquals("Please enter a valid Bank card number", form.getInfo().message);
        assertNull(form.getValues());
        field(form, "pan").editText.setText("4111111111119");
        RuleView.Result result = form.getInfo();
        assertTrue(result.isSuccess());
        assertEquals("\"pan\":\"4111111111119\",\"mobile\":\"13812345678\",\"cvn2\":\"123\"", result.message);
        assertEquals("{cvn2=123, mobile=13812345678, pan=4111111111119}", new TreeMap<>(form.getValues()).toString());
        // Typed quotes and backslashes stay inside the field's JSON string.
        RuleView named = new RuleView(kit.top(), new JSONArray("[" + rule("text", "") + "]"), null, "test");
        field(named, "text").editText.setText("a\"b\\c");
        assertEquals("a\"b\\c", new JSONObject("{" + named.getInfo().message + "}").getString("text"));
    }

    @Test
    public void smsCodeGoesOutOnlyForAGoodCardAndPhoneThenCountsDown() throws Exception {
        RuleView form = form(new JSONArray("[[\"86\",\"China\"],[\"852\",\"Hong Kong\"]]"),
                rule("pan", ""), rule("mobile", ""), rule("area_code", ""), rule("sms", ""));
        kit.perform("tap Get code");
        assertEquals("[-1 Bank card number cannot be empty]", sent.toString());
        field(form, "pan").editText.setText("4111111111119");
        kit.perform("tap Get code");
        assertEquals("-1 mobile cannot be empty", sent.get(1));
        field(form, "mobile").editText.setText("13812345678");
        assertEquals("86", form.findWidgetByName("area_code").getText());
        kit.perform("tap Country code");
        kit.perform("tap Hong Kong");
        kit.perform("tap Get code");
        assertEquals("0 \"pan\":\"4111111111119\",\"mobile\":\"13812345678\",\"area_code\":\"852\"", sent.get(2));
        // A form given no area codes (the shorter constructors) offers the ones loaded before.
        RuleView later = new RuleView(kit.top(), new JSONArray("[" + rule("area_code", "") + "]"), null, "test");
        assertEquals("86", later.findWidgetByName("area_code").getText());

        form.setSmsCountdown(1);
        assertTrue(kit.perform("show").contains("| Resend(1) |"));
        // The countdown thread reads the clock the looper runs on and ticks each real second.
        kit.perform("wait 1001");
        String shown = "";
        for (int i = 0; i < 30 && !shown.contains("| Get code |"); i++) {
            Thread.sleep(100);
            shown = kit.perform("show");
        }
        assertTrue(shown.contains("| Get code |"));
        field(form, "sms").editText.setText("12345");
        assertFalse(field(form, "sms").isValid());
        field(form, "sms").editText.setText("123456");
        assertTrue(field(form, "sms").isValid());
    }

    @Test
    public void cvnExpiryCertificateNameTextAndPointsKeepTheirRanges() throws Exception {
        RuleView form = form(null, rule("cvn2", ""), rule("expire", ""), rule("cert_type", ""), rule("cert_id", ""),
                rule("name", ""), rule("text", ",\"maxLength\":\"4\""),
                rule("point", ",\"point\":\"500\",\"min_use_point\":\"10\",\"max_use_point\":\"100\",\"ratio\":\"0.01\""));
        InputFieldView cvn = field(form, "cvn2");
        cvn.editText.setText("12");
        assertFalse(cvn.isValid());
        cvn.editText.setText("1234");
        assertEquals("123", cvn.getText());
        assertTrue(cvn.isValid());

        Calendar now = Calendar.getInstance();
        InputFieldView expire = field(form, "expire");
        expire.editText.setText(String.format("%02d%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100));
        assertTrue(expire.isValid());
        now.add(Calendar.MONTH, -1);
        expire.editText.setText(String.format("%02d%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100));
        assertFalse(expire.isValid());
        expire.editText.setText(String.format("13%02d", now.get(Calendar.YEAR) % 100 + 1));
        assertFalse(expire.isValid());

        assertEquals("01", ((JsonFormField) form.findWidgetByName("cert_type")).getText());
        InputFieldView certId = field(form, "cert_id");
        certId.editText.setText("123456789012345678901234567890123");
        assertEquals(32, certId.getText().length());
        assertTrue(certId.isValid());
        assertFalse(field(form, "name").isRequired());
        field(form, "name").editText.setText("Li Lei");
        assertTrue(field(form, "name").isValid());
        field(form, "text").editText.setText("abcdef");
        assertEquals("abcd", field(form, "text").getText());

        InputFieldView point = field(form, "point");
        assertEquals("10.00", point.getText());
        point.editText.clear();
        for (String key : "500".split("")) {
            point.editText.getEditable().append(key);
        }
        assertEquals("100.00", point.getText());
    }

    @Test
    public void instalmentAndPromotionCountOnlyOnceAgreedAndCouponCodesKeepTheirPattern() throws Exception {
        RuleView form = form(null,
                rule("instalment", ",\"name\":\"instalment_policy\",\"label\":\"Pay in instalments\",\"checked\":\"1\",\"new_instalments\":["
                        + "{\"label\":\"3 months\",\"value\":\"3\",\"rel_value\":\"fee:0\"},"
                        + "{\"label\":\"6 months\",\"value\":\"6\",\"rel_value\":\"fee:1\"}]"),
                rule("promotion", ",\"label\":\"Use an offer\",\"checked\":\"1\",\"items\":["
                        + "{\"label\":\"Offers\",\"type\":\"list\",\"options\":[{\"label\":\"Card offer\",\"value\":\"off5\","
                        + "\"rel_label\":\"Save \",\"rel_value\":\"5.00\",\"rel_value_style\":\"#ff6600\"}]},"
                        + "{\"label\":\"Coupon\",\"type\":\"coupon\",\"rules\":[{\"type\":\"coupon_code\",\"name\":\"coupon\","
                        + "\"placeholder\":\"Code\",\"button_label\":\"Apply\",\"button_action\":\"coupon\"}]}]"));
        JsonFormField instalment = form.findWidgetByName("instalment");
        JsonFormField promotion = form.findWidgetByName("promotion");
        assertNull(instalment.getText());
        assertNull(promotion.getText());
        agree(instalment);
        assertEquals("3", instalment.getText());
        form.updateInstalment(new JSONObject("{\"new_instalments\":[{\"label\":\"12 months\",\"value\":\"12\","
                + "\"rel_value\":\"term:12 months\"},{\"label\":\"24 months\",\"value\":\"24\",\"rel_value\":\"term:24 months\"}]}"));
        tapDetached(instalment, "12 months");
        kit.perform("tap 24 months");
        assertEquals("24", instalment.getText());
        assertTrue(form.getInfo().message.contains("\"instalment_policy\":\"24\""));

        // Agreeing to an offer drops the agreed instalment plan.
        agree(promotion);
        assertEquals("off5", promotion.getText());
        assertNull(instalment.getText());

        List<String> applied = new ArrayList<>();
        form.setPromotionClickListener(view -> applied.add(view.getTag().toString()));
        kit.perform("tap Card offer");
        kit.perform("tap Coupon");
        kit.perform("type Code ABCD-123");
        kit.perform("tap Apply");
        kit.perform("type Code ABCD1234");
        kit.perform("tap Apply");
        assertEquals("[{\"errMsg\":\"Please enter a valid Discount coupon\"}, "
                + "{\"value\":\"\\\"coupon\\\":\\\"ABCD1234\\\"\",\"action\":\"coupon\"}]", applied.toString());
        assertTrue(kit.perform("show").contains("| Change card"));

        // Without an agreement label the plan counts as agreed.
        RuleView plain = new RuleView(kit.top(), new JSONArray("[" + rule("instalment", ",\"new_instalments\":"
                + "[{\"label\":\"3 months\",\"value\":\"3\",\"rel_value\":\"fee:0\"}]") + "]"), null, "test");
        assertEquals("3", plain.findWidgetByName("instalment").getText());
        // A plan without terms (no rel_value) is offered all the same.
        RuleView bare = new RuleView(kit.top(), new JSONArray("[" + rule("instalment", ",\"new_instalments\":"
                + "[{\"label\":\"3 months\",\"value\":\"3\"}]") + "]"), null, "test");
        assertEquals("3", bare.findWidgetByName("instalment").getText());
    }

    @Test
    public void pinFieldTakesDigitsFromItsKeypadOnly() throws Exception {
        RuleView form = form(null, rule("pwd", ",\"name\":\"pin\""));
        kit.perform("tap pwd");
        for (String key : "1234567".split("")) {
            kit.perform("tap " + key);
        }
        assertEquals("123456", form.getPinInfo().message);
        assertEquals("\"pin\":\"123456\"", form.getInfo().message);
        assertEquals("{}", form.getValues().toString());
    }

    /** Ticks the agreement box of an instalment or promotion field. */
    private static void agree(View field) {
        FormRow row = find(field, FormRow.class);
        clickable(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the row under field showing text, for a field the form holds but shows nowhere (a row
     * of type "instalment" gets no view), which the launcher's tap can't see.
     */
    private static void tapDetached(View field, String text) {
        View target = withText(field, text);
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private final List<String> sent = new ArrayList<>();

    /** A form of the given rules, shown in the pay activity as a page shows its own. */
    private RuleView form(JSONArray areaCodes, String... rules) throws Exception {
        Activity pay = openPay();
        RuleView form = new RuleView(pay, new JSONArray("[" + String.join(",", rules) + "]"), 100L, new RuleView.Listener() {
            @Override public void onCheckChanged(boolean isValid) { }
            @Override public void onClear() { }
            @Override public void onFieldChanged(String title, String value) { }
            @Override public void onResult(RuleView.Result result) {
                sent.add(result.code + " " + result.message);
            }
            @Override public void onToast(String text) { }
        }, "", true, false, null, areaCodes, "test");
        pay.setContentView(form);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** A rule of the given type, its name and placeholder the type unless extra says otherwise. */
    private static String rule(String type, String extra) {
        return "{\"type\":\"" + type + "\",\"name\":\"" + type + "\",\"placeholder\":\"" + type + "\"" + extra + "}";
    }

    private static InputFieldView field(RuleView form, String name) {
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof InputFieldView && name.equals(((InputFieldView) child).getName())) {
                return (InputFieldView) child;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
