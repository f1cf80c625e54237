package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config2.PaymentSelectMethod;
import app.model2.AppConfig;
import app.pay.ui.PayFormView;

import com.unionpay.mobile.android.plugin.BaseActivity;

/** The order page's jobs: the method picker, the order detail and the coupon panel of the card form. */
@RunWith(RobolectricTestRunner.class)
public class OrderPickerTest {

    private final KitLauncher kit = new KitLauncher();

    /** From the cashier to the order page, with the saved-card page the read cards put on top. */
    @Before
    public void openOrderPage() throws Exception {
        kit.start();
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay?order=1\"");
        kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"202612150001\",\"mode\":\"00\"}");
    }

    @Test
    public void savedCardPickerSwitchesTheCardNextSends() throws Exception {
        AdapterView<?> list = openPicker();
        // The title row, the two cards the card stand-ins hold, the new-card row.
        assertEquals(4, list.getCount());
        list.performItemClick(list.getChildAt(2), 2, 2);
        kit.perform("tap Next");
        assertEquals("Credit Card", model().portText);
    }

    @Test
    public void pickerInEditModeDeletesTheTappedCard() throws Exception {
        openPicker();
        kit.perform("tap Edit");
        AdapterView<?> list = find(popup(), AdapterView.class);
        list.performItemClick(list.getChildAt(1), 1, 1);
        kit.perform("wait 0");
        assertEquals(1, model().items.size());
        list = openPicker();
        assertEquals(3, list.getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        kit.perform("tap Next");
        assertEquals("Credit Card", model().portText);
    }

    @Test
    public void otherMethodsSwitchToTheLoginThePageThenUses() throws Exception {
        kit.perform("back");
        assertTrue(kit.perform("show").endsWith("Next | Use another payment method | Log in to your account to pay | Kit\n"));
        kit.perform("tap Log in to your account to pay");
        enter(page(), "Phone/Email/User name", "alice");
        enter(page(), "Please enter the password", "secret12");
        kit.perform("tap Log in");
        assertTrue(kit.perform("show").startsWith("shows: Log in and pay | Order No. | 202612150001 |"));
    }

    @Test
    public void orderDetailOpensAndCloses() throws Exception {
        kit.perform("back");
        String closed = kit.perform("show");
        assertFalse(closed.contains("Mode"));
        kit.perform("tap Order No.");
        assertTrue(kit.perform("show").contains("| 202612150001 | Mode | 00 |"));
        kit.perform("tap Order No.");
        assertEquals(closed, kit.perform("show"));
    }

    @Test
    public void couponPanelChoiceIsWhatTheCardFormSubmits() throws Exception {
        kit.perform("back");
        enter(page(), "Enter your card number", "6222021234567894");
        kit.perform("tap Next");
        kit.perform("tap No offer");
        tapRow(popup(), "Card 7894 offer");
        assertEquals("card7894", submitted());

        kit.perform("tap Card 7894 offer");
        kit.perform("tap Coupon");
        enter(popup(), "Coupon code", "AB-1");
        kit.perform("tap Apply");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("Please enter a valid Discount coupon"));
        notice.dismiss();
        enter(popup(), "Coupon code", "ABCD1234");
        kit.perform("tap Apply");
        kit.perform("tap Use");
        assertTrue(kit.perform("show").contains("| Coupon ABCD1234 |"));
        assertEquals("ABCD1234", submitted());
    }

    /** Taps the picker's row, which shows the card in use, and returns the list it opens. */
    private AdapterView<?> openPicker() throws Exception {
        ViewGroup content = (ViewGroup) find(page(), PaymentSelectMethod.class).getChildAt(1);
        content.getChildAt(1).performClick();
        kit.perform("wait 0");
        return find(popup(), AdapterView.class);
    }

    private AppConfig model() {
        return (AppConfig) ((BaseActivity) kit.top()).OooO0O0(null);
    }

    /** The promotion value the card form's pay button sends with the form. */
    private String submitted() {
        ViewGroup content = page().findViewById(android.R.id.content);
        return (String) PayFormView.collectParams((PayFormView) content.getChildAt(0)).get("promotion");
    }

    private View page() {
        return kit.top().getWindow().getDecorView();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
    }

    private static void enter(View root, String hint, String text) {
        ((EditText) shown(root, hint)).setText(text);
    }

    /** Taps a list row; the rows show their text with a space after it. */
    private static void tapRow(View root, String text) {
        View row = shown(root, text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, position);
    }

    /** The shown text view whose trimmed text or hint is text. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && (text.equals(((TextView) view).getText().toString().trim())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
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

    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView) {
            all.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }
}
