package com.unionpay.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Stand-in for the native library part behind UPUtils.forConfig, which holds the config server's
 * public keys (one for the production mode 0, one for the test modes). A signature is the signed
 * text encrypted with the server's private key (RSA, PKCS#1 v1.5), in Base64; opening it with the
 * public key gives the text back. The matching private keys are in the ConfigServer stand-in.
 */
final class ConfigSignNative {
    private static final String PRODUCTION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDi8hY8pfXdbOjMDdFjX3/fyP3xuzUdleZ2Q/X5N9JuIYa43zP1rZ8Et0LyUc17ch4M9fypy7OcHyDCF5M9whPCUv8SBQt9Sc47X0GrmV5cjH7Ki5G4GhHH7XivpqVW+PNFqBQqAbBDf2MFe+UMyO0C2XbwRZmxFhS/6sQqIlwfMQIDAQAB";
    private static final String TEST_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/4IyQBxuCR3bJz8uKeGhsxV485osxxE5CW4eG4I0iqhM6JQKCaoH7JlMVcHXCpB2QBEGhFDGhsGm7J9WPVwo9RXXlKi0Iw3tLmda8YJkFQSZUVKd7PtFypvBmx1nWf7KD3H1CDxrtCm/HUjahMfxU67CwI/Vza2Zbk80HpWekaQIDAQAB";

    private ConfigSignNative() {
    }

    /**
     * The text the signature was made over, or "" when it does not open with the mode's key.
     */
    static String open(int mode, String sign) {
        try {
            byte[] der = Base64.getDecoder().decode(mode == 0 ? PRODUCTION_KEY : TEST_KEY);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(sign)), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
