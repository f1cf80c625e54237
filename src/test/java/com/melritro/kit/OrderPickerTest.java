package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        String page = kit.perform("show");
        kit.perform("tap Debit Card");
        kit.perform("back");
        assertEquals(page, kit.perform("show"));
        kit.perform("tap Debit Card");
        // The title row, the two cards the card stand-ins hold, the new-card row.
        assertEquals(4, picker().getCount());
        kit.perform("tap Credit Card");
        kit.perform("tap Next");
        assertEquals("Credit Card", model().portText);
    }

    @Test
    public void pickerInEditModeDeletesTheTappedCard() throws Exception {
        kit.perform("tap Debit Card");
        kit.perform("tap Edit");
        kit.perform("tap Debit Card");
        assertEquals(1, model().items.size());
        kit.perform("tap Credit Card");
        assertEquals(3, picker().getCount());
        kit.perform("tap Credit Card");
        kit.perform("tap Next");
        assertEquals("Credit Card", model().portText);
    }

    @Test
    public void otherMethodsSwitchToTheLoginThePageThenUses() throws Exception {
        kit.perform("back");
        assertTrue(kit.perform("show").endsWith("Next | Use another payment method | Tap card to pay | Log in to your account to pay | Pay another way | Kit\n"));
        kit.perform("tap Log in to your account to pay");
        kit.perform("type \"Phone/Email/User name\" alice");
        kit.perform("type \"Please enter the password\" secret12");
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
        kit.perform("type \"Enter your card number\" 6222021234567894");
        PayPagesTest.openTypedCard(kit);
        kit.perform("tap No offer");
        kit.perform("tap Card 7894 offer");
        assertEquals("card7894", submitted());

        kit.perform("tap Card 7894 offer");
        kit.perform("tap Coupon");
        kit.perform("type \"Coupon code\" AB-1");
        kit.perform("tap Apply");
        assertEquals("shows: Notice | Please enter a valid Discount coupon | OK\n", kit.perform("show"));
        kit.perform("tap OK");
        kit.perform("type \"Coupon code\" ABCD1234");
        kit.perform("tap Apply");
        kit.perform("tap Use");
        assertTrue(kit.perform("show").contains("| Coupon ABCD1234 |"));
        assertEquals("ABCD1234", submitted());
    }

    /** The list of the open picker, whose rows the launcher can't count. */
    private static AdapterView<?> picker() {
        return find(popup(), AdapterView.class);
    }

    private AppConfig model() {
        return (AppConfig) ((BaseActivity) kit.top()).lookup(null);
    }

    /** The promotion value the card form's pay button sends with the form. */
    private String submitted() {
        ViewGroup content = kit.top().findViewById(android.R.id.content);
        return (String) PayFormView.collectParams((PayFormView) content.getChildAt(0)).get("promotion");
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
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
}
