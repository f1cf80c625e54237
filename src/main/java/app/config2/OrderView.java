/*
 * Builds a vertical payment panel with a main method view on top and, unless the style is
 * FLAG_VALUE_SIXTEEN, a list of other payment modes below it. A factory sets the style and data,
 * then isBankPayComplete picks the method view from the style: PaymentSelectMethod for
 * FLAG_VALUE_ONE and FLAG_VALUE_SIXTEEN, UserCredentialMethod for FLAG_VALUE_TWO, none for other
 * styles. Later setters store their value and push it into the built method view when its type
 * fits. setListener wires one OrderViewListener into both the method view and the mode list.
 */
package app.config2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.views.order.AbstractMethod;
import com.unionpay.mobile.android.views.order.CViewMethods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.FontConfig;

import app.payment.text.LocaleStrings;

import app.drawable.DrawableCache;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderView extends LinearLayout {

	/**
	 * Bundles the action, link, mode and selection callbacks, so one object passed to setListener
	 * can serve the method view and the mode list.
	 */
	public interface OrderViewListener extends AbstractMethod.ActionListener, AbstractMethod.LinkListener, CViewMethods.ModeListener, PaymentSelectMethod.SelectionListener {
	}

	private Context context;

	/**
	 * style chooses the method view. styleFlags is the mode set handed to the mode list, with the
	 * style's own flag bits cleared first.
	 */
	private int style;
	private int styleFlags;
	private String title;
	private CViewMethods viewMethods;
	private AbstractMethod activeMethod;
	private List<Map<String, Object>> dataList;
	private Drawable rightIcon;
	private Drawable leftIcon;
	private JSONArray items;
	private JSONObject orderDetail;
	private boolean compact;
	private JSONObject headerInfo;
	private JSONObject extraInfo;

	private OrderView(Context context) {
		super(context);
		style = PayModeConstants.FLAG_NONE;
		styleFlags = PayModeConstants.FLAG_NONE;
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * Unlike the other factories, this leaves style at FLAG_NONE and builds no views. The caller
	 * must run isBankPayComplete, where leftIcon becomes the mode list's row background.
	 */
	public static OrderView createWithIcon(Context context, Drawable icon) {
		OrderView orderView = new OrderView(context);
		orderView.leftIcon = icon;
		return orderView;
	}

	public static OrderView createWithIcons(Context context, Drawable leftIcon, Drawable rightIcon) {
		OrderView orderView = new OrderView(context);
		orderView.rightIcon = rightIcon;
		orderView.style = PayModeConstants.FLAG_VALUE_TWO;
		orderView.styleFlags = PayModeConstants.FLAG_VALUE_TWO;
		orderView.leftIcon = leftIcon;
		// headerInfo and extraInfo are still null here, so the UserCredentialMethod gets them only
		// later through setHeaderInfo and setExtraInfo.
		orderView.isBankPayComplete();
		return orderView;
	}

	public static OrderView createOrderList(Context context, JSONArray items, List<Map<String, Object>> dataList, Drawable leftIcon, Drawable rightIcon, String title) {
		OrderView orderView = new OrderView(context);
		orderView.rightIcon = rightIcon;
		orderView.style = PayModeConstants.FLAG_VALUE_ONE;
		orderView.styleFlags = PayModeConstants.FLAG_VALUE_ONE;
		orderView.leftIcon = leftIcon;
		orderView.items = items;
		orderView.dataList = dataList;
		orderView.title = title;
		// orderDetail and compact are still unset at this call, so the payment view is built with
		// null header data and bank pay disabled. setOrderDetail forwards header data later, but
		// compact is read only during the build.
		orderView.isBankPayComplete();
		return orderView;
	}

	public static OrderView createOrderDetail(Context context, JSONArray items, List<Map<String, Object>> dataList, Drawable leftIcon, Drawable rightIcon, String title) {
		OrderView orderView = new OrderView(context);
		orderView.rightIcon = rightIcon;
		orderView.style = PayModeConstants.FLAG_VALUE_SIXTEEN;
		orderView.styleFlags = PayModeConstants.FLAG_VALUE_SIXTEEN;
		orderView.leftIcon = leftIcon;
		orderView.items = items;
		orderView.dataList = dataList;
		orderView.title = title;
		// This style skips the mode list, so setListener reaches only the payment view.
		orderView.isBankPayComplete();
		return orderView;
	}

	public final OrderView setDataList(List<Map<String, Object>> dataList) {
		this.dataList = dataList;
		return this;
	}

	public final int getStyle() {
		return style;
	}

	/**
	 * Stores the flags only. They reach the mode list on the next isBankPayComplete, which also
	 * clears the style's bits from them.
	 */
	public final OrderView setStyleFlags(int flags) {
		styleFlags = flags;
		return this;
	}

	public final OrderView setRightIcon(Drawable icon) {
		this.rightIcon = icon;
		return this;
	}

	/**
	 * Call this after the views are built: with no method view or mode list yet, the listener is
	 * dropped rather than stored.
	 */
	public final OrderView setListener(OrderViewListener listener) {
		if (activeMethod != null) {
			activeMethod.setActionListener(listener);
			activeMethod.setLinkListener(listener);
			if (activeMethod instanceof PaymentSelectMethod) {
				PaymentSelectMethod selectMethod = (PaymentSelectMethod) activeMethod;
				selectMethod.setSelectionListener(listener);
			}
		}

		if (viewMethods != null) {
			viewMethods.setListener(listener);
		}
		return this;
	}

	public final OrderView setTitle(String title) {
		this.title = title;
		return this;
	}

	public final OrderView setItems(JSONArray items) {
		this.items = items;
		return this;
	}

	public final OrderView setOrderDetail(JSONObject orderDetail) {
		this.orderDetail = orderDetail;
		if (activeMethod != null) {
			if (activeMethod instanceof PaymentSelectMethod) {
				PaymentSelectMethod selectMethod = (PaymentSelectMethod) activeMethod;
				selectMethod.setHeaderData(orderDetail);
			}
		}
		return this;
	}

	/**
	 * Read only when isBankPayComplete builds a FLAG_VALUE_ONE view, so setting it afterwards has
	 * no effect on an existing view.
	 */
	public final OrderView setCompact(boolean compact) {
		this.compact = compact;
		return this;
	}

	/**
	 * Stores the style without rebuilding. isBankPayComplete must run again for it to take effect.
	 */
	public final OrderView setStyle(int style) {
		this.style = style;
		return this;
	}

	/**
	 * Applied at once and not stored, so it does nothing when no method view exists yet.
	 */
	public final OrderView setHeaderIcon(Drawable icon) {
		if (activeMethod != null) {
			activeMethod.setButtonBackground(icon);
		}
		return this;
	}

	public final OrderView setHeaderInfo(JSONObject headerInfo) {
		this.headerInfo = headerInfo;
		if (activeMethod != null) {
			if (activeMethod instanceof UserCredentialMethod) {
				UserCredentialMethod userMethod = (UserCredentialMethod) activeMethod;
				userMethod.setLeftData(headerInfo);
			}
		}
		return this;
	}

	/**
	 * Requires a PaymentSelectMethod as the method view: any other type throws ClassCastException,
	 * and a null one throws NullPointerException.
	 */
	public final void showMessage(String message) {
		PaymentSelectMethod selectMethod = (PaymentSelectMethod) activeMethod;
		selectMethod.setHeaderText(message);
	}

	/**
	 * Only a UserCredentialMethod yields a name. Any other case returns null.
	 */
	public final String getSummary() {
		String summary = null;

		if (activeMethod != null) {
			if (activeMethod instanceof UserCredentialMethod) {
				UserCredentialMethod userMethod = (UserCredentialMethod) activeMethod;
				summary = userMethod.getUserName();
			}
		}

		return summary;
	}

	public final OrderView setExtraInfo(JSONObject extraInfo) {
		this.extraInfo = extraInfo;

		if (activeMethod != null) {
			if (activeMethod instanceof UserCredentialMethod) {
				UserCredentialMethod userMethod = (UserCredentialMethod) activeMethod;
				userMethod.setRightData(extraInfo);
			}
		}
		return this;
	}

	/**
	 * Passes step to deleteItemAt on a PaymentSelectMethod. For other method views, or none, it
	 * does nothing.
	 */
	public final void setStep(int step) {
		if (activeMethod != null) {
			if (activeMethod instanceof PaymentSelectMethod) {
				PaymentSelectMethod selectMethod = (PaymentSelectMethod) activeMethod;
				selectMethod.deleteItemAt(step);
			}
		}
	}

	/**
	 * Builds from the stored fields: first the method view for the style, then the mode list. It
	 * resets activeMethod but does not remove views added by an earlier call, so each call appends
	 * new children.
	 */
	public final void isBankPayComplete() {
		activeMethod = null;
		if (style == PayModeConstants.FLAG_VALUE_ONE) {
			// In the factories styleFlags equals style, so this leaves FLAG_VALUE_ONE &
			// ~FLAG_VALUE_ONE, which is 0. The mode list then gets 0 as its mode set.
			styleFlags &= ~PayModeConstants.FLAG_VALUE_ONE;
			PaymentSelectMethod paymentSelectMethod = new PaymentSelectMethod(context, dataList, title);
			paymentSelectMethod.setTitleText(LocaleStrings.instance.directPayNoLogin);
			paymentSelectMethod.setTagName(LocaleStrings.instance.nextStep);
			paymentSelectMethod.setHeaderData(orderDetail);
			paymentSelectMethod.setBankPayData(items);
			paymentSelectMethod.setBankPayEnabled(compact);
			paymentSelectMethod.setSelectedBackground(DrawableCache.getInstance(context).getDrawable(2014, -1, -1));
			DrawableCache drawableCache = DrawableCache.getInstance(context);
			paymentSelectMethod.setDrawables(drawableCache.getDrawable(1015, -1, -1),
					drawableCache.getDrawable(1016, -1, -1),
					drawableCache.getDrawable(1002, -1, -1));
			activeMethod = paymentSelectMethod;
		} else if (style == PayModeConstants.FLAG_VALUE_TWO) {
			styleFlags &= ~PayModeConstants.FLAG_VALUE_TWO;
			UserCredentialMethod userCredentialMethod = new UserCredentialMethod(context);
			userCredentialMethod.setTitleText(LocaleStrings.instance.loginUnionPay);
			userCredentialMethod.setTagName(LocaleStrings.instance.loginLabel);
			userCredentialMethod.setLeftData(headerInfo);
			userCredentialMethod.setRightData(extraInfo);
			activeMethod = userCredentialMethod;
		} else if (style == PayModeConstants.FLAG_VALUE_SIXTEEN) {
			styleFlags &= ~PayModeConstants.FLAG_VALUE_SIXTEEN;
			// This variant has no title, header data or list title, and it runs in
			// FLAG_VALUE_SIXTEEN display mode.
			PaymentSelectMethod paymentSelectMethod = new PaymentSelectMethod(context, dataList, "");
			paymentSelectMethod.setTitleText("");
			paymentSelectMethod.setTagName(LocaleStrings.instance.nextStep);
			paymentSelectMethod.setHeaderData(null);
			paymentSelectMethod.setBankPayData(items);
			paymentSelectMethod.setDisplayMode(PayModeConstants.FLAG_VALUE_SIXTEEN);
			paymentSelectMethod.setListTitle("");
			paymentSelectMethod.setSelectedBackground(DrawableCache.getInstance(context).getDrawable(2014, -1, -1));
			DrawableCache drawableCache = DrawableCache.getInstance(context);
			paymentSelectMethod.setDrawables(drawableCache.getDrawable(1015, -1, -1),
					drawableCache.getDrawable(1016, -1, -1),
					drawableCache.getDrawable(1002, -1, -1));
			activeMethod = paymentSelectMethod;
		}

		// The method view is built and then added first, with FontConfig.smallPadding as its top
		// margin.
		if (activeMethod != null) {
			activeMethod.build();
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.topMargin = FontConfig.smallPadding;
			addView(activeMethod, params);
		}

		// FLAG_VALUE_SIXTEEN shows only the payment view, so viewMethods stays null and
		// setListener skips it.
		if (style == PayModeConstants.FLAG_VALUE_SIXTEEN) {
			return;
		}

		viewMethods = new CViewMethods(context);
		viewMethods.setRowBackground(leftIcon);
		viewMethods.setModes(styleFlags);

		HashMap<Integer, String> labels = new HashMap<>();
		labels.put(PayModeConstants.FLAG_VALUE_ONE, LocaleStrings.instance.directPayNoLogin);
		// spareText2 replaces tapCardPay, and spareText4 replaces otherPayLabel below, when the
		// replacement is non-empty. A null or empty one falls back to the default string.
		if (LocaleStrings.instance.spareText2 == null || TextUtils.isEmpty(LocaleStrings.instance.spareText2)) {
			labels.put(PayModeConstants.FLAG_VALUE_EIGHT, LocaleStrings.instance.tapCardPay);
		} else {
			labels.put(PayModeConstants.FLAG_VALUE_EIGHT, LocaleStrings.instance.spareText2);
		}
		labels.put(PayModeConstants.FLAG_VALUE_TWO, LocaleStrings.instance.loginUnionPay);
		if (LocaleStrings.instance.spareText4 == null || TextUtils.isEmpty(LocaleStrings.instance.spareText4)) {
			labels.put(PayModeConstants.FLAG_VALUE_SIXTEEN, LocaleStrings.instance.otherPayLabel);
		} else {
			labels.put(PayModeConstants.FLAG_VALUE_SIXTEEN, LocaleStrings.instance.spareText4);
		}
		labels.put(PayModeConstants.FLAG_VALUE_THIRTYTWO, LocaleStrings.instance.samsungPay);
		viewMethods.setTexts(labels);

		// All five modes share rightIcon, while leftIcon went to setRowBackground above.
		HashMap<Integer, Drawable> icons = new HashMap<>();
		icons.put(PayModeConstants.FLAG_VALUE_ONE, rightIcon);
		icons.put(PayModeConstants.FLAG_VALUE_EIGHT, rightIcon);
		icons.put(PayModeConstants.FLAG_VALUE_TWO, rightIcon);
		icons.put(PayModeConstants.FLAG_VALUE_SIXTEEN, rightIcon);
		icons.put(PayModeConstants.FLAG_VALUE_THIRTYTWO, rightIcon);
		viewMethods.setIcons(icons);
		// The mode list is added after the method view, so it sits below it in this vertical
		// layout.
		viewMethods.setHeader(LocaleStrings.instance.otherPayMethod).build();
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(viewMethods, params);
	}
}
