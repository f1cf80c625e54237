package com.melritro.kit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.pay.nft.paytypelibrary.activity.UrlWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The web cashier's file chooser and camera permission, as a page uses them. */
@RunWith(RobolectricTestRunner.class)
public class UrlWebActivityTest {

    private final KitLauncher kit = new KitLauncher();
    private UrlWebActivity cashier;

    @Before
    public void openCashier() throws Exception {
        kit.start();
        kit.perform("call com.melritro/sd_pay_plugin pay \"https://cashier.test/pay\"");
        cashier = (UrlWebActivity) kit.top();
    }

    @Test
    public void fileChooserOffersCameraThroughTheProviderOnceGranted() {
        final Uri[][] chosen = new Uri[1][];
        shadowOf(cashier.webView).getWebChromeClient().onShowFileChooser(cashier.webView,
                value -> chosen[0] = value, null);
        ShadowActivity shadow = shadowOf(cashier);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                asked.requestedPermissions);

        cashier.onRequestPermissionsResult(1, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(1000, chooser.requestCode);
        Intent camera = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.melritro.kit.cashierProvider/pictures/",
                camera.<Uri>getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT).toString()
                        .replaceAll("[^/]+\\.jpg$", ""));

        // The camera returns no data: the picture is the one it was told to write.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[] {cashier.captureUri}, chosen[0]);
    }

    @Test
    public void faceVerificationPageLoadsOnlyOnceTheCameraIsGranted() throws Exception {
        String face = "https://api.megvii.com/faceid/lite/do?token=1";
        assertEquals("asked the system for android.content.pm.action.REQUEST_PERMISSIONS\n",
                kit.perform("page " + face));
        assertEquals(2, shadowOf(cashier).getLastRequestedPermission().requestCode);
        assertEquals("https://cashier.test/pay", shadowOf(cashier.webView).getLastLoadedUrl());

        cashier.onRequestPermissionsResult(2, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("https://cashier.test/pay", shadowOf(cashier.webView).getLastLoadedUrl());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        kit.perform("page " + face);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(face, shadowOf(cashier.webView).getLastLoadedUrl());
    }
}
