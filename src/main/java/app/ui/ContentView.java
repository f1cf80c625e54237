/*
 * Login-style payment page: it shows a RuleView form built from the model's history list, an
 * optional agreement link row and a login button. A click on the button goes through
 * PanelClickListener to startLoading, which validates the form and, on success, sends a
 * getuserinfo command. The JSON reply is handled only after that step has run; it updates the
 * model and then either shows an error dialog or opens the next page. The form's checkbox enables
 * or disables the button through onCheckChanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pay.web.RuleView;

import app.coupon.ui.LinkRow;

import app.ui.form.RowItemView;

import app.task.PayResponseParser;

import app.payment.text.LocaleStrings;

import app.config.DimenConfig;

import app.config.FontConfig;

import org.json.JSONObject;

public final class ContentView extends PayViewBase implements RuleView.Listener {
    /**
     * Built in onPageCreated; it stays null until then, which is why onJsonResponse checks it
     * before refreshing widgets.
     */
    private RuleView historyForm;
    /**
     * Created in the constructor and attached to the login button, so each click runs
     * startLoading.
     */
    private View.OnClickListener clickListener = null;
    /**
     * Holds the TextView used as the login button: it shows the login text, carries clickListener
     * and is enabled or disabled by the form state.
     */
    private TextView messageView = null;
    // 1 once the login request has been sent
    private int stage = 0;

    /**
     * Used by PanelClickListener. On a successful form result it marks the view not ready, shows a
     * please-wait loader and sends getuserinfo with the result message as the payload; otherwise
     * the same message field is shown as the error text.
     */
    public static void startLoading(ContentView contentView) {
        // Set before validation, so stage is 1 even when validation fails and nothing is sent.
        contentView.stage = 1;
        RuleView.Result info = contentView.historyForm.getInfo();
        if (info.isSuccess()) {
            contentView.ready = false;
            contentView.dialog.showLoading(LocaleStrings.instance.pleaseWait);
            contentView.payEngine.sendCommand("getuserinfo", info.message);
            return;
        }
        contentView.showMessage(info.message);
    }

    /**
     * historyForm stays null until onPageCreated, and the click listener is created before
     * buildLayout() runs.
     */
    public ContentView(Context context) {
        super(context);
        this.historyForm = null;
        this.state = 12;
        this.clickListener = new PanelClickListener(this);
        setBackgroundColor(-1052684);
        buildLayout();
    }

    @Override // app.pay.web.RuleView.Listener
    public final void onFieldChanged(String title, String value) {
    }

    @Override // app.pay.web.RuleView.Listener
    public final void onClear() {
    }

    /**
     * Disables the login button while the form's checkbox is checked and enables it when it is
     * cleared; the null check covers calls that arrive before the button exists.
     */
    @Override // app.pay.web.RuleView.Listener
    public final void onCheckChanged(boolean checked) {
        if (this.messageView != null) {
            this.messageView.setEnabled(!checked);
        }
    }

    @Override // app.pay.web.RuleView.Listener
    public final void onToast(String text) {
    }

    @Override // app.pay.web.RuleView.Listener
    public final void onResult(RuleView.Result result) {
    }

    /**
     * Acts only once stage is 1. It dismisses the loader and applies the JSON to the model. Any
     * non-zero result code shows an error dialog and stops; zero refreshes the form widgets and
     * opens page 13.
     */
    @Override
    public final void onJsonResponse(JSONObject json) {
        if (this.stage == 1) {
            this.dialog.dismiss();
            PayResponseParser.applyResponse(this.model, json);
            int code = PayResponseParser.getResultCode(this.model, json);
            if (code != 0) {
                showErrorDialog(code);
                return;
            }
            if (this.historyForm != null) {
                this.historyForm.refreshWidgets();
            }
            openPageDefault(13);
        }
    }

    @Override // app.ui.PayViewBase
    public final void refreshContent() {
        // Places a full-width, content-height RowItemView, titled with the loginPay string,
        // centred in titleLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.titleLayout.addView(new RowItemView(this.context, LocaleStrings.instance.loginPay, this), layoutParams);
    }

    @Override // app.ui.PayViewBase
    public final void onPageCreated() {
        // Builds the bottom area from top to bottom: the form at the top with a small top margin,
        // an optional link row below it, and the login button below whichever of the two comes
        // last.
        this.scrollView.bindOwner(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        int spacing = DimenConfig.spacingSmall;
        layoutParams.topMargin = spacing;
        this.historyForm = new RuleView(this.context, this.model.historyList, this, "");
        this.historyForm.setOrientation(LinearLayout.VERTICAL);
        // Views get ids from hashCode so siblings can be placed below them.
        this.historyForm.setId(this.historyForm.hashCode());
        this.bottomLayout.addView(this.historyForm, layoutParams);
        // LinkRow.create can return null; then no link row is added and the button sits directly
        // below the form.
        LinearLayout linkLayout = LinkRow.create(this.context, this.model.metaData, this.imageProvider.getDrawable(1017, -1, -1));
        if (linkLayout != null) {
            linkLayout.setId(linkLayout.hashCode());
            // The href is read once here and handed, together with this view, to
            // AgreementLinkClickListener.
            String href = ((LinkRow) linkLayout).getHref();
            ((LinkRow) linkLayout).setClickListener(new AgreementLinkClickListener(this, href));
            RelativeLayout.LayoutParams linkParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Depends on the form's id having been set from its hashCode above; without an id the
            // BELOW rule has nothing to anchor to.
            linkParams.addRule(RelativeLayout.BELOW, this.historyForm.getId());
            int linkMargin = DimenConfig.mediumPadding;
            linkParams.bottomMargin = linkMargin;
            linkParams.topMargin = linkMargin;
            linkParams.leftMargin = linkMargin;
            this.bottomLayout.addView(linkLayout, linkParams);
        }
        this.messageView = new TextView(this.context);
        this.messageView.setText(LocaleStrings.instance.login);
        this.messageView.setTextSize(FontConfig.titleTextSize);
        this.messageView.setTextColor(PayViewBase.getButtonColors());
        this.messageView.setGravity(Gravity.CENTER);
        // The button starts enabled only when the form reports every field valid.
        this.messageView.setEnabled(this.historyForm == null || this.historyForm.isAllValid());
        int itemHeight = DimenConfig.itemHeight;
        Drawable background = this.imageProvider.getDrawable(2008, -1, -1);
        this.messageView.setBackgroundDrawable(background);
        this.messageView.setOnClickListener(this.clickListener);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
        // Anchors the button below the link row when there is one, and otherwise below the form,
        // using the id each got from its hashCode.
        buttonParams.addRule(RelativeLayout.BELOW, (linkLayout == null ? this.historyForm : linkLayout).getId());
        buttonParams.topMargin = spacing;
        this.bottomLayout.addView(this.messageView, buttonParams);
    }
}
