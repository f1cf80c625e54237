package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;

import com.unionpay.tsmservice.StandInTsmService;
import com.unionpay.uppay.PayActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model2.TextItemApi;
import app.payment.ApduResponse;
import app.payment.ApduUtils;
import app.payment.PaymentPlugin;
import app.payment.TaskCallback;
import standin.SmartCard;

/**
 * The card pages of the pay: tap card (page 17), the HCE list of the order page (PayServiceTask)
 * and the form of a card the phone holds (page 6, PluginPaymentController), on a phone with NFC.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPayPagesTest {

    private static final String NOT_PAID = "shows: Notice | The order was not paid. | OK\n";
    private static final String FAILED = "finished activity com.unionpay.uppay.PayActivity RESULT_OK {pay_result=fail}\n"
            + "page runs javascript:nativePassUnionPayResult(\"fail\")\n";

    private final KitLauncher kit = new KitLauncher();

    @Before
    public void openThePay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        kit.start();
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay?order=1\"");
        kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"202612150001\",\"mode\":\"00\"}");
    }

    @Test
    public void tapCardReadsTheCardTakesThePinAndPays() throws Exception {
        kit.perform("back");
        kit.perform("tap Tap card to pay");
        assertEquals("shows: Tap card to pay | Please turn on your phone's NFC | Go to settings | Kit\n", kit.perform("show"));
        assertEquals("asked the system for android.settings.NFC_SETTINGS\n", kit.perform("tap Go to settings"));

        ((PayActivity) kit.top()).readCard(new CardReader(StandInTsmService.CARDS.get(0)));
        kit.perform("wait 0");
        assertEquals("shows: Tap card to pay | Order No. | 202612150001 | Password | [Card PIN] | Pay | Kit\n", kit.perform("show"));
        kit.perform("tap Pay");
        assertEquals("shows: Notice | Card PIN cannot be empty | OK\n", kit.perform("show"));
        kit.perform("tap OK");

        kit.perform("tap Card PIN");
        typePin("123456");
        kit.perform("tap Pay");
        kit.perform("wait 4000");
        assertEquals(NOT_PAID, kit.perform("show"));
        assertEquals(FAILED, kit.perform("tap OK"));
    }

    @Test
    public void tapCardPageWaitsForACardAndRefusesOneWithoutUnionPay() throws Exception {
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        kit.perform("back");
        kit.perform("tap Tap card to pay");
        String waiting = "shows: Tap card to pay | Please hold the bank card to the phone's NFC area | Kit\n";
        assertEquals(waiting, kit.perform("show"));
        SmartCard other = new SmartCard("A0000000041010", "Other Card", "5500001234567890", "281231", "ZHANG/SAN");
        ((PayActivity) kit.top()).readCard(new CardReader(other));
        kit.perform("wait 0");
        assertTrue(kit.perform("show").startsWith("shows: Notice | "));
        kit.perform("tap OK");
        assertEquals(waiting, kit.perform("show"));
        kit.perform("back");
        assertTrue(kit.perform("show").contains("| Tap card to pay | Log in to your account to pay |"));
    }

    @Test
    public void orderPageListsTheHceBankAppsCards() throws Exception {
        kit.perform("back");
        kit.perform("tap Pay another way");
        assertEquals("shows: Order No. | 202612150001 | HCE Debit Card借记卡 6217 **** 7890 | Next | Kit\n", kit.perform("show"));
    }

    @Test
    public void backFromTheCardListsGoesToTheOrderPage() throws Exception {
        String order = "shows: Order payment | Order No. | 202612150001 | Pay directly(no login) | Card number"
                + " | [Enter your card number] | Next | Use another payment method | Tap card to pay"
                + " | Log in to your account to pay | Pay another way | Kit\n";
        // The cards on the phone, shown first, and the HCE list go back to the order page.
        kit.perform("back");
        assertEquals(order, kit.perform("show"));
        kit.perform("tap Pay another way");
        kit.perform("back");
        assertEquals(order, kit.perform("show"));
        assertEquals("shows: Cancel | The transaction is not finished, abandon it? | OK | Cancel\n",
                kit.perform("back") + kit.perform("show"));
    }

    @Test
    public void backFromACardFormReturnsToTheOrderPage() throws Exception {
        kit.perform("tap Next");
        kit.perform("back");
        assertTrue(kit.perform("show").contains("Pay directly(no login) | Debit Card | Next"));
    }

    @Test
    public void cardOnThePhoneIsReadWithItsPinAndPaid() throws Exception {
        kit.perform("tap Next");
        assertEquals("shows: Pay by card | Order No. | 202612150001 | Password | [Card PIN] | Pay | Kit\n", kit.perform("show"));
        kit.perform("tap Card PIN");
        typePin("123456");
        kit.perform("tap Pay");
        kit.perform("wait 4000");
        assertEquals(NOT_PAID, kit.perform("show"));
        assertEquals(FAILED, kit.perform("tap OK"));
    }

    /**
     * Types a PIN on the page's keypad, then closes it with its done key, an icon with no text
     * for the launcher's tap to find.
     */
    private void typePin(String pin) throws Exception {
        for (char digit : pin.toCharArray()) {
            kit.perform("tap " + digit);
        }
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        keypad.findViewById(10).performClick();
        kit.perform("wait 0");
    }

    /** A card held to the phone: answers the directory of its one application, then as the card. */
    private static final class CardReader implements PaymentPlugin {
        private final SmartCard card;

        CardReader(SmartCard card) {
            this.card = card;
        }

        @Override
        public byte[] processBytes(byte[] data, int timeout) {
            String apdu = ApduUtils.bytesToHex(data);
            return ApduUtils.hexToBytes(apdu.contains(SmartCard.PPSE)
                    ? SmartCard.directory(Collections.singletonList(card)) : card.process(apdu));
        }

        @Override public void close() { }
        @Override public void initialize(TaskCallback callback, Context context) { }
        @Override public void open() { }
        @Override public ArrayList<TextItemApi> parseApplications(ApduResponse response) { return null; }
        @Override public void release() { }
        @Override public void reset() { }
        @Override public String transformString(String value) { return value; }
    }
}
