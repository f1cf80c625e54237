/*
 * Shows a title row above a web view that loads the model's URL, with a spinner container in the
 * same area that takes the web view's place while a page loads. The constructor sizes the content,
 * builds the title layout, then calls refreshContent and onPageCreated in that order, since the
 * content views are placed below the title layout's id. With loadUrlOnCreate, the download scheme
 * is added to the web view's allowed prefixes, and intercepted URLs with that prefix are opened
 * through a VIEW intent. With showLoadingOverlay, the title gets an extra drawable, a dialog with
 * the model's message opens after loading starts, and back navigation asks for confirmation first.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.config.DimenConfig;

import app.pay.web.PayWebView;

import app.pay2.DensityUtils;

import app.payment.text.LocaleStrings;

import app.ui.form.RowItemView;

import org.json.JSONObject;

public final class DownloadPageView extends PayViewBase implements PayWebView.LoadListener, PayWebView.UrlInterceptListener {
    /**
     * The prefix is both registered with the web view and stripped from intercepted URLs, so both
     * places stay in step by reading this one field.
     */
    private static String downloadScheme = "download://";
    private int contentHeight;
    private boolean loadUrlOnCreate;
    private ViewGroup progressContainer;
    private boolean showLoadingOverlay;
    private PayWebView web;

    public DownloadPageView(Context context) {
        this(context, false, false);
    }

    public DownloadPageView(Context context, boolean showLoadingOverlay, boolean loadUrlOnCreate) {
        super(context);
        this.web = null;
        this.progressContainer = null;
        this.contentHeight = 0;
        this.showLoadingOverlay = false;
        this.loadUrlOnCreate = false;
        this.state = 14;
        // The height left for the web view is the screen minus the button and the action button's
        // minimum height, then minus three dividers; for example 1920 - 120 - 96 = 1704, then 1704
        // - 3 * 2 = 1698.
        this.contentHeight = (DimenConfig.screenHeight - DimenConfig.buttonHeight) - DimenConfig.getActionButtonMinHeight(this.context);
        this.contentHeight -= DimenConfig.dividerHeight * 3;
        // Both flags must be set before refreshContent and onPageCreated run, because both
        // methods read them.
        this.showLoadingOverlay = showLoadingOverlay;
        this.loadUrlOnCreate = loadUrlOnCreate;
        // The title layout must exist before refreshContent adds the title row to it and before
        // onPageCreated uses its id in layout rules.
        this.titleLayout = super.createTitleLayout();
        refreshContent();
        onPageCreated();
    }

    @Override // app.ui.PayViewBase
    public final void refreshContent() {
        RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RowItemView rowItemCenter = new RowItemView(this.context, this.model.title, this);
        if (this.showLoadingOverlay) {
            // With the overlay flag, the plain title row is replaced by one that also carries a
            // drawable and a 20 dp value converted to pixels for this screen.
            rowItemCenter = new RowItemView(this.context, this.model.title, this.imageProvider.getDrawable(1030, -1, -1), DensityUtils.dpToPx(this.context, 20.0f), this);
        }
        titleParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.titleLayout.addView(rowItemCenter, titleParam);
    }

    @Override // app.ui.PayViewBase
    public final void onPageCreated() {
        super.initContent();
        this.web = new PayWebView(this.context, this);
        this.web.setOnTouchListener(new RedirectScroll(this));
        if (this.loadUrlOnCreate) {
            this.web.addAllowedPrefix(downloadScheme);
        }
        // A content height of zero means no fixed height, so the web view fills its parent; any
        // other value becomes its fixed height.
        RelativeLayout.LayoutParams contentP = this.contentHeight == 0 ? new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) : new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.contentHeight);
        contentP.addRule(RelativeLayout.BELOW, this.titleLayout.getId());
        contentP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        this.bottomLayout.addView(this.web, contentP);
        // The spinner container occupies the same area as the web view; onPageLoading and
        // onPageDone switch which of the two is visible.
        this.progressContainer = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams progressP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenConfig.screenHeight - DimenConfig.buttonHeight);
        progressP.addRule(RelativeLayout.BELOW, this.titleLayout.getId());
        progressP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        progressP.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        progressP.bottomMargin = 0;
        progressP.topMargin = 0;
        this.bottomLayout.addView(this.progressContainer, progressP);
        ProgressBar progressBar = new ProgressBar(this.context);
        RelativeLayout.LayoutParams barParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        barParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.progressContainer.addView(progressBar, barParam);
        // Loading starts only after both the web view and the spinner container are assigned,
        // because the load callbacks change the visibility of both.
        this.web.loadUrlAsync(this.model.url);
        if (this.showLoadingOverlay) {
            // The dialog shows the model's message and opens after loading has started, so it sits
            // on top of the page while it loads.
            showDialog(this.model.dialogMessage, false);
        }
    }

    @Override
    public final void onPageDone() {
        // When a page finishes, the web view is shown and the spinner container is removed from
        // layout with GONE.
        this.web.setVisibility(View.VISIBLE);
        this.progressContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onPageLoading() {
        // While a page loads, the web view is hidden and the spinner shown, the reverse of
        // onPageDone.
        this.web.setVisibility(View.GONE);
        this.progressContainer.setVisibility(View.VISIBLE);
    }

    @Override // app.ui.PayViewBase
    public final void onReturn() {
        // The keyboard is hidden from this view's window before either leaving the page or showing
        // the confirm dialog.
        InputMethodManager imManager = (InputMethodManager) this.context.getSystemService("input_method");
        imManager.hideSoftInputFromWindow(getWindowToken(), 0);
        // With the overlay, going back waits on the confirm dialog and super.onReturn is not called
        // here.
        if (this.showLoadingOverlay) {
            CancelClickListener showWebCallback = new CancelClickListener(this);
            RetryClickListener showLoadingCallback = new RetryClickListener(this);
            // Both listeners are bound to this view and set on the dialog before it is shown, so
            // each button already has a handler.
            this.dialog.setButtonListeners(showWebCallback, showLoadingCallback);
            // The dialog shows the tip title and the abandon-trade message, with confirm and
            // cancel as its two buttons.
            this.dialog.showTwoButtons(LocaleStrings.instance.tip, LocaleStrings.instance.abandonTradeTip, LocaleStrings.instance.confirm, LocaleStrings.instance.cancel);
            return;
        }
        super.onReturn();
    }

    @Override
    public final void onUrlIntercepted(String url) {
        // Links with the download scheme are handed to an external viewer
        if (url != null && url.length() > 0 && url.startsWith(downloadScheme)) {
            String uri = url.substring(downloadScheme.length());
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(uri));
            this.context.startActivity(intent);
        }
    }

    @Override
    public final void onJsonResponse(JSONObject json) {
    }
}
