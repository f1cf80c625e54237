/*
 * Builds a payment-method step with one of two bodies. In the first, the chosen saved method sits
 * in a row that opens a full-screen popup list. In the second, used when isEmptyList reports true
 * or bank pay is enabled, a RuleView form is built from bankPayData. The constructor wires a
 * MenuAdapter and PopupMenuLayout to three listeners, and row taps reach handleSelection, which
 * routes them to add, delete or select. The chosen method is kept in payMode as a raw adapter row,
 * while SelectionListener callbacks and getSelectedIndex use list indices with the header count
 * removed. Most setters return this and only store values that fillTitleRow and fillContent read
 * when building views; setHeaderData also updates a link that is already built.
 */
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

  public static abstract interface SelectionListener
  {
    public abstract int onPayModeSelected(int index);

    public abstract int onAddRequested();

    public abstract int onDeleteRequested(int index);
  }

  /**
   * When true, isEmptyList reports true whatever the list holds, which sends fillContent to the
   * form branch.
   */
  private boolean alwaysShowList = false;

  /**
   * Item specs handed to the RuleView that the form branch of fillContent builds.
   */
  private JSONArray bankPayData = null;

  /**
   * Its "label" is read when fillTitleRow builds the header link, and its "title" and "href" are
   * read by DetailClickListener on each click.
   */
  private JSONObject headerData = null;

  /**
   * The same list reference given to MenuAdapter. deleteItemAt removes entries from it directly
   * and then notifies the adapter.
   */
  private List<Map<String, Object>> payMethods =null;

  private Drawable disabledDrawable;

  private Drawable pressedDrawable;

  private Drawable normalDrawable;

  /**
   * Background of the selected-method row. It has to be set before fillContent builds that row to
   * take effect.
   */
  private Drawable selectedBackground;

  /**
   * Created by the first showPopup call and reused on every later open, so it stays null until the
   * list has been opened once.
   */
  private PopupWindow popupWindow;

  private String listTitle;

  /**
   * Non-null only after fillTitleRow ran while isEmptyList was true. setHeaderData checks it
   * before changing the text.
   */
  private TextView headerLabel;

  /**
   * Set only by the list branch of fillContent. While it is null, the label updates in
   * handleSelection and setHeaderText are skipped.
   */
  private ItemHolder currentHolder;

  private MenuAdapter payMethodAdapter;

  private PopupMenuLayout popupContent;

  /**
   * Set only by the form branch of fillContent. While it is null, getFormResult returns null and
   * isFormComplete returns true.
   */
  private RuleView bankPayView;

  private boolean bankPayEnabled = false;

  /**
   * What getPayMode reports. It is independent of payMode and changes only through setDisplayMode.
   */
  private int displayMode = PayModeConstants.FLAG_VALUE_ONE;

  /**
   * Raw adapter row of the chosen method, header rows included. With a header count of 1, the
   * starting value 1 maps to list index 0 in getSelectedIndex.
   */
  private int payMode = 1;

  /**
   * List index saved when a delete is requested and consumed by deleteItemAt. -1 means nothing is
   * pending, and it is saved only when a SelectionListener is set.
   */
  private int pendingDeleteIndex = -1;

  private SelectionListener selectionListener=null;

 /**
  * Field initializers run after super() and before the constructor body, so these listeners exist
  * when the constructor registers them.
  */
 private final View.OnClickListener resetClickListener = new ResetClickListener(this);

  private final View.OnClickListener dismissClickListener = new DismissClickListener(this);

  private final AdapterView.OnItemClickListener itemSelectListener = new PayMethodItemClickListener(this);

  public PaymentSelectMethod(Context context, List<Map<String, Object>> payMethods, String listTitle)
  {
    super(context);

    this.payMethods = payMethods;
    this.listTitle = listTitle;

    LocaleStrings strings = LocaleStrings.instance;

    // The adapter starts with the changeBankCard title and edit action, the same pair
    // refreshAdapterTitles restores when edit mode is switched off.
    this.payMethodAdapter = new MenuAdapter(this.context, this.payMethods,
            strings.changeBankCard, this.listTitle,
            strings.edit,
            this.payMode, 0);
    this.payMethodAdapter.addClickListener(this.resetClickListener);

    // Item taps in the popup go to handleSelection, and its own click listener dismisses the popup
    // window.
    this.popupContent = new PopupMenuLayout(this.context, this.payMethodAdapter);
    this.popupContent.addItemClickListener(this.itemSelectListener);
    this.popupContent.addClickListener(this.dismissClickListener);
  }

  /**
   * These static methods let the separate listener classes reach this instance's private state and
   * methods.
   */
  public static void resetPayMethods(PaymentSelectMethod method) {
    method.refreshAdapterTitles();
  }

  public static void showPopup(PaymentSelectMethod method, View anchor) {
    if (method.popupWindow == null) {
      // Both sizes are MATCH_PARENT and the focusable flag is true, so the popup spans its window
      // and takes focus. Construction happens once, and later opens reuse it.
      method.popupWindow = new PopupWindow(method.popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
       ColorDrawable colorDrawable = new ColorDrawable(-1342177280);
      method.popupWindow.setBackgroundDrawable(colorDrawable);
      method.popupWindow.update();
    }

    // Shown at the bottom of the anchor's window with zero offsets.
    method.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
  }

  public static void selectItem(PaymentSelectMethod method, int row) {
      method.handleSelection(row);
  }

  public static PopupWindow getPopupWindow(PaymentSelectMethod method) {
    return method.popupWindow;
  }

  public static JSONObject getHeaderData(PaymentSelectMethod method) {
    return method.headerData;
  }

  // Row 0 is the header; the row after the last item adds a new card
  private final void handleSelection(int row)
  {
    // The list index. For example, with a header count of 1 and row 3, i is 2, the value reported
    // to the listener.
    int i = row - this.payMethodAdapter.getHeaderCount();

    // Returns before the dismiss at the end, so tapping row 0 leaves the popup open.
    if (row == 0) {
      return;
    }

    // The row just past the last item asks for a new card. For example, with 2 methods and a
    // header count of 1, row 3 triggers onAddRequested.
    if ((this.payMethods != null) && (row == this.payMethods.size() + this.payMethodAdapter.getHeaderCount())) {
      LogUtil.logDebug("direct"," new ");
      if (this.selectionListener != null) {
          this.selectionListener.onAddRequested();
      }
    }
    else if ((this.payMethodAdapter.isEditMode()) && (this.payMethodAdapter.isItemEditable(row))) {
    	// In edit mode an editable row becomes a delete request. refreshAdapterTitles runs first
    	// and toggles edit mode off, and the index is saved for deleteItemAt.
    	LogUtil.logDebug("direct"," delete " + row);
      refreshAdapterTitles();
      if (this.selectionListener != null) {
        this.pendingDeleteIndex = i;
        this.selectionListener.onDeleteRequested(i);
      }
    } else {
      // payMode keeps the raw row. getSelectedIndex subtracts the header count when reporting it.
      this.payMode = row;
      // The adapter gets the raw row, and the visible label takes the adapter's text for that same
      // row.
      this.payMethodAdapter.setSelectedIndex(this.payMode);
      LogUtil.logDebug("direct"," pay with " + row);
      if (this.currentHolder != null) {
           this.currentHolder.label.setText(this.payMethodAdapter.getItemText(this.payMode));
      }

      if (this.selectionListener != null) {
        this.selectionListener.onPayModeSelected(i);
      }
    }
    // Every path except row 0 ends here, so popupWindow must already exist, which holds when the
    // tap came from the popup list.
    this.popupWindow.dismiss();
  }

  /**
   * The result decides two things: whether fillTitleRow adds the header link and which branch
   * fillContent builds.
   */
  private boolean isEmptyList()
  {
    if (!(this.alwaysShowList)) {
      return (this.payMethods == null) || (this.payMethods.size() == 0);
    }
    return true;
  }

  /**
   * Each call flips edit mode and then chooses text from the new state. Entering edit mode shows
   * editBankCard with doneText, and leaving it restores changeBankCard with edit.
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

  /**
   * The title view is added even when the title is empty, and the whole row is then hidden. The
   * header link is added only when isEmptyList is true.
   */
  @Override
  public final void fillTitleRow(RelativeLayout titleRow) {
    TextView titleView = new TextView(this.context);
    titleView.setTextSize(FontConfig.buttonTextSize);
    titleView.setTextColor(-13421773);
    titleView.setText(this.title);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
    params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

    params.leftMargin = DensityUtils.dpToPx(this.context, 10.0F);

    titleRow.addView(titleView, params);

    if (TextUtils.isEmpty(this.title)) {
      titleRow.setVisibility(View.GONE);
    }

    if (!(isEmptyList())) {
      return;
    }

    // An empty label leaves the link without text, but it is still styled as a link and clickable.
    String str = AbstractMethod.optString(this.headerData, "label");
    this.headerLabel = new TextView(this.context);
    this.headerLabel.setOnClickListener(new DetailClickListener(this));
    if (!(AbstractMethod.isEmpty(str))) {
      this.headerLabel.setText(Html.fromHtml(str));
    }

    AbstractMethod.styleAsLink(this.headerLabel);

    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    params.rightMargin = DensityUtils.dpToPx(this.context, 10.0F);
    params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    titleRow.addView(this.headerLabel, params);
  }

  @Override
  public final void onBuilt()
  {
  }

  /**
   * Reports displayMode, not the row chosen in payMode.
   */
  @Override
  public final int getPayMode() {
    return this.displayMode;
  }

  @Override
public final void fillContent(RelativeLayout contentRow)
  {
    RelativeLayout.LayoutParams params;
    LinearLayout divider;
    // Form branch. hideTitleRow runs first only when bank pay is enabled.
    if ((isEmptyList()) || (this.bankPayEnabled))
    {
      if (this.bankPayEnabled) {
        hideTitleRow();
      }
      // This view is the one getFormResult and isFormComplete read.
      this.bankPayView = new RuleView(this.context, this.bankPayData, this, "bankpay");
      params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      params.topMargin = DimenConfig.spacingSmall;
      contentRow.addView(this.bankPayView, params);
    }
    else {
      divider = new LinearLayout(this.context);
      // Ids come from hashCode so the BELOW and LEFT_OF rules below can refer to these views.
      divider.setId(divider.hashCode());
      divider.setBackgroundColor(-3419943);
      params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
      params.topMargin = DimenConfig.spacingSmall;

      contentRow.addView(divider, params);
      RelativeLayout methodRow = new RelativeLayout(this.context);
      methodRow.setId(methodRow.hashCode());
      methodRow.setBackgroundDrawable(this.selectedBackground);
      methodRow.setOnClickListener(new PopupClickListener(this));
      params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FontConfig.buttonWidth);
      params.addRule(RelativeLayout.BELOW, divider.getId());

      contentRow.addView(methodRow, params);
      ImageView arrowIcon = new ImageView(this.context);
      arrowIcon.setId(arrowIcon.hashCode());
      arrowIcon.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(1002, -1, -1));
      int i = DensityUtils.dpToPx(this.context, 15.0F);
      params = new RelativeLayout.LayoutParams(i, i);
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      params.rightMargin = DensityUtils.dpToPx(this.context, 10.0F);

      methodRow.addView(arrowIcon, params);
      TextView methodLabel = new TextView(this.context);
      // The initial text is the adapter's item for payMode. handleSelection and setHeaderText
      // later replace it through currentHolder.
      methodLabel.setText(this.payMethodAdapter.getItemText(this.payMode));
      methodLabel.setTextSize(FontConfig.buttonTextSize);
      methodLabel.setTextColor(-10066330);
      methodLabel.setSingleLine(true);
      // Middle ellipsis keeps both the start and the end of a long method name visible.
      methodLabel.setEllipsize(TextUtils.TruncateAt.MIDDLE);
      params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.LEFT_OF, arrowIcon.getId());
      params.leftMargin = DensityUtils.dpToPx(this.context, 10.0F);

      methodRow.addView(methodLabel, params);
      divider = new LinearLayout(this.context);
      divider.setBackgroundColor(-3419943);
      params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
      params.bottomMargin = DimenConfig.spacingSmall;
      params.addRule(RelativeLayout.BELOW, methodRow.getId());

      contentRow.addView(divider, params);
      // Keeps the row and label so later selections can update the text without rebuilding the
      // views.
      ItemHolder holder = new ItemHolder();
      this.currentHolder = holder;
      this.currentHolder.container = methodRow;
      this.currentHolder.label = methodLabel;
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

  /**
   * Converts the raw row to a list index. For example, payMode 3 with a header count of 1 gives 2,
   * the same i handleSelection reported.
   */
  @Override
  public final int getSelectedIndex()
  {
    return this.payMode - this.payMethodAdapter.getHeaderCount();
  }

  @Override
  public final void fillLinkRow(RelativeLayout linkRow) {
    // This method always hides its link row.
    linkRow.setVisibility(View.GONE);
  }

  @Override
  public final String getButtonText() {
    return this.buttonText;
  }

  public final PaymentSelectMethod setBankPayData(JSONArray data)
  {
    this.bankPayData = data;
    return this;
  }

  @Override
  public final boolean isFormComplete()
  {
    // In the list branch there is no form, so nothing blocks completion.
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

  public final PaymentSelectMethod setSelectionListener(SelectionListener listener)
  {
    this.selectionListener = listener;
    return this;
  }

  /**
   * Removes the index saved by handleSelection, not listIndex, then selects listIndex as a list
   * index. If the saved index is out of range the list is left unchanged, but the selection still
   * runs.
   */
  public final void deleteItemAt(int listIndex) {
    int i = this.payMethods != null ? this.payMethods.size() : 0;
    if ((i > 0) && (this.pendingDeleteIndex >= 0) && (this.pendingDeleteIndex < i)) {
      this.payMethods.remove(this.pendingDeleteIndex);
      this.pendingDeleteIndex = -1;
      this.payMethodAdapter.notifyDataSetChanged();
    }
    // listIndex is turned back into a raw row, so it follows the same add, delete or select
    // routing as a tap, including the popup dismiss.
    handleSelection(listIndex + this.payMethodAdapter.getHeaderCount());
  }

  /**
   * Updates the header link text only after fillTitleRow has built the link. Before that the data is
   * just stored.
   */
  public final PaymentSelectMethod setHeaderData(JSONObject data)
  {
    this.headerData = data;
    if (this.headerLabel != null) {
      this.headerLabel.setText(Html.fromHtml(AbstractMethod.optString(data, "label")));
    }
    return this;
  }

  public final PaymentSelectMethod setSelectedBackground(Drawable background)
  {
    this.selectedBackground = background;
    return this;
  }

  public final PaymentSelectMethod setBankPayEnabled(boolean enabled) {
    this.bankPayEnabled = enabled;
    return this;
  }

  /**
   * Changes only what getPayMode reports. The list selection is left unchanged.
   */
  public final void setDisplayMode(int mode) {
    this.displayMode = mode;
  }

  /**
   * No effect before the list branch of fillContent, and the next selection overwrites this text.
   */
  public final void setHeaderText(String text) {
    if (this.currentHolder != null)
      this.currentHolder.label.setText(text);
  }

  public final PaymentSelectMethod setTitleText(String titleText)
  {
    this.title = titleText;
    return this;
  }

  /**
   * Sets the adapter's action text, which the next refreshAdapterTitles call replaces.
   */
  public final void setListTitle(String actionText)
  {
    this.payMethodAdapter.setActionText(actionText);
  }

  public final PaymentSelectMethod setTagName(String buttonText)
  {
    // Stored for getButtonText to return.
    this.buttonText = buttonText;
    return this;
  }
}
