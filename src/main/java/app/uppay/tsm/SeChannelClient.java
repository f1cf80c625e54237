package app.uppay.tsm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.unionpay.tsmservice.data.AppDetail;
import com.unionpay.tsmservice.data.SeAppListItem;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.result.GetCardInfoBySpayResult;
import com.unionpay.tsmservice.result.GetSeAppListResult;
import com.unionpay.tsmservice.result.OpenChannelResult;
import com.unionpay.tsmservice.result.SendApduResult;
import com.unionpay.tsmservice.result.VendorPayStatusResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.model2.TextItem;
import app.model2.TextItemApi;
import app.pay2.LogUtil;
import app.payment.ApduResponse;
import app.payment.ApduUtils;
import app.payment.PaymentPlugin;
import app.payment.TaskCallback;
import app.tsm.client.TsmCallback;
import app.tsm.client.TsmServiceClient;

/**
 * Card reader over the TSM service app (TsmServiceClient): binds the service, initializes it and
 * checks the vendor wallet's status, then lists the secure element's card applets and passes
 * APDUs to them through a logical channel. Readiness goes to the ResultListener (CardEngine) as
 * onSpayReady; a failed bind, init or disconnect goes to the TaskCallback as onFailure.
 * Vendor-pay card lists (readSpayCardList) are posted to the result handler: message 2000 with a
 * TextItem per card, 2001 with the service's error code.
 */
public final class SeChannelClient implements PaymentPlugin {
    /** Seconds to wait for one answer of the service. */
    private static final int ANSWER_TIMEOUT = 30;
    private final ResultListener listener;
    private TaskCallback callback;
    private Context context;
    private TsmServiceClient client;
    private TsmServiceListener connectionListener;
    private Handler resultHandler;
    private String merchantId;
    private String orderInfo;
    private boolean spayPending = false;
    private String channel = null;

    /**
     * Told once the service is initialized, with whether the vendor wallet is ready.
     */
    public interface ResultListener {
        void onSpayReady(boolean isReady);
    }

    public SeChannelClient(ResultListener listener) {
        this.listener = listener;
    }

