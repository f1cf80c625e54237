package pay.hce.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for an HCE bank app's card service (bound with action com.unionpay.uppay.action.HCE
 * and the bank app's package). query answers at once with a fresh card key ciphered under the
 * app's sync key (SYN_KEY, which the server's HCE config names for this app), then sends its card
 * list (CARDS, JSON: num, name, type, instNum) ciphered under that card key through the
 * callback's onResult. The cipher is the one the pay SDK's CryptoUtils reverses: AES/ECB/PKCS5
 * under the first 16 bytes of SHA-256 of the key, Base64.
 */
public class StandInBankService extends Service {
    /** Package the stand-in bank app is installed under. */
    public static final String PACKAGE = "com.example.hcebank";
    /** The app's signing certificate (X.509, DER, Base64), as its package carries it. */
    public static final String SIGNING_CERT =
            "MIICFjCCAX+gAwIBAgIUYiZSiL1a+X44sWdFfu+IqhvYq6cwDQYJKoZIhvcNAQELBQAwHDEaMBgGA1UEAwwRSENFIE" +
            "JhbmsgU3RhbmQtaW4wIBcNMjYxMjE1MTUxMDIxWhgPMjEyNjExMjExNTEwMjFaMBwxGjAYBgNVBAMMEUhDRSBCYW5r" +
            "IFN0YW5kLWluMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD2npI/tYww/ppz7LCAtrC1fY6/V/PVt2LKSG83VT" +
            "QV55H+jl3KhvTF0MHE4ApR7E0yq0bd7AJK+2Cq6vm6u/2rrw3D2EIdePaKzMyGtUHRlyDhYO3ovGVY7Y0bKCViYSF9" +
            "C74FfEFk1tzXlS47l/xiUyjIpnSyleHM8Wwm86AMzQIDAQABo1MwUTAdBgNVHQ4EFgQUpP0C1WKmieTtHdDPPSCTN5" +
            "UugSgwHwYDVR0jBBgwFoAUpP0C1WKmieTtHdDPPSCTN5UugSgwDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsF" +
            "AAOBgQAKP167dOu/XutkK6htbJXFyOEDN/jgZrjRIJUtJkp0gT+Cqv6dZsRXqJbB2XRPGXRjW/QoG1oo1lE1OfICu6" +
            "GyxzhOiKZfcvsvHDpmJHi4i8kaPrVqwVPW11sujA4ncB8KuZxW2cdp5xEnLIbQSzZSAGPi2f5sLX93vuqGnJg8FQ==";
    /** SHA-1 of SIGNING_CERT: the pub_key the server's HCE config gives for this app. */
    public static final String PUB_KEY = "535F111C51FAFFF2E87FC6E341343CEE0D36278C";
    /** The app's sync key, shared with the server's HCE config. */
    public static final String SYN_KEY = "hce-bank-sync-key-01";
    /** The HCE cards the app holds. */
    public static final List<JSONObject> CARDS = new ArrayList<JSONObject>();

    static {
        try {
            CARDS.add(new JSONObject().put("num", "6217001234567890").put("name", "HCE Debit Card").put("type", "01").put("instNum", "1"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private final BankService.Stub binder = new BankService.Stub() {
        {
            // Same-process callers get this object itself, as a generated stub arranges.
            attachInterface(this, "com.unionpay.mobile.android.hce.service.IHCEBankService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public String query(String appId, String refData, HceCallback cb) throws RemoteException {
            byte[] raw = new byte[16];
            new SecureRandom().nextBytes(raw);
            String cardKey = Base64.encodeToString(raw, Base64.NO_WRAP);
            JSONArray list = new JSONArray();
            for (JSONObject card : CARDS) {
                list.put(card);
            }
            if (cb != null) {
                cb.onResult(encrypt(list.toString(), cardKey), "");
            }
            return encrypt(cardKey, SYN_KEY);
        }

        @Override
        public void subscribe(String appId, String accessNfcTableData, String version, HceCallback cb) throws RemoteException {
            if (cb != null) {
                cb.onStatus("unsupported");
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    private static String encrypt(String text, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
