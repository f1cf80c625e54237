package standin;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for a PBOC (EMV) debit/credit card application on a chip (secure element, SIM or HCE).
 * It answers the APDUs a terminal sends: SELECT of its AID (FCI with its label), GET PROCESSING
 * OPTIONS (AIP and a file locator naming record 1 of SFI 1) and READ RECORD of that record (track
 * 2, PAN, expiry, holder name, sequence number). The stand-in apps hold their cards as these.
 */
public final class SmartCard {
    /** The contactless payment directory's name, "2PAY.SYS.DDF01". */
    public static final String PPSE = "325041592E5359532E4444463031";
    public final String aid;
    public final String label;
    public final String pan;
    /** Expiry date, YYMMDD. */
    public final String expiry;
    public final String holder;

    public SmartCard(String aid, String label, String pan, String expiry, String holder) {
        this.aid = aid;
        this.label = label;
        this.pan = pan;
        this.expiry = expiry;
        this.holder = holder;
    }

    /** Answer to SELECT of this card's AID. */
    public String selectResponse() {
        return tlv("6F", tlv("84", this.aid) + tlv("A5", tlv("50", hex(this.label)) + tlv("87", "01"))) + "9000";
    }

    /** Answer to one APDU sent after this card was selected. */
    public String process(String apdu) {
        String cmd = apdu.toUpperCase();
        if (cmd.startsWith("80A8")) {
            return tlv("77", tlv("82", "7C00") + tlv("94", "08010100")) + "9000";
        }
        if (cmd.startsWith("00B2")) {
            if (!cmd.startsWith("00B2010C")) {
                return "6A83";
            }
            String panHex = this.pan.length() % 2 == 0 ? this.pan : this.pan + "F";
            String track2 = this.pan + "D" + this.expiry.substring(0, 4) + "2010000000";
            if (track2.length() % 2 != 0) {
                track2 = track2 + "F";
            }
            return tlv("70", tlv("57", track2) + tlv("5A", panHex) + tlv("5F24", this.expiry)
                    + tlv("5F20", hex(this.holder)) + tlv("5F34", "01")) + "9000";
        }
        if (cmd.startsWith("00A40400")) {
            int lc = Integer.parseInt(cmd.substring(8, 10), 16);
            return this.aid.equalsIgnoreCase(cmd.substring(10, 10 + lc * 2)) ? this.selectResponse() : "6A82";
        }
        return "6D00";
    }

    /** Answer to SELECT of the PPSE: one directory entry (61) per card. */
    public static String directory(List<SmartCard> cards) {
        StringBuilder entries = new StringBuilder();
        int priority = 1;
        for (SmartCard card : cards) {
            entries.append(tlv("61", tlv("4F", card.aid) + tlv("50", hex(card.label)) + tlv("87", String.format("%02X", priority++))));
        }
        return tlv("6F", tlv("84", PPSE) + tlv("A5", tlv("BF0C", entries.toString()))) + "9000";
    }

    /** The card with this AID, or null. */
    public static SmartCard find(List<SmartCard> cards, String aid) {
        for (SmartCard card : cards) {
            if (card.aid.equalsIgnoreCase(aid)) {
                return card;
            }
        }
        return null;
    }

    private static String tlv(String tag, String valueHex) {
        int len = valueHex.length() / 2;
        return tag + (len > 127 ? "81" : "") + String.format("%02X", len) + valueHex;
    }

    private static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
