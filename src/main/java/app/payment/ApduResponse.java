package app.payment;

import android.os.Bundle;

import com.unionpay.mobile.android.pboctransaction.AppIdentification;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.model2.TextItem;
import app.model2.TextItemApi;

import ui.text.TextProcessor;

/**
 * Talks to one card reader (a PaymentPlugin) in APDUs: lists the card applications it holds and
 * reads one card's data the way a PBOC terminal does (SELECT the AID, GET PROCESSING OPTIONS,
 * READ RECORD over the file locator). Results come back as a Bundle whose "action_resp_code" is
 * "0000" on success, or the failing status word, and whose "action_resp_message" holds the card
 * data as JSON.
 */
public final class ApduResponse {
    /** PPSE: the contactless payment directory every PBOC chip answers. */
    private static final String PPSE = "325041592E5359532E4444463031";
    private final PaymentPlugin plugin;
    private final TextProcessor engine;
    private final String merchantId;

    public ApduResponse(PaymentPlugin plugin, TextProcessor engine, String merchantId) {
        this.plugin = plugin;
        this.engine = engine;
        this.merchantId = merchantId;
    }

    /**
     * The card applications of this reader: the plugin's own list when it keeps one (a TSM
     * service), else the AIDs of the PPSE directory as entries of cardType (the CardEngine type
     * that routes a later readCardInfo back to this reader). Null when the reader answers nothing.
     */
    public final ArrayList<TextItemApi> readApplications(int cardType) {
        ArrayList<TextItemApi> list = this.plugin.parseApplications(this);
        if (list != null) {
            return list;
        }
        this.plugin.open();
        String answer = this.transmit("00A40400" + lc(PPSE) + PPSE + "00");
        this.plugin.close();
        if (!isOk(answer)) {
            return null;
        }
        // Each directory entry (61) names one application by its AID (4F).
        ArrayList<TextItemApi> items = new ArrayList<TextItemApi>();
        String rest = answer.substring(0, answer.length() - 4);
        String entries = findTag(rest, "BF0C");
        rest = entries != null ? entries : rest;
        String entry;
        while ((entry = findTag(rest, "61")) != null) {
            String aid = findTag(entry, "4F");
            String label = findTag(entry, "50");
            if (aid != null) {
                String name = label != null ? new String(ApduUtils.hexToBytes(label)) : aid;
                // The list shows a reader's card by its value: the application's label.
                TextItem item = new TextItem(cardType, aid, "", name, 1);
                item.setValue(name);
                items.add(item);
            }
            rest = rest.substring(rest.indexOf(entry) + entry.length());
        }
        return items;
    }

    /**
     * Reads one card: selects appId's AID, runs GET PROCESSING OPTIONS and reads the records it
     * names. The PAN (5A), expiry (5F24), track 2 (57) and sequence number (5F34) go into cardData
     * (the PAN also as "AN1", the key the pay pages read) and, with the AID, bank card type,
     * merchant id and name, into the JSON sent as the "pay" command; the message is the reply.
     */
    public final Bundle readCardInfo(AppIdentification appId, String merchantId, String bankCardType,
                                     HashMap<String, String> extraMap, HashMap<String, String> cardData, String merchantName) {
        Bundle result = new Bundle();
        this.plugin.open();
        try {
            String aid = appId.getAid();
            String fci = this.transmit("00A40400" + lc(aid) + aid + "00");
            if (!isOk(fci)) {
                result.putString("action_resp_code", statusOf(fci));
                return result;
            }
            HashMap<String, String> tags = new HashMap<String, String>();
            String gpo = this.transmit("80A8000002830000");
            if (isOk(gpo)) {
                String afl = findTag(gpo.substring(0, gpo.length() - 4), "94");
                if (afl == null && gpo.startsWith("80") && gpo.length() > 12) {
                    // Format 1: 80 len AIP(2 bytes) AFL
                    afl = gpo.substring(8, gpo.length() - 4);
                }
                this.readRecords(afl, tags);
            }
            if (tags.get("5A") == null) {
                // No file locator: records 1..4 of SFI 1 are read, as the PBOC default file.
                this.readRecords("08010400", tags);
            }
            String pan = tags.get("5A");
            if (pan == null && tags.get("57") != null) {
                String track2 = tags.get("57");
                int sep = track2.toUpperCase().indexOf('D');
                pan = sep > 0 ? track2.substring(0, sep) : null;
            }
            if (pan == null) {
                result.putString("action_resp_code", "6A83");
                return result;
            }
            pan = ApduUtils.stripTrailingF(pan);
            if (cardData != null) {
                cardData.put("AN1", pan);
                cardData.put("5A", pan);
                putIfSet(cardData, "5F24", tags.get("5F24"));
                putIfSet(cardData, "57", tags.get("57"));
                putIfSet(cardData, "5F34", tags.get("5F34"));
                cardData.put("4F", aid);
            }
            JSONObject json = new JSONObject();
            json.put("pan", pan);
            json.put("aid", aid);
            json.put("expire", tags.get("5F24") != null ? tags.get("5F24").substring(0, 4) : "");
            json.put("card_type", bankCardType);
            json.put("merchant_id", merchantId != null ? merchantId : this.merchantId);
            json.put("merchant_name", merchantName);
            if (extraMap != null) {
                for (String key : extraMap.keySet()) {
                    json.put(key, extraMap.get(key));
                }
            }
            result.putString("action_resp_code", "0000");
            // With the pay engine at hand the card pays: the data goes to the server as "pay" and
            // the message is the server's reply, which the pay form reads like its own.
            result.putString("action_resp_message", this.engine == null ? json.toString()
                    : this.engine.process(new JSONObject().put("cmd", "pay").put("params", json).toString()));
            return result;
        } catch (JSONException e) {
            result.putString("action_resp_code", "6F00");
            return result;
        } finally {
            this.plugin.close();
        }
    }

