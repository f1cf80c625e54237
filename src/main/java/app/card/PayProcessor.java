package app.card;

import java.util.HashMap;

import app.payment.ApduUtils;
import app.payment.PaymentPlugin;

/**
 * Reads a contactless card of the pay's card scheme for the tap-card page (quick PBOC). The card
 * is reached through a PaymentPlugin reader, one APDU at a time: the payment environment (PPSE)
 * names the card's applications, the scheme's one is selected, the processing options are asked
 * with the terminal's data, and the records the card lists are read. The card's answers are then
 * put into the page's field map (PAN, expiry, track 2, cryptogram ...), from which the pay command
 * is made.
 */
public final class PayProcessor {
    // "2PAY.SYS.DDF01", the contactless payment environment
    private static final String PPSE = "325041592E5359532E4444463031";
    // Applications of this registered id belong to the pay's card scheme
    private static final String SCHEME_RID = "A000000333";
    // Terminal data in numeric format: right-aligned, padded with zeros on the left
    private static final String NUMERIC_TAGS = ",9F02,9F03,5F2A,9F1A,9A,9C,9F21,";

    private final PaymentPlugin reader;

    public PayProcessor(PaymentPlugin reader) {
        this.reader = reader;
    }

    /**
     * Selects the payment environment and returns the first application id of the scheme on the
     * card, "noSupUnionpay" when the card has only other applications, or null when it cannot be read.
     */
    public String getCardType() {
        String answer = transmit("00A40400" + lengthHex(PPSE) + PPSE + "00");
        if (answer == null) {
            return null;
        }
        HashMap<String, String> found = new HashMap<>();
        StringBuilder aids = new StringBuilder();
        walk(answer, found, aids);
        if (aids.length() == 0) {
            return null;
        }
        for (String aid : aids.toString().split(",")) {
            if (aid.toUpperCase().startsWith(SCHEME_RID)) {
                return aid;
            }
        }
        return "noSupUnionpay";
    }

    /**
     * Selects the application aid, gets the processing options with the terminal data the card
     * asks for (its PDOL, filled from fields) and reads the records of its file locator. Returns
     * the card's answers, one TLV string in hex, or null when the card refuses a step.
     */
    public String createPaymentUrl(String aid, HashMap<String, String> fields) {
        String select = transmit("00A40400" + lengthHex(aid) + aid + "00");
        if (select == null) {
            return null;
        }
        HashMap<String, String> fci = new HashMap<>();
        walk(select, fci, null);
        String pdolData = buildDolData(fci.get("9F38"), fields);
        String command = "83" + lengthHex(pdolData) + pdolData;
        String gpo = transmit("80A80000" + lengthHex(command) + command + "00");
        if (gpo == null || gpo.length() < 4) {
            return null;
        }
        // Format 1 (tag 80) holds the AIP and the file locator without tags: give them theirs.
        if (gpo.startsWith("80")) {
            String[] value = ApduUtils.readTlv(gpo, 0);
            String aip = value[1].substring(0, 4);
            String afl = value[1].substring(4);
            gpo = "8202" + aip + "94" + lengthHex(afl) + afl;
        }
        HashMap<String, String> options = new HashMap<>();
        walk(gpo, options, null);
        StringBuilder data = new StringBuilder(select).append(gpo);
        String afl = options.get("94");
        if (afl != null) {
            // Each 4-byte entry: SFI in the high 5 bits, first record, last record, offline count.
            for (int i = 0; i + 8 <= afl.length(); i += 8) {
                int sfi = Integer.parseInt(afl.substring(i, i + 2), 16) >> 3;
                int first = Integer.parseInt(afl.substring(i + 2, i + 4), 16);
                int last = Integer.parseInt(afl.substring(i + 4, i + 6), 16);
                for (int record = first; record <= last; record++) {
                    String answer = transmit("00B2" + byteHex(record) + byteHex((sfi << 3) | 4) + "00");
                    if (answer == null) {
                        return null;
                    }
                    data.append(answer);
                }
            }
        }
        return data.toString();
    }

