/*
 * Collects the card list from four card-source readers, one after another, and routes later card
 * reads to the matching ApduResponse channel. The constructor builds each engine and wraps it in a
 * channel. startRead resets state and starts the sd reader. Results come back as Messages with
 * what 1, 2, 4 or 8 on the engine's own Handler; handleMessage stores the list, flips that bit in
 * readTag and starts the next reader. When all four bits are set, the lists are merged and passed
 * to the CardListListener. Callback and task classes reach private state through the static
 * accessors, and release tears everything down and drops pending messages.
 */
package card.engine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.pboctransaction.AppIdentification;
import com.unionpay.mobile.android.plugin.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.model2.TextItemApi;
import app.model2.AppConfig;

import app.payment.ApduResponse;
import app.payment.TaskCallback;
import app.payment.PaymentPlugin;

import app.uppay.tsm.TsmPluginClient;
import app.uppay.tsm.SeChannelClient;

import app.tsm.cloud.CloudTsmClient;

import app.tsm.cmcc.CmccChannel;

import storage.volume.LocalTsmClient;

import app.pay2.LogUtil;

import app.pay.callback.MessageDispatcher;

import ui.text.TextProcessor;

public class CardEngine implements Handler.Callback, SeChannelClient.ResultListener {
    private final int flagNone = 0;
    private final int flagCmcc = 1;
    private final int flagIc = 2;
    private final int flagSe = 4;
    private final int flagSd = 8;
    /**
     * Each ApduResponse channel wraps one engine together with the looked-up engine and the
     * merchant id. Channels built inside the constructor's try block stay null if that block
     * throws.
     */
    private ApduResponse seChannel = null;
    private CmccChannel cmccEngine = null;
    private ApduResponse sdChannel = null;
    private PaymentPlugin sdEngine = null;
    private ApduResponse icChannel = null;
    private MessageDispatcher icEngine = null;
    /**
     * Bit set of the readers that have reported, with one bit per message code 1, 2, 4 and 8. It
     * is toggled by XOR, so 15 means each code arrived an odd number of times.
     */
    private int readTag = 0;
    private final TaskCallback sdCallback = new SdTaskCallback(this);
    /**
     * The callback fields are wired crosswise: cmccCallback is an IcCallback that posts message 2,
     * and icCallback is a SeCallback that posts message 4. A failure in one stage therefore
     * advances the chain to the next reader.
     */
    private final TaskCallback cmccCallback = new IcCallback(this);
    private final TaskCallback icCallback = new SeCallback(this);
    private final TaskCallback seCallback = new SeTaskCallback(this);
    private ApduResponse spayChannel = null;
    private TsmPluginClient tsmPluginClient = null;
    private SeChannelClient tsmEngine = null;
    private Context context = null;
    private Handler handler = null;
    private CardListListener callback = null;
    /**
     * A fresh list is created on each startRead, so a list already handed to the listener is not
     * appended to by a later round.
     */
    private ArrayList<TextItemApi> allCards = null;
    private ArrayList<TextItemApi> icCards = null;
    private ArrayList<TextItemApi> cmccCards = null;
    private ArrayList<TextItemApi> seCards = null;
    private ArrayList<TextItemApi> sdCards = null;
    private boolean spayMode = false;

    public CardEngine(Context context, String merchantId) {
        this.context = context;
        this.handler = new Handler(this);
        this.allCards = new ArrayList<TextItemApi>(1);
        // The context must be a BaseActivity or this cast throws ClassCastException. Its lookup
        // supplies the engine that is passed into every channel.
        BaseActivity baseActivity = (BaseActivity)context;
        TextProcessor engine = (TextProcessor)baseActivity.lookup(UPPayEngine.class.toString());
        // The sd engine is the cloud client when that package is installed at any versionCode of 1
        // or more; otherwise it is the local client.
        if (this.isPackageVersionAtLeast("cn.gov.pbc.tsm.client.mobile.andorid", 1)) {
            this.sdEngine = new CloudTsmClient();
        } else {
            this.sdEngine = new LocalTsmClient();
        }
        this.sdChannel = new ApduResponse(this.sdEngine, engine, merchantId);

        try {
            // If the Open Mobile API class is absent, Class.forName throws. The catch then calls
            // onFailure on three callbacks and leaves the cmcc, ic and tsm engines and the se, ic
            // and spay channels null; the null checks in startReader and release cover this.
            Class.forName("org.simalliance.openmobileapi.SEService");
            this.cmccEngine = new CmccChannel();
            this.seChannel = new ApduResponse(this.cmccEngine, engine, merchantId);
            this.icEngine = MessageDispatcher.getInstance();
            this.icChannel = new ApduResponse(this.icEngine, engine, merchantId);
            // Version 18 or later of tsmservice uses SeChannelClient; an older or absent package
            // falls back to TsmPluginClient, the wallet's TSM service, initialized in turn 4.
            if (this.isPackageVersionAtLeast("com.unionpay.tsmservice", 18)) {
                this.tsmEngine = new SeChannelClient(this);
                this.tsmEngine.setResultHandler(this.handler);
                this.spayChannel = new ApduResponse(this.tsmEngine, engine, merchantId);
            } else {
                // Clearing AppConfig.initialized keeps readSpayCardList from running until
                // something sets the flag again.
                AppConfig.initialized = false;
                this.tsmPluginClient = new TsmPluginClient();
                this.spayChannel = new ApduResponse(this.tsmPluginClient, engine, merchantId);
            }
        } catch (Exception e) {
            this.cmccCallback.onFailure();
            this.icCallback.onFailure();
            this.seCallback.onFailure();
        }
    }

