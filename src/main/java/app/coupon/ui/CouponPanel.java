/*
 * Builds a bottom sheet covering the lower two thirds of the screen, with a row of tab labels
 * above a horizontal strip of per-tab pages, one tab for each JSON object in the array given to
 * the constructor. The constructor measures the display, lays out the sheet, the area above it and
 * the close button, then calls buildTabs. buildTabs picks a page builder from each object's
 * "type": a coupon input form, a point view, or a plain option list. applySelectedTab hides the
 * previously selected tab's page and underline and shows the new one, tracking the choice in
 * selectedTab. Listener lists and most state are reached through static accessors that take the
 * panel, so outside handlers can register with it and read it.
 */
package app.coupon.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.drawable.DrawableCache;

import app.pay2.DrawableUtils;
import app.pay2.DensityUtils;
import app.pay2.JsonUtil;

import app.ui.form.CouponInput;
import app.ui.form.LabelValueField;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CouponPanel extends LinearLayout {

	/**
	 * Index of the last tab whose type is "point"; setOptions rebuilds that tab's page. Stays 0
	 * when no such tab exists.
	 */
	private int pointTabIndex;
	/**
	 * Index of the last tab whose type is "coupon". It is set just before buildCouponView runs, so
	 * the use button's tag carries the right index.
	 */
	private int couponTabIndex;

	private Context context;
	/**
	 * Cleared only by disableAutoSelect and read through isAutoSelect.
	 */
	private boolean autoSelect = true;
	/**
	 * Mixes MenuAdapter and ListView entries, hence the Object element type, appended in build
	 * order. A tab may add no entry or one entry, so positions need not match tab indices. It is
	 * created in buildTabs, which must run before any page builder.
	 */
	private ArrayList<Object> adapters;

	/**
	 * couponView, ruleView, messageView and useButton are assigned only by buildCouponView, so
	 * they stay null when no tab has type "coupon".
	 */
	private CouponInput couponView = null;
	private LabelValueField ruleView = null;
	private TextView messageView = null; // coupon的提示信息
	private TextView useButton = null; // 使用按钮

	private JSONArray couponArray; // coupon:优惠券标签页的JSON数据
	private HorizontalScrollView tabScroll;
	private LinearLayout tabContainer; // 标签页的容器

	/**
	 * Only stored and read through setScrollOffset and getScrollOffset.
	 */
	private int scrollOffset = 0;
	/**
	 * Must be a valid tab index, because applySelectedTab indexes tabHolders with it.
	 */
	private int selectedTab = 0; // 当前选中的标签是第几个索引
	/**
	 * Set while each tab is built: 0 for the selected tab, -1 for the others. buildOptionsList
	 * passes it to MenuAdapter as the initial selection.
	 */
	private int selectedItem = -1; // 当前选中的item索引

	/**
	 * These lists only collect registrations. Outside code reads them through the static getters.
	 */
	private ArrayList<AdapterView.OnItemClickListener> itemClickListeners = new ArrayList<AdapterView.OnItemClickListener>();
	private AdapterView.OnItemClickListener itemClickHandler = new ItemClickListener(this);

	private ArrayList<View.OnClickListener> clickListeners = new ArrayList<View.OnClickListener>();
	private ArrayList<View.OnClickListener> secondaryClickListeners = new ArrayList<View.OnClickListener>();
	private ArrayList<View.OnClickListener> tabClickListeners = new ArrayList<View.OnClickListener>();
	private ArrayList<View.OnClickListener> extraClickListeners = new ArrayList<View.OnClickListener>();

	/**
	 * Each dispatcher receives this panel when the field is initialized, before the constructor
	 * body runs.
	 */
	private View.OnClickListener overlayClickListener = new ButtonClickDispatcher(this); // 最外层背景和关闭按钮的监听
	private View.OnClickListener optionClickListener = new ClickDispatcher(this); // 标签页中可点击的view
	private View.OnClickListener submitClickListener = new ProgressClickListener(this); // coupon标签页中提交按钮的监听(一个submit按钮)
	private View.OnClickListener useClickListener = new SelectionClickListener(this); // coupon标签页中使用按钮的监听
	private View.OnClickListener tabClickListener = new TabClickListener(this); // 各个标签的监听

	/**
	 * One holder per JSON entry, created and filled in buildTabs.
	 */
	private TabHolder[] tabHolders; // 标签视图

	//默认物理分辩率
	private int screenWidth;
	/**
	 * Pixel sizes from the default display. Two thirds of screenHeight sets the sheet height and
	 * places the close button.
	 */
	private int screenHeight;

	//来源
	private String source;
	/**
	 * The context must be an Activity, because it is cast to one to get the WindowManager.
	 * selectedTab must lie within the array bounds.
	 */
	public CouponPanel(final Context context, JSONArray couponArray, int selectedTab, String source) {
		super(context);
		this.context = context;
		this.couponArray = couponArray;
		this.selectedTab = selectedTab;
		DisplayMetrics dm = new DisplayMetrics();
		Activity activity = (Activity) this.context;
		WindowManager wm = activity.getWindowManager();
		wm.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		dm = new DisplayMetrics();
		activity = (Activity) this.context;
		wm = activity.getWindowManager();
		wm.getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		this.source = source;
		// With a null array the panel stays empty: no views are built, and tabHolders and adapters
		// remain null.
		if(this.couponArray == null) {
			return;
		}

		FrameLayout panelLayout = new FrameLayout(this.context);

		RelativeLayout mainLayout = new RelativeLayout(this.context);
		panelLayout.addView(mainLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// Integer math: a 1920 px screen gives (1920 / 3) * 2 = 1280 px for the sheet.
		RelativeLayout.LayoutParams panelLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (screenHeight / 3) * 2);
		panelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		// 内层的主要部分
		LinearLayout layerLayout = new LinearLayout(this.context);
		layerLayout.setOrientation(LinearLayout.VERTICAL);
		layerLayout.setBackgroundColor(Color.WHITE);
		// Gives the sheet an id so the overlay's ABOVE rule can refer to it.
		layerLayout.setId(layerLayout.hashCode());
		mainLayout.addView(layerLayout, panelLayoutParams);

		RelativeLayout.LayoutParams outterLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// 最外层的背景
		LinearLayout outterLayout = new LinearLayout(this.context); // 最外层的背景
		outterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		// The overlay fills every pixel above the sheet, so a tap outside the sheet reaches
		// overlayClickListener, the same listener the close button uses.
		outterLayoutParams.addRule(RelativeLayout.ABOVE, layerLayout.getId());
		mainLayout.addView(outterLayout, outterLayoutParams);
		outterLayout.setOnClickListener(overlayClickListener);

		// 容纳每个标签的LinearLayout
		tabContainer = new LinearLayout(this.context);
		tabContainer.setBackgroundColor(Color.WHITE);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		layerLayout.addView(tabContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DimenConfig.itemHeight));

		// 标签栏下面的分栏线
		LinearLayout.LayoutParams splitLineLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this.context, 1));
		LinearLayout splitline = new LinearLayout(this.context);
		splitline.setBackgroundColor(Color.LTGRAY);
		layerLayout.addView(splitline, splitLineLayoutParams);

		// 标签页容器
		tabScroll = new HorizontalScrollView(this.context);
		tabScroll.setBackgroundColor(Color.rgb(239, 239, 244)); // 浅灰色背景
		// The tab pages sit side by side in this scroll view, and only the selected one is
		// visible.
		layerLayout.addView(tabScroll, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

		// 关闭按钮
		int buttonSize = DensityUtils.dpToPx(this.context, 40);
		ImageView crossButton = new ImageView(this.context);
		crossButton.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(1034, -1, -1));
		crossButton.setOnClickListener(overlayClickListener);
		FrameLayout.LayoutParams crossButtonParams = new FrameLayout.LayoutParams(buttonSize, buttonSize);
		crossButtonParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		crossButtonParams.rightMargin = DensityUtils.dpToPx(this.context, 10);
		// Centres the button on the sheet's top edge. With a 1280 px sheet and a 120 px button,
		// the margin is 1280 - 60 = 1220, so the button spans 1220–1340 px from the bottom.
		crossButtonParams.bottomMargin = ((screenHeight / 3) * 2) - (buttonSize / 2);
		panelLayout.addView(crossButton, crossButtonParams);

		this.addView(panelLayout);
		// Runs last because buildTabs adds views to tabScroll and tabContainer.
		this.buildTabs();
	}

	/**
	 * Clears the layout, then stacks a ListView (its adapter may be null), an optional spinner,
	 * the title if it is non-empty, and a button if buttonData is given. The adapter is appended
	 * to adapters even when it is null.
	 */
	private void buildListBlock(LinearLayout layout, boolean hasProgressBar, String titleText, JSONObject buttonData, MenuAdapter adapter) {
		layout.removeAllViews();

		ListView listView = new ListView(this.context);
		listView.setDivider(null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this.itemClickHandler);
		adapters.add(adapter);

		LinearLayout.LayoutParams listViewParam =
				new LinearLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		layout.addView(listView, listViewParam);

		if(adapter != null) {
			// Changes the gravity of the layout's own params, so the layout must already be
			// attached with LinearLayout params. setOptions passes the point page wrapper, which
			// is attached that way.
			LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams)layout.getLayoutParams();
			layoutParam.gravity = Gravity.TOP;
		}

		if(hasProgressBar) {
			LinearLayout.LayoutParams progressBarParam =
					new LinearLayout.LayoutParams(DimenConfig.itemHeightSmall, DimenConfig.itemHeightSmall);
			progressBarParam.bottomMargin = DensityUtils.dpToPx(this.context, 12);
			progressBarParam.gravity = Gravity.CENTER;

			ProgressBar progressBar = new ProgressBar(this.context);
			layout.addView(progressBar,	progressBarParam);
		}

		// Created even without a title, because its paint measures the button width below.
		TextView text = new TextView(this.context);
		if(!TextUtils.isEmpty(titleText)) {
			text.setText(titleText);
			text.setTextSize(FontConfig.buttonTextSize);
			text.setTextColor(Color.rgb(51, 51, 51));

			LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			textViewParam.gravity = Gravity.CENTER;
			layout.addView(text, textViewParam);
		}
		if(buttonData != null) {
			TextView button = new TextView(this.context);
			button.setText(JsonUtil.optString(buttonData, "label"));
			button.setTextSize(FontConfig.titleTextSize);
			ColorStateList textCsl = DrawableUtils.createColorStateListFourColors(FontConfig.defaultSide, FontConfig.defaultColor, FontConfig.defaultColor, FontConfig.defaultOffset);
			button.setTextColor(textCsl);
			button.setGravity(Gravity.CENTER);
			button.setEnabled(true);
			int buttonHeight = DimenConfig.itemHeight;
			Drawable buttonBg = DrawableCache.getInstance(this.context).getDrawable(2008, -1, -1);
			button.setBackgroundDrawable(buttonBg);

			// 按钮宽度取标题文字的宽度
			float titleTextViewWidth = text.getPaint().measureText(titleText);
			button.setOnClickListener(optionClickListener);

			LinearLayout.LayoutParams textViewButtonParam =
					new LinearLayout.LayoutParams((int)titleTextViewWidth, buttonHeight);
			textViewButtonParam.topMargin = DimenConfig.spacingSmall;
			textViewButtonParam.bottomMargin = DimenConfig.spacingSmall;
			textViewButtonParam.leftMargin = DensityUtils.dpToPx(this.context, 10);
			textViewButtonParam.rightMargin = DensityUtils.dpToPx(this.context, 10);

			layout.addView(button, textViewButtonParam);
		}
	}

	/**
	 * Turns data's "options" into a MenuAdapter whose initial selection is selectedItem, and fills
	 * the page height with the resulting list.
	 */
	private View buildOptionsList(LinearLayout layout, JSONObject data) {
		JSONArray options = JsonUtil.optJSONArray(data, "options");
		List<Map<String, Object>> optionsList = buildOptionItems(options);
		MenuAdapter adapter = new MenuAdapter(this.context, optionsList, "", "", "", selectedItem, 1);
		this.adapters.add(adapter);

		ListView listView = new ListView(this.context);
		listView.setDivider(null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this.itemClickHandler);
		listView.setCacheColorHint(Color.WHITE);
		layout.addView(listView, new LinearLayout.LayoutParams(screenWidth, LayoutParams.MATCH_PARENT));

		return listView;
	}

	/**
	 * Handles four cases. With a button, it shows the tip and the button. For "upoint" without
	 * empty_info, it returns a bare option list. For "upoint" with empty_info, it shows that text.
	 * Otherwise, including a plain "point" tab, it adds an empty centred wrapper that setOptions
	 * fills later.
	 */
	private View buildPointView(LinearLayout layout, JSONObject data) {
		LinearLayout linearLayout = new LinearLayout(this.context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		String tipText =JsonUtil.optString(data, "tip");
		String emptyText = JsonUtil.optString(data, "empty_info");
		JSONObject button = JsonUtil.optJSONObject(data, "button");
		LinearLayout.LayoutParams childLayoutParam = null;
		if(button != null) {
			buildListBlock(linearLayout, false, tipText, button, null);
			childLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		} else {
			String type = JsonUtil.optString(data, "type");
			if("upoint".equals(type)) {
				// A null empty_info and an empty one are both treated as absent.
				if(emptyText == null || TextUtils.isEmpty(emptyText)) {
					// Returns the list itself rather than a wrapper, so the holder then stores a
					// ListView.
					return this.buildOptionsList(layout, data);
				} else {
					buildListBlock(linearLayout, false, emptyText, null, null);
					childLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				}
			} else {
				childLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			}
		}
		// Every branch that reaches here has set childLayoutParam.
		childLayoutParam.gravity = Gravity.CENTER;
		linearLayout.setGravity(Gravity.CENTER);
		layout.addView(linearLayout, childLayoutParam);
		return linearLayout;
	}

	/**
	 * Builds the coupon page in a RelativeLayout: an empty list at the top, the code input, the
	 * rule text with a hidden message in the same slot below it, and a use button bar pinned to
	 * the bottom.
	 */
	private View buildCouponView(LinearLayout layout, JSONObject data) {
		RelativeLayout mainLayout = new RelativeLayout(this.context);
		JSONObject couponCodeData = null;
		JSONObject useButtonData = null;
		JSONObject messageData = null;

		ListView listView = new ListView(this.context);
		listView.setDivider(null);
		listView.setAdapter(null);
		// Stores the ListView itself in adapters, not an adapter.
		this.adapters.add(listView);

		JSONArray rules = JsonUtil.optJSONArray(data, "rules");

		if (rules != null && rules.length() > 0) {
			// When several rules share a type, the later one wins.
			for (int i = 0; i < rules.length(); i++) {
				JSONObject rule = (JSONObject)JsonUtil.getObjectAt(rules, i);
				if(rule != null) {
					String type = JsonUtil.optString(rule, "type");
					if ("coupon_code".equals(type)) {
						couponCodeData = rule;
					} else if ("string".equals(type)) {
						messageData = rule;
					}
				}

			}
		}

		RelativeLayout.LayoutParams listViewParam = new RelativeLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		listViewParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		mainLayout.addView(listView, listViewParam);

		// 优惠码输入框
		int couponInputWidth = DimenConfig.screenWidth - DimenConfig.spacingSmall * 4;
		this.couponView = new CouponInput(this.context, couponInputWidth, couponCodeData, this.source);
		// Gives the input an id so ruleView and messageView can be placed BELOW it.
		this.couponView.setId(this.couponView.hashCode());
		RelativeLayout.LayoutParams couponViewParam = new RelativeLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		couponViewParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		int couponViewMarin = DensityUtils.dpToPx(this.context, 10);
		couponViewParam.topMargin = couponViewMarin;
		couponViewParam.rightMargin = couponViewMarin;
		couponViewParam.leftMargin = couponViewMarin;
		mainLayout.addView(this.couponView, couponViewParam);

		// 优惠券提示信息
		this.ruleView = new LabelValueField(this.context,couponInputWidth, messageData, this.source);
		RelativeLayout.LayoutParams ruleViewParam = new RelativeLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		ruleViewParam.addRule(RelativeLayout.BELOW, this.couponView.getId());
		int ruleViewMarin = DensityUtils.dpToPx(this.context, 10);
		ruleViewParam.topMargin = ruleViewMarin;
		ruleViewParam.rightMargin = ruleViewMarin;
		ruleViewParam.leftMargin = ruleViewMarin;
		mainLayout.addView(this.ruleView, ruleViewParam);

		// 与提示信息同一位置，默认隐藏
		this.messageView = new TextView(this.context);
		messageView.setTextSize(FontConfig.buttonTextSize);
		messageView.setTextColor(Color.rgb(0x66, 0x66, 0x66));
		messageView.setVisibility(View.GONE);
		RelativeLayout.LayoutParams messageViewParam = new RelativeLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		messageViewParam.addRule(RelativeLayout.BELOW, this.couponView.getId());
		int messageViewMarin = DensityUtils.dpToPx(this.context, 10);
		messageViewParam.topMargin = messageViewMarin;
		messageViewParam.rightMargin = messageViewMarin;
		messageViewParam.leftMargin = messageViewMarin;
		mainLayout.addView(this.messageView, messageViewParam);


		// 使用按钮
		useButtonData = JsonUtil.optJSONObject(data, "use_button");

		LinearLayout buttonLayout = new LinearLayout(this.context);
		buttonLayout.setOrientation(LinearLayout.VERTICAL);
		buttonLayout.setBackgroundColor(Color.WHITE);

		//横线
		int splitLineHeight = DensityUtils.dpToPx(this.context, 1);
		LinearLayout.LayoutParams splitLineParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, splitLineHeight);
		LinearLayout splitLineLayout = new LinearLayout(this.context);
		splitLineLayout.setBackgroundColor(Color.LTGRAY);
		buttonLayout.addView(splitLineLayout, splitLineParam);


		this.useButton = new TextView(this.context);
		this.useButton.setText(JsonUtil.optString(useButtonData, "label"));
		this.useButton.setTextSize(FontConfig.titleTextSize);
		ColorStateList colorStateList = DrawableUtils.createColorStateListFourColors(FontConfig.defaultSide, FontConfig.defaultColor, FontConfig.defaultColor, FontConfig.defaultOffset);
		this.useButton.setTextColor(colorStateList);
		this.useButton.setGravity(Gravity.CENTER);
		// Stays disabled until updateMessage enables it.
		this.useButton.setEnabled(false);
		int buttonHeight = DimenConfig.itemHeight;
		Drawable buttonBg = DrawableCache.getInstance(this.context).getDrawable(2008, -1, -1);
		this.useButton.setBackgroundDrawable(buttonBg);
		this.useButton.setTag(this.couponTabIndex);
		this.useButton.setOnClickListener(this.useClickListener);

		LinearLayout.LayoutParams useButtonParam =
				new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
		useButtonParam.topMargin = DimenConfig.spacingSmall;
		useButtonParam.bottomMargin = DimenConfig.spacingSmall;
		useButtonParam.leftMargin = DensityUtils.dpToPx(this.context, 10);
		useButtonParam.rightMargin = DensityUtils.dpToPx(this.context, 10);

		buttonLayout.addView(this.useButton, useButtonParam);

		RelativeLayout.LayoutParams buttonLayoutParam = new RelativeLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		buttonLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		mainLayout.addView(buttonLayout, buttonLayoutParam);

		LinearLayout.LayoutParams layoutParam =
				new LinearLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT);
		layout.addView(mainLayout, layoutParam);

		return mainLayout;
	}

	//ListView里面的item
	private static List<Map<String, Object>> buildOptionItems(JSONArray options) {
		List<Map<String, Object>> optionsList = null;
		if (options != null && options.length() > 0) {
			optionsList = new ArrayList<Map<String, Object>>(options.length());
			for (int i = 0; i < options.length(); i++) {
				Map<String, Object> nameSet = new HashMap<String, Object>();
				nameSet.put("text1",
						CouponPanel.getJsonString(options, i, "label"));
				nameSet.put("text2",
						"");
				nameSet.put("editable", false);
				String availableString = CouponPanel.getJsonString(options, i,
						"available");
				// The flag is true for an empty value or any value other than "1". For example, ""
				// → true, "0" → true, "1" → false.
				nameSet.put("available", TextUtils.isEmpty(availableString) || !"1".equals(availableString));
				optionsList.add(nameSet);
			}
		}
		return optionsList;
	}

	/**
	 * Call only after buildTabs, and only when the point tab's page is a LinearLayout wrapper. The
	 * new adapter is inserted at pointTabIndex, which shifts the later entries in adapters.
	 */
	public final void setOptions(JSONArray options, String message) {
		MenuAdapter adapter = null;
		if(options != null && options.length() > 0) {
			List<Map<String, Object>> optionList = buildOptionItems(options);
			adapter = new MenuAdapter(this.context, optionList, "", "", "", -1, 1);
			this.adapters.add(this.pointTabIndex, adapter);
		}
		LinearLayout linearLayout = (LinearLayout) this.tabHolders[this.pointTabIndex].listView;
		// Rebuilds the wrapper with the option list and message. With no options, the list gets a
		// null adapter.
		this.buildListBlock(linearLayout, false, message, null, adapter);
	}

	/**
	 * contentLayout is the tab's underline strip, not its page. The page is listView. The old tab
	 * is hidden first, so passing the current index still ends with that tab shown.
	 */
	private void applySelectedTab(int index) {
		this.tabHolders[this.selectedTab].contentLayout.setVisibility(View.GONE);
		this.tabHolders[this.selectedTab].labelView.setTextColor(Color.BLACK);
		this.tabHolders[this.selectedTab].listView.setVisibility(GONE);

		this.tabHolders[index].contentLayout.setVisibility(View.VISIBLE);
		this.tabHolders[index].labelView.setTextColor(Color.rgb(0, 180, 171));
		this.tabHolders[index].listView.setVisibility(VISIBLE);

		this.selectedTab = index;
	}

	private void buildTabs() {
		// The first pass creates placeholder holders, and the second pass replaces their views
		// with the real ones.
		this.tabHolders = new TabHolder[this.couponArray.length()];
		for (int i = 0; i < this.couponArray.length(); i++) {
			this.tabHolders[i] = new TabHolder();
			if (this.tabHolders[i].labelView == null) {
				this.tabHolders[i].labelView = new TextView(this.context);
			}
			if (this.tabHolders[i].contentLayout == null) {
				this.tabHolders[i].contentLayout = new LinearLayout(this.context);
			}
			if (this.tabHolders[i].listView == null) {
				this.tabHolders[i].listView = new ListView(this.context);
			}
			if (this.tabHolders[i].action == null) {
				this.tabHolders[i].action = "";
			}

		}

		// Must exist before the page builders below, which append to it.
		this.adapters = new ArrayList<Object>(this.couponArray.length());

		LinearLayout container = new LinearLayout(this.context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

		this.tabScroll.addView(container, containerParam);

		for (int i = 0; i < this.couponArray.length(); i++) {
			// The cast assumes every array element is a JSONObject.
			JSONObject tabData = (JSONObject)JsonUtil.getObjectAt(this.couponArray, i);
			// The "action" value is stored in the holder, and the "label" value becomes the tab
			// text.
			String title = JsonUtil.optString(tabData, "action");
			String type = JsonUtil.optString(tabData, "label");

			RelativeLayout rl = new RelativeLayout(this.context);
			LinearLayout.LayoutParams rlParam = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			rlParam.leftMargin = DensityUtils.dpToPx(this.context, 10);
			// Tab headers go into tabContainer, while pages go into the container inside
			// tabScroll.
			this.tabContainer.addView(rl, rlParam);

			// 标签文本
			int leftPadding = DensityUtils.dpToPx(this.context, 10);
			int rightPadding = DensityUtils.dpToPx(this.context, 10);
			TextView textView = new TextView(this.context);
			textView.setText(type);
			textView.setTextSize(FontConfig.buttonTextSize);
			textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
			textView.setSingleLine(true);
			textView.setTextColor(Color.rgb(102, 102, 102));
			textView.setPadding(leftPadding, 0, rightPadding, 0);
			RelativeLayout.LayoutParams containerLayoutParam =
					new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			containerLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			rl.addView(textView, containerLayoutParam);

			// 标签滑动条
			int splitLineHeight = DensityUtils.dpToPx(this.context, 2);
			// Underline width is padding plus text width. For example, 30 + 120 + 30 = 180 px for
			// a 120 px label with 30 px padding on each side.
			int splitLineWidth = (int) textView.getPaint().measureText(type);
			splitLineWidth = leftPadding + splitLineWidth + rightPadding;
			RelativeLayout.LayoutParams splitLineLayoutParam =
					new RelativeLayout.LayoutParams(splitLineWidth, splitLineHeight);
			splitLineLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			LinearLayout linearLayout = new LinearLayout(this.context);
			linearLayout.setBackgroundColor(Color.rgb(0, 180, 171));
			if (this.selectedTab != i) {
				linearLayout.setVisibility(View.GONE);
			}
			rl.addView(linearLayout, splitLineLayoutParam);

			// The tag carries the tab index for tabClickListener.
			rl.setTag(i);
			rl.setOnClickListener(this.tabClickListener);

			this.tabHolders[i].labelView = textView;
			this.tabHolders[i].contentLayout = linearLayout;
			this.tabHolders[i].action = title;

			// Set before the page builder runs, so only the selected tab's option list starts with
			// item 0 chosen.
			if (this.selectedTab == i) {
				// 默认选中第一项
				this.selectedItem = 0;
			} else {
				this.selectedItem = -1;
			}

			// 生成tab标签对应的ListView
			type = JsonUtil.optString(tabData, "type");

			View listView = null;
			if("coupon".equals(type)) {
				this.couponTabIndex = i;
				listView = this.buildCouponView(container, tabData);
			} else if("point".equals(type)) {
				this.pointTabIndex = i;
				listView = this.buildPointView(container, tabData);
			} else if("upoint".equals(type)) {
				listView = this.buildPointView(container, tabData);
			} else {
				listView = this.buildOptionsList(container, tabData);
			}

			this.tabHolders[i].listView = listView;
			// Every page starts hidden. applySelectedTab then shows only the selected one.
			this.tabHolders[i].listView.setVisibility(GONE);
		}
		this.applySelectedTab(this.selectedTab);
	}

	/**
	 * Returns "" when the element is missing. The cast assumes a JSONObject.
	 */
	private static String getJsonString(JSONArray nodes, int index, String name) {
		Object obj = JsonUtil.getObjectAt(nodes, index);
		String ret = "";
		if(obj != null) {
			ret = JsonUtil.optString((JSONObject)obj, name);
		}
		return ret;
	}

	/**
	 * Holds, for each tab, the label view, the underline strip, the page view and the "action"
	 * string.
	 */
	public final class TabHolder {
		public TextView labelView;
		public LinearLayout contentLayout;
		public View listView;
		public String action;

		private TabHolder() {
		}
	}

	//adapters
	public static ArrayList getAdapters(CouponPanel couponPanel) {
		// Returns the live list itself, so changes made through it affect the panel.
		return couponPanel.adapters;
	}

	//couponTabIndex
	public static int getCouponTabIndex(CouponPanel couponPanel) {
		return couponPanel.couponTabIndex;
	}

	//点击
	public final void addItemClickListener(AdapterView.OnItemClickListener l) {
		// These add methods only append, so duplicate registrations are kept.
		this.itemClickListeners.add(l);
	}

	public final void addSecondaryClickListener(View.OnClickListener l) {
		this.secondaryClickListeners.add(l);
	}

	public final void addTabClickListener(View.OnClickListener l) {
		this.tabClickListeners.add(l);
	}

	public final void addExtraClickListener(View.OnClickListener l) {
		this.extraClickListeners.add(l);
	}

	public final void addClickListener(View.OnClickListener l) {
		this.clickListeners.add(l);
	}

	//messageView
	public static TextView getMessageView(CouponPanel couponPanel) {
		return couponPanel.messageView;
	}

	public static boolean disableAutoSelect(CouponPanel couponPanel) {
		// Assigns false, so it always returns false.
		return couponPanel.autoSelect = false;
	}

	//message
	public final void updateMessage(JSONArray errorsArray) {
		// Shows the first error's label in place of the rule text. The use button is enabled even
		// when the array has no first element.
		JSONObject error = (JSONObject)JsonUtil.getObjectAt(errorsArray, 0);
		if (error != null) {
			this.messageView.setText(JsonUtil.optString(error, "label"));
			this.messageView.setVisibility(View.VISIBLE);
			this.ruleView.setVisibility(View.GONE);
		}
		this.useButton.setEnabled(true);
	}


	//useButton
	public static TextView getUseButton(CouponPanel couponPanel) {
		return couponPanel.useButton;
	}

	//tabHolders
	public static TabHolder[] getTabHolders(CouponPanel couponPanel) {
		return couponPanel.tabHolders;
	}

	public static ArrayList getTabClickListeners(CouponPanel couponPanel) {
		return couponPanel.tabClickListeners;
	}

	//ruleView
	public static LabelValueField getRuleView(CouponPanel couponPanel) {
		return couponPanel.ruleView;
	}

	//extraClickListeners
	public static ArrayList getExtraClickListeners(CouponPanel couponPanel) {
		return couponPanel.extraClickListeners;
	}

	//autoSelect
	public static boolean isAutoSelect(CouponPanel couponPanel) {
		return couponPanel.autoSelect;
	}

	public final void setUseClickListener(View.OnClickListener l) {
		// Has effect only when a coupon tab was built. Each call also registers the panel's own
		// submitClickListener again as the input's "more" listener.
		if(couponView != null) {
			couponView.addOnSelectListener(l);
			couponView.addOnMoreListener(this.submitClickListener);
		}
	}
	//selectedTab
	public static int getSelectedTab(CouponPanel couponPanel) {
		return couponPanel.selectedTab;
	}

	//scrollOffset
	public static int getScrollOffset(CouponPanel couponPanel) {
		return couponPanel.scrollOffset;
	}

	//clickListeners
	public static ArrayList getClickListeners(CouponPanel couponPanel) {
		return couponPanel.clickListeners;
	}

	//itemClickListeners
	public static ArrayList getItemClickListeners(CouponPanel couponPanel) {
		return couponPanel.itemClickListeners;
	}

	//secondaryClickListeners
	public static ArrayList getSecondaryClickListeners(CouponPanel couponPanel) {
		return couponPanel.secondaryClickListeners;
	}

	//selectTab()
	public static void selectTab(CouponPanel couponPanel, int index) {
		// Updates the label colour, underline and page visibility. The index must be in range.
		couponPanel.applySelectedTab(index);
	}

	//setSelectedItem()
	public static int setSelectedItem(CouponPanel couponPanel, int i) {
		// Read only while pages are built, so it affects only option lists built after the call.
		couponPanel.selectedItem = i;
		return couponPanel.selectedItem;
	}

	//setScrollOffset()
	public static int setScrollOffset(CouponPanel couponPanel, int value) {
		couponPanel.scrollOffset = value;
		return couponPanel.scrollOffset;
	}

	//showListInLayout()
	public static void showListInLayout(CouponPanel couponPanel, LinearLayout container, String msg) {
		// Clears the container and shows a spinner with the message. A null adapter is appended to
		// adapters.
		couponPanel.buildListBlock(container, true, msg, null, null);
	}
}
