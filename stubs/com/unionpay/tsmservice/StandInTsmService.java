package com.unionpay.tsmservice;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;

import com.unionpay.tsmservice.data.AppDetail;
import com.unionpay.tsmservice.data.SeAppListItem;
import com.unionpay.tsmservice.request.*;
import com.unionpay.tsmservice.result.GetCardInfoBySpayResult;
import com.unionpay.tsmservice.result.GetSeAppListResult;
import com.unionpay.tsmservice.result.InitResult;
import com.unionpay.tsmservice.result.OpenChannelResult;
import com.unionpay.tsmservice.result.SendApduResult;
import com.unionpay.tsmservice.result.VendorPayStatusResult;
import com.unionpay.tsmservice.utils.IUPJniInterface;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.tsm.client.ActivityLauncher;
import app.tsm.client.SafetyKeyboardCallback;
import app.tsm.client.TsmCallback;
import app.tsm.client.TsmProgressCallback;
import app.tsm.client.TsmService;

import standin.SmartCard;

/**
 * Stand-in for the TSM service app (package com.unionpay.tsmservice, bound with action
 * com.unionpay.tsmservice.UPTsmService): the device's secure element with the card applets it
 * holds (CARDS). It does the session-key handshake (getSeStatusList 1000, getSeInfoList), answers
 * init, the applet list, logical channels with APDUs to the applets, the vendor wallet's status and
 * its card list, each through the request's TsmCallback with errorCode "10000" and the result
 * Parcelable marshalled, Base64-encoded and ciphered as the client expects. Requests it does not
 * offer are answered with onStatus(UNSUPPORTED_CODE), or UNSUPPORTED where there is no callback.
 * Every field the client sends is ciphered with the session key and is deciphered here.
 */
public class StandInTsmService extends Service {
    /** versionName the client compares ("01.00.11" up to "01.00.38"); versionCode for CardEngine (18 up). */
    public static final String VERSION_NAME = "01.00.38";
    public static final int VERSION_CODE = 38;
    public static final String UNSUPPORTED_CODE = "10001";
    public static final int UNSUPPORTED = -4;
    private static final String SE_ID = "SE0000000001";
    /** The card applets in the secure element. */
    public static final List<SmartCard> CARDS = new ArrayList<SmartCard>();

    static {
        CARDS.add(new SmartCard("A000000333010101", "Debit Card", "6222021234567890123", "281231", "ZHANG/SAN"));
        CARDS.add(new SmartCard("A000000333010102", "Credit Card", "6258101234567890", "270630", "ZHANG/SAN"));
    }

    private final HashMap<String, SmartCard> channels = new HashMap<String, SmartCard>();
    private int nextChannel = 1;
    private String nonce = null;

