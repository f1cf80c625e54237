/*
 * Builds a sign-in step with a form and two links. fillContent creates a RuleView form with a user
 * name field seeded from PreferenceUtils and a password field. fillLinkRow places two optional
 * HTML links, one at the left edge and one at the right. Before the form exists, getFormResult,
 * isFormComplete and getUserName fall back to null, true and an empty string. Link data may be set
 * before or after fillLinkRow; the setters store it, and once the labels exist a non-empty label
 * updates their text and shows the row. getPayMode always reports FLAG_VALUE_TWO.
 */
package app.config2;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;
import com.unionpay.mobile.android.views.order.AbstractMethod;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.payment.text.LocaleStrings;

import app.pay.web.RuleView;

import app.pay2.DensityUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserCredentialMethod extends AbstractMethod
{
  /**
   * The two JSON objects carry the "label" for the left and right links, and the static getters
   * below expose them outside the instance.
   */
  private JSONObject leftData;
  private TextView leftLabel;
  private JSONObject rightData;
  private RuleView formView;
  private TextView rightLabel;
  /**
   * The link row, kept so setLeftData and setRightData can show it again after fillLinkRow hid it.
   */
  private RelativeLayout container;

  public UserCredentialMethod(Context context)
  {
    super(context);
  }

  public static JSONObject getLeftData(UserCredentialMethod method) {
    return method.leftData;
  }

  public static JSONObject getRightData(UserCredentialMethod method) {
    return method.rightData;
  }

  @Override
  public final void fillTitleRow(RelativeLayout titleRow) {
    TextView titleView = new TextView(this.context);
    titleView.setText(this.title);
    titleView.setTextColor(-13421773);
    titleView.setTextSize(FontConfig.buttonTextSize);
    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
    titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    titleParams.leftMargin = DensityUtils.dpToPx(this.context, 10.0F);
    titleRow.addView(titleView, titleParams);
  }

  @Override
  public final void onBuilt()
  {
  }

  @Override
  public final int getPayMode() {
    // A fixed value, because this method has no settable display mode.
    return PayModeConstants.FLAG_VALUE_TWO.intValue();
  }

  /**
   * Builds the two RuleView item specs. The user name item gets a value key only when
   * isEmpty(userName) is false. Its pattern allows 1 to 64 letters, digits, dots, @ and
   * underscores. If a put throws, the array holds only the items finished before it.
   */
  private static JSONArray buildFormItems(String userName)
  {
    JSONArray items = new JSONArray();
    try {
      JSONObject item = new JSONObject();
      item.put("label", "");
      item.put("name", "user_name");
      if (!(AbstractMethod.isEmpty(userName)))
        item.put("value", userName);

      item.put("regexp", "[.@_A-Za-z0-9]{1,64}");
      item.put("type", "user_name");
      item.put("tip", "");
      // The user name placeholder comes from the current LocaleStrings instance when the items are
      // built.
      item.put("placeholder", LocaleStrings.instance.accountHint);

      items.put(item);

      item = new JSONObject();
      item.put("label", "");
      item.put("name", "password");
      item.put("type", "password");
      item.put("placeholder", LocaleStrings.instance.enterPassword);

      items.put(item);
    }
    catch (Exception e)
    {
    }
    return items;
  }

  @Override
  public final void fillContent(RelativeLayout contentRow) {
    // The user name item is seeded from PreferenceUtils.getUserName for this context.
    this.formView = new RuleView(this.context,
       buildFormItems(PreferenceUtils.getUserName(this.context)), this, "");
    RelativeLayout.LayoutParams formParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    formParams.topMargin = DimenConfig.spacingSmall;
    // Each call builds a new form, and getFormResult, isFormComplete and getUserName follow the
    // newest one.
    contentRow.addView(this.formView, formParams);
  }

  @Override
  public final RuleView.Result getFormResult()
  {
    // Null until fillContent has built the form.
    if (this.formView != null) {
      return this.formView.getInfo();
    }
    return null;
  }

  @Override
  public final void fillLinkRow(RelativeLayout linkRow) {
    String leftLabelText = AbstractMethod.optString(this.leftData, "label");
    this.leftLabel = new TextView(this.context);
    // Each label is created and added even when its text is empty, so a later setter can fill it
    // in.
    AbstractMethod.styleAsLink(this.leftLabel);

    if (!(TextUtils.isEmpty(leftLabelText))) {
      this.leftLabel.setText(Html.fromHtml(leftLabelText));
    }

    // Clicks on the left link go to LinkClickListener, and clicks on the right link go to
    // AltLinkClickListener.
    this.leftLabel.setOnClickListener(new LinkClickListener(this));

    RelativeLayout.LayoutParams linkParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    linkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
    linkParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    linkParams.leftMargin = DensityUtils.dpToPx(this.context, 10.0F);

    linkRow.addView(this.leftLabel, linkParams);

    String rightLabelText = AbstractMethod.optString(this.rightData, "label");
    this.rightLabel = new TextView(this.context);
    AbstractMethod.styleAsLink(this.rightLabel);

    if (!(TextUtils.isEmpty(rightLabelText))) {
      this.rightLabel.setText(Html.fromHtml(rightLabelText));
    }

    this.rightLabel.setOnClickListener(new AltLinkClickListener(this));

    linkParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    linkParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    linkParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    linkParams.rightMargin = DensityUtils.dpToPx(this.context, 10.0F);

    linkRow.addView(this.rightLabel, linkParams);

    // Hide the row when neither link has a label
    if ((TextUtils.isEmpty(rightLabelText)) && 
      (TextUtils.isEmpty(leftLabelText))) {
      linkRow.setVisibility(View.GONE);
    }

    // Stored after the visibility decision, so the setters can reveal a row hidden here.
    this.container = linkRow;
  }

  @Override
  public final String getButtonText() {
    return this.buttonText;
  }

  public final UserCredentialMethod setTitleText(String titleText)
  {
    this.title = titleText;
    return this;
  }

  @Override
  public final boolean isFormComplete()
  {
    // Before fillContent there is no form to check, so it counts as complete.
    if (this.formView == null) {
      return true;
    }
    return this.formView.isAllValid();
  }

  /**
   * Before fillLinkRow runs, this only stores the data. Afterwards a non-empty label replaces the
   * text and makes the row visible. An empty label changes nothing, so the row is never hidden again
   * from here.
   */
  public final UserCredentialMethod setLeftData(JSONObject data)
  {
    this.leftData = data;
    if (this.leftLabel != null) {
      String label = AbstractMethod.optString(data, "label");
      if (!(TextUtils.isEmpty(label))) {
        this.leftLabel.setText(Html.fromHtml(label));
        if (this.container != null) {
          this.container.setVisibility(View.VISIBLE);
        }
      }
    }
    return this;
  }

  /**
   * Behaves like setLeftData, but for the right-hand link. An empty label neither clears the text
   * nor hides the row.
   */
  public final UserCredentialMethod setRightData(JSONObject data)
  {
    this.rightData = data;
    if (this.rightLabel != null) {
      String label = AbstractMethod.optString(data, "label");
      if (!(TextUtils.isEmpty(label))) {
        this.rightLabel.setText(Html.fromHtml(label));
        if (this.container != null) {
          this.container.setVisibility(View.VISIBLE);
        }
      }
    }
    return this;
  }

  public final UserCredentialMethod setTagName(String buttonText)
  {
    this.buttonText = buttonText;
    return this;
  }

  /**
   * Reads the live text of the user_name field, not the value seeded from PreferenceUtils. Returns
   * an empty string before the form exists.
   */
  public final String getUserName()
  {
    if (this.formView != null) {
      return this.formView.getWidgetText("user_name");
    }
    return "";
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    TextUtils.isEmpty(getUserName());
  }

  @Override
  public final void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();

    // Refreshes the form widgets when the view leaves its window, but only if fillContent has
    // built a form.
    if (this.formView != null)
      this.formView.refreshWidgets();
  }

}
