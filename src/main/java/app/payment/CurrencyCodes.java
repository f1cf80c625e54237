/*
 * Fills a map from four-digit numeric currency codes to their three-letter codes; ApduUtils shares
 * one instance.
 */
package app.payment;

import java.util.HashMap;

public final class CurrencyCodes extends HashMap<String, String> {

    public CurrencyCodes() {
        put("0156", "CNY");
        put("0036", "AUD");
        put("0978", "EUR");
        put("0826", "GBP");
        put("0356", "INR");
        put("0392", "JPY");
        put("0410", "KRW");
        put("0840", "USD");
    }
}
