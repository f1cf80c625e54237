package app.config2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.views.order.AbstractMethod;

import java.util.List;
import java.util.Map;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.payment.text.LocaleStrings;

import app.pay.web.RuleView;

import app.coupon.ui.MenuAdapter;
import app.coupon.ui.PopupMenuLayout;

import app.drawable.DrawableCache;

import app.pay2.DensityUtils;
import app.pay2.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pay method picker. With saved methods it shows the current one in a row that opens a popup list.
 * With no methods, or with bank pay enabled, it shows a bank pay form instead.
 */
public  final class PaymentSelectMethod extends AbstractMethod
{

  public final class ItemHolder
  {
    public TextView label;
    public View container;

    private ItemHolder()
    {
    }
  }

  /**
   * Callbacks receive list indices, with the adapter's header rows removed.
   */
  public static abstract interface SelectionListener
  {
    public abstract int onPayModeSelected(int paramInt);

    public abstract int onAddRequested();

    public abstract int onDeleteRequested(int paramInt);
  }

  private boolean alwaysShowList = false;

  private JSONArray bankPayData = null;

  private JSONObject headerData = null;

  private List<Map<String, Object>> payMethods =null;

  private Drawable disabledDrawable;

  private Drawable pressedDrawable;

  private Drawable normalDrawable;

  private Drawable selectedBackground;

  private PopupWindow popupWindow;

  private String listTitle;

  private TextView headerLabel;

  private ItemHolder currentHolder;

  private MenuAdapter payMethodAdapter;

  private PopupMenuLayout popupContent;

  private RuleView bankPayView;

  private boolean bankPayEnabled = false;

  private int displayMode = PayModeConstants.FLAG_VALUE_ONE;

  /**
   * Adapter row of the chosen method, header rows included. It starts at 1, the first row after
   * row 0.
   */
  private int payMode = 1;

  /**
   * List index last passed to onDeleteRequested, or -1 when none is waiting. deleteItemAt consumes
   * it.
   */
  private int pendingDeleteIndex = -1;

  private SelectionListener selectionListener=null;

 /**
  * Field initializers run after super() and before the constructor body, so these listeners exist
  * when the body registers them.
  */
 private final View.OnClickListener resetClickListener = new ResetClickListener(this);

  private final View.OnClickListener dismissClickListener = new DismissClickListener(this);

  private final AdapterView.OnItemClickListener itemSelectListener = new PayMethodItemClickListener(this);

  public PaymentSelectMethod(Context paramContext, List<Map<String, Object>> paramList, String paramString)
  {
    super(paramContext);

    this.payMethods = paramList;
    this.listTitle = paramString;

    LocaleStrings localStrings = LocaleStrings.instance;

    // The adapter starts with the non-edit title and action text, matching what
    // refreshAdapterTitles sets when edit mode is off.
    this.payMethodAdapter = new MenuAdapter(this.context, this.payMethods,
            localStrings.changeBankCard, this.listTitle,
            localStrings.edit,
            this.payMode, 0);
    this.payMethodAdapter.addClickListener(this.resetClickListener);

    this.popupContent = new PopupMenuLayout(this.context, this.payMethodAdapter);
    this.popupContent.addItemClickListener(this.itemSelectListener);
    this.popupContent.addClickListener(this.dismissClickListener);
  }

  public static void resetPayMethods(PaymentSelectMethod paramPaymentSelectMethod) {
    paramPaymentSelectMethod.refreshAdapterTitles();
  }

