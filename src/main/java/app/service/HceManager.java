package app.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.plugin.BaseActivity;
import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.model2.AppConfig;
import app.model2.LabelSource;

import pay.hce.aidl.BankService;

import app.pay2.LogUtil;
import app.pay2.JsonUtil;
import app.pay2.PayUtils;

import ui.text.TextProcessor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HCE服务管理
 */
public class HceManager {
	/**
	 * 业务处理接口
	 */
	private TextProcessor engine;

	/**
	 * 基准版本号
	 */
	private String baseVersion;

	/**
	 * 重试次数
	 */
	private int retryCount = 0;

	/**
	 * 版本信息分页总数
	 */
	private int pageCount = 0;

	/**
	 * 分页大小
	 */
	private int pageSize = 10;

	/**
	 * 重试时间间隔
	 */
	private int retryDelay = 1000;

	/**
	 * 版本信息请求cmd
	 */
	private String command = "hce";

	/**
	 * 发卡方过滤
	 */
	private String issuerFilter = "";

	/**
	 * 版本号
	 */
	private String version = "";

	/**
	 * 可用的HCE应用列表（按包名区分）
	 */
	private HashMap<String, AppInfo> appsByPackage = new HashMap<String, AppInfo>(0);

	/**
	 * 待处理的HCE应用列表（版本信息接口返回的）
	 */
	private List<AppInfo> pendingApps = new ArrayList<AppInfo>(0);

	/**
	 * 可用的HCE应用列表（按编号区分）
	 */
	private HashMap<Integer, AppInfo> appsByIndex = new HashMap<Integer, AppInfo>(0);

	/**
	 * HCE应用总数量
	 */
	private int appCount = 0;

	/**
	 * HCE应用起始编号
	 */
	private int nextIndex = 1;

	/**
	 * 正在绑定的服务数量
	 */
	private int activeCount = 0;

	/**
	 * 同一时刻允许的最多服务数量
	 */
	private int maxConcurrent = 5;

	/**
	 * 业务aid, 用于传递给service用于获取该aid下的卡片信息
	 */
	private String cardAid;

	/**
	 * server获取卡信息所需要的加密签名
	 */
	private String signature;

	/**
	 * 服务状态
	 */
	private ConcurrentHashMap<String, ServiceRecord> serviceStates = new ConcurrentHashMap<String, ServiceRecord>(0);

	/**
	 * 服务会话数据
	 */
	private ConcurrentHashMap<String, ServiceSession> sessions = new ConcurrentHashMap<String, ServiceSession>(0);

	/**
	 * 回调处理函数
	 */
	private Handler.Callback messageCallback;

	/**
	 * 消息处理类
	 */
	private Handler handler;

	/**
	 * 通知结果的Handler
	 */
	private Handler resultHandler;

	private Context context;

	/**
	 * 保护正在绑定的服务计数及绑定循环
	 */
	private static final Object countLock = new Object();

	/**
	 * 初始化
	 * 
	 * @param ctx
	 *            上下文
	 */
	public HceManager(Context ctx) {
		// Must run on a thread with a Looper, since the Handler binds to the calling thread's
		// Looper. ctx must be a BaseActivity or the cast below throws.
		context = ctx;
		messageCallback = new ResultHandler(this);
		handler = new Handler(messageCallback);
		// Used only when no version has been saved; initAppList replaces it with the stored one.
		baseVersion = "20150801000000000000";
		engine = (TextProcessor) ((BaseActivity) ctx).lookup(UPPayEngine.class.toString());
	}

	/**
	 * After this, each version response increments retryCount, and another request is sent while
	 * it stays at or below pageCount.
	 */
	public final void resetRetryCount() {
		retryCount = 1;
	}

	public final void setPageSize(int size) {
		pageSize = size;
	}

	public final void setResultHandler(Handler rh) {
		resultHandler = rh;
	}

	public final void setCommand(String cmd) {
		if (TextUtils.isEmpty(cmd)) {
			return;
		}
		command = cmd;
	}