    /**
     * Exposes the private version check to other classes, with the threshold fixed at versionCode
     * 18.
     */
    public static boolean isServiceAvailable(CardEngine cardEngine, String tsm) {
        return cardEngine.isPackageVersionAtLeast(tsm, 18);
    }

    /**
     * Returns null after release; the callbacks check for this before posting.
     */
    public static Handler getHandler(CardEngine cardEngine) {
        return cardEngine.handler;
    }

    // 0 starts the chain; each reader's result message starts the next one, 8 ends it
    private void startReader(int flag) {
        switch (flag) {
            case 1: {
                LogUtil.logError("UPCardEngine", "cmcc");
                // The cmcc stage needs com.unionpay.mobile.tsm at versionCode 12 or later, and
                // otherwise fails at once, posting message 2. If the package is present but
                // cmccEngine is null, nothing is posted.
                if (!this.isPackageVersionAtLeast("com.unionpay.mobile.tsm", 12)) {
                    this.cmccCallback.onFailure();
                } else if (this.cmccEngine != null) {
                    this.cmccEngine.setSpayMode(this.spayMode);
                    this.cmccEngine.initialize(this.cmccCallback, this.context);
                }
                break;
            }
            case 2: {
                LogUtil.logError("UPCardEngine", "ic");
                if (this.icEngine != null) {
                    // Only devices whose brand-and-model string contains "ZTE" (a case-sensitive
                    // match) initialize the ic engine. Elsewhere the stage fails at once, posting
                    // message 4.
                    if (CardEngine.getDeviceModel().contains("ZTE")) {
                        this.icEngine.initialize(this.icCallback, this.context);
                        break;
                    }
                    this.icCallback.onFailure();
                }
                break;
            }
            case 4: {
                LogUtil.logError("UPCardEngine", "se");
                // The tsmservice version is re-checked at call time. The SeChannelClient path
                // needs versionCode 18 and an engine built by the constructor; otherwise the
                // TsmPluginClient is used if it exists.
                if (this.isPackageVersionAtLeast("com.unionpay.tsmservice", 18) && this.tsmEngine != null) {
                    Log.e("uppay-spay", "type se  start init");
                    this.tsmEngine.initialize(this.seCallback, this.context);
                } else if (this.tsmPluginClient != null) {
                    this.tsmPluginClient.initialize(this.seCallback, this.context);
                }
                break;
            }
            // Message 8 is the last report, so nothing is started and handleMessage completes the
            // round.
            case 8: {
                break;
            }
            // Only the 0 passed by startRead reaches this branch, since handleMessage passes only
            // 1, 2, 4 or 8. It starts the sd reader.
            default: {
                LogUtil.logError("UPCardEngine", "sd");
                if (this.sdEngine != null) {
                    this.sdEngine.initialize(this.sdCallback, this.context);
                }
                break;
            }
        }
    }

    public static void startThread(CardEngine cardEngine, int task) {
        cardEngine.startThreadForType(task);
    }

