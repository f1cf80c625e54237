package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.unionpay.tsmservice.request.InitRequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model2.AppConfig;
import app.tsm.client.TsmCallback;
import app.tsm.client.TsmServiceClient;

/** Card reading: the cards the phone's TSM and HCE apps hold, offered and read in the pay. */
@RunWith(RobolectricTestRunner.class)
public class CardReadingTest {

    private final KitLauncher kit = new KitLauncher();

    /** From the cashier to the order page of the pay activity. */
    private String openPay(boolean otherApps) throws Exception {
        kit.start(otherApps);
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay?order=1\"");
        kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"202612150001\",\"mode\":\"00\"}");
        return kit.perform("show");
    }

    @Test
    public void orderPageOffersTheCardsOfTheTsmService() throws Exception {
        assertTrue(openPay(true).contains("Pay directly(no login) | Debit Card | Next"));
        pick("Debit Card");
        assertTrue(kit.perform("show").contains("Debit Card | Credit Card | Saved cards"));
    }

    @Test
    public void chosenCardIsReadAndPaidWithThePayForm() throws Exception {
        openPay(true);
        pick("Debit Card");
        pick("Credit Card");
        kit.perform("tap Next");
        assertTrue(kit.perform("show").contains("Pay by card"));
        // Pay reads the card through the TSM service and sends it; an unread card would end in
        // a bare notice instead of the server's answer.
        kit.perform("tap Pay");
        kit.perform("wait 5000");
        assertEquals("shows: Notice | The order was not paid. | OK\n", kit.perform("show"));
    }

    @Test
    public void withoutTheOtherAppsOnlyTheCardNumberFormShows() throws Exception {
        String page = openPay(false);
        assertTrue(page.contains("Pay directly(no login) | Card number | [Enter your card number] | Next"));
        assertFalse(page.contains("Saved cards"));
        assertTrue(AppConfig.globalItems == null || AppConfig.globalItems.isEmpty());
    }

    @Test
    public void hceCardsComeFromTheBankAppTheServerNames() throws Exception {
        openPay(true);
        assertEquals(1, AppConfig.globalItems.size());
        assertEquals("6217001234567890", AppConfig.globalItems.get(0).getName());
        assertEquals("HCE Debit Card", AppConfig.globalItems.get(0).getExtra());
    }

    @Test
    public void clientAnswersBadArgumentsOldServiceAndNotBound() throws Exception {
        TsmServiceClient client = TsmServiceClient.getInstance(RuntimeEnvironment.getApplication());
        // One client a process: a pay started earlier may have bound it.
        client.unbindTsmService();
        TsmCallback callback = new TsmCallback.Stub() {
            @Override
            public void onData(Bundle data) {
            }

            @Override
            public void onStatus(String code, String description) {
            }
        };
        assertEquals(-3, client.init(new InitRequestParams(), null));
        assertEquals(-3, client.lockApp(null, callback));
        assertEquals(-8, client.init(new InitRequestParams(), callback));
        StandInApps.install(RuntimeEnvironment.getApplication());
        assertEquals(-1, client.init(new InitRequestParams(), callback));
    }

    /** Taps the card row showing text (the rows end in a space the launcher's tap can't match). */
    private void pick(String text) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View view = find(popup != null && popup.isShowing() ? popup.getContentView() : kit.top().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        kit.perform("wait 0");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