	/**
	 * 启动闪付绑定服务，上限maxConcurrent个
	 */
	public final void startPendingBinds() {
		// With no matching installed apps, completion is reported at once with message 0, because
		// no service callback would ever trigger it.
		if (appCount == 0) {
			AppConfig.isPaused = true;

			if (resultHandler != null) {
				Message message = resultHandler.obtainMessage(0);
				resultHandler.sendMessage(message);
			}
			return;
		}
		// The lock is static, so the count and loop are shared by every instance. nextIndex
		// persists, so each call resumes where the last stopped: with 7 apps and a limit of 5, the
		// first call starts 1 to 5, and later calls start 6 and 7 as slots free up.
		synchronized (countLock) {
			for (int i = nextIndex; i <= appCount && activeCount < maxConcurrent; i++) {

				AppInfo pi = appsByIndex.get(i);
				String packageName = pi.getPackageName();
				String signature = pi.getSynKey();

				activeCount++;
				new BindThread(this, packageName, signature).start();
				nextIndex++;
			}
		}
	}

	/**
	 * 绑定hce服务
	 * 
	 * @param packageName
	 *            hce包名
	 * @param signature
	 *            同步密钥（syn_key）
	 */
	private boolean bindHceService(String packageName, String signature) {
		HceServiceConnection conn = new HceServiceConnection(this, packageName, signature);
		ServiceRecord sr = new ServiceRecord(packageName);
		sr.setConnection(conn);
		// The record is stored before binding so it already exists when the connection callback
		// arrives.
		serviceStates.put(packageName, sr);

		try {
			Intent intent = new Intent();
			intent.setAction("com.unionpay.uppay.action.HCE");
			intent.setPackage(packageName);
			// The service is started as well as bound. Any exception returns false, and BindThread
			// then posts 2005.
			context.startService(intent);

			return context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 处理服务连接成功后的响应
	 */
	public static void processCards(HceManager target, String packageName) {

		// Both entries must exist for this package; collectInstalledApps creates them together.
		ServiceRecord cs = target.serviceStates.get(packageName);
		ServiceSession session = target.sessions.get(packageName);

		// Only a connected session with a successful record is consumed. The all-finished check
		// below still runs otherwise.
		if (cs.isSuccess() && session.isConnected()) {
			// Cancels the delayed 2006 posted after binding and querying for this package.
			target.handler.removeMessages(2006, packageName);

			String cardData = session.getCardData();
			BankService bs = session.getService();
			String encrypted = cs.getResult();
			ServiceConnection conn = cs.getConnection();

			if (cardData != null && !TextUtils.isEmpty(cardData) && encrypted != null && !TextUtils.isEmpty(encrypted)) {
				// The session's card data, already decrypted with the sync key, serves as the key
				// for the service result.
				String cards = CryptoUtils.decrypt(encrypted, cardData);
				LogUtil.logError("uppay-hce", packageName + " card after: " + (cards != null ? cards.length() : 0));

				try {
					JSONArray ja = new JSONArray(cards);
					int length = ja.length();
					for (int i = 0; i < length; i++) {
						Object obj = ja.get(i);
						if (obj != null) {
							JSONObject jo = (JSONObject) obj;

							if (AppConfig.globalItems == null) {
								AppConfig.globalItems = new ArrayList<LabelSource>(1);
							}

							/* 避免重复添加 */
							ServiceInfo serviceInfo = new ServiceInfo(jo, cardData, bs, conn);
							boolean isAdd = false;
							int j = 0;
							while (AppConfig.globalItems != null && j < AppConfig.globalItems.size()) {
								// Matching is by name, ignoring case; an entry with an empty name
								// never counts as a duplicate and is always added.
								if (!TextUtils.isEmpty(serviceInfo.getName())
										&& serviceInfo.getName().equalsIgnoreCase(AppConfig.globalItems.get(j).getName())) {
									isAdd = true;
								}
								j++;
							}

							if (!isAdd) {
								AppConfig.globalItems.add(serviceInfo);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			cs.markFinished();
			target.serviceStates.put(packageName, cs);

			session.markFinished();
			target.sessions.put(packageName, session);

			synchronized (countLock) {
				// Frees a slot and then fills it with the next pending app.
				target.activeCount--;
			}

			target.startPendingBinds();
		}

		// Completion needs every record to be finished, including any that never connected.
		boolean allFinished = true;
		for (Map.Entry<String, ServiceRecord> e : target.serviceStates.entrySet()) {
			if (!e.getValue().isFinished()) {
				allFinished = false;
				break;
			}
		}

		if (allFinished) {

			LogUtil.logError("uppay", "hce finished !!!!!!!!!!!!");
			AppConfig.isPaused = true;

			if (target.resultHandler != null) {
				Message message = target.resultHandler.obtainMessage(0);
				target.resultHandler.sendMessage(message);
			}
		}
	}

	public final void initAppList() {
		if (AppConfig.globalItems != null) {
			// Clears cards from a previous run so the duplicate check starts empty.
			AppConfig.globalItems.clear();
			AppConfig.globalItems = null;
		}

		String temp = PreferenceUtils.getValue(context, "hce_version");
		if (!TextUtils.isEmpty(temp)) {
			baseVersion = temp;
		}

		String data = PreferenceUtils.getValue(context, "hce_info");
		JSONArray ja;
		try {
			// With nothing saved, a built-in single-entry list is parsed instead.
			if(TextUtils.isEmpty(data)){
				data = "[{\"package\":\"com.example.hcebank\",\"issuer\":\"64083300\",\"syn_key\":\"SYN_KEY_PLACEHOLDER\",\"pub_key\":\"268576AF6F50DA40196E18D6E059D2A721373638\",\"status\":\"I\",\"priority\":\"1\"}]";
			}
			ja = new JSONArray(data);
			for (int i = 0; i < ja.length(); i++) {
				JSONObject jo = ja.getJSONObject(i);
				AppInfo app = new AppInfo(jo);
				appsByPackage.put(app.getPackageName(), app);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		new Thread(new FetchRunnable(this)).start();
	}

	public final void setIssuerFilter(String issuer) {
		issuerFilter = issuer;
	}

	public final void setMaxConcurrent(int max) {
		if (max > 0) {
			this.maxConcurrent = max;
		}
	}

	public final void setCardAid(String aid) {
		cardAid = aid;
	}

	public final void setRetryDelay(int delay) {
		if (delay > 0) {
			retryDelay = delay;
		}
	}

	public static void collectInstalledApps(HceManager target) {
		Iterator<Map.Entry<String, AppInfo>> iter = target.appsByPackage.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, AppInfo> entry = iter.next();
			AppInfo bean = entry.getValue();

			// Entries with status "D" are never bound.
			if (bean.isDeleted()) {
				continue;
			}

			String packageName = bean.getPackageName();
			String pubKey = bean.getPubKey();
			if (PayUtils.isPackageInstalled(target.context, packageName)
					&& pubKey.equalsIgnoreCase(PayUtils.getSignatureSha1(target.context, packageName))) {
				// Indexes run from 1 to appCount, which matches nextIndex starting at 1.
				target.appCount++;
				target.appsByIndex.put(target.appCount, bean);
				ServiceSession session = new ServiceSession(packageName);
				target.sessions.put(packageName, session);
				ServiceRecord service = new ServiceRecord(packageName);
				target.serviceStates.put(packageName, service);
			}
		}


	}

	/**
	 * 请求版本信息
	 * 
	 * @return Bundle
	 */

	private Bundle requestVersion(String bv) {
		Bundle b = new Bundle();
		b.putString("action_resp_code", "0000");

		String plain = null;
		JSONObject jo = null;

		try {
			jo = new JSONObject();
			jo.put("v", "1.9");
			jo.put("cmd", command);
			JSONObject params = new JSONObject();
			jo.put("params", params);
			params.put("base_version", bv);
			plain = jo.toString();
		} catch (JSONException e) {
			b.putString("action_resp_code", "10019");
			return b;
		}
		String result = engine.process(plain);
		b.putString("action_resp_message", result);

		parseVersionResponse(b);
		retryCount++;

		if (retryCount <= pageCount) {
			requestVersion(version);
		}
		return b;
	}

	private boolean parseVersionResponse(Bundle b) {
		String respCode = b.getString("action_resp_code");
		String respMessage = b.getString("action_resp_message");
		if (!"0000".equalsIgnoreCase(respCode)) {
			return false;
		}
		if (respMessage == null) {
			return false;
		}

		try {
			JSONObject jo = new JSONObject(respMessage);
			String resp = JsonUtil.optString(jo, "resp");
			String message = JsonUtil.optString(jo, "msg");

			JSONObject params = JsonUtil.optJSONObject(jo, "params");

			if (resp.equalsIgnoreCase("00")) {

				JSONObject signature_object = JsonUtil.optJSONObject(params, "signature");
				// Kept as JSON text; it is passed as-is to the bank service query.
				signature = signature_object.toString();

				JSONArray ja = JsonUtil.optJSONArray(params, "configs");
				if (ja != null) {
					for (int i = 0; i < ja.length(); i++) {
						JSONObject object = ja.getJSONObject(i);
						AppInfo bean = new AppInfo(object);
						pendingApps.add(bean);
						// Set only when at least one config is returned, which is the condition
						// persistApps checks before saving.
						version = JsonUtil.optString(params, "version");
					}
				}
				// Integer.decode also accepts "0x" and "#" prefixes. A missing or bad count throws
				// into the catch below, after the configs are already queued. Example: 25 with
				// size 10 gives pageCount 2; 10 or fewer leaves it unchanged.
				int totalCount = Integer.decode(JsonUtil.optString(params, "total_count"));
				if (totalCount > pageSize) {
					pageCount = totalCount / pageSize;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void persistApps(HceManager target) {
		if (!TextUtils.isEmpty(target.version)) {
			for (AppInfo ahb : target.pendingApps) {
				// A new config replaces a stored one with the same package name.
				target.appsByPackage.put(ahb.getPackageName(), ahb);
			}
			JSONArray ja = new JSONArray();
			Iterator<Map.Entry<String, AppInfo>> iter = target.appsByPackage.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, AppInfo> entry = iter.next();
				AppInfo app = entry.getValue();
				ja.put(app.getJson());
			}
			// Save happens before issuer filtering, so the stored list keeps entries for every
			// issuer.
			PreferenceUtils.setValue(target.context, target.version, "hce_version");
			PreferenceUtils.setValue(target.context, ja.toString(), "hce_info");
		}

		if (!TextUtils.isEmpty(target.issuerFilter) && target.appsByPackage != null && target.appsByPackage.size() > 0) {
			Iterator<Map.Entry<String, AppInfo>> iter = target.appsByPackage.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, AppInfo> entry = iter.next();
				AppInfo ahb = entry.getValue();
				// The filter affects only the in-memory map; entries with a null issuer are
				// removed.
				if (!target.issuerFilter.equals(ahb.getIssuer())) {
					iter.remove();
				}
			}
		}
	}

	public static boolean startBinding(HceManager target, String packageName, String signature) {
		return target.bindHceService(packageName, signature);
	}

	public static Bundle sendVersionRequest(HceManager target, String baseVersion) {
		return target.requestVersion(baseVersion);
	}

	public static Handler getHandler(HceManager target) {
		return target.handler;
	}

	public static String getSignature(HceManager target) {
		return target.signature;
	}

	public static String getCardAid(HceManager target) {
		return target.cardAid;
	}

	public static ConcurrentHashMap getServiceStates(HceManager target) {
		return target.serviceStates;
	}

	public static ConcurrentHashMap getSessions(HceManager target) {
		return target.sessions;
	}

	public static String getBaseVersion(HceManager target) {
		return target.baseVersion;
	}

	public static int getRetryDelay(HceManager target) {
		return target.retryDelay;
	}

	public static int getPageSize(HceManager target) {
		return target.pageSize;
	}

	public static int getRetryCount(HceManager target) {
		return target.retryCount;
	}

}
