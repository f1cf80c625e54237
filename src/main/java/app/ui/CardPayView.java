/*
 * Shows the card payment page: a list of pay modes built from the shared AppConfig model, with
 * each chosen action sent to payEngine as a command. CardListener turns list events into requests
 * or page changes. Every request sender sets step and shows a loading dialog. onJsonResponse or
 * onParsed then use that step to route the reply to an error dialog or the next page.
 * model.readTimeout doubles as the current mode: onPageCreated, refreshContent and onReturn branch
 * on it, and the click handlers change it before reopening page 2. In FLAG_VALUE_SIXTEEN mode the
 * constructor queues a delayed message 500 on hceHandler, which cancelHceTimeout removes.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pay.web.RuleView;

import app.pay2.DensityUtils;
import app.pay2.LogUtil;
import app.pay2.ParamKeys;
import app.pay2.JsonUtil;

import app.config2.PayModeConstants;
import app.config2.OrderView;

import app.ui.form.DialogController;
import app.ui.form.RowItemView;

import app.task.CodeParser;
import app.task.PayResponseParser;

import app.model2.AppConfig;
import app.model2.LabelSource;
import app.model2.PayCard;
import app.model2.PayRequest;

import app.payment.text.LocaleStrings;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.list.CardListBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CardPayView
 * 卡支付页面视图
 * <p>
 * 展示已保存卡列表、用户ID支付、HCE卡以及SPay等支付入口，
 * 并根据当前请求状态(step)处理服务端返回的数据。
 */
public class CardPayView extends PayViewBase implements RuleView.Listener {

    // 界面状态标识
    private int step = 0;
    // 当前选中索引
    private int selectedIndex = -1;

    /**
     * Spinner row made by onPageCreated only in live HCE mode (FLAG_VALUE_SIXTEEN and not
     * AppConfig.isPaused); it stays null in every other mode.
     */
    private LinearLayout loadingLayout;
    /**
     * Replaced on every onPageCreated call and null before the first one, which is why
     * handleUserIdResponse and onAction test it before use.
     */
    private OrderView cardList;

    private Button submitButton = null;
    private RuleView focusedView = null;
    /**
     * Rows for the HCE mode list. When built from AppConfig.globalItems each row has the text1 and
     * text2 keys; in live mode it holds a single empty map as a placeholder. onPageCreated appends
     * to it without clearing it first.
     */
    public List<Map<String, Object>> cardItems = new ArrayList<>(1);

    /**
     * CardPayView - 卡支付视图
     * <p>
     * 初始化卡支付界面，并根据参数决定是否启动HCE超时处理。
     *
     * @param ctx   上下文
     * @param model 支付请求
     */
    public CardPayView(Context ctx, PayRequest model) {
        super(ctx, model);

        // Sets the state field inherited from PayViewBase; this class does not read it anywhere in
        // its own code.
        this.state = 2;

        AppConfig config = this.model;
        // 快速离线模式下切换为HCE模式
        if (config.fastMode && config.offlineFlag) {
            this.model.readTimeout = PayModeConstants.FLAG_VALUE_SIXTEEN;
        }

        this.pageTag = "order";
        this.setBackgroundColor(-1052684);
        // Runs after readTimeout may have been switched to FLAG_VALUE_SIXTEEN above, so the layout
        // is built for the mode that was finally chosen.
        this.buildLayout();

        // 初始化后台回调Handler
        if (!TextUtils.isEmpty(this.model.callbackUrl) || this.model.dirtyFlag) {
            // Only created when a callbackUrl is present or dirtyFlag is set. onDraw later sends
            // it exactly one empty message, so with neither condition nothing is sent on draw.
            this.pendingHandler = new Handler(new DialogMessageHandler(this));
        }

        long delayMillis;
        // HCE模式启动延迟处理
        if (!AppConfig.isPaused && PayModeConstants.FLAG_VALUE_SIXTEEN == this.model.readTimeout) {
            config = this.model;
            // These three conditions match the ones in cancelHceTimeout, so a removal happens in
            // exactly the cases where the message was queued.
            if (config.offlineFlag && !config.dirtyFlag && !config.strictFlag) {
                // Message 500 reaches HceHandlerCallback eight seconds after construction unless
                // cancelHceTimeout removes it first, for example on a successful card-rules reply
                // or when onReturn leaves the mode.
                delayMillis = 8000L;
                Handler handler = this.hceHandler;
                handler.sendMessageDelayed(handler.obtainMessage(500), delayMillis);
                LogUtil.logError("uppay", "mHceHandler.sendMessageDelayed(msg, " + delayMillis + ")");
            }
        }
    }

