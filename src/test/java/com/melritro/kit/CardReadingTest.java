package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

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
        kit.perform("tap Debit Card");
        assertTrue(kit.perform("show").contains("Debit Card | Credit Card | Saved cards"));
    }

    @Test
    public void withoutTheOtherAppsOnlyTheCardNumberFormShows() throws Exception {
        String page = openPay(false);
        assertTrue(page.contains("Pay directly(no login) | Card number | [Enter your card number] | Next"));
        assertFalse(page.contains("Saved cards"));
        assertTrue(AppConfig.globalItems == null || AppConfig.globalItems.isEmpty());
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
}
