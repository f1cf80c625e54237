package com.melritro.kit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import com.unionpay.client3.tsm.StandInWalletTsmService;
import com.unionpay.tsmservice.StandInTsmService;

import ipc.connect.StandInRemoteApduService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import pay.hce.aidl.StandInBankService;

/**
 * Puts the other apps the pay SDK binds onto the Robolectric device, as a phone would have them:
 * the TSM service app (com.unionpay.tsmservice, versionName 01.00.38, versionCode 38), an HCE bank
 * app (StandInBankService.PACKAGE, signed with its stand-in certificate), the operator's SIM APDU
 * service (com.unionpay.mobile.tsm, versionCode 12) and the wallet's TSM service (com.unionpay).
 * The device's Open Mobile API (SIM and built-in chip readers) is the stand-in
 * org.simalliance.openmobileapi.SEService, present on the class path. Each package is installed with the version the code checks, its service
 * is declared with the intent-filter action the code binds, and bindService with that action and
 * package reaches the stand-in service's binder.
 */
public final class StandInApps {

    private StandInApps() {
    }

    public static void install(Application app) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ShadowApplication shadowApp = shadowOf(app);

        installPackage(packages, "com.unionpay.tsmservice", StandInTsmService.VERSION_NAME,
                StandInTsmService.VERSION_CODE, null);
        addService(app, packages, shadowApp, "com.unionpay.tsmservice", "com.unionpay.tsmservice.UPTsmService",
                StandInTsmService.class);

        installPackage(packages, StandInBankService.PACKAGE, "1.0", 1,
                new Signature(Base64.decode(StandInBankService.SIGNING_CERT, Base64.DEFAULT)));
        addService(app, packages, shadowApp, StandInBankService.PACKAGE, "com.unionpay.uppay.action.HCE",
                StandInBankService.class);

        installPackage(packages, "com.unionpay.mobile.tsm", "1.0", StandInRemoteApduService.VERSION_CODE, null);
        addService(app, packages, shadowApp, "com.unionpay.mobile.tsm", "com.unionpay.mobile.tsm.connect.IRemoteApdu",
                StandInRemoteApduService.class);

        installPackage(packages, "com.unionpay", "1.0", 1, null);
        addService(app, packages, shadowApp, "com.unionpay", "com.unionpay.client3.action.TSM_MODEL",
                StandInWalletTsmService.class);
    }

    private static void installPackage(ShadowPackageManager packages, String packageName, String versionName,
                                       int versionCode, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.versionCode = versionCode;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        if (signature != null) {
            info.signatures = new Signature[]{signature};
        }
        packages.installPackage(info);
    }

    private static void addService(Application app, ShadowPackageManager packages, ShadowApplication shadowApp,
                                   String packageName, String action, Class<? extends Service> serviceClass) {
        ComponentName component = new ComponentName(packageName, serviceClass.getName());
        packages.addServiceIfNotPresent(component);
        packages.addIntentFilterForService(component, new IntentFilter(action));
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        Service service = Robolectric.buildService(serviceClass, intent).create().get();
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent));
    }
}
