/*
 * Builds a country-code picker row for a JSON-driven form: a tappable box holding a fixed label,
 * the chosen country name and an arrow, plus a full-screen popup list built on first show. Country
 * names and codes live in two static lists, and any constructor given a non-empty data set
 * replaces them, so every instance reads the latest loaded set. The selection is kept as an
 * adapter position that counts header rows; setSelectedIndex and getText subtract those rows to
 * find the name or code. Read-only fields skip the list and show the name matching their stored
 * code.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.payment.text.LocaleStrings;

import app.drawable.DrawableCache;

import app.coupon.ui.MenuAdapter;
import app.coupon.ui.PopupMenuLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import app.pay2.DensityUtils;
import app.pay2.JsonUtil;

import app.config.DimenConfig;
import app.config.FontConfig;

public final class AreaCodeField extends JsonFormField {
	private List<Map<String, Object>> items = null;
	private RelativeLayout container = null;
	private Spinner spinner = null;
	private PopupWindow popup = null;
	private String title = null;
	private PopupMenuLayout popupList = null;
	private MenuAdapter adapter = null;
	private TextView valueView = null;
	/**
	 * Adapter position with header rows included; with the one header row getText assumes before
	 * the adapter exists, 1 means the first entry, the name shown by default.
	 */
	private int selectedIndex = 1;
	private final View.OnClickListener clickListener = new AreaCodeDismissListener(this);
	private final AdapterView.OnItemClickListener itemClickListener = new AreaCodeItemClickListener(this);
	/**
	 * Parallel lists shared by all instances: the name at index i belongs to the code at index i.
	 */
	private static List<String> names = null;
	private static List<String> codes = null;

	public AreaCodeField(Context context, JSONObject meta, JSONArray dataSet,
			String signature) {
		super(context, meta, signature);
		List<JSONArray> jarrs = new ArrayList<JSONArray>(1);
		// Each data-set entry is an array holding the code at index 0 and the country name at
		// index 1.
		for (int i = 0; dataSet != null && i < dataSet.length(); i++)
			jarrs.add((JSONArray) JsonUtil.getObjectAt(dataSet, i));
		// With an empty or missing data set (the 4- and 7-argument RuleView forms pass none) the
		// lists from an earlier instance are kept.
		if (jarrs.size() > 0) {
			names = new ArrayList<String>(jarrs.size());
			codes = new ArrayList<String>(jarrs.size());
			for (int i = 0; i < jarrs.size(); i++) {
				codes.add(JsonUtil.getStringAt(jarrs.get(i), 0));
				names.add(JsonUtil.getStringAt(jarrs.get(i), 1));
			}
		}

		RelativeLayout columnView = this.inputContainer;
		// 1.背景
		Drawable background = DrawableCache.getInstance(this.context).getDrawable(
				2014, -1, -1);
		container = new RelativeLayout(this.context);
		container.setBackgroundDrawable(background);
		container.setOnClickListener(new AreaCodeClickListener(this));
		RelativeLayout.LayoutParams containerParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
		containerParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		columnView.addView(container, containerParam);
		// 2.箭头
		ImageView jt = new ImageView(this.context);
		// Ids come from hashCode so the value view's RIGHT_OF and LEFT_OF rules can place it
		// between the label and the arrow.
		int jt_id = jt.hashCode();
		jt.setId(jt_id);
		jt.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(
				1002, -1, -1));
		int jt_wh = DensityUtils.dpToPx(this.context, 15f);
		RelativeLayout.LayoutParams jt_param = new RelativeLayout.LayoutParams(jt_wh, jt_wh);
		jt_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		jt_param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		jt_param.rightMargin = DensityUtils.dpToPx(this.context, 10f);
		container.addView(jt, jt_param);
		// 3.标签
		TextView labelView = new TextView(this.context);
		labelView.setId(labelView.hashCode());
		labelView.setTextSize(FontConfig.buttonTextSize);
		labelView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		labelView.setTextColor(0xFF333333);
		labelView.setSingleLine(true);
		labelView.setEms(4);
		labelView.setText(LocaleStrings.instance.countryCode);
		RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		titleParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		titleParam.leftMargin = DensityUtils.dpToPx(this.context, 10f);
		container.addView(labelView, titleParam);
		// 4.默认显示
		valueView = new TextView(this.context);
		valueView.setTextSize(FontConfig.buttonTextSize);
		valueView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		valueView.setSingleLine(true);
		valueView.setTextColor(0xFF666666);
		RelativeLayout.LayoutParams valueParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		valueParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		valueParam.addRule(RelativeLayout.RIGHT_OF, labelView.getId());
		valueParam.addRule(RelativeLayout.LEFT_OF, jt.getId());
		container.addView(valueView, valueParam);
		// A read-only field shows the name looked up from its stored code, hides the arrow and
		// ignores taps; otherwise the first name shows until a selection is made.
		if (this.readOnly) {
			valueView.setText(AreaCodeField.nameForCode(this.getValue()));
			jt.setVisibility(View.GONE);
			container.setClickable(false);
		} else if (names != null && names.size() > 0) {
			valueView.setText(AreaCodeField.names.get(0));
		}
	}

	/**
	 * Returns null until show has run once for this field.
	 */
	public static PopupWindow getPopup(AreaCodeField what) {
		return what.popup;
	}

	/**
	 * 显示popup窗口
	 * 
	 * @param that
	 */
	public static void show(AreaCodeField that, View parent) {
		// Popup, adapter and item maps are built only on the first call and then reused, so names
		// loaded later by another instance never reach an already built list.
		if (that.popup == null) {
			that.title = LocaleStrings.instance.selectCountryCode;
			List<Map<String, Object>> list = null;
			if (AreaCodeField.names != null && AreaCodeField.names.size() > 0) {
				list = new ArrayList<Map<String, Object>>(AreaCodeField.names
						.size());
				for (int i = 0; i < AreaCodeField.names.size(); i++) {
					Map<String, Object> menu = new HashMap<String, Object>();
					// Rows carry only the name; the code is found later from the row's position.
					menu.put("text1", AreaCodeField.names.get(i));
					menu.put("text2", "");
					menu.put("editable", false);
					list.add(menu);
				}
			}
			that.items = list;
			that.adapter = new MenuAdapter(
					that.context, that.items, that.title, "", "",
					that.selectedIndex, 0);
			that.popupList = new PopupMenuLayout(that.context, that.adapter);
			that.popupList.addItemClickListener(that.itemClickListener);
			that.popupList.addClickListener(that.clickListener);

			that.popup = new PopupWindow(that.popupList,
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			that.popup.setBackgroundDrawable(dw);
			that.popup.update();
		}
		that.popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	public static void setSelectedIndex(AreaCodeField that, int selectedIndex) {
		that.selectedIndex = selectedIndex;
		// Positions are shifted by the header count to index names: with one header row, position
		// 3 shows names.get(2). Needs show to have run, since the adapter is created there.
		int i = selectedIndex - that.adapter.getHeaderCount();
		that.adapter.setSelectedIndex(that.selectedIndex);
		if (that.valueView != null && AreaCodeField.names != null) {
			that.valueView.setText(AreaCodeField.names.get(i));
		}
	}

	/**
	 * Scans every entry and keeps the last match, so a duplicated code resolves to the later name;
	 * no match or no loaded lists give an empty string.
	 */
	private static String nameForCode(String code) {
		String str = "";
		for (int i = 0; AreaCodeField.codes != null && i < AreaCodeField.codes.size(); i++) {
			if (AreaCodeField.codes.get(i).equals(code)) {
				str = AreaCodeField.names.get(i);
			}
		}
		return str;
	}

	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final String getText() {
		// Before the popup exists one header row is assumed, so the default selectedIndex of 1
		// yields code index 0, matching the name shown at construction.
		int topVirtuals = this.adapter == null ? 1 : this.adapter
				.getHeaderCount();
		int uObj = this.selectedIndex - topVirtuals;
		// Read-only fields return their stored value as is; otherwise an out-of-range position
		// gives an empty string.
		if (this.readOnly)
			return this.getValue();
		else
			return (uObj < 0 || uObj >= names.size()) ? "" : codes.get(uObj);
	}

	@Override
	public final String getIdSuffix() {
		return "_select_areacode";
	}

	@Override
	public final boolean isRequired() {
		return true;
	}
}
