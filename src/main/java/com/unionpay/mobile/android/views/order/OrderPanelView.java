/*
 * Vertical LinearLayout that builds one order panel from a theme type and a set of flags. Each
 * factory method except newInstanceWithBackground sets a theme type and matching flags, stores its
 * inputs and calls refreshContent. refreshContent rebuilds all children: it picks a FlowMethod or
 * an OptionalMethod for the theme, adds it as a row, and for every theme but ITEMS adds a
 * CViewMethods switch row below it. Setters store their values in fields, and some also forward
 * them to the current method when its type fits. Values stored this way reach a new method only on
 * the next refreshContent, and setListener must be called after each rebuild.
 */
package com.unionpay.mobile.android.views.order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layout.Dimens;

import types.MethodTypes;

import text.Strings;

import resources.ResourceLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderPanelView extends LinearLayout {

	/**
	 * Kept so refreshContent can build child views after construction.
	 */
	private Context context;//My context|我的上下文环境
	private Drawable icon;
	private Drawable background;
	private AbstractMethod method;
	private CViewMethods cView;
	private String title;

	private int themeType = MethodTypes.DEFAULT;
	/**
	 * Holds type bits for the switch row, and refreshContent clears the current theme's bit from
	 * it.
	 */
	private int flags = MethodTypes.DEFAULT;
	private boolean clickable;
	private List<Map<String, Object>> dataList;

	private JSONArray itemArray;
	private JSONObject optionJson;
	private JSONObject dataJson;
	private JSONObject extraJson;

	private OrderPanelView(Context context) {
		super(context);
		this.context = context;

		setOrientation(VERTICAL);
	}

	/**
	 * Only stores the background and builds no rows; the caller must set a theme and call
	 * refreshContent.
	 */
	public static OrderPanelView newInstanceWithBackground(Context context, Drawable background) {
		OrderPanelView orderPanelView = new OrderPanelView(context);
		orderPanelView.background = background;
		return orderPanelView;
	}

	public static OrderPanelView newInstanceWithIcons(Context context,
	                                                  Drawable background, Drawable icon) {
		OrderPanelView orderPanelView = new OrderPanelView(context);
		orderPanelView.icon = icon;
		orderPanelView.setThemeType(MethodTypes.OPTION);
		orderPanelView.setFlags(MethodTypes.OPTION);
		orderPanelView.background = background;
		orderPanelView.refreshContent();
		return orderPanelView;
	}

	/**
	 * LIST panel: the title and the clickable flag are used only in this theme's rebuild.
	 */
	public static OrderPanelView newInstanceForList(Context context, JSONArray items, List<Map<String, Object>> list, Drawable background, Drawable icon, String title) {
		OrderPanelView orderPanelView = new OrderPanelView(context);
		orderPanelView.icon = icon;
		orderPanelView.setThemeType(MethodTypes.LIST);
		orderPanelView.setFlags(MethodTypes.LIST);
		orderPanelView.background = background;
		orderPanelView.itemArray = items;
		orderPanelView.dataList = list;
		orderPanelView.title = title;
		orderPanelView.refreshContent();
		return orderPanelView;
	}

	/**
	 * ITEMS panel: builds a FlowMethod row only, with no switch row.
	 */
	public static OrderPanelView newInstanceForItems(Context context, JSONArray items, List<Map<String, Object>> list, Drawable background, Drawable icon, String title) {
		OrderPanelView orderPanelView = new OrderPanelView(context);
		orderPanelView.icon = icon;
		orderPanelView.setThemeType(MethodTypes.ITEMS);
		orderPanelView.setFlags(MethodTypes.ITEMS);
		orderPanelView.background = background;
		orderPanelView.itemArray = items;
		orderPanelView.dataList = list;
		orderPanelView.title = title;
		orderPanelView.refreshContent();
		return orderPanelView;
	}

	public final OrderPanelView setDataList(List<Map<String, Object>> dataList) {
		this.dataList = dataList;
		return this;
	}

	public final int getThemeType() {
		return themeType;
	}


	public final OrderPanelView setFlags(int flags) {
		this.flags = flags;
		return this;
	}

	public final OrderPanelView setIcon(Drawable drawable) {
		icon = drawable;
		return this;
	}

	/**
	 * Reaches only the method and switch view that exist now, so rebuilding with refreshContent
	 * needs this to be called again.
	 */
	public final OrderPanelView setListener(Listener iListener) {
		if (method != null) {
			method.setClickListener(iListener);
			method.setChangeListener(iListener);
			if (method instanceof FlowMethod) {
				FlowMethod mFlowMethod = (FlowMethod) method;
				mFlowMethod.setFlowListener(iListener);
			}
		}
		if (cView != null) {
			cView.setSwitchListener(iListener);
		}
		return this;
	}

	public final OrderPanelView setTitle(String title) {
		this.title = title;
		return this;
	}

	public final OrderPanelView setItemArray(JSONArray itemArray) {
		this.itemArray = itemArray;
		return this;
	}

	/**
	 * The stored value is used only by a LIST rebuild, because an ITEMS rebuild passes null data.
	 */
	public final OrderPanelView setDataJson(JSONObject dataJson) {
		this.dataJson = dataJson;
		if (method != null && method instanceof FlowMethod) {
			FlowMethod mFlowMethod = (FlowMethod) method;
			mFlowMethod.setData(dataJson);
		}
		return this;
	}

	/**
	 * Read only by the LIST branch of refreshContent.
	 */
	public final OrderPanelView setItemClickable(boolean clickable) {
		this.clickable = clickable;
		return this;
	}

	public final OrderPanelView setThemeType(int themeType) {
		this.themeType = themeType;
		return this;
	}

	/**
	 * Not stored: the icon is lost when refreshContent replaces the method.
	 */
	public final OrderPanelView setItemIcon(Drawable drawable) {
		if (this.method != null) {
			method.setMethodIcon(drawable);
		}
		return this;
	}

	public final OrderPanelView setExtraJson(JSONObject json) {
		this.extraJson = json;
		if (method != null && method instanceof OptionalMethod) {
			OptionalMethod mOptionaMethod = (OptionalMethod) method;
			mOptionaMethod.setExtraData(json);
		}
		return this;
	}

	/**
	 * Requires the current method to be a FlowMethod, as built for LIST or ITEMS, because the cast
	 * fails otherwise.
	 */
	public final void setInputText(String text) {
		((FlowMethod) method).setInput(text);
	}

	/**
	 * Returns null unless the current method is an OptionalMethod, which is built only for the
	 * OPTION theme.
	 */
	public final String getInputValue() {
		if (method != null && method instanceof OptionalMethod) {
			OptionalMethod optionalMethod = (OptionalMethod) method;
			return optionalMethod.getValue();
		}
		return null;
	}

	public final OrderPanelView setOptionJson(JSONObject mOptionJson) {
		this.optionJson = mOptionJson;
		if (method != null && method instanceof OptionalMethod) {
			OptionalMethod optionalMethod = (OptionalMethod) method;
			optionalMethod.setOptionData(mOptionJson);
		}
		return this;
	}

	/**
	 * Not stored, so a rebuild starts without this selection.
	 */
	public final void setStepIndex(int stepIndex) {
		if (method != null && method instanceof FlowMethod) {
			FlowMethod flowMethod = (FlowMethod) method;
			flowMethod.setSelection(stepIndex);
		}
	}

	public final void refreshContent() {
		// Drops the old rows so repeated calls don't stack new rows on top of them.
		removeAllViews();

		// If the theme matches no branch, for example DEFAULT, no method row is added and
		// forwarding setters do nothing.
		method = null;
		if (themeType == MethodTypes.LIST) {
			// Clears the shown type from flags; for example, flags set to LIST by the factory
			// become LIST & ~LIST = 0 before they go to the switch row. The bit stays cleared on
			// later rebuilds.
			flags &= (~MethodTypes.LIST);
			final FlowMethod mFlowMethod = new FlowMethod(context, dataList, title);
			mFlowMethod.setListTitle(Strings.current.listTitle);
			mFlowMethod.setListHint(Strings.current.listHint);
			mFlowMethod.setData(dataJson);
			mFlowMethod.setItems(itemArray);
			mFlowMethod.setItemsClickable(clickable);
			ResourceLoader paramCheck = ResourceLoader.getInstance(context);
			mFlowMethod.setMoreIcon(paramCheck.load(2014, -1, -1));
			paramCheck = ResourceLoader.getInstance(context);
			mFlowMethod.setStateIcons(paramCheck.load(1015, -1, -1),
					paramCheck.load(1016, -1, -1),
					paramCheck.load(1002, -1, -1));
			method = mFlowMethod;
		} else if (themeType == MethodTypes.OPTION) {
			// Same bit clearing for OPTION, so the switch row doesn't get the type shown in this
			// row.
			flags &= (~MethodTypes.OPTION);
			final OptionalMethod mOptionaMethod = new OptionalMethod(context);
			mOptionaMethod.setOptionTitle(Strings.current.optionTitle);
			mOptionaMethod.setOptionHint(Strings.current.optionHint);
			mOptionaMethod.setExtraData(extraJson);
			mOptionaMethod.setOptionData(optionJson);
			method = mOptionaMethod;
		} else if (themeType == MethodTypes.ITEMS) {
			flags &= (~MethodTypes.ITEMS);
			// ITEMS uses an empty title, list title and description, null data and no clickable
			// setting, unlike the LIST branch.
			final FlowMethod mFlowMethod = new FlowMethod(context, dataList, "");
			mFlowMethod.setListTitle("");
			mFlowMethod.setListHint(Strings.current.listHint);
			mFlowMethod.setData(null);
			mFlowMethod.setItems(itemArray);
			mFlowMethod.setType(MethodTypes.ITEMS);
			mFlowMethod.setDescription("");
			ResourceLoader paramCheck = ResourceLoader.getInstance(context);
			mFlowMethod.setMoreIcon(paramCheck.load(2014, -1, -1));
			paramCheck = ResourceLoader.getInstance(context);
			mFlowMethod.setStateIcons(paramCheck.load(1015, -1, -1),
					paramCheck.load(1016, -1, -1),
					paramCheck.load(1002, -1, -1));
			method = mFlowMethod;
		}


		// The method row is added first, with a top margin, so it sits above the switch row.
		if (method != null) {
			method.build();
			LayoutParams params = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.topMargin = Dimens.margin;
			addView(method, params);
		}
		// no CViewMethods row for the items type
		if (themeType == MethodTypes.ITEMS) {
			return;
		}
		// A fresh switch view on each rebuild, so listeners set earlier are not carried over.
		cView = new CViewMethods(context);
		cView.setPanelBackground(background);
		// Receives flags after the current theme's bit has been cleared above.
		cView.setTypes(flags);
		// Labels keyed by type constant; SECONDARY and ITEMS fall back to their default text when
		// the current string is null or empty.
		Map<Integer, String> textMaps = new HashMap<Integer, String>();
		Integer integer = MethodTypes.LIST;
		textMaps.put(integer, Strings.current.listTitle);

		integer = MethodTypes.SECONDARY;
		String content = Strings.current.secondaryText;
		if (content != null && !TextUtils.isEmpty(content)) {
			textMaps.put(integer, Strings.current.secondaryText);
		} else {
			textMaps.put(integer, Strings.current.secondaryDefaultText);
		}

		textMaps.put(MethodTypes.OPTION, Strings.current.optionTitle);
		integer = MethodTypes.ITEMS;
		content = Strings.current.itemsText;
		if (content != null && !TextUtils.isEmpty(content)) {
			textMaps.put(integer, Strings.current.itemsText);
		} else {
			textMaps.put(integer, Strings.current.itemsDefaultText);
		}
		textMaps.put(MethodTypes.ADDITIONAL, Strings.current.additionalText);
		cView.setTexts(textMaps);
		// Every one of the five types gets the same panel icon.
		Map<Integer, Drawable> drawableMaps = new HashMap<Integer, Drawable>();
		drawableMaps.put(MethodTypes.LIST, icon);
		drawableMaps.put(MethodTypes.SECONDARY, icon);
		drawableMaps.put(MethodTypes.OPTION, icon);
		drawableMaps.put(MethodTypes.ITEMS, icon);
		drawableMaps.put(MethodTypes.ADDITIONAL, icon);
		cView.setIcons(drawableMaps);
		// The header, texts and icons are all set before buildView is called.
		cView.setHeader(Strings.current.switchTitle)
				.buildView();
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		addView(cView, params);
	}

	/**
	 * Joins four callback types so a single object can be passed to setListener and registered as
	 * each of them.
	 */
	public interface Listener
			extends AbstractMethod.ClickListener,
					AbstractMethod.ChangeListener,
					CViewMethods.SwitchListener,
					FlowMethod.FlowListener {
	}
}