    private final TsmService.Stub binder = new TsmService.Stub() {
        @Override
        public int init(InitRequestParams p0, TsmCallback p1) throws RemoteException {
            if (!fromKnownCaller(p0.getPayload())) {
                p1.onStatus("10003", "unknown caller");
                return 0;
            }
            Bundle values = new Bundle();
            values.putString("seId", SE_ID);
            reply(p1, new InitResult(values));
            return 0;
        }

        @Override
        public int encryptData(EncryptDataRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getSeInfoList(String p0, String[] p1) throws RemoteException {
            // Handshake step 2: derives the session key from the caller's key and the nonce and
            // returns it ciphered under the key in use so far.
            if (nonce == null || p1 == null || p1.length == 0) {
                return -3;
            }
            String sessionKey = sha256Hex(p0 + nonce).substring(0, 32);
            p1[0] = IUPJniInterface.eMG(sessionKey, 1);
            nonce = null;
            return 0;
        }

        @Override
        public int executeCmd(ExecuteCmdRequestParams p0, TsmCallback p1, TsmProgressCallback p2) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getAppDetail(GetAppDetailRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getAppStatus(GetAppStatusRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getSeAppList(GetSeAppListRequestParams p0, TsmCallback p1) throws RemoteException {
            SeAppListItem[] items = new SeAppListItem[CARDS.size()];
            for (int i = 0; i < items.length; i++) {
                SmartCard card = CARDS.get(i);
                items[i] = new SeAppListItem(new AppDetail(card.aid, card.label, mask(card.pan), card.holder), "installed");
            }
            reply(p1, new GetSeAppListResult(items));
            return 0;
        }

        @Override
        public int eCashTopUp(ECashTopUpRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int hideSafetyKeyboard(HideSafetyKeyboardRequestParams p0) throws RemoteException {
            return UNSUPPORTED;
        }

        @Override
        public int setSamsungDefWallet(SetSamsungDefWalletRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int setDefaultCard(SetDefaultCardRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getMessageDetails(GetMessageDetailsRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int cardListStatusChanged(CardListStatusChangedRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int checkSupportCardApply(CheckSupportCardApplyRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getAssociatedApp(GetAssociatedAppRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getDefaultCard(GetDefaultCardRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getTransactionDetails(GetTransactionDetailsRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int downloadApp(AppDownloadRequestParams p0, TsmCallback p1, TsmProgressCallback p2) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int addCardToVendorPay(AddCardToVendorPayRequestParams p0, TsmCallback p1, TsmProgressCallback p2) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int queryVendorPayStatus(QueryVendorPayStatusRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int openChannel(OpenChannelRequestParams p0, TsmCallback p1) throws RemoteException {
            String aid = IUPJniInterface.dMG(p0.getAid(), 1);
            SmartCard card = SmartCard.find(CARDS, aid);
            if (card == null) {
                p1.onStatus("6A82", "no such applet");
                return 0;
            }
            String channel = String.valueOf(nextChannel++);
            channels.put(channel, card);
            reply(p1, new OpenChannelResult(channel, card.selectResponse()));
            return 0;
        }

        @Override
        public int checkSamsungPay(CheckSSamsungPayRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getSeStatusList(int p0, String[] p1) throws RemoteException {
            // Handshake step 1 (code 1000): hands out this service's nonce.
            if (p0 != 1000 || p1 == null || p1.length == 0) {
                return -3;
            }
            nonce = IUPJniInterface.mSK();
            p1[0] = nonce;
            return 0;
        }

        @Override
        public int getTransRecord(GetTransRecordRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int preDownload(PreDownloadRequestParams p0, TsmCallback p1, TsmProgressCallback p2) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getAccountBalance(GetAccountBalanceRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int onlinePaymentVerify(OnlinePaymentVerifyRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int hideAppApply(HideAppApplyRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int clearEncryptData(ClearEncryptDataRequestParams p0, int p1) throws RemoteException {
            return UNSUPPORTED;
        }

        @Override
        public int closeSafetyKeyboard(SafetyKeyboardRequestParams p0) throws RemoteException {
            return UNSUPPORTED;
        }

        @Override
        public int lockApp(AppLockRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getAppList(GetAppListRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getTransElements(GetTransElementsRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getCurrentWalletClient(GetCurrentWalletClientRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int sendApdu(SendApduRequestParams p0, TsmCallback p1) throws RemoteException {
            SmartCard card = channels.get(IUPJniInterface.dMG(p0.getChannel(), 1));
            if (card == null) {
                p1.onStatus("10004", "channel not open");
                return 0;
            }
            reply(p1, new SendApduResult(card.process(IUPJniInterface.dMG(p0.getApdu(), 1))));
            return 0;
        }

        @Override
        public int startCardApply(StartCardApplyRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int closeChannel(CloseChannelRequestParams p0, TsmCallback p1) throws RemoteException {
            channels.remove(IUPJniInterface.dMG(p0.getChannel(), 1));
            Bundle done = new Bundle();
            done.putString("errorCode", "10000");
            p1.onData(done);
            return 0;
        }

        @Override
        public int activateVendorPay(ActivateVendorPayRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int updateAppData(AppDataUpdateRequestParams p0, TsmCallback p1, TsmProgressCallback p2) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getVendorPayStatus(GetVendorPayStatusRequestParams p0, TsmCallback p1) throws RemoteException {
            Bundle values = new Bundle();
            values.putString("vendorPayStatus", CARDS.isEmpty() ? "0" : "1");
            reply(p1, new VendorPayStatusResult(values));
            return 0;
        }

        @Override
        public int deleteApp(AppDeleteRequestParams p0, TsmCallback p1, TsmProgressCallback p2) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getEncryptData(GetEncryptDataRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getSMSAuthCode(GetSMSAuthCodeRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int safetyKeyboard(SafetyKeyboardRequestParams p0, int p1, SafetyKeyboardCallback p2, ActivityLauncher p3) throws RemoteException {
            return UNSUPPORTED;
        }

        @Override
        public int unite(UniteRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getVersion() throws RemoteException {
            return VERSION_CODE;
        }

        @Override
        public int queryCardState(int p0) throws RemoteException {
            return UNSUPPORTED;
        }

        @Override
        public int sendCustomData(SendCustomDataRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int unlockApp(AppUnlockRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getCardInfo(GetCardInfoRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getCardInfoBySpay(GetCardInfoBySpayRequestParams p0, TsmCallback p1) throws RemoteException {
            ArrayList<Bundle> cards = new ArrayList<Bundle>();
            for (SmartCard card : CARDS) {
                Bundle entry = new Bundle();
                entry.putString("aid", card.aid);
                entry.putString("name", card.label);
                cards.add(entry);
            }
            Bundle values = new Bundle();
            values.putParcelableArrayList("cards", cards);
            reply(p1, new GetCardInfoBySpayResult(values));
            return 0;
        }

        @Override
        public int applyAppDownload(AppDownloadApplyRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getAccountInfo(GetAccountInfoRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int getSeId(GetSeIdRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }

        @Override
        public int acquireSeAppList(AcquireSEAppListRequestParams p0, TsmCallback p1) throws RemoteException {
            return unsupported(p1);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /** Answers a request this service doesn't offer. */
    private static int unsupported(TsmCallback cb) throws RemoteException {
        cb.onStatus(UNSUPPORTED_CODE, "not offered by this service");
        return 0;
    }

    /** Sends a result the way the client reads it back (RequestCallback.onData). */
    private static void reply(TsmCallback cb, Parcelable result) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(result, 0);
        String encoded = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT);
        parcel.recycle();
        Bundle data = new Bundle();
        data.putString("errorCode", "10000");
        data.putString("result", IUPJniInterface.eMG(encoded, 1));
        cb.onData(data);
    }

    /** The request's JSON must decipher and name the calling package. */
    private static boolean fromKnownCaller(String cipheredJson) {
        try {
            JSONObject json = new JSONObject(IUPJniInterface.dMG(cipheredJson, 1));
            return json.optString("packageName").length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static String mask(String pan) {
        return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