  /**
   * The popup is built once and then reused. It is full-screen and focusable, sits over a black
   * backdrop at alpha 0xB0 (about 69%), and opens at the bottom.
   */
  public static void showPopup(PaymentSelectMethod paramPaymentSelectMethod, View paramView) {
    if (paramPaymentSelectMethod.popupWindow == null) {
      paramPaymentSelectMethod.popupWindow = new PopupWindow(paramPaymentSelectMethod.popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
       ColorDrawable colorDrawable = new ColorDrawable(-1342177280);
      paramPaymentSelectMethod.popupWindow.setBackgroundDrawable(colorDrawable);
      paramPaymentSelectMethod.popupWindow.update();
    }

    paramPaymentSelectMethod.popupWindow.showAtLocation(paramView, Gravity.BOTTOM, 0, 0);
  }

  public static void selectItem(PaymentSelectMethod paramPaymentSelectMethod, int paramInt) {
      paramPaymentSelectMethod.handleSelection(paramInt);
  }

  public static PopupWindow getPopupWindow(PaymentSelectMethod paramPaymentSelectMethod) {
    return paramPaymentSelectMethod.popupWindow;
  }

  public static JSONObject getHeaderData(PaymentSelectMethod paramPaymentSelectMethod) {
    return paramPaymentSelectMethod.headerData;
  }

  // Row 0 is the header; the row after the last item adds a new card
  private final void handleSelection(int paramInt)
  {
    // Example with one header row and three methods: rows 1 to 3 give list indices 0 to 2, and row
    // 4 asks for a new card.
    int i = paramInt - this.payMethodAdapter.getHeaderCount();

    if (paramInt == 0) {
      return;
    }

    if ((this.payMethods != null) && (paramInt == this.payMethods.size() + this.payMethodAdapter.getHeaderCount())) {
      LogUtil.logDebug("direct"," new ");
      if (this.selectionListener != null) {
          this.selectionListener.onAddRequested();
      }
    }
    else if ((this.payMethodAdapter.isEditMode()) && (this.payMethodAdapter.isItemEditable(paramInt))) {
    	LogUtil.logDebug("direct"," delete " + paramInt);
      // This leaves edit mode before the listener is asked to delete, so the next tap selects a
      // method again.
      refreshAdapterTitles();
      if (this.selectionListener != null) {
        this.pendingDeleteIndex = i;
        this.selectionListener.onDeleteRequested(i);
      }
    } else {
      // payMode keeps the raw row. getSelectedIndex subtracts the header count when reporting it.
      this.payMode = paramInt;
      this.payMethodAdapter.setSelectedIndex(this.payMode);
      LogUtil.logDebug("direct"," pay with " + paramInt);
      if (this.currentHolder != null) {
           this.currentHolder.label.setText(this.payMethodAdapter.getItemText(this.payMode));
      }

      if (this.selectionListener != null) {
        this.selectionListener.onPayModeSelected(i);
      }
    }
    // Every path except row 0 closes the popup.
    this.popupWindow.dismiss();
  }

  private boolean isEmptyList()
  {
    if (!(this.alwaysShowList)) {
      return (this.payMethods == null) || (this.payMethods.size() == 0);
    }
    return true;
  }

  /**
   * Flips edit mode first, then sets the title and action text for the new mode: editBankCard and
   * doneText while editing, changeBankCard and edit otherwise.
   */
  private void refreshAdapterTitles()
  {
    if (this.payMethodAdapter != null) {
      this.payMethodAdapter.toggleEditMode();
      String titleText = this.payMethodAdapter.isEditMode() ? LocaleStrings.instance.editBankCard : LocaleStrings.instance.changeBankCard;
      String actionText = this.payMethodAdapter.isEditMode() ? LocaleStrings.instance.doneText : LocaleStrings.instance.edit;
      this.payMethodAdapter.setTitle(titleText);
      this.payMethodAdapter.setActionText(actionText);
      this.payMethodAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void fillTitleRow(RelativeLayout paramRelativeLayout) {
    TextView localTextView = new TextView(this.context);
    localTextView.setTextSize(FontConfig.buttonTextSize);
    localTextView.setTextColor(-13421773);
    localTextView.setText(this.title);

    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
    localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

    localLayoutParams.leftMargin = DensityUtils.dpToPx(this.context, 10.0F);

    paramRelativeLayout.addView(localTextView, localLayoutParams);

    // The title row is hidden when the title is empty. The header link on the right is added only
    // when the list is empty.
    if (TextUtils.isEmpty(this.title)) {
      paramRelativeLayout.setVisibility(View.GONE);
    }

    if (!(isEmptyList())) {
      return;
    }

    // The label is HTML from headerData's "label". The link's title and href are read from
    // headerData when clicked.
    String str = AbstractMethod.optString(this.headerData, "label");
    this.headerLabel = new TextView(this.context);
    this.headerLabel.setOnClickListener(new DetailClickListener(this));
    if (!(AbstractMethod.isEmpty(str))) {
      this.headerLabel.setText(Html.fromHtml(str));
    }

    AbstractMethod.styleAsLink(this.headerLabel);

    localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    localLayoutParams.rightMargin = DensityUtils.dpToPx(this.context, 10.0F);
    localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    paramRelativeLayout.addView(this.headerLabel, localLayoutParams);
  }

  @Override
  public final void onBuilt()
  {
  }

  @Override
  public final int getPayMode() {
    return this.displayMode;
  }

  @Override
public final void fillContent(RelativeLayout paramRelativeLayout)
  {
    RelativeLayout.LayoutParams localLayoutParams;
    LinearLayout localLinearLayout;
    // Form branch. hideTitleRow runs first only when bank pay is enabled.
    if ((isEmptyList()) || (this.bankPayEnabled))
    {
      if (this.bankPayEnabled) {
        hideTitleRow();
      }
      this.bankPayView = new RuleView(this.context, this.bankPayData, this, "bankpay");
      localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      localLayoutParams.topMargin = DimenConfig.spacingSmall;
      paramRelativeLayout.addView(this.bankPayView, localLayoutParams);
    }
    else {
      // Picker branch: a 1px divider, a clickable row with the current method and an arrow icon,
      // then a second divider. Ids come from hashCode so the BELOW and LEFT_OF rules can refer to
      // siblings.
      localLinearLayout = new LinearLayout(this.context);
      localLinearLayout.setId(localLinearLayout.hashCode());
      localLinearLayout.setBackgroundColor(-3419943);
      localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
      localLayoutParams.topMargin = DimenConfig.spacingSmall;

      paramRelativeLayout.addView(localLinearLayout, localLayoutParams);
      RelativeLayout localRelativeLayout = new RelativeLayout(this.context);
      localRelativeLayout.setId(localRelativeLayout.hashCode());
      localRelativeLayout.setBackgroundDrawable(this.selectedBackground);
      localRelativeLayout.setOnClickListener(new PopupClickListener(this));
      localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FontConfig.buttonWidth);
      localLayoutParams.addRule(RelativeLayout.BELOW, localLinearLayout.getId());

      paramRelativeLayout.addView(localRelativeLayout, localLayoutParams);
      ImageView localImageView = new ImageView(this.context);
      localImageView.setId(localImageView.hashCode());
      localImageView.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(1002, -1, -1));
      int i = DensityUtils.dpToPx(this.context, 15.0F);
      localLayoutParams = new RelativeLayout.LayoutParams(i, i);
      localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      localLayoutParams.rightMargin = DensityUtils.dpToPx(this.context, 10.0F);

      localRelativeLayout.addView(localImageView, localLayoutParams);
      TextView localTextView = new TextView(this.context);
      localTextView.setText(this.payMethodAdapter.getItemText(this.payMode));
      localTextView.setTextSize(FontConfig.buttonTextSize);
      localTextView.setTextColor(-10066330);
      localTextView.setSingleLine(true);
      // Middle ellipsis keeps both the start and the end of long text visible on one line.
      localTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
      localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
      localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      // Keeps the text left of the icon so the two never overlap.
      localLayoutParams.addRule(RelativeLayout.LEFT_OF, localImageView.getId());
      localLayoutParams.leftMargin = DensityUtils.dpToPx(this.context, 10.0F);

      localRelativeLayout.addView(localTextView, localLayoutParams);
      localLinearLayout = new LinearLayout(this.context);
      localLinearLayout.setBackgroundColor(-3419943);
      localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
      localLayoutParams.bottomMargin = DimenConfig.spacingSmall;
      localLayoutParams.addRule(RelativeLayout.BELOW, localRelativeLayout.getId());

      paramRelativeLayout.addView(localLinearLayout, localLayoutParams);
      // Saved so later selections and setHeaderText can update the label. It stays null in the
      // form branch, where those updates are skipped.
      ItemHolder localHolder = new ItemHolder();
      this.currentHolder = localHolder;
      this.currentHolder.container = localRelativeLayout;
      this.currentHolder.label = localTextView;
    }
  }

  @Override
  public final RuleView.Result getFormResult()
  {
    if (this.bankPayView != null) {
      return this.bankPayView.getInfo();
    }
    return null;
  }

  @Override
  public final int getSelectedIndex()
  {
    // List index of the chosen method.
    return this.payMode - this.payMethodAdapter.getHeaderCount();
  }

  @Override
  public final void fillLinkRow(RelativeLayout paramRelativeLayout) {
    // This row is always hidden.
    paramRelativeLayout.setVisibility(View.GONE);
  }

  @Override
  public final String getButtonText() {
    return this.buttonText;
  }

  public final PaymentSelectMethod setBankPayData(JSONArray paramJSONArray)
  {
    this.bankPayData = paramJSONArray;
    return this;
  }

  @Override
  public final boolean isFormComplete()
  {
    // No form means nothing to validate, so it counts as valid.
    if (this.bankPayView == null) {
      return true;
    }

    return this.bankPayView.isAllValid();
  }

  public final PaymentSelectMethod setDrawables(Drawable disabled, Drawable pressed, Drawable normal)
  {
    this.disabledDrawable = disabled;
    this.pressedDrawable = pressed;
    this.normalDrawable = normal;
    return this;
  }

  public final PaymentSelectMethod setSelectionListener(SelectionListener paramSelectionListener)
  {
    this.selectionListener = paramSelectionListener;
    return this;
  }

  /**
   * Removes the index saved by handleSelection, not paramInt, then selects paramInt as a list
   * index. If the saved index is out of range the list is left unchanged, but the selection still
   * runs.
   */
  public final void deleteItemAt(int paramInt) {
    int i = this.payMethods != null ? this.payMethods.size() : 0;
    if ((i > 0) && (this.pendingDeleteIndex >= 0) && (this.pendingDeleteIndex < i)) {
      this.payMethods.remove(this.pendingDeleteIndex);
      this.pendingDeleteIndex = -1;
      this.payMethodAdapter.notifyDataSetChanged();
    }
    handleSelection(paramInt + this.payMethodAdapter.getHeaderCount());
  }

  /**
   * Updates the header link text only after fillTitleRow has built the link. Before that the data is
   * just stored.
   */
  public final PaymentSelectMethod setHeaderData(JSONObject paramJSONObject)
  {
    this.headerData = paramJSONObject;
    if (this.headerLabel != null) {
      this.headerLabel.setText(Html.fromHtml(AbstractMethod.optString(paramJSONObject, "label")));
    }
    return this;
  }

  public final PaymentSelectMethod setSelectedBackground(Drawable paramDrawable)
  {
    this.selectedBackground = paramDrawable;
    return this;
  }

  public final PaymentSelectMethod setBankPayEnabled(boolean paramBoolean) {
    this.bankPayEnabled = paramBoolean;
    return this;
  }

  public final void setDisplayMode(int paramInt) {
    this.displayMode = paramInt;
  }

  /**
   * Has no effect before the picker row exists.
   */
  public final void setHeaderText(String paramString) {
    if (this.currentHolder != null)
      this.currentHolder.label.setText(paramString);
  }

  public final PaymentSelectMethod setTitleText(String paramString)
  {
    this.title = paramString;
    return this;
  }

  /**
   * Changes the adapter's action text, which the next edit toggle overwrites.
   */
  public final void setListTitle(String paramString)
  {
    this.payMethodAdapter.setActionText(paramString);
  }

  public final PaymentSelectMethod setTagName(String paramString)
  {
    this.buttonText = paramString;
    return this;
  }
}