    /**
     * A package that is not installed makes getPackageInfo throw; the exception is swallowed and
     * the method yields false. A lower versionCode also yields false, so tsmservice at 17 fails
     * the check for 18.
     */
    private boolean isPackageVersionAtLeast(String packageName, int minVersion) {
        PackageInfo pInfo = null;
        boolean bSupport = false;
        try {
            pInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignored) {
        }
        if (pInfo != null) {
            LogUtil.logDebug("tsm-client", "tsm version code=" + pInfo.versionCode);
            if (pInfo.versionCode >= minVersion) {
                bSupport = true;
            }
        }
        return bSupport;
    }

    public static SeChannelClient getTsmEngine(CardEngine cardEngine) {
        return cardEngine.tsmEngine;
    }

    /**
     * Joins brand and model with an underscore, and the "ZTE" checks search this whole string.
     */
    private static String getDeviceModel() {
        return Build.BRAND + "_" + Build.MODEL;
    }

    public static ApduResponse getSdChannel(CardEngine cardEngine) {
        return cardEngine.sdChannel;
    }

    /**
     * Runs the matching read task on a new thread: 1 runs the cmcc task, 2 runs OptionDialog and 8
     * runs the sd task. Type 4 runs only when the model string contains "ZTE", and any other type
     * starts nothing.
     */
    private void startThreadForType(int type) {
        Thread thread;
        switch (type) {
            case 1: {
                thread = new Thread(new CmccReadTask(this));
                break;
            }
            case 2: {
                thread = new Thread(new OptionDialog(this));
                break;
            }
            case 4: {
                if (!CardEngine.getDeviceModel().contains("ZTE")) {
                    return;
                }
                thread = new Thread(new ZteReadTask(this));
                break;
            }
            case 8: {
                thread = new Thread(new SdReadTask(this));
                break;
            }
            default: {
                return;
            }
        }
        thread.start();
    }

    public static ApduResponse getSeChannel(CardEngine cardEngine) {
        return cardEngine.seChannel;
    }

    public static ApduResponse getIcChannel(CardEngine cardEngine) {
        return cardEngine.icChannel;
    }

    public static ApduResponse getSpayChannel(CardEngine cardEngine) {
        return cardEngine.spayChannel;
    }

    /**
     * Implements SeChannelClient.ResultListener. It stores readiness in AppConfig.initialized,
     * which readSpayCardList requires, then starts the type 8 read task.
     */
    @Override
    public final void onSpayReady(boolean isReady) {
        LogUtil.logError("uppay", "startReadList  spay");
        AppConfig.initialized = isReady;
        this.startThreadForType(8);
    }

    /**
     * A level 1 item reads the application named by info through the channel chosen by type: 8 is
     * sd, 4 is se, 16 is ic, and 1 and 32 are spay. A level 2 item reads a card list from the sd
     * channel. A null info, another type or another level returns null.
     */
    public final Bundle readCardInfo(TextItemApi info, String merchantId, HashMap<String, String> extraMap, HashMap<String, String> cardData, String merchantName) {
        int cardLevel;
        Bundle cardInfo = null;
        if (info == null) {
            return null;
        }
        int cardType = info.getType();
        if ((cardLevel = info.getLevel()) == 1) {
            AppIdentification appId = new AppIdentification(info.getName(), null);
            // This is always "2", because the branch runs only for level 1.
            String bankCardType = info.getLevel() == 1 ? "2" : "1";
            if (cardType == 8) {
                cardInfo = this.sdChannel.readCardInfo(appId, merchantId, bankCardType, extraMap, cardData, merchantName);
            } else if (cardType == 4) {
                cardInfo = this.seChannel.readCardInfo(appId, merchantId, bankCardType, extraMap, cardData, merchantName);
            } else if (cardType == 16) {
                cardInfo = this.icChannel.readCardInfo(appId, merchantId, bankCardType, extraMap, cardData, merchantName);
            } else if (cardType == 1) {
                cardInfo = this.spayChannel.readCardInfo(appId, merchantId, bankCardType, extraMap, cardData, merchantName);
            } else if (cardType == 32) {
                // Type 32 uses the same spay channel as type 1, but with card type "10".
                cardInfo = this.spayChannel.readCardInfo(appId, merchantId, "10", extraMap, cardData, merchantName);
            }
        } else if (cardLevel == 2) {
            // The name must be a decimal integer, or parseInt throws NumberFormatException.
            int appsType = Integer.parseInt(info.getName());
            cardInfo = this.sdChannel.readCardList(appsType, merchantId, cardData, merchantName);
        }
        return cardInfo;
    }