    /**
     * Instance field initialisers run after super() and before the constructor body, so this null
     * is written before the constructor can assign the handler and does not overwrite it.
     */
    private Handler pendingHandler = null;
    /**
     * Guards onDraw so that pendingHandler gets its message only once, even though the view is
     * drawn many times.
     */
    private boolean messageSent = false;
    /**
     * Although it is declared below the constructor, this initialiser runs before the constructor
     * body, so hceHandler already exists when the constructor posts message 500 to it.
     */
    private Handler hceHandler = new Handler(new HceHandlerCallback(this));

    /**
     * Static setter that returns the stored value, so a caller outside the instance can assign the
     * index and use it in one expression.
     */
    public static int setSelectedIndex(CardPayView view, int selectedIndex) {
        view.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    /**
     * Static entry point to the private cancelHceTimeout, for callers that only hold a reference
     * to the view.
     */
    public static void removeHceTimeout(CardPayView view) {
        view.cancelHceTimeout();
    }

    /**
     * Overwrites step directly. Changing it while a request is pending sends that request's reply
     * down another branch of onJsonResponse.
     */
    public static int setRequestState(CardPayView view, int state) {
        view.step = state;
        return state;
    }

    public static OrderView getCardList(CardPayView view) {
        return view.cardList;
    }

    public static LinearLayout getLoadingLayout(CardPayView view) {
        return view.loadingLayout;
    }

    /**
     * Returns false here, so onPageCreated adds neither SPay flag unless an override returns true.
     */
    public boolean isSpayEnabled() {
        return false;
    }

    /**
     * Empty hook. onAttachedToWindow calls it in default mode, and onModeClicked calls it for
     * FLAG_VALUE_THIRTYTWO, in both cases with the model's grantType and nonce.
     */
    public void onSpayEvent(String grantType, String nonce) {
    }

    @Override
    public final void onFieldChanged(String name, String value) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // SPay事件处理
        if (AppConfig.isRunning && this.model.readTimeout == PayModeConstants.FLAG_NONE && !"1".equalsIgnoreCase(this.model.routePath)) {
            LogUtil.logError("spay", "out");
            AppConfig config = this.model;
            this.onSpayEvent(config.grantType, config.nonce);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RuleView view = this.focusedView;
        if (null != view) {
            view.clearFocus();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // messageSent is set before sending, and the flag never resets, so later redraws skip this
        // block.
        if (!this.messageSent) {
            Handler handler = this.pendingHandler;
            if (null != handler) {
                this.messageSent = true;
                handler.sendEmptyMessage(0);
            }
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onResult(RuleView.Result result) {
    }

    @Override
    public final void onToast(String message) {
    }

    @Override
    public final void onCheckChanged(boolean checked) {
        Button button = this.submitButton;
        if (null != button && null != button) {
            // The button state is the inverse of the checkbox: checked disables submit, unchecked
            // enables it.
            button.setEnabled(!checked);
        }

    }


    /**
     * 响应服务器返回的不同业务数据。
     *
     * @param response 服务端响应对象
     */
    @Override
    public final void onJsonResponse(JSONObject response) {
        // The dialog is dismissed before the switch, so it also closes when step is 0 or has an
        // unknown value and the default branch returns.
        this.dialog.dismiss();
        // step is set just before each request (1 login rules, 2 card pay, 3 delete, 4 user ID,
        // 5 command, 6 HCE card rules), so it must not change until the matching response arrives
        // or the reply is routed to the wrong branch.
        switch (this.step) {
            case 1: {
                this.model.historyList = JsonUtil.optJSONArray(response, "login_rules");
                this.model.metaData = JsonUtil.optJSONObject(response, "register_url");
                JSONArray rules = this.model.historyList;
                // Only a non-empty login_rules array counts as success (code 0) and opens page 12.
                // A missing or empty array gives code 2, which is shown as an error.
                int code = null != rules && rules.length() > 0 ? 0 : 2;
                if (0 != code) {
                    this.showErrorDialog(2);
                } else {
                    this.openPageDefault(12);
                }

                this.step = 0;
                break;
            }
            case 2:
                // When tryHandleResult returns true the reply goes no further and step stays 2,
                // because only handleCardResponse clears it.
                if (this.tryHandleResult(response)) break;

                this.handleCardResponse(response);
                break;
            case 3: {
                int index = this.selectedIndex;
                AppConfig config = this.model;
                // selectedIndex was stored by onDeleteRequested. Only the upper bound is checked,
                // so the item is skipped if the list shrank after the delete was requested.
                if (null != config.items && index < config.items.size()) {
                    this.model.items.remove(index);
                }

                // With no saved cards left, retryCount becomes -1 and the whole bottom area is
                // rebuilt through onPageCreated instead of only refreshing the list.
                if (null == this.model.items || this.model.items.size() <= 0) {
                    config = this.model;
                    config.retryCount = -1;
                    this.onPageCreated();
                } else {
                    index = this.selectedIndex;
                    config = this.model;
                    int current = config.retryCount;
                    // retryCount holds the index of the chosen saved card (set in onAction), so
                    // it must follow the removal. Deleting the chosen card resets it to 0, and
                    // deleting an earlier card shifts it down by one: chosen 3, deleted 1, gives
                    // 2. Deleting a later card leaves it unchanged.
                    if (index == current) {
                        config.retryCount = 0;
                    } else if (index < current) {
                        config.retryCount = current - 1;
                    }

                    // Pushes the adjusted index back to the list so the highlight follows the same
                    // card after the removal.
                    this.cardList.setStep(this.model.retryCount);
                }

                this.step = 0;
                break;
            }
            case 4:
                if (this.tryHandleResult(response)) break;

                this.handleUserIdResponse(response);
                break;
            case 5: {
                // step is not reset in this branch, so it stays 5 until the next request sets a
                // new value.
                this.dismissDialog();
                int code = PayResponseParser.parseResult(this.model, response, false);
                if (code != 0) {
                    this.showErrorDialog(code);
                } else {
                    PayRequest request = PayResponseParser.parseRequest(response);
                    if (null != this.model.eventList && this.model.eventList.length() > 0) {
                        this.openPageWithListener(6, request);
                    } else if (null != this.model.tagList && this.model.tagList.length() > 0) {
                        this.openPageDefault(5);
                    }
                }
                break;
            }
            case 6: {
                dialog.dismiss();
                int code = PayResponseParser.parseResult(this.model, response, false);
                if (code != 0) {
                    this.showErrorDialog(code);
                } else {
                    PayRequest request = PayResponseParser.parseRequest(response);
                    // A successful card-rules reply removes the pending message 500 before page 18
                    // opens, so the delayed HCE handler does not fire afterwards. step stays 6.
                    this.cancelHceTimeout();
                    this.openPageWithListener(18, request);
                }
                break;
            }
            default:
                return;
        }

    }

    /**
     * Empty hook. onPageCreated passes it hceHandler in live HCE mode.
     */
    public void attachHandler(Handler handler) {
    }

    @Override
    public final void onParsed(String command, JSONObject response) {
        // "init" only returns when ad mode is on. An empty command routes the reply by step, and
        // any other command is sent as a new request tracked as state 5.
        if ("init".equals(command)) {
            if (this.model.adsEnabled) {
                this.goBack();
            }

        } else if ("".equals(command)) {
            // These replies skip tryHandleResult, unlike the same steps in onJsonResponse, and
            // only steps 2 and 4 are handled; any other step ignores the reply.
            if (this.step == 2) {
                this.handleCardResponse(response);
            } else if (this.step == 4) {
                this.handleUserIdResponse(response);
            }

        } else {
            this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
            // ready and step are set before the send, so the reply to this command is routed to
            // case 5 of onJsonResponse.
            this.ready = false;
            this.step = 5;
            this.payEngine.sendCommand(command, "");
        }
    }

    /**
     * 在标题布局中添加标题行视图。
     */
    @Override
    public final void refreshContent() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String country = this.model.country;
        // Plain title row, kept unless the label block below replaces it with the icon variant.
        RowItemView rowView = new RowItemView(this.context, country, this);
        AppConfig config = this.model;
        if (!config.adsEnabled) {
            label35:
            {
                // The icon row is built when ads are off and any of these holds: fastMode with
                // FLAG_VALUE_SIXTEEN, mode FLAG_NONE, or FLAG_VALUE_TWO with dirtyFlag set and no
                // saved items. For example, FLAG_VALUE_TWO with dirtyFlag true and an empty items
                // list reaches the icon row; the same mode with one saved card breaks out and
                // keeps the plain row.
                if ((!config.fastMode || PayModeConstants.FLAG_VALUE_SIXTEEN != this.model.readTimeout) && PayModeConstants.FLAG_NONE != this.model.readTimeout) {
                    if (PayModeConstants.FLAG_VALUE_TWO != this.model.readTimeout) break label35;

                    config = this.model;
                    if (!config.dirtyFlag) break label35;

                    if (config.items != null && config.items.size() > 0) break label35;
                }

                rowView = new RowItemView(this.context, country, this.imageProvider.getDrawable(1030, -1, -1), DensityUtils.dpToPx(this.context, 20.0F), this);
            }

            // Runs whichever row was chosen, so the HCE mode title is set on both the plain and
            // the icon variant.
            if (PayModeConstants.FLAG_VALUE_SIXTEEN == this.model.readTimeout) {
                rowView.setTitle(LocaleStrings.instance.spareText3);
            }
        } else {
            // With ads enabled the mode tests are skipped and the plain row only gets the
            // direct-pay title.
            rowView.setTitle(LocaleStrings.instance.directPay);
        }

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.titleLayout.addView(rowView, params);
    }

    public void onUiReady() {
    }

    @Override
    public final void onPageCreated() {
        // Clearing first lets this method run again, as case 3 of onJsonResponse does, without
        // stacking a second list on the old one.
        this.bottomLayout.removeAllViews();
        this.scrollView.bindOwner(this);
        Drawable listIcon = this.imageProvider.getDrawable(2014, -1, -1);
        Drawable arrowIcon = this.imageProvider.getDrawable(1002, -1, -1);
        // Picks the list by mode. FLAG_VALUE_ONE or ads mode gives an order list of saved cards,
        // FLAG_VALUE_TWO a bare list with icons, and FLAG_VALUE_SIXTEEN the HCE card list. Any
        // other mode gets a list whose style flags are built up below.
        if (PayModeConstants.FLAG_VALUE_ONE == this.model.readTimeout || true == this.model.adsEnabled) {
            List<Map<String, Object>> cardData = CardListBuilder.buildList(this.context, this.model.items, true);
            // In ads mode with FLAG_VALUE_ONE or FLAG_NONE the saved-card rows are dropped, so the
            // list shows only pageList entries.
            if (this.model.adsEnabled && (this.model.readTimeout == PayModeConstants.FLAG_VALUE_ONE || PayModeConstants.FLAG_NONE == this.model.readTimeout)) {
                cardData = null;
            }

            String label = JsonUtil.optString(this.model.adConfig, "label");
            this.cardList = OrderView.createOrderList(this.context, this.model.pageList, cardData, listIcon, arrowIcon, label);
        } else if (PayModeConstants.FLAG_VALUE_TWO == this.model.readTimeout) {
            this.cardList = OrderView.createWithIcons(this.context, listIcon, arrowIcon);
        } else if (PayModeConstants.FLAG_VALUE_SIXTEEN == this.model.readTimeout) {
            HashMap<String, Object> emptyItem = new HashMap<>();
            // When paused, the rows come from the cards already read into AppConfig.globalItems.
            // Otherwise one empty placeholder row stands in while reading, and the list is hidden
            // further below.
            if (AppConfig.isPaused) {
                if (AppConfig.globalItems != null && AppConfig.globalItems.size() > 0) {
                    int count = AppConfig.globalItems.size();
                    for (int i = 0; i < count; ++i) {
                        Map<String, Object> item = createCardItem(AppConfig.globalItems.get(i));
                        this.cardItems.add(item);
                    }
                }
            } else {
                this.cardItems.add(emptyItem);
            }
            this.cardList = OrderView.createOrderDetail(this.context, this.model.pageList, this.cardItems, listIcon, arrowIcon, "");
        } else {
            this.cardList = OrderView.createWithIcon(this.context, listIcon);
            this.cardList.setRightIcon(arrowIcon);
            // styleFlags is a bitmask of offered pay modes; each test below ORs in one flag, and
            // later steps may clear it or override it.
            int styleFlags = PayModeConstants.FLAG_NONE;

            // With an empty pageList none of the optional flags are added, and the list is later
            // set compact.
            boolean noPages = PayResponseParser.isEmptyArray(this.model.pageList);
            if (!noPages) {
                String userLabel = JsonUtil.optString(this.model.userInfo, "label");
                if (null != this.model.userInfo && userLabel.length() > 0) {
                    styleFlags |= PayModeConstants.FLAG_VALUE_TWO;
                }

                LogUtil.logDebug("uppay", String.valueOf(styleFlags));
                String adLabel = JsonUtil.optString(this.model.adConfig, "label");
                // Saved-card rows are shown only when the ad label is non-empty and at least one
                // saved item exists.
                if (null != this.model.adConfig && adLabel.length() > 0 && null != this.model.items && this.model.items.size() > 0) {
                    List<Map<String, Object>> cardData = CardListBuilder.buildList(this.context, this.model.items, true);
                    this.cardList.setDataList(cardData);
                }

                AppConfig flagConfig = this.model;
                if (flagConfig.pendingFlag && flagConfig.closedFlag && !flagConfig.dirtyFlag) {
                    styleFlags |= PayModeConstants.FLAG_VALUE_EIGHT;
                }

                if (this.isSpayEnabled()) {
                    flagConfig = this.model;
                    if (flagConfig.offlineFlag && !flagConfig.dirtyFlag) {
                        styleFlags |= PayModeConstants.FLAG_VALUE_SIXTEEN;
                    }
                }

                if (this.isSpayEnabled() && AppConfig.sdkReady && AppConfig.initialized && PayModeConstants.FLAG_NONE == this.model.readTimeout && !"1".equalsIgnoreCase(this.model.routePath)) {
                    LogUtil.logError("spay", "in");
                    styleFlags |= PayModeConstants.FLAG_VALUE_THIRTYTWO;
                }
            }

            // strictFlag discards every flag gathered so far, and below it also blocks the
            // FLAG_VALUE_ONE fallback.
            if (this.model.strictFlag) {
                styleFlags = PayModeConstants.FLAG_NONE;
            }

            AppConfig config = this.model;
            // When a user ID is preset (dirtyFlag and a callbackUrl) but no cards are saved, the
            // list style is FLAG_NONE and styleFlags is reset to FLAG_NONE combined with
            // FLAG_VALUE_TWO, discarding earlier flags.
            if (config.dirtyFlag && !TextUtils.isEmpty(this.model.callbackUrl) && (null == this.model.items || this.model.items.size() <= 0)) {
                int defaultStyle = PayModeConstants.FLAG_NONE;
                styleFlags = PayModeConstants.FLAG_NONE | PayModeConstants.FLAG_VALUE_TWO;
                this.cardList.setStyle(defaultStyle);
            } else {
                // Only modes offered here and also allowed by CodeParser.getPayMode become the
                // list style. If the intersection is empty and strictFlag is off, the style falls
                // back to FLAG_VALUE_ONE; for example, an offered FLAG_VALUE_TWO that getPayMode
                // does not allow leaves 0, giving FLAG_VALUE_ONE.
                int enabledFlags = CodeParser.getPayMode(this.context, this.model) & styleFlags;
                this.cardList.setStyle(enabledFlags == 0 && !this.model.strictFlag ? PayModeConstants.FLAG_VALUE_ONE.intValue() : enabledFlags);
                if (!this.model.strictFlag) {
                    styleFlags |= PayModeConstants.FLAG_VALUE_ONE;
                }
            }

            this.cardList.setItems(this.model.pageList);
            LogUtil.logDebug("uppay", String.valueOf(styleFlags));
            String title = JsonUtil.optString(this.model.adConfig, "label");
            this.cardList.setTitle(title);
            this.cardList.setStyleFlags(styleFlags);
            this.cardList.setCompact(noPages);
            this.cardList.isBankPayComplete();
        }

        // Every list built above gets a fresh CardListener, so a rebuilt page does not share a
        // listener with the old list.
        this.cardList.setListener(new CardPayView.CardListener());
        this.cardList.setHeaderInfo(this.model.pageInfo);
        this.cardList.setExtraInfo(this.model.metaData);
        // model.title is used as the href of the supported-banks entry; an empty title adds no
        // entry.
        if (!TextUtils.isEmpty(this.model.title)) {
            try {
                JSONObject detail = new JSONObject();
                detail.put("href", this.model.title);
                detail.put("title", LocaleStrings.instance.supportedBankList);
                detail.put("label", LocaleStrings.instance.supportedBanks);
                this.cardList.setOrderDetail(detail);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Drawable headerIcon = this.imageProvider.getDrawable(2008, -1, -1);
        this.cardList.setHeaderIcon(headerIcon);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.bottomLayout.addView(this.cardList, listParams);
        // In live HCE mode the list is hidden and a spinner row is shown below one item height.
        if (PayModeConstants.FLAG_VALUE_SIXTEEN == this.model.readTimeout && !AppConfig.isPaused) {
            // In live HCE mode the list is built but hidden, and a spinner with a caption sits one
            // item height below the top, centred horizontally. getCardList and getLoadingLayout
            // give outside code access to both views.
            this.attachHandler(this.hceHandler);
            this.loadingLayout = new LinearLayout(this.context);
            this.loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
            int progressSize = DimenConfig.tabTextSize;
            // The spinner is square, with both sides taken from DimenConfig.tabTextSize.
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(progressSize, progressSize);
            progressParams.gravity = Gravity.CENTER;
            ProgressBar progressBar = new ProgressBar(this.context);
            this.loadingLayout.addView(progressBar, progressParams);
            TextView loadingText = new TextView(this.context);
            loadingText.setText(LocaleStrings.instance.fetchingCardInfo);
            loadingText.setTextSize(FontConfig.captionTextSize);
            loadingText.setTextColor(-10066330);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.CENTER;
            textParams.leftMargin = DimenConfig.smallPadding;
            this.loadingLayout.addView(loadingText, textParams);
            this.cardList.setVisibility(View.GONE);
            RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingParams.topMargin = DimenConfig.itemHeight;
            loadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            this.bottomLayout.addView(this.loadingLayout, loadingParams);
        }

    }

    private static Map<String, Object> createCardItem(LabelSource card) {
        Map map = new HashMap();
        // Keeps the first and last four characters of getName around a fixed mask, so
        // "ABCDEFGHIJKL" becomes "ABCD **** IJKL". getName must have at least four characters, or
        // substring throws StringIndexOutOfBoundsException.
        String maskedPan = card.getName().substring(0, 4) + " **** " + card.getName().substring(card.getName().length() - 4);
        map.put("text1", card.getExtra() + card.getSubtitle());
        map.put("text2", maskedPan);
        return map;
    }


    /**
     * Public wrapper over createCardItem that returns the same map as a raw Map.
     */
    public static Map buildCardItem(LabelSource card) {
        return createCardItem(card);
    }

    /**
     * Opens page 6 when events are present, page 5 when only tags are present, and nothing
     * otherwise. step is cleared whether or not the check passed.
     */
    private void handleCardResponse(JSONObject json) {
        int code = PayResponseParser.parseResult(this.model, json, false);
        if (code != 0) {
            this.showErrorDialog(code);
        } else {
            PayRequest request = PayResponseParser.parseRequest(json);
            if (null != this.model.eventList && this.model.eventList.length() > 0) {
                this.openPageWithListener(6, request);
            } else if (null != this.model.tagList && this.model.tagList.length() > 0) {
                this.openPageDefault(5);
            }
        }

        this.step = 0;
    }

    private void handleUserIdResponse(JSONObject response) {
        // On an error step stays 4, since the reset below runs only on success.
        int code = PayResponseParser.checkUserIdResponse(this.model, response);
        if (code != 0) {
            this.showErrorDialog(code);
        } else {
            String userId = JsonUtil.optString(response, "userId");
            if (!TextUtils.isEmpty(userId)) {
                String[] sysIds = ParamKeys.paramSysId;
            }

            if (this.cardList != null) {
                // The summary text currently shown by the list is saved as the user name through
                // PreferenceUtils before page 13 opens.
                String summary = this.cardList.getSummary();
                if (!TextUtils.isEmpty(summary)) {
                    PreferenceUtils.setUserName(this.context, summary);
                }
            }

            this.openPageWithListener(13, PayResponseParser.parseRequest(response));
            this.step = 0;
        }
    }

    private void cancelHceTimeout() {
        // Removes message 500 only under the same mode and flag conditions that made the
        // constructor queue it; in any other case nothing is removed.
        if (this.model.readTimeout == PayModeConstants.FLAG_VALUE_SIXTEEN) {
            AppConfig config = this.model;
            if (config.offlineFlag && !config.dirtyFlag && !config.strictFlag) {
                this.hceHandler.removeMessages(500);
                LogUtil.logError("uppay", "mHceHandler remove Message");
            }
        }
    }

    public static void onCardItemSelected(CardPayView view, int index) {
        // step 6 routes the card-rules reply to the branch of onJsonResponse that also cancels the
        // HCE timeout.
        view.step = 6;
        view.ready = false;
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        // index must be valid in AppConfig.globalItems; it is also saved in attemptCount. The
        // request is sent with carrier_tp 9.
        String pan = AppConfig.globalItems.get(index).getName();
        String issuer = AppConfig.globalItems.get(index).getDisplayText();
        String type = AppConfig.globalItems.get(index).getUrl();
        view.model.attemptCount = index;
        String request = "\"pan\":\"" + pan + "\",\"carrier_tp\":\"9\",\"issuer\":\"" + issuer + "\",\"type\":\"" + type + "\"";
        // 日志中不输出卡号
        LogUtil.logError("uppay", "\"carrier_tp\":\"9\",\"issuer\":\"" + issuer + "\",\"type\":\"" + type + "\"");
        view.payEngine.sendCommand("cardrules", request);
    }

    public static void sendUserIdRequest(CardPayView view) {
        // model.callbackUrl serves as the user ID. When it is present, getuserinfo is sent at once
        // with step 4; when it is null or empty, the mode switches to FLAG_VALUE_TWO and page 2
        // opens so the ID can be entered.
        String userId = view.model.callbackUrl;
        if (userId != null && userId.length() > 0) {
            view.step = 4;
            view.ready = false;
            view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
            String payload = String.format("\"user_id\":\"%s\"", view.model.callbackUrl);
            view.payEngine.sendCommand("getuserinfo", payload);
            return;
        }
        view.model.readTimeout = PayModeConstants.FLAG_VALUE_TWO;
        view.openPageDefault(2);
    }

    public static void onNewCardRequested(CardPayView view) {
        view.openPageDefault(17);
    }

    public static void onPaySelected(CardPayView view) {
        // When paused with no cards read, the command is submitted directly with the HCE title. In
        // every other case, paused with cards or not paused, the mode becomes FLAG_VALUE_SIXTEEN
        // and page 2 opens.
        if (AppConfig.isPaused) {
            List cards = AppConfig.globalItems;
            if (cards == null || cards.size() <= 0) {
                AppConfig config = view.model;
                boolean fastMode = config.fastMode;
                view.submitCommand(LocaleStrings.instance.spareText3, config.cookieHeader, fastMode, true);
                return;
            }
        }

        view.model.readTimeout = PayModeConstants.FLAG_VALUE_SIXTEEN;
        view.openPageDefault(2);
    }

    public final void bindCallbacks() {
        // Listeners are set before the two-button dialog is shown, so both buttons work as soon as
        // it appears.
        CancelClickListener4 cancelListener = new CancelClickListener4(this);
        ActionClickListener3 actionListener = new ActionClickListener3(this);
        dialog.setButtonListeners(cancelListener, actionListener);
        DialogController helper = dialog;
        LocaleStrings strings = LocaleStrings.instance;
        helper.showTwoButtons(strings.cancelAction, strings.abandonTradeTip, strings.confirm, strings.cancel);
    }

    @Override
    public final void onReturn() {
        AppConfig config = this.model;
        boolean fastMode = config.fastMode;
        // Leaving ads mode calls the base return, cancels the HCE timeout and clears adsEnabled,
        // keeping the current readTimeout.
        if (!fastMode && config.adsEnabled) {
            super.onReturn();
            this.cancelHceTimeout();
            this.model.adsEnabled = false;
            return;
        }

        if (!fastMode) {
            Integer defaultMode = PayModeConstants.FLAG_NONE;
            // Any mode other than FLAG_NONE returns to FLAG_NONE, except user-ID mode with
            // dirtyFlag set and no saved cards, which falls through.
            if (config.readTimeout != defaultMode.intValue()) {
                // 除“用户ID模式且无已保存卡”外，返回默认模式
                if (this.model.readTimeout != PayModeConstants.FLAG_VALUE_TWO.intValue()
                        || !this.model.dirtyFlag
                        || (this.model.items != null && this.model.items.size() > 0)) {
                    super.onReturn();
                    this.cancelHceTimeout();
                    this.model.readTimeout = defaultMode;
                    return;
                }
            }

            if (this.model.readTimeout == PayModeConstants.FLAG_VALUE_SIXTEEN.intValue()) {
                super.onReturn();
                this.cancelHceTimeout();
                this.model.readTimeout = defaultMode;
                return;
            }
        }

        // Reached in fast mode, in FLAG_NONE mode, or in the user-ID exception above. For example,
        // with fastMode true the page never steps back and the abandon-trade prompt appears
        // straight away.
        this.cancelHceTimeout();
        this.bindCallbacks();
    }

    public final void payWithCard(PayCard card) {
        AppConfig config = this.model;
        // The chosen card is stored on the model before the request, so the reply handler can read
        // it back.
        config.payCardSelected = true;
        config.payCard = card;
        this.step = 2;
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        this.model.statusCode = "0";
        // The card's PAN goes out with status "0" and carrier_tp 10. Unlike the other senders,
        // ready is not changed here.
        String request = LinkListBuilder.buildPanRequest("0", "\"pan\":\"" + card.getPan() + "\"", "2", "1\",\"carrier_tp\":\"10");
        this.payEngine.sendCommand(LinkListBuilder.buildCommand(this.model.settings), request);
    }

    public final void onResult(String message, String sessionValue) {
        // payStatus is overwritten only by a non-empty sessionValue; the message dialog is shown
        // in either case.
        if (null != sessionValue && sessionValue.length() > 0) {
            this.model.payStatus = sessionValue;
        }

        this.showDialog(message, true);
    }

    /**
     * Receives list events and turns them into mode switches or requests. Every request path sets
     * step before sending, so onJsonResponse can route the reply.
     */
    public final class CardListener implements OrderView.OrderViewListener {
        @Override
        public final int onPayModeSelected(int mode) {
            String[] positions = ParamKeys.paramPos;
            return 0;
        }

        @Override
        public final void onModeClicked(int action) {
            CardPayView.this.hideKeyboard();
            Integer savedCardsMode = PayModeConstants.FLAG_VALUE_ONE;
            // action is an int, so the Integer constant is unboxed and the values are compared,
            // not references; the same holds for each test below.
            if (action == savedCardsMode) {
                model.readTimeout = savedCardsMode;
                openPageDefault(2);
            } else if (action == PayModeConstants.FLAG_VALUE_TWO) {
                CardPayView.sendUserIdRequest(CardPayView.this);
            } else if (action == PayModeConstants.FLAG_VALUE_EIGHT) {
                CardPayView.onNewCardRequested(CardPayView.this);
            } else if (action == PayModeConstants.FLAG_VALUE_SIXTEEN) {
                CardPayView.onPaySelected(CardPayView.this);
            } else if (action == PayModeConstants.FLAG_VALUE_THIRTYTWO) {
                CardPayView view = CardPayView.this;
                AppConfig config = view.model;
                view.onSpayEvent(config.grantType, config.nonce);
            }

        }

        @Override
        public final int onAddRequested() {
            // Turns on ads mode and reopens page 2; onPageCreated then builds the order-list
            // variant.
            model.adsEnabled = true;
            CardPayView.this.openPageDefault(2);
            return 0;
        }

        @Override
        public final int onDeleteRequested(int index) {
            // The index and step 3 are set before deletecard is sent, so case 3 of onJsonResponse
            // removes the same item and adjusts retryCount.
            CardPayView.this.selectedIndex = index;
            CardPayView.this.step = 3;
            ready = false;
            dialog.showLoading(LocaleStrings.instance.pleaseWait);
            payEngine.sendCommand("deletecard", "\"card\":\"" + model.items.get(index).getName() + "\"");
            return 0;
        }

        @Override
        public final void onAction(int event, boolean savedCard, int index, RuleView.Result result) {
            if (null != CardPayView.this.cardList) {
                CardPayView view = CardPayView.this;
                // Records the list's current style on the model as writeTimeout before any branch
                // runs.
                view.model.writeTimeout = CardPayView.this.cardList.getStyle();
                LogUtil.logError("functionEx", "" + CardPayView.this.model.writeTimeout);
            }

            // Branch order matters: the HCE item and saved-card paths never read result, while the
            // last two paths run only after result has passed isSuccess.
            if (event == PayModeConstants.FLAG_VALUE_SIXTEEN) {
                CardPayView.onCardItemSelected(CardPayView.this, index);
            } else if (savedCard) {
                CardPayView.this.model.retryCount = index;
                CardPayView.this.ready = false;
                CardPayView.this.step = 2;
                CardPayView.this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
                String cardValue;
                String request;
                // A saved item of type 0 is sent by name with status "1". Any other type sends its
                // extra value as the PAN with status "0" and carrier_tp 2.
                if (CardPayView.this.model.items.get(index).getType() == 0) {
                    cardValue = CardPayView.this.model.items.get(index).getName();
                    CardPayView.this.model.statusCode = "1";
                    request = LinkListBuilder.buildPanRequest("1", cardValue, "1", "1");
                } else {
                    CardPayView.this.model.statusCode = "0";
                    cardValue = CardPayView.this.model.items.get(index).getExtra();
                    request = LinkListBuilder.buildPanRequest(CardPayView.this.model.statusCode, "\"pan\":\"" + cardValue + "\"", "2", "1\",\"carrier_tp\":\"2");
                }

                CardPayView.this.payEngine.sendCommand(LinkListBuilder.buildCommand(CardPayView.this.model.settings), request);
            } else if (!result.isSuccess()) {
                CardPayView.this.showMessage(result.message);
            } else if (event == PayModeConstants.FLAG_VALUE_TWO) {
                CardPayView.this.ready = false;
                CardPayView.this.step = 4;
                CardPayView.this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
                // The validated message text is sent as the getuserinfo payload, and step 4 routes
                // the reply to handleUserIdResponse.
                CardPayView.this.payEngine.sendCommand("getuserinfo", result.message);
            } else {
                CardPayView.this.ready = false;
                CardPayView.this.step = 2;
                CardPayView.this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
                CardPayView.this.model.statusCode = "0";
                // Any other valid entry is sent as a new card request with status "0", and its
                // reply goes through case 2.
                String request = LinkListBuilder.buildPanRequest("0", result.message, "1", "1");
                CardPayView.this.payEngine.sendCommand(LinkListBuilder.buildCommand(CardPayView.this.model.settings), request);
            }

        }

        @Override
        public final void onLinkClicked(String name, String value) {
            // Forwards the clicked link's name and value unchanged to submitData.
            CardPayView.this.submitData(name, value);
        }
    }
}
