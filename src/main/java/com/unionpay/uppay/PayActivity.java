package com.unionpay.uppay;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.plugin.BaseActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.card.IsoDepReader;
import app.card.PayProcessor;
import app.config.DimenConfig;
import app.config2.PayModeConstants;
import app.model2.AppConfig;
import app.model2.PayRequest;
import app.model2.TextItemApi;
import app.pay.ui.NfcPayView;
import app.pay.ui.PayServiceTask;
import app.pay.ui.PluginPaymentController;
import app.payment.PaymentPlugin;
import app.payment.text.LocaleStrings;
import app.service.HceManager;
import app.task.PayResponseParser;
import app.ui.PayViewBase;
import app.ui.form.DialogController;
import card.engine.CardEngine;
import card.engine.CardListListener;

/**
 * The pay activity. Started with the extras "tn" (the order number) and "mode", it sets up the
 * strings and sizes, registers what the pages share, asks the payment server for the order
 * ("init") and the card engine for the cards on the phone, and shows the order page once both
 * have answered. It ends with the result extra pay_result.
 */
public class PayActivity extends BaseActivity implements UPPayEngine.ReplyListener, CardListListener {
    private AppConfig config;
    private DialogController dialog;
    private boolean ordered;
    private ArrayList<TextItemApi> cards;
    private NfcAdapter nfc;
    private NfcPayView tapPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleStrings.init();
        DimenConfig.initDimens(this);
        config = new AppConfig();
        config.orderId = getIntent().getStringExtra("tn");
        UPPayEngine engine = new UPPayEngine();
        dialog = new DialogController(this);
        register(config);
        register(engine);
        register(dialog);
        CardEngine cardEngine = new CardEngine(this, config.merchantId);
        register(cardEngine);
        register(new HceManager(this));
        nfc = NfcAdapter.getDefaultAdapter(this);
        // Paying with a bank app's emulated card (HCE) is offered on phones that emulate cards.
        config.offlineFlag = getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
        engine.setListener(this);
        dialog.showLoading(LocaleStrings.instance.pleaseWait);
        engine.sendCommand("init", "\"tn\":\"" + config.orderId + "\",\"mode\":\"" + getIntent().getStringExtra("mode") + "\"");
        cardEngine.startRead(this, false);
    }

    /**
     * The init reply: the order fills the AppConfig, and the HCE bank apps are asked for their
     * cards; without an order the pay ends as failed.
     */
    @Override
    public void onReply(int code, String reply) {
        try {
            JSONObject response = new JSONObject(reply);
            if (!"00".equals(response.optString("resp"))) {
                throw new IllegalStateException(response.optString("msg"));
            }
            JSONObject params = response.getJSONObject("params");
            PayResponseParser.applyResponse(config, params);
            readTapCardTerms(params.optJSONObject("trans_info"));
        } catch (Exception e) {
            dialog.dismiss();
            config.payStatus = "fail";
            endPay();
            return;
        }
        ordered = true;
        ((HceManager) lookup(HceManager.class.toString())).initAppList();
        showOrder();
    }

    /**
     * The cards the card engine read are offered with the saved cards: over the order page, the
     * order page in saved-card mode, as a mode switch on the page opens it.
     */
    @Override
    public void onCardsLoaded(ArrayList<TextItemApi> list) {
        cards = list;
        showOrder();
    }

    /**
     * The terms a tapped card is asked to sign (init reply "trans_info": trans_amt,
     * trans_currcy_code, trans_type) go into model.headers. Tap card is offered when the order has
     * them (closedFlag) and the phone has NFC (pendingFlag).
     */
    private void readTapCardTerms(JSONObject terms) {
        if (terms != null) {
            config.headers = new HashMap<>();
            for (Iterator<String> keys = terms.keys(); keys.hasNext(); ) {
                String key = keys.next();
                config.headers.put(key, terms.optString(key));
            }
        }
        config.closedFlag = config.headers != null;
        config.pendingFlag = nfc != null;
    }

    private void showOrder() {
        if (!ordered || cards == null) {
            return;
        }
        dialog.dismiss();
        pushPage(createSession(2, null));
        if (!cards.isEmpty()) {
            if (config.items == null) {
                config.items = new ArrayList<>();
            }
            config.items.addAll(cards);
            config.readTimeout = PayModeConstants.FLAG_VALUE_ONE;
            pushPage(createSession(2, null));
        }
    }

    /**
     * The pages this activity builds itself: the order page, the card page read through the card
     * engine, and the tap-card pages.
     */
    @Override
    public PayViewBase createSession(int page, PayRequest request) {
        switch (page) {
            case 2:
                return new PayServiceTask(this, request);
            case 6:
                return new PluginPaymentController(this, request);
            case 17:
            case 18:
                tapPage = new NfcPayView(this, request, (UPPayEngine) lookup(UPPayEngine.class.toString()));
                return tapPage;
            default:
                return null;
        }
    }

    /**
     * A pushed tap-card page shows whether NFC is on (the hint to switch it on, or the one to hold
     * the card to the phone).
     */
    @Override
    public void pushPage(PayViewBase page) {
        super.pushPage(page);
        if (page == tapPage && nfc != null) {
            tapPage.onNfcStateChanged(nfc);
        }
    }

    /**
     * While the tap-card page shows, cards tapped on the phone come to this activity
     * (onNewIntent); coming back from the NFC settings shows NFC's new state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (nfc != null) {
            nfc.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE), null, null);
            if (tapPage != null && tapPage.getParent() != null) {
                tapPage.onNfcStateChanged(nfc);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfc != null) {
            nfc.disableForegroundDispatch(this);
        }
    }

    /**
     * A card tapped on the phone: read through its ISO-DEP link.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep card = tag == null ? null : IsoDep.get(tag);
        if (card != null) {
            readCard(new IsoDepReader(card));
        }
    }

    /**
     * A card held to the phone, reached through reader: the tap-card page, when it shows, reads
     * it and goes on to pay with it.
     */
    public void readCard(PaymentPlugin reader) {
        if (tapPage != null && tapPage.getParent() != null) {
            tapPage.preparePayment(new PayProcessor(reader));
        }
    }
}
