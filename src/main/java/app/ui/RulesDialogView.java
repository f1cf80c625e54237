package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.pay2.DensityUtils;
import app.payment.text.LocaleStrings;
import app.ui.form.RowItemView;

import org.json.JSONObject;

/**
 * Result of opening or upgrading the account (page 11, opened by the agreement page when the
 * open status reads "00"). Shows the server's title (model.title), success info
 * (model.successInfo) and open info (model.openInfo); the button and back both report success
 * and end the pay.
 */
public final class RulesDialogView extends PayViewBase {
    private TextView doneButton = null;

    public RulesDialogView(Context context) {
        super(context);
        this.state = 11;
        this.pageTag = "openresult";
        this.setBackgroundColor(-1052684);
        this.buildLayout();
    }

    /**
     * Stores "success" as the pay outcome and hands the model on, which ends the pay.
     */
    public static void triggerSuccess(RulesDialogView view) {
        view.model.payStatus = "success";
        view.saveModel();
    }

    @Override
    public final void refreshContent() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        String title = hasText(this.model.title) ? this.model.title : LocaleStrings.instance.openResult;
        this.titleLayout.addView(new RowItemView(this.context, title, this), params);
    }

    @Override
    public final void onPageCreated() {
        int padding = DensityUtils.dpToPx(this.context, 10.0f);
        LinearLayout infoLayout = new LinearLayout(this.context);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setBackgroundColor(Color.WHITE);
        infoLayout.setPadding(padding, padding, padding, padding);
        infoLayout.setId(infoLayout.hashCode());
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoParams.topMargin = DimenConfig.spacingSmall;
        this.bottomLayout.addView(infoLayout, infoParams);
        // Success icon beside the heading.
        LinearLayout headLayout = new LinearLayout(this.context);
        headLayout.setOrientation(LinearLayout.HORIZONTAL);
        headLayout.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.addView(headLayout);
        int iconSize = DensityUtils.dpToPx(this.context, 25.0f);
        ImageView icon = new ImageView(this.context);
        icon.setBackgroundDrawable(this.imageProvider.getDrawable(1035, -1, -1));
        headLayout.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView heading = new TextView(this.context);
        heading.setText(hasText(this.model.successInfo) ? this.model.successInfo : LocaleStrings.instance.openSucceeded);
        heading.setTextSize(20.0f);
        LinearLayout.LayoutParams headingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headingParams.leftMargin = padding;
        headLayout.addView(heading, headingParams);
        if (hasText(this.model.openInfo)) {
            TextView openInfo = new TextView(this.context);
            openInfo.setText(this.model.openInfo);
            openInfo.setTextSize(FontConfig.captionTextSize);
            openInfo.setTextColor(0xff666666);
            LinearLayout.LayoutParams openParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            openParams.topMargin = padding;
            infoLayout.addView(openInfo, openParams);
        }
        this.doneButton = new TextView(this.context);
        this.doneButton.setText(LocaleStrings.instance.backToMerchant);
        this.doneButton.setTextSize(FontConfig.titleTextSize);
        this.doneButton.setTextColor(PayViewBase.getButtonColors());
        this.doneButton.setGravity(Gravity.CENTER);
        Drawable background = this.imageProvider.getDrawable(2008, -1, -1);
        this.doneButton.setBackgroundDrawable(background);
        this.doneButton.setOnClickListener(new ButtonClickListener(this));
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
        buttonParams.addRule(RelativeLayout.BELOW, infoLayout.getId());
        buttonParams.topMargin = DimenConfig.mediumPadding;
        buttonParams.leftMargin = buttonParams.rightMargin = padding;
        this.bottomLayout.addView(this.doneButton, buttonParams);
    }

    /**
     * Nothing is requested from this page.
     */
    @Override
    public final void onJsonResponse(JSONObject json) {
    }

    /**
     * Back reports success like the button: the account is open either way.
     */
    @Override
    public final void onReturn() {
        triggerSuccess(this);
    }
}