    /**
     * A level-2 entry stands for a group of applications (appsType): the reader's list is read
     * and the first application whose list type matches is read as a card.
     */
    public final Bundle readCardList(int appsType, String merchantId, HashMap<String, String> cardData, String merchantName) {
        ArrayList<TextItemApi> apps = this.readApplications(appsType);
        if (apps != null) {
            for (TextItemApi app : apps) {
                if (app.getType() == appsType || appsType == 0) {
                    return this.readCardInfo(new AppIdentification(app.getName(), null), merchantId, "1", null, cardData, merchantName);
                }
            }
        }
        Bundle result = new Bundle();
        result.putString("action_resp_code", "6A82");
        return result;
    }

    /**
     * Asks the reader for the vendor-pay card list; the reader (SeChannelClient) posts what it
     * finds to its result handler.
     */
    public final void readSpayCardList() {
        this.plugin.parseApplications(this);
    }

    // Reads every record the AFL names (4 bytes per entry: SFI<<3, first, last, offline count).
    private void readRecords(String afl, HashMap<String, String> tags) {
        if (afl == null) {
            return;
        }
        for (int i = 0; i + 8 <= afl.length(); i += 8) {
            int sfi = Integer.parseInt(afl.substring(i, i + 2), 16) >> 3;
            int first = Integer.parseInt(afl.substring(i + 2, i + 4), 16);
            int last = Integer.parseInt(afl.substring(i + 4, i + 6), 16);
            for (int rec = first; rec <= last; rec++) {
                String p2 = String.format("%02X", (sfi << 3) | 4);
                String record = this.transmit("00B2" + String.format("%02X", rec) + p2 + "00");
                if (!isOk(record)) {
                    break;
                }
                String body = record.substring(0, record.length() - 4);
                for (String tag : new String[]{"5A", "5F24", "57", "5F34", "5F20"}) {
                    String value = findTag(body, tag);
                    if (value != null && !tags.containsKey(tag)) {
                        tags.put(tag, value);
                    }
                }
            }
        }
    }

    private String transmit(String hexApdu) {
        byte[] answer = this.plugin.processBytes(ApduUtils.hexToBytes(hexApdu), 30000);
        return answer != null ? ApduUtils.bytesToHex(answer) : null;
    }

    private static boolean isOk(String answer) {
        return answer != null && answer.length() >= 4 && answer.toUpperCase().endsWith("9000");
    }

    private static String statusOf(String answer) {
        return answer != null && answer.length() >= 4 ? answer.substring(answer.length() - 4) : "6F00";
    }

    private static String lc(String hexData) {
        return String.format("%02X", hexData.length() / 2);
    }

    private static void putIfSet(HashMap<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * Finds a tag's value in BER-TLV hex, descending into constructed tags (70, 77, 6F, A5, BF0C).
     * Null when absent.
     */
    static String findTag(String tlv, String wanted) {
        int i = 0;
        try {
            while (i + 4 <= tlv.length()) {
                String[] object = ApduUtils.readTlv(tlv, i);
                if (object == null) {
                    return null;
                }
                String tag = object[0];
                String value = object[1];
                i = Integer.parseInt(object[2]);
                if (tag.equals(wanted)) {
                    return value;
                }
                boolean constructed = (Integer.parseInt(tag.substring(0, 2), 16) & 0x20) != 0;
                if (constructed) {
                    String inner = findTag(value, wanted);
                    if (inner != null) {
                        return inner;
                    }
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
