package com.unionpay.client3.tsm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import standin.SmartCard;

import tsm.ipc.TsmConnection;

/**
 * Stand-in for the wallet app's TSM service (package com.unionpay, action
 * com.unionpay.client3.action.TSM_MODEL): the secure element with the card applets it holds
 * (CARDS). getAppInfos lists them; invokeCommand answers one APDU (hex): a SELECT picks the
 * applet (or the payment directory), later APDUs go to the picked applet.
 */
public class StandInWalletTsmService extends Service {
    /** The card applets in the wallet's secure element. */
    public static final List<SmartCard> CARDS = new ArrayList<SmartCard>();

    static {
        CARDS.add(new SmartCard("A0000003330101010001", "Wallet Debit Card", "6222029876543210987", "290131", "LI/SI"));
    }

    private SmartCard selected = null;

    private final TsmConnection.Stub binder = new TsmConnection.Stub() {
        @Override
        public String invokeCommand(int seType, String hexApdu, int timeout) {
            String cmd = hexApdu.toUpperCase();
            if (cmd.startsWith("00A40400") && cmd.length() >= 10) {
                int lc = Integer.parseInt(cmd.substring(8, 10), 16);
                String aid = cmd.substring(10, 10 + lc * 2);
                if (SmartCard.PPSE.equalsIgnoreCase(aid)) {
                    selected = null;
                    return SmartCard.directory(CARDS);
                }
                selected = SmartCard.find(CARDS, aid);
                return selected != null ? selected.selectResponse() : "6A82";
            }
            return selected != null ? selected.process(cmd) : "6985";
        }

        @Override
        public SeAppInfo[] getAppInfos(int seType) {
            SeAppInfo[] infos = new SeAppInfo[CARDS.size()];
            for (int i = 0; i < infos.length; i++) {
                infos[i] = new SeAppInfo(CARDS.get(i).aid, CARDS.get(i).label);
            }
            return infos;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