    public final void setResultHandler(Handler handler) {
        this.resultHandler = handler;
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Stores the order information of the next vendor-pay card list request; the next
     * parseApplications runs that request instead of listing the secure element.
     */
    public final void markApduFailed(String orderInfo) {
        this.orderInfo = orderInfo;
        this.spayPending = true;
    }

    /** Reports a result to the TaskCallback given to initialize. */
    public static void forwardNotify(SeChannelClient client, boolean success) {
        if (client.callback != null) {
            if (success) {
                client.callback.onSuccess();
            } else {
                client.callback.onFailure();
            }
        }
    }

    /**
     * Runs once the service is connected: initializes it, then asks the vendor wallet's status
     * and tells the ResultListener. A failed init reports failure.
     */
    public static void setAmountRaw(final SeChannelClient client) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                client.initService();
            }
        }).start();
    }

    @Override
    public final void initialize(TaskCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        try {
            this.client = TsmServiceClient.getInstance(context);
        } catch (RuntimeException e) {
            // The native library could not start.
            forwardNotify(this, false);
            return;
        }
        if (this.client == null) {
            forwardNotify(this, false);
            return;
        }
        if (this.connectionListener == null) {
            this.connectionListener = new TsmServiceListener(this);
            this.client.addConnectionListener(this.connectionListener);
        }
        if (this.client.isBound()) {
            setAmountRaw(this);
        } else if (!this.client.bindTsmService()) {
            LogUtil.logError("uppay", "bind TsmService failed");
            forwardNotify(this, false);
        }
    }

    private void initService() {
        Answer init = new Answer();
        try {
            init.begin(this.client.init(new InitRequestParams(), init));
        } catch (RemoteException e) {
            init.fail("-1");
        }
        if (!init.await()) {
            Log.e("uppay-spay", "tsm init failed: " + init.code);
            forwardNotify(this, false);
            return;
        }
        boolean ready = false;
        Answer status = new Answer();
        try {
            status.begin(this.client.getVendorPayStatus(new GetVendorPayStatusRequestParams(), status));
        } catch (RemoteException e) {
            status.fail("-1");
        }
        if (status.await()) {
            VendorPayStatusResult result = status.data.getParcelable("result");
            Bundle values = result != null ? result.getVendorPayStatusResult() : null;
            ready = values != null && "1".equals(values.getString("vendorPayStatus"));
        }
        if (this.listener != null) {
            this.listener.onSpayReady(ready);
        }
    }

    @Override
    public final void open() {
    }

    /**
     * A SELECT by AID opens a logical channel to that applet and answers its select response;
     * other APDUs go to the open channel. Null when the service fails.
     */
    @Override
    public final byte[] processBytes(byte[] data, int timeout) {
        String apdu = ApduUtils.bytesToHex(data);
        if (this.client == null || apdu == null) {
            return null;
        }
        try {
            if (apdu.startsWith("00A40400") && apdu.length() >= 10) {
                this.close();
                int lc = Integer.parseInt(apdu.substring(8, 10), 16);
                OpenChannelRequestParams params = new OpenChannelRequestParams();
                params.setAid(apdu.substring(10, 10 + lc * 2));
                Answer answer = new Answer();
                answer.begin(this.client.openChannel(params, answer));
                if (!answer.await()) {
                    return null;
                }
                OpenChannelResult result = answer.data.getParcelable("result");
                this.channel = result.getChannel();
                return ApduUtils.hexToBytes(result.getOutHexApdu());
            }
            if (this.channel == null) {
                return null;
            }
            SendApduRequestParams params = new SendApduRequestParams();
            params.setChannel(this.channel);
            params.setApdu(apdu);
            Answer answer = new Answer();
            answer.begin(this.client.sendApdu(params, answer));
            if (!answer.await()) {
                return null;
            }
            SendApduResult result = answer.data.getParcelable("result");
            return ApduUtils.hexToBytes(result.getOutHexApdu());
        } catch (RemoteException e) {
            return null;
        }
    }

    /** Closes the open logical channel, if any. */
    @Override
    public final void close() {
        if (this.channel != null && this.client != null) {
            CloseChannelRequestParams params = new CloseChannelRequestParams();
            params.setChannel(this.channel);
            this.channel = null;
            Answer answer = new Answer();
            try {
                answer.begin(this.client.closeChannel(params, answer));
            } catch (RemoteException e) {
                return;
            }
            answer.await();
        }
    }

    /**
     * Lists the secure element's card applets as CardEngine type 1 entries (AID, card name). With
     * a vendor-pay request pending it runs that instead, posts its cards to the result handler
     * and returns null.
     */
    @Override
    public final ArrayList<TextItemApi> parseApplications(ApduResponse response) {
        if (this.client == null) {
            return null;
        }
        if (this.spayPending) {
            this.spayPending = false;
            this.readSpayCards();
            return null;
        }
        Answer answer = new Answer();
        try {
            answer.begin(this.client.getSeAppList(new GetSeAppListRequestParams(), answer));
        } catch (RemoteException e) {
            return null;
        }
        if (!answer.await()) {
            return null;
        }
        GetSeAppListResult result = answer.data.getParcelable("result");
        ArrayList<TextItemApi> list = new ArrayList<TextItemApi>();
        if (result != null && result.getAppList() != null) {
            for (SeAppListItem item : result.getAppList()) {
                AppDetail detail = item.getAppDetail();
                if (detail != null && detail.getAppAid() != null && detail.getAppAid().startsWith("A000000333")) {
                    // The list shows a reader's card by its value: the application's name.
                    TextItem card = new TextItem(1, detail.getAppAid(), "", detail.getAppName(), 1);
                    card.setValue(detail.getAppName());
                    list.add(card);
                }
            }
        }
        return list;
    }

    private void readSpayCards() {
        GetCardInfoBySpayRequestParams params = new GetCardInfoBySpayRequestParams();
        try {
            JSONObject json = new JSONObject();
            json.put("merchantId", this.merchantId);
            json.put("orderInfo", this.orderInfo);
            params.setPayload(json.toString());
        } catch (JSONException e) {
            // The request goes without its order information.
        }
        Answer answer = new Answer();
        try {
            answer.begin(this.client.getCardInfoBySpay(params, answer));
        } catch (RemoteException e) {
            answer.fail("-1");
        }
        Handler handler = this.resultHandler;
        if (!answer.await()) {
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(2001, answer.code));
            }
            return;
        }
        GetCardInfoBySpayResult result = answer.data.getParcelable("result");
        Bundle values = result != null ? result.getResultData() : null;
        ArrayList<Bundle> cards = values != null ? values.<Bundle>getParcelableArrayList("cards") : null;
        if (handler == null) {
            return;
        }
        if (cards == null || cards.isEmpty()) {
            handler.sendMessage(handler.obtainMessage(2000, null));
            return;
        }
        for (Bundle card : cards) {
            handler.sendMessage(handler.obtainMessage(2000,
                    new TextItem(32, card.getString("aid"), "", card.getString("name"), 1)));
        }
    }

    @Override
    public final void release() {
        this.close();
        if (this.client != null) {
            if (this.connectionListener != null) {
                this.client.removeConnectionListener(this.connectionListener);
            }
            this.client.unbindTsmService();
        }
        this.connectionListener = null;
        this.callback = null;
        this.resultHandler = null;
    }

    @Override
    public final void reset() {
        this.close();
    }

    @Override
    public final String transformString(String value) {
        return value;
    }

    /**
     * Waits for one request's answer: a request method's non-zero return (-1 not bound, -3 bad
     * arguments, -8 service too old) or onStatus fails it, onData completes it.
     */
    private static final class Answer extends TsmCallback.Stub {
        private final CountDownLatch done = new CountDownLatch(1);
        Bundle data;
        String code;

        void begin(int ret) {
            if (ret != 0) {
                this.fail(String.valueOf(ret));
            }
        }

        void fail(String code) {
            this.code = code;
            this.done.countDown();
        }

        boolean await() {
            try {
                this.done.await(ANSWER_TIMEOUT, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return false;
            }
            return this.data != null;
        }

        @Override
        public void onData(Bundle data) {
            this.data = data;
            this.done.countDown();
        }

        @Override
        public void onStatus(String retCode, String retDesc) {
            this.fail(retCode);
        }
    }
}