    /**
     * Puts the card's data into fields: every tag the page already keeps (cryptogram 9F26, 9F27,
     * 9F10, ATC 9F36, AIP 82, application id 84 ...), the card sequence number 5F34, and the PAN
     * (AN1), expiry YYMM (ED) and track 2 (TD2) taken from tags 5A, 5F24 and 57.
     */
    public static void startPayment(String data, HashMap<String, String> fields) {
        HashMap<String, String> card = new HashMap<>();
        walk(data, card, null);
        for (String tag : card.keySet()) {
            if (fields.containsKey(tag)) {
                fields.put(tag, card.get(tag));
            }
        }
        if (card.get("5F34") != null) {
            fields.put("5F34", card.get("5F34"));
        }
        String track2 = card.get("57") == null ? null : ApduUtils.stripTrailingF(card.get("57").toUpperCase());
        if (track2 != null) {
            fields.put("TD2", track2);
        }
        int separator = track2 == null ? -1 : track2.indexOf('D');
        if (card.get("5A") != null) {
            fields.put("AN1", ApduUtils.stripTrailingF(card.get("5A").toUpperCase()));
        } else if (separator > 0) {
            fields.put("AN1", track2.substring(0, separator));
        }
        if (card.get("5F24") != null && card.get("5F24").length() >= 4) {
            fields.put("ED", card.get("5F24").substring(0, 4));
        } else if (separator > 0 && track2.length() >= separator + 5) {
            fields.put("ED", track2.substring(separator + 1, separator + 5));
        }
    }

    /**
     * Sends one APDU (hex) and returns the answer's data without the status word, or null unless
     * the card answers 9000.
     */
    private String transmit(String apdu) {
        byte[] answer = reader.processBytes(ApduUtils.hexToBytes(apdu), 30000);
        if (answer == null || answer.length < 2) {
            return null;
        }
        String hex = ApduUtils.bytesToHex(answer);
        if (!hex.endsWith("9000")) {
            return null;
        }
        return hex.substring(0, hex.length() - 4);
    }

    /**
     * Fills a data object list (tag and length pairs) from fields: a missing value is zeros,
     * numeric values are aligned right, the others left, and each is cut to its length.
     */
    private static String buildDolData(String dol, HashMap<String, String> fields) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (dol != null && i < dol.length()) {
            int tagEnd = ApduUtils.tagEnd(dol, i);
            String tag = dol.substring(i, tagEnd).toUpperCase();
            int length = Integer.parseInt(dol.substring(tagEnd, tagEnd + 2), 16) * 2;
            i = tagEnd + 2;
            String value = fields.get(tag) == null ? "" : fields.get(tag);
            boolean numeric = NUMERIC_TAGS.contains("," + tag + ",");
            while (value.length() < length) {
                value = numeric ? "0" + value : value + "0";
            }
            out.append(numeric ? value.substring(value.length() - length) : value.substring(0, length));
        }
        return out.toString();
    }

    /**
     * Walks BER-TLV data: primitive values go into values by tag (the first one of each kept), and
     * each application id (tag 4F) is added to aids, comma-separated.
     */
    private static void walk(String data, HashMap<String, String> values, StringBuilder aids) {
        int i = 0;
        while (i + 4 <= data.length()) {
            // Padding between objects
            if (data.startsWith("00", i) || data.startsWith("FF", i)) {
                i += 2;
                continue;
            }
            String[] tlv = ApduUtils.readTlv(data, i);
            if (tlv == null) {
                return;
            }
            boolean constructed = (Integer.parseInt(tlv[0].substring(0, 2), 16) & 0x20) != 0;
            if (constructed) {
                walk(tlv[1], values, aids);
            } else {
                if (!values.containsKey(tlv[0])) {
                    values.put(tlv[0], tlv[1]);
                }
                if ("4F".equals(tlv[0]) && aids != null) {
                    aids.append(aids.length() == 0 ? "" : ",").append(tlv[1]);
                }
            }
            i = Integer.parseInt(tlv[2]);
        }
    }

    private static String lengthHex(String hex) {
        return byteHex(hex.length() / 2);
    }

    private static String byteHex(int value) {
        String hex = Integer.toHexString(value & 0xFF).toUpperCase();
        return hex.length() < 2 ? "0" + hex : hex;
    }
}
