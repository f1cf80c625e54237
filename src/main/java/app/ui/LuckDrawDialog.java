/*
 * Builds the result page shown after a payment step. The page has a back-to-merchant button, a
 * hidden luck-draw option list, and a body that is either a header with a split link list or a
 * result card built from the shared model's text fields. Construction runs buildLayout, and the
 * constructor's own comment ties onPageCreated to that call: onPageCreated creates the button and
 * the luck-draw view, and createBottomLayout fills contentLayout from the model. A later
 * onJsonResponse that carries a "luck_draw" object reveals and fills the option list. Leaving
 * through onReturn or reportSuccess stores the pay mode when allowed, marks the model "success"
 * and saves it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.config2.PayModeConstants;
import app.payment.text.LocaleStrings;
import app.pay2.DensityUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;
import app.pay2.TextStyleUtils;
import app.ui.form.LogoLayout;
import app.ui.form.RowItemView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LuckDrawDialog extends PayViewBase {

    /**
     * Back-to-merchant button created in onPageCreated; it takes clickListener as its handler, so
     * the listener has to exist before that method runs.
     */
    private TextView actionButton;
    /**
     * Created GONE in onPageCreated and shown only by onJsonResponse, which relies on
     * onPageCreated having run first because the field is null until then.
     */
    private LuckDrawView luckDrawView;

    /**
     * Handler for the action button, assigned a ResetClickListener in the constructor before
     * buildLayout runs.
     */
    private View.OnClickListener clickListener;

    /**
     * Logs the raw writeTimeout, but stores it with PreferenceUtils.setPayMode only when it equals
     * FLAG_VALUE_ONE or FLAG_VALUE_TWO. The result is set before saveModel so the saved model
     * carries "success".
     */
    private void submitResult() {
        // String form of writeTimeout, used both as the log entry and as the stored preference
        // value.
        String value = "" + model.writeTimeout;
        LogUtil.logError("functionEx", value);
        if (model.writeTimeout == PayModeConstants.FLAG_VALUE_ONE
            || model.writeTimeout == PayModeConstants.FLAG_VALUE_TWO) {
            PreferenceUtils.setPayMode(context, value);
        }
        model.payStatus = "success";
        saveModel();
    }

    public LuckDrawDialog(Context context) {
        super(context);
        // Must be set before buildLayout: onPageCreated hands this field to the action button, and a
        // null here would leave the button without a click handler.
        clickListener = new ResetClickListener(this);
        buildLayout();

        // Assigned after buildLayout, so any code run while the layout is built still sees the
        // pageTag held before this line, not "result".
        pageTag = "result";
        model.portText = null;

        // hasError only adds an info log here; the page is built the same way whether or not it is
        // set.
        if (model.hasError) {
            LogUtil.logInfo("uppay", "bingopromotion");
        }
    }

    public final void onStateChanged(int state) {
    }

    @Override
    public final void refreshContent() {
        // Full width with wrapped height; the CENTER_IN_PARENT rule added below puts the row in
        // the middle of titleLayout.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        RowItemView rowItem = new RowItemView(getContext(), model.platform, this);
        rowItem.hideContainer();

        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleLayout.addView(rowItem, rlp);
    }

    @Override
    public final void onPageCreated() {
        // Ids come from hashCode so sibling rules such as BELOW can refer to them.
        bottomLayout.invalidate();
        // scrollView may be absent, so its background is set only when it exists; the container
        // below uses the same 0xffefeff4 grey so the page reads as one surface.
        if (scrollView != null) {
            scrollView.setBackgroundColor(0xffefeff4);
        }

        // Fills bottomLayout and is pinned to its top with a mediumPadding gap; the button row and
        // luckDrawView are both placed inside it.
        final RelativeLayout container = new RelativeLayout(context);
        container.setBackgroundColor(0xffefeff4);
        container.setId(container.hashCode());
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        p.topMargin = DimenConfig.mediumPadding;
        bottomLayout.addView(container, p);

        // Wrapper row for the action button; luckDrawView's BELOW rule points at this id, so the
        // id must be set before that rule is built.
        final RelativeLayout backBtn = new RelativeLayout(context);
        backBtn.setId(backBtn.hashCode());
        final RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        backParams.topMargin = DimenConfig.mediumPadding;
        container.addView(backBtn, backParams);

        // The button takes the shared itemHeight as its height and fills the row's width minus a
        // 12dp margin on each side.
        final int buttonHeight = DimenConfig.itemHeight;
        final Drawable buttonDrawable = imageProvider.getDrawable(2008, -1, -1);
        actionButton = new TextView(context);
        actionButton.setId(actionButton.hashCode());
        actionButton.setText(LocaleStrings.instance.backToMerchant);
        actionButton.setTextSize(FontConfig.titleTextSize);
        actionButton.setTextColor(getButtonColors());
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setOnClickListener(clickListener);
        actionButton.setBackgroundDrawable(buttonDrawable);
        final RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        btnParams.leftMargin = btnParams.rightMargin = DensityUtils.dpToPx(context, 12);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        // CENTER_VERTICAL keeps the button centred within backBtn's wrap-content height.
        btnParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backBtn.addView(actionButton, btnParams);

        // Stays GONE until onJsonResponse receives a "luck_draw" object, so the page shows only the
        // back button by default.
        luckDrawView = new LuckDrawView(context);
        luckDrawView.setVisibility(View.GONE);
        final RelativeLayout.LayoutParams luckDrawParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        luckDrawParams.addRule(RelativeLayout.BELOW, backBtn.getId());
        luckDrawParams.topMargin = DensityUtils.dpToPx(context, 20);
        container.addView(luckDrawView, luckDrawParams);
    }

    @Override
    public final void createBottomLayout() {
        // responseList picks the layout: when it is non-null the page gets the header and link
        // lists, and when it is null it gets the result card with icon, texts and session box.
        final JSONArray table = model.responseList;
        // Number of links placed in the header block; it is lowered when the list has fewer than
        // two entries.
        int firstCount = 2;

        if (table != null) {
            final LinearLayout view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            final int linksMargin = DensityUtils.dpToPx(context, 10);
            // The osVersion heading and the 1px blue rule under it appear only when osVersion has
            // text; otherwise the block starts straight with the links.
            if (!TextUtils.isEmpty(model.osVersion)) {
                final TextView headText = new TextView(context);
                headText.setText(model.osVersion);
                headText.setTextSize(24.0f);
                headText.setTextColor(0xff158a98);
                headText.setGravity(Gravity.CENTER_HORIZONTAL);
                headText.setPadding(0, DimenConfig.mediumPadding, 0, 0);
                headText.getPaint().setFakeBoldText(true);
                view.addView(headText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                final LinearLayout line = new LinearLayout(context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.setBackgroundColor(0xff95d2fe);
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                lp.topMargin = DimenConfig.mediumPadding;
                lp.bottomMargin = DimenConfig.mediumPadding;
                view.addView(line, lp);
            }
            // view is attached before its children are complete; the first link block is appended
            // to it later, while the remaining links and the logo go straight into contentLayout
            // after it.
            contentLayout.addView(view);

            final JSONArray links = model.responseList;
            if (links != null) {
                // At most the first two links go into the header block, the rest below it
                if (links.length() < 2) {
                    firstCount = links.length();
                }

                final LinearLayout link = LinkListBuilder.buildLinks(context, links, 0, firstCount);
                link.setBackgroundColor(Color.TRANSPARENT);
                final LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linkParams.rightMargin = linkParams.leftMargin = linksMargin;
                view.addView(link, linkParams);

                // Added to contentLayout rather than view, so these links follow the header block
                // instead of joining it.
                final LinearLayout moreLinks = LinkListBuilder.buildLinks(context, links, firstCount, links.length());
                moreLinks.setBackgroundColor(Color.TRANSPARENT);
                final LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                moreParams.rightMargin = moreParams.leftMargin = linksMargin;
                contentLayout.addView(moreLinks, moreParams);
            }

            final LinearLayout logo = new LogoLayout(context);
            logo.setId(logo.hashCode());
            // contentLayout receives a click listener only in this branch; the result-card branch
            // below sets none.
            contentLayout.setOnClickListener(new EmptyClickListener(this));
            final LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            logoParams.bottomMargin = 0;
            contentLayout.addView(logo, logoParams);

            // Returning here means the result card below is built only when responseList is null.
            return;
        }

        // 10dp serves both as the card's inner padding and as the gap between the icon and the
        // text column.
        final int padding = DensityUtils.dpToPx(context, 10);
        final LinearLayout masterLayout = new LinearLayout(context);
        masterLayout.setPadding(padding, padding, padding, padding);
        masterLayout.setOrientation(LinearLayout.VERTICAL);
        masterLayout.setBackgroundColor(Color.WHITE);
        contentLayout.addView(masterLayout);

        final LinearLayout headLayout = new LinearLayout(context);
        headLayout.setOrientation(LinearLayout.HORIZONTAL);
        masterLayout.addView(headLayout);

        // The icon is a fixed 25dp square taken from drawable 1035 and placed left of the text
        // column.
        final int iconSize = DensityUtils.dpToPx(context, 25);
        final ImageView resultIcon = new ImageView(context);
        resultIcon.setBackgroundDrawable(imageProvider.getDrawable(1035, -1, -1));
        headLayout.addView(resultIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        final LinearLayout listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        listParams.leftMargin = padding;
        headLayout.addView(listLayout, listParams);

        final String tokenStr = model.tokenType;
        SpannableString tokenText;
        // An empty tokenType leaves tokenText null, so no title line is added to the column.
        if (!TextStyleUtils.isEmptyText(tokenStr)) {
            // Text has the form prefix<first#second>suffix
            int beginIndex = tokenStr.indexOf('<');
            // Without a '<' in the text, the prefix stays null.
            String prefix = -1 != beginIndex ? tokenStr.substring(0, beginIndex) : null;
            int suffixStart = tokenStr.indexOf('>') + 1;
            String suffix = -1 != suffixStart ? tokenStr.substring(suffixStart) : null;
            // inner covers the characters strictly between '<' and '>'.
            int innerStart = beginIndex + 1;
            int innerEnd = suffixStart - 1;
            String inner;
            String[] parts;
            String type;
            String amount;
            // For "Pay <card#10.00> now": beginIndex is 4 and suffixStart is 16, so prefix is "Pay
            // ", suffix is " now", inner is "card#10.00", type is "card" and amount is "10.00". An
            // inner part such as "a#b#c" splits into three parts and leaves both type and amount
            // null.
            if (-1 != beginIndex && innerStart < innerEnd && suffixStart != -1
                    && !TextStyleUtils.isEmptyText(inner = tokenStr.substring(innerStart, innerEnd))
                    && (parts = inner.split("#")) != null && parts.length == 2) {
                type = parts[0];
                amount = parts[1];
            } else {
                amount = null;
                type = null;
            }

            tokenText = TextStyleUtils.buildColoredText(prefix, type, amount, suffix);
        } else {
            tokenText = null;
        }

        if (tokenText != null) {
            final TextView tokenDesView = new TextView(context);
            tokenDesView.setTextSize(20.f);
            tokenDesView.setText(tokenText);
            listLayout.addView(tokenDesView);
        }

        // The access and refresh tokens each add a grey caption line only when hasText accepts
        // them; the column order is the styled token line, then access, then refresh.
        if (hasText(model.accessToken)) {
            final TextView accessTokenText = new TextView(context);
            accessTokenText.setTextSize(FontConfig.captionTextSize);
            accessTokenText.setText(model.accessToken);
            accessTokenText.setTextColor(0xff666666);
            listLayout.addView(accessTokenText);
        }

        if (hasText(model.refreshToken)) {
            final TextView refreshTokenText = new TextView(context);
            refreshTokenText.setTextSize(FontConfig.captionTextSize);
            refreshTokenText.setTextColor(0xff666666);
            refreshTokenText.setText(model.refreshToken);
            listLayout.addView(refreshTokenText);
        }

        // The session box is added GONE and made VISIBLE only when errorDetail is exactly "0" and
        // sessionKey has text, so it takes no space otherwise.
        final int sessionPadding = DensityUtils.dpToPx(context, 5);
        LinearLayout sessionLayout = new LinearLayout(context);
        sessionLayout.setOrientation(LinearLayout.VERTICAL);
        sessionLayout.setBackgroundColor(0xffefeff4);
        sessionLayout.setPadding(sessionPadding, sessionPadding, sessionPadding, sessionPadding);
        final LinearLayout.LayoutParams sessionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sessionParams.topMargin = DensityUtils.dpToPx(context, 10);
        masterLayout.addView(sessionLayout, sessionParams);
        sessionLayout.setVisibility(View.GONE);
        if ("0".equals(model.errorDetail) && hasText(model.sessionKey)) {
            final TextView sessionKeyText = new TextView(context);
            sessionKeyText.setTextSize(FontConfig.captionTextSize);
            sessionKeyText.setText(model.sessionKey);
            sessionLayout.addView(sessionKeyText);
            sessionLayout.setVisibility(View.VISIBLE);
        }

        // A 2dp divider closes the card; if drawable 1026 is null the row is still added, only
        // without a background.
        final Drawable splitDrawable = imageProvider.getDrawable(1026, -1, -1);
        final LinearLayout splitLayout = new LinearLayout(context);
        if (splitDrawable != null) {
            splitLayout.setBackgroundDrawable(splitDrawable);
        }
        final LinearLayout.LayoutParams splitParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 2));
        contentLayout.addView(splitLayout, splitParams);
    }

    @Override
    public final void onReturn() {
        // Takes the same path as reportSuccess: leaving the page records the result and saves the
        // model.
        submitResult();
    }

    @Override
    public final void onJsonResponse(JSONObject jsonObject) {
        // Only a "luck_draw" object changes the page; a response without one leaves luckDrawView
        // as it was, either hidden or showing the last bound options.
        final JSONObject o = JsonUtil.optJSONObject(jsonObject, "luck_draw");
        if (o != null) {
            luckDrawView.setVisibility(View.VISIBLE);
            luckDrawView.bind(o);
        }
    }

    /**
     * Static route to the private submitResult; it behaves exactly like onReturn.
     */
    public static void reportSuccess(LuckDrawDialog dialog) {
        dialog.submitResult();
    }

    /**
     * Vertical luck-draw section: an optional orange label, then a white block of tappable option
     * rows separated by grey 1px lines.
     */
    public final class LuckDrawView extends LinearLayout {

        private Context context;
        /** The result page holding this view; option taps open their url through it. */
        public final LuckDrawDialog outer = LuckDrawDialog.this;

        public LuckDrawView(Context context) {
            super(context);
            this.context = context;
            setOrientation(VERTICAL);
        }

        public final void bind(JSONObject luckDraw) {
            // Clears earlier children so each bind replaces the section instead of stacking a
            // second copy below the first.
            this.removeAllViews();

            String label = JsonUtil.optString(luckDraw, "label");
            // The label is optional; when it has no text, the section starts directly with the
            // options.
            if (hasText(label)) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = DimenConfig.spacingSmall;
                // A 12dp left indent, the same inset used by the option labels and the inner
                // dividers.
                lp.leftMargin = DensityUtils.dpToPx(LuckDrawDialog.this.context, 12);

                TextView titleTv = new TextView(context);
                titleTv.setText(label);
                titleTv.setTextSize(FontConfig.buttonTextSize);
                titleTv.setTextColor(0xffff9e4f);
                addView(titleTv, lp);
            }

            addOptions(JsonUtil.optJSONArray(luckDraw, "options"));
        }

        private void addOptions(JSONArray options) {
            // A null or empty options array adds nothing at all, not even the white container.
            if (options != null && options.length() > 0) {
                Context context = this.context;
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT);
                LinearLayout buttonContainer = new LinearLayout(LuckDrawDialog.this.context);
                buttonContainer.setOrientation(VERTICAL);
                buttonContainer.setBackgroundColor(Color.WHITE);
                addView(buttonContainer, buttonParams);
                LinearLayout.LayoutParams normalButtonParams;
                // Every option row shares these params, so each row fills the width and has the
                // height FontConfig.buttonWidth.
                normalButtonParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                        FontConfig.buttonWidth);

                for (int i = 0; i < options.length(); i++) {
                    JSONObject option;

                    try {
                        // getJSONObject throws for an entry that is not an object before any view
                        // for it is created; the catch prints the trace and the loop moves on to
                        // the next entry.
                        option = options.getJSONObject(i);
                        String text = JsonUtil.optString(option, "label");
                        String url = JsonUtil.optString(option, "url");

                        LinearLayout topLine = new LinearLayout(LuckDrawDialog.this.context);
                        topLine.setBackgroundColor(0xffcbd0d9);
                        LinearLayout.LayoutParams topLineParams = new LinearLayout.LayoutParams(
                                LayoutParams.FILL_PARENT, 1);
                        // The line above the first row spans the full width, and later ones start
                        // 12dp in; with three options the lines run full, indented, indented, then
                        // a full closing line.
                        if (i != 0) {
                            topLineParams.leftMargin = DensityUtils.dpToPx(LuckDrawDialog.this.context, 12.0f);
                        }
                        buttonContainer.addView(topLine, topLineParams);

                        RelativeLayout buttonLayout = new RelativeLayout(this.context);
                        buttonLayout.setBackgroundDrawable(LuckDrawDialog.this.imageProvider.getDrawable(2014,
                                -1, -1));
                        // Each row gets its own listener holding its index, label and url, so a
                        // tap anywhere on the row fires it.
                        buttonLayout.setOnClickListener(new ServiceLinkClickListener(this, i, text, url));

                        TextView titleText = new TextView(context);
                        titleText.setText(text);
                        titleText.setTextSize(FontConfig.buttonTextSize);
                        titleText.setTextColor(0xff333333);
                        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The label sits left and the arrow right, both vertically centred.
                        labelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                        labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                        labelParams.leftMargin = DensityUtils.dpToPx(context, 12.0f);
                        buttonLayout.addView(titleText, labelParams);
                        // The arrow is a 20dp square from drawable 1002, set 12dp in from the
                        // right edge.
                        int w = DensityUtils.dpToPx(context, 20.0f);
                        Drawable rightArrowDrawable = LuckDrawDialog.this.imageProvider.getDrawable(
                                1002, -1, -1);
                        ImageView arrow = new ImageView(context);
                        arrow.setBackgroundDrawable(rightArrowDrawable);
                        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(w, w);
                        iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                        iconParams.rightMargin = DensityUtils.dpToPx(context, 12.0f);
                        buttonLayout.addView(arrow, iconParams);
                        buttonContainer.addView(buttonLayout, normalButtonParams);

                        // The closing full-width line is added only after the last index, so the
                        // block is framed at top and bottom.
                        if (i == options.length() - 1) {
                            LinearLayout bottomLine = new LinearLayout(LuckDrawDialog.this.context);
                            bottomLine.setBackgroundColor(0xffcbd0d9);
                            buttonContainer.addView(bottomLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
