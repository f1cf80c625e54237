package webbridge;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.json.JSONObject;

/**
 * Stand-in for the pay configuration server that ConfigStore asks at each pay's start-up (over
 * HTTPS in the real SDK). A request is {"mode":..,"or":..,"se":..}; the reply is
 * {"configs":Base64(configuration JSON array),"sePayConf":Base64(SE configuration, only when an
 * SE type was asked and one is served),"sign":..}. The sign is made as the app checks it: SHA-1
 * (40 lowercase hex) of configs + sePayConf + or, its characters hex-encoded in upper case, then
 * encrypted with the private key of the mode (RSA, PKCS#1 v1.5; production for mode 0, test for
 * the others) and Base64-encoded. The matching public keys are in com.unionpay.utils.ConfigSignNative.
 * It serves [{"type":"jar","sort":200}] (the pay activity) until a test serves another configuration.
 */
public final class ConfigServer {
    private static final String PRODUCTION_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAOLyFjyl9d1s6MwN0WNff9/I/fG7NR2V5nZD9fk30m4hhrjfM/WtnwS3QvJRzXtyHgz1/KnLs5wfIMIXkz3CE8JS/xIFC31JzjtfQauZXlyMfsqLkbgaEcfteK+mpVb480WoFCoBsEN/YwV75QzI7QLZdvBFmbEWFL/qxCoiXB8xAgMBAAECgYEAmCsom9vPonuPEJtHRbFYBY44L+iNsdu73pqtCEDUuQGD2tvWdCnJURksK1yMQfR/j8M0egla0hjRFzNFiAhkxAirAx+i0Dm/8hPLaCkQ1QyP+aT8qGFIaaCickuoQ+Am4hA90mOIhE5pBZ5jMWDdMfHSDWx3KuVNdAZ2X7SgCK0CQQD/Tbh0DsMejLyBDsoq7iyGVvg8kvefOFLa3f4rK66495rvTwvCNcWmzMWRa3lwSjGVDxdJ5wyJ8Pryey5vGGi7AkEA45CQWoLdjRkT4sNn0Qnqj8PT10lKOUg19NoSYY2kZwvGFaB/8YBsUR0OjtZYiQDx4qfgcuIJ7goAFAThJAjfAwJAfgSCAJ9sxn6XaWjAd9JanfD91QCCQ9BMbYZYODz2oIxvqKIu3q0mI8A94RrYtYmZ0cbCKxNmCAywAdK1x9aXkwJALnkvgcyIAnDEpuLRKNell4aelLDa/6fHnSGL73BFyuWUpoYImwFnHYmZl4Iewpv2yhsOs2eGL57LNUtpzzogkQJAWIbe2zl0Co86WScrUDctrUeqTSPHJNpZIdERb+F4yla46jeQ23BMljbLwxIO4xaVqIiR4FJkDOdRKu1FRszTLw==";
    private static final String TEST_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAL/gjJAHG4JHdsnPy4p4aGzFXjzmizHETkJbh4bgjSKqEzolAoJqgfsmUxVwdcKkHZAEQaEUMaGwabsn1Y9XCj1FdeUqLQjDe0uZ1rxgmQVBJlRUp3s+0XKm8GbHWdZ/soPcfUIPGu0Kb8dSNqEx/FTrsLAj9XNrZluTzQelZ6RpAgMBAAECgYA/iRZiVsgoIovWFaWba3WAlvY2ikyLJSqY1IATDGYPlWuadEjZcHUr+avHTJ7h3cAgQRiOQwaQOL86Bt2zginUPtT9pxvDhyX4YqcS4WykmS9FfcvMnBJIg0qN6d1EjZhAC4qE0GdzljYy9arAsW8s1hEvIi2mwMZQp4SbryqpkQJBAPC/3LGysji7ANzg0FYK448tisYjNoIhtX0+EcazpIlHPFhnXEu23cgswbW2T9p+hG+cwRmKg/hbctHDF5fM9VUCQQDMCCTmQ8hbhepmJLOQiS0/BsIozVsj98A2ISjXs2QHg8kLzMD7aQOqqkCz2axl8aebNYdCy/C67kwThvrxs3LFAkEAt76HjyxGr9uyHeKLv4/R/D4TE4RentVhcjREVvZW1tuCqCpDHBp2jMf0FF8P9T/ojlMCYh8A+DW7nXMb96TbfQJBAIFKE9/aSgc9F+i8DxFi68oJhVWHs95Z63IhlxkAcz2T0/1nNU7bH9iw5ClToTxEYpom1FyOkTBTOuAQ48nvlaUCQGaU/TUo/4diFUvWbc6TMZ5xQfCK4cdMwou2RuZI43a3ZcwjeZb4ETeawpg7OmG8vnJbs7kYxGJ39QDPAXG/n3I=";

    private static final String PAY_ACTIVITY = "[{\"type\":\"jar\",\"sort\":200}]";
    private static volatile String configs = PAY_ACTIVITY;
    private static volatile String sePayConf = "";
    private static volatile boolean reachable = true;

    private ConfigServer() {
    }

    /**
     * The configuration served from now on: configs a JSON array of entries ({"type":"app"|"jar"|
     * "wap","sort":n,...}; a "wap" entry has the page "url"), sePayConf the SE configuration ("" for
     * none).
     */
    public static void serve(String configsJson, String sePayConfJson) {
        configs = configsJson;
        sePayConf = sePayConfJson == null ? "" : sePayConfJson;
    }

    /**
     * A new run's server: it answers, and serves the pay activity.
     */
    public static void reset() {
        serve(PAY_ACTIVITY, "");
        reachable = true;
    }

    /**
     * Whether the server answers; when it doesn't, the app goes on with its stored configuration.
     */
    public static void setReachable(boolean isReachable) {
        reachable = isReachable;
    }

    /**
     * The reply to one configuration request, or null when the server can't be reached or the
     * request is malformed.
     */
    public static String handle(String request) {
        if (!reachable) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(request);
            String mode = json.optString("mode");
            String seConf = json.optString("se").isEmpty() ? "" : sePayConf;
            int modeNumber = 0;
            try {
                modeNumber = Integer.parseInt(mode);
            } catch (NumberFormatException e) {
                // the app treats a non-numeric mode as 0
            }
            JSONObject reply = new JSONObject();
            reply.put("configs", base64(configs));
            if (!seConf.isEmpty()) {
                reply.put("sePayConf", base64(seConf));
            }
            reply.put("sign", sign(modeNumber, configs + seConf + json.optString("or")));
            return reply.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static String sign(int mode, String payload) throws Exception {
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(payload.getBytes(StandardCharsets.UTF_8));
        StringBuilder lower = new StringBuilder();
        for (byte b : sha1) {
            lower.append(String.format("%02x", b & 0xff));
        }
        StringBuilder upper = new StringBuilder();
        for (byte b : lower.toString().getBytes(StandardCharsets.US_ASCII)) {
            upper.append(String.format("%02X", b & 0xff));
        }
        byte[] der = Base64.getDecoder().decode(mode == 0 ? PRODUCTION_KEY : TEST_KEY);
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(upper.toString().getBytes(StandardCharsets.US_ASCII)));
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
