/*
 * CardPayView for a PayActivity host. It passes result handlers to the activity's HceManager,
 * routes Spay events to its CardEngine, and unbinds each service connection in
 * AppConfig.globalItems in onUiReady. Its static helpers let callback classes reach the inherited
 * model, dialog and payment calls; the three config getters return the same model, and openPageOf
 * and openPageIn are identical.
 */
package app.pay.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import com.unionpay.uppay.PayActivity;

import java.util.List;

import app.model2.AppConfig;
import app.model2.LabelSource;
import app.model2.PayRequest;
import app.model2.TextItem;
import app.service.HceManager;
import app.service.ServiceInfo;
import app.ui.CardPayView;
import card.engine.CardEngine;

public final class PayServiceTask extends CardPayView{

	public PayServiceTask(Context context, PayRequest params) {
		super(context, params);
	}

	// 供回调类访问本对象的辅助方法

	public static AppConfig getConfig(PayServiceTask task) {
		return task.model;
	}

	public static void showItemOf(PayServiceTask task, TextItem item) {
		// Passes a method reference, so the item's name is read only when payWithCard calls it,
		// not at this point.
		task.payWithCard(item::getName);
	}

	public static void openPageOf(PayServiceTask task, String url) {
		task.showDialog(url, false);
	}

	public static void finishPageOf(PayServiceTask task) {
		task.dismissDialog();
	}

	public static void openPageIn(PayServiceTask task, String url) {
		task.showDialog(url, false);
	}

	public static AppConfig readConfig(PayServiceTask task) {
		return task.model;
	}

	public static AppConfig peekConfig(PayServiceTask task) {
		return task.model;
	}

	public static void showMessageOf(PayServiceTask task, String first, String second) {
		task.onResult(first, second);
	}

	/**
	 * 从activity中查找已登记的对象，由它订阅接收结果的handler
	 */
	@Override
	public final void attachHandler(Handler handler) {
		// The context must be a PayActivity, or the cast throws ClassCastException; a null lookup
		// result simply leaves the handler unattached.
		HceManager fragment = (HceManager)((PayActivity)context).lookup(HceManager.class.toString());
		if(fragment != null){
			fragment.setResultHandler(handler);
		}
	}

	/**
	 * 处理Spay事件：禁用时直接打开页面，否则交给卡引擎读取卡列表
	 */
	@Override
	public final void onSpayEvent(String descriptor, String extras) {
		if(AppConfig.spayDisabled){
			showDialog(model.hostName, false);
		}else{
			CardEngine fragment = (CardEngine)((PayActivity)context).lookup(CardEngine.class.toString());
			if(fragment != null){
				// The CardEngine reports the card list through this Handler, whose messages
				// PaymentMessageCallback handles with a reference back to this task.
				Handler handler = new Handler(new PaymentMessageCallback(this));
				fragment.readSpayCardList(handler, descriptor, extras);
			}
		}
	}

	/**
	 * 解绑所有已绑定的服务
	 */
	@Override
	public final void onUiReady() {
		if(AppConfig.globalItems != null){
			for(LabelSource info : AppConfig.globalItems){
				// Every entry must be a ServiceInfo, or the cast throws ClassCastException and
				// ends the loop.
				ServiceConnection connection = ((ServiceInfo) info).getConnection();
				try {
					context.unbindService(connection);
				} catch (IllegalArgumentException e) {
					/*
					 * 服务未绑定时会抛这个异常。
					 * 虽捕捉异常，但不应该向上层抛
					 */
				}
			}
		}
	}

	@Override
	public final boolean isSpayEnabled() {
		return true;
	}

}
