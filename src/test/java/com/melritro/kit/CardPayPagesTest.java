package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.NfcAdapter;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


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
        kit.start();
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay?order=1\"");
        kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"202612150001\",\"mode\":\"00\"}");
    }

    @Test
    public void tapCardReadsTheCardTakesThePinAndPays() throws Exception {
        kit.perform("back");
        kit.perform("tap Tap card to pay");
        kit.perform("card \"Debit Card\" 6222021234567890123");
        assertEquals("shows: Tap card to pay | Order No. | 202612150001 | Password | [Card PIN] | Pay | Kit\n", kit.perform("show"));
        assertEquals("Pay is disabled\n", kit.perform("tap Pay"));

        kit.perform("tap Card PIN");
        typePin("123456");
        kit.perform("tap Pay");
        kit.perform("wait 4000");
        assertEquals(NOT_PAID, kit.perform("show"));
        assertEquals(FAILED, kit.perform("tap OK"));
    }

    @Test
    public void tapCardPageAsksForNfcWaitsForACardAndRefusesOneWithoutUnionPay() throws Exception {
        // With NFC switched off the page sends the user to the phone's NFC settings.
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(false);
        kit.perform("back");
        kit.perform("tap Tap card to pay");
        assertEquals("shows: Tap card to pay | Please turn on your phone's NFC | Go to settings | Kit\n", kit.perform("show"));
        assertEquals("asked the system for android.settings.NFC_SETTINGS\n", kit.perform("tap Go to settings"));
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        kit.perform("back");
        kit.perform("tap Tap card to pay");
        String waiting = "shows: Tap card to pay | Please hold the bank card to the phone's NFC area | Kit\n";
        assertEquals(waiting, kit.perform("show"));
        kit.perform("card \"Other Card\" 5500001234567890");
        assertEquals("shows: Notice | This card can't be used to pay this order. | OK\n", kit.perform("show"));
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
        // The dialog's Cancel button, not its title of the same text, keeps the pay.
        kit.perform("tap Cancel");
        assertEquals(order, kit.perform("show"));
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

    /** Types a PIN on the page's keypad, which stays open under the page's Pay. */
    private void typePin(String pin) throws Exception {
        for (char digit : pin.toCharArray()) {
            kit.perform("tap " + digit);
        }
    }
}
