package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay's start from the cashier page: TaskBridge, the pay activity and its ending. */
@RunWith(RobolectricTestRunner.class)
public class PayStartTest {

    private final KitLauncher kit = new KitLauncher();

    @Before
    public void openCashier() throws Exception {
        kit.start(false);
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
    }

    @Test
    public void cashierOpensTheOrderAndAbandoningItEndsAsCancel() throws Exception {
        assertTrue(kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"202612150001\",\"mode\":\"00\"}")
                .startsWith("started activity com.unionpay.uppay.PayActivity {tn=202612150001, mode=00}\n"));
        assertTrue(kit.perform("show").contains("Order No. | 202612150001"));
        assertEquals("shows: Cancel | The transaction is not finished, abandon it? | OK | Cancel\n",
                kit.perform("back") + kit.perform("show"));
        assertEquals("finished activity com.unionpay.uppay.PayActivity RESULT_OK {pay_result=cancel}\n"
                + "page runs javascript:nativePassUnionPayResult(\"cancel\")\n", kit.perform("tap OK"));
    }

    @Test
    public void anOrderTheServerRefusesEndsAsFail() throws Exception {
        String out = kit.perform("js jsObject.jsCallNativeToUnionPay {\"tn\":\"\"}");
        assertTrue(out.startsWith("started activity com.unionpay.uppay.PayActivity {tn=, mode=00}\n"));
        assertTrue(out.endsWith("finished activity com.unionpay.uppay.PayActivity RESULT_OK {pay_result=fail}\n"
                + "page runs javascript:nativePassUnionPayResult(\"fail\")\n"));
    }
}
