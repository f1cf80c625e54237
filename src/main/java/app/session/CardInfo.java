/*
 * Mutable holder for one bank card's details: string fields start empty, encodeType starts as
 * "00", and both flags start false.
 */
package app.session;

public final class CardInfo {
    public String bankCode = "";
    public String bankName = "";
    public String cardNumber = "";
    public String cardType = "";
    public String cvn = "";
    public String encodeType = "00";
    public String expiry = "";
    public String holderName = "";
    public boolean isDefault = false;
    public boolean selected = false;
    public int status;
}