    /**
     * Releases each engine that exists and clears every reference, so the callbacks' getHandler
     * checks see null afterwards.
     */
    public final void release() {
        if (this.cmccEngine != null) {
            this.cmccEngine.release();
            this.cmccEngine = null;
        }
        if (this.sdEngine != null) {
            this.sdEngine.release();
            this.sdEngine = null;
        }
        if (this.icEngine != null) {
            this.icEngine.release();
            this.icEngine = null;
        }
        if (this.tsmPluginClient != null) {
            this.tsmPluginClient.release();
            this.tsmPluginClient = null;
        }
        if (this.tsmEngine != null) {
            this.tsmEngine.release();
            this.tsmEngine = null;
        }
        this.context = null;
        this.callback = null;
        // Pending messages are removed before the handler is dropped, so a queued reader result
        // cannot reach handleMessage after teardown.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
        this.spayChannel = null;
        this.sdChannel = null;
        this.seChannel = null;
        this.icChannel = null;
        this.readTag = 0;
    }

    /**
     * Runs only when both AppConfig.sdkReady and AppConfig.initialized are set, and reads only
     * when tsmEngine and spayChannel exist.
     */
    public final void readSpayCardList(Handler handler, String merchantId, String callbackUrl) {
        if (AppConfig.sdkReady && AppConfig.initialized) {
            // isOffline is set as soon as both flags hold, even if no engine is present to do the
            // read.
            AppConfig.isOffline = true;
            if (this.tsmEngine != null && this.spayChannel != null) {
                // Results now go to the caller's handler instead of the one the constructor
                // installed.
                this.tsmEngine.setResultHandler(handler);
                this.tsmEngine.setMerchantId(merchantId);
                this.tsmEngine.markApduFailed(callbackUrl);
                Log.e("uppay-spay", "tsmservice  get spay card list");
                this.spayChannel.readSpayCardList();
            }
        }
    }

    /**
     * Resets the bit set and every per-reader list first, so lists from an earlier round are not
     * merged again. Flag 0 starts the sd reader.
     */
    public final void startRead(CardListListener callback, boolean spayMode) {
        this.spayMode = spayMode;
        this.callback = callback;
        this.readTag = 0;
        this.allCards = new ArrayList<TextItemApi>(1);
        this.icCards = null;
        this.cmccCards = null;
        this.seCards = null;
        this.sdCards = null;
        this.startReader(0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        LogUtil.logError("UPCardEngine", " msg.what = " + msg.what);
        switch (msg.what) {
            case 1:
            case 2:
            case 4:
            case 8: {
                // Each report flips its bit: reports 8, 1, 2, 4 take readTag from 0 to 8, 9, 11
                // and then 15. A second report from the same reader flips its bit back off, and
                // the round stays short of 15.
                this.readTag = msg.what ^ this.readTag;
                LogUtil.logError("UPCardEngine", " mTag = " + this.readTag);
                // A null obj, as the failure callbacks send, still counts as a report but leaves
                // that list null, so it adds nothing to the merge.
                if (msg.obj != null) {
                    // Lists are stored by code: 1 into icCards, 2 into cmccCards, 4 into seCards
                    // and 8 into sdCards.
                    if (msg.what == 1) {
                        this.icCards = (ArrayList)msg.obj;
                    } else if (msg.what == 2) {
                        this.cmccCards = (ArrayList)msg.obj;
                    } else if (msg.what == 4) {
                        this.seCards = (ArrayList)msg.obj;
                    } else if (msg.what == 8) {
                        this.sdCards = (ArrayList)msg.obj;
                    }
                }
                // Starting the reader keyed by this code is what advances the chain.
                this.startReader(msg.what);
                break;
            }
            default: {
                break;
            }
        }
        // 15 = 1 | 2 | 4 | 8: every reader has reported
        if (this.readTag == 15 && this.callback != null) {
            // Lists are appended in field order, skipping null or empty ones. The listener
            // receives allCards itself, not a copy.
            if (this.icCards != null && this.icCards.size() > 0) {
                this.allCards.addAll(this.icCards);
            }
            if (this.cmccCards != null && this.cmccCards.size() > 0) {
                this.allCards.addAll(this.cmccCards);
            }
            if (this.seCards != null && this.seCards.size() > 0) {
                this.allCards.addAll(this.seCards);
            }
            if (this.sdCards != null && this.sdCards.size() > 0) {
                this.allCards.addAll(this.sdCards);
            }
            this.callback.onCardsLoaded(this.allCards);
        }
        // Returns true for every message, including unknown codes, so each one counts as handled.
        return true;
    }
}
