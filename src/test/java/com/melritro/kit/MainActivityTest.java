package com.melritro.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import io.flutter.embedding.engine.plugins.PluginRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs MainActivity offers, each driven as the Dart side and the user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final KitLauncher kit = new KitLauncher();

    @Before
    public void startApp() {
        kit.start();
    }

    @Test
    public void sendToBackgroundMovesTheTaskBack() throws Exception {
        assertEquals("reply sendToBackground: null\nmoved task to back\n",
                kit.perform("call com.melritro/app_retain sendToBackground"));
        assertEquals("reply stay: not implemented\n", kit.perform("call com.melritro/app_retain stay"));
    }

    @Test
    public void kitPluginAnswersPlatformVersionOnly() throws Exception {
        assertEquals("reply getPlatformVersion: \"Android " + Build.VERSION.RELEASE + "\"\n",
                kit.perform("call qmmx_plugin getPlatformVersion"));
        assertEquals("reply setOaid: null\n", kit.perform("call qmmx_plugin setOaid \"id\""));
        assertEquals("reply other: not implemented\n", kit.perform("call qmmx_plugin other"));
    }

    @Test
    public void localPluginVersionsReplaceTheGeneratedOnes() {
        PluginRegistry plugins = kit.main().getFlutterEngine().getPlugins();
        assertTrue(plugins.has(com.melritro.kit.imagepicker.ImagePickerPlugin.class));
        assertTrue(plugins.has(thirdpartypatch.ThirdPartyPluginTwo.class));
        assertTrue(plugins.has(thirdpartypatch.ThirdPartyPluginFour.class));
        assertFalse(plugins.has(io.flutter.plugins.imagepicker.ImagePickerPlugin.class));
        assertFalse(plugins.has(thirdparty.ThirdPartyPluginOne.class));
        assertFalse(plugins.has(thirdpartyext.ThirdPartyPluginThree.class));
    }

    @Test
    public void backgroundServiceStopsAfterItsTimeout() throws Exception {
        assertEquals("reply startService: null\nstarted service com.melritro.kit.BackgroundService {timeout=2000}\n",
                kit.perform("call com.melritro/background_service startService 2000L"));
        assertEquals("", kit.perform("wait 1999"));
        assertEquals("stopped service com.melritro.kit.BackgroundService\n", kit.perform("wait 1"));
        // A Dart int small enough for 32 bits arrives as an Integer, and starts the service too.
        assertEquals("reply startService: null\nstarted service com.melritro.kit.BackgroundService {timeout=2000}\n",
                kit.perform("call com.melritro/background_service startService 2000"));
    }

    @Test
    public void payReturnsWhatTheCashierEndedWith() throws Exception {
        String cashier = "started activity com.pay.nft.paytypelibrary.activity.UrlWebActivity"
                + " {url=https://cashier.test/pay}\n";
        assertEquals("no reply yet to pay\n" + cashier,
                kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\""));
        assertEquals("finished activity com.pay.nft.paytypelibrary.activity.UrlWebActivity RESULT_OK"
                        + " {orderInfo=OrderInfo}\nreply pay: {\"h5PayResAction\":\"close\",\"accountPaySuccess\":null}\n",
                kit.perform("page sandh5payres://close/"));

        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        assertTrue(kit.perform("back").endsWith("RESULT_CANCELED {}\nreply pay: null\n"));

        assertEquals("reply refund: not implemented\n", kit.perform("call com.melritro/sd_pay_plugin refund"));
    }

    @Test
    public void cashierPagesEndThePayByTheirScheme() throws Exception {
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        assertEquals("page loads https://cashier.test/next\n", kit.perform("page https://cashier.test/next"));
        // An account page that did not pay keeps the cashier open.
        assertEquals("", kit.perform("page sandyunaccount://pay?status=payfail"));
        assertTrue(kit.perform("page sandyunaccount://pay?status=paysuccess&id=1")
                .endsWith("reply pay: {\"h5PayResAction\":null,\"accountPaySuccess\":\"success\"}\n"));

        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        assertTrue(kit.perform("page sandh5payres://").endsWith("\"h5PayResAction\":\"no action\",\"accountPaySuccess\":null}\n"));

        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        assertTrue(kit.perform("page sandcashiers://close").endsWith("RESULT_CANCELED {}\nreply pay: null\n"));
    }
}
