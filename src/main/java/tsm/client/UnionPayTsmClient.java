/*
 * Wraps a bound remote TSM service behind a process-wide singleton: getInstance builds the client
 * and fails if the IUPJniInterface setup check fails, bindTsmService binds by intent, and the
 * static setters let other code install the remote interface and the bound flag. Each request
 * method checks its arguments and the service version, then adds jarVersionCode and packageName to
 * its JSON parameters and encrypts them through IUPJniInterface. It then stores the caller's
 * callback in a per-request map, keyed by the current value of a per-request counter, and calls
 * the remote service with a ResultDispatcher carrying that request ID and counter. A nonzero
 * return rolls the registration back, and a return of -2 or a failed package check reroutes the
 * request through RequestTask. Registered ResultListeners learn of connection and disconnection
 * through notifyConnected and notifyDisconnected.
 */
package tsm.client;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The synchronized request methods share the instance lock, so one request's counter advance,
 * callback registration and rollback never interleave with another's. invokeService,
 * invokeServiceWithCode, bindTsmService and unbindTsmService do not take that lock.
 */
public class UnionPayTsmClient {
	/**
	 * Changed only by setBound and unbindTsmService. bindTsmService reads this flag but never sets
	 * it.
	 */
	private boolean bound = false;
	private Context context = null;
	private ServiceConnection serviceConnection = null;
	/**
	 * Stays null until setRemoteService installs it. While it is null, every request method
	 * returns -1 after its argument and version checks.
	 */
	private ITsmService remoteService = null;
	/**
	 * Each of these maps holds pending callbacks keyed by the decimal string of the request
	 * counter at registration time. getCallbackMap picks the map for a request ID.
	 */
	private HashMap initCallbacks = new HashMap();
	private HashMap encryptCallbacks = new HashMap();
	private HashMap getEncryptCallbacks = new HashMap();
	/**
	 * Keyed by the client package name, so it holds at most one keyboard session. A new
	 * openSafetyKeyboard call replaces the previous entry.
	 */
	private HashMap keyboardConnections = new HashMap();
	private HashMap acquireCallbacks = new HashMap();
	private HashMap cardListCallbacks = new HashMap();
	private HashMap queryVendorPayCallbacks = new HashMap();
	private HashMap vendorPayStatusCallbacks = new HashMap();
	private HashMap onlinePayCallbacks = new HashMap();
	private HashMap pinCallbacks = new HashMap();
	private HashMap payResultCallbacks = new HashMap();
	private HashMap vendorPayInfoCallbacks = new HashMap();
	private HashMap seIdCallbacks = new HashMap();
	private HashMap addCardCallbacks = new HashMap();
	private HashMap transactionCallbacks = new HashMap();
	private HashMap messageCallbacks = new HashMap();
	/**
	 * Static, so all callers in the process share the one client that getInstance creates.
	 */
	private static UnionPayTsmClient instance = null;
	/**
	 * Created lazily by getInstance. addListener and removeListener therefore assume getInstance
	 * has already run.
	 */
	private static CopyOnWriteArrayList listeners = null;
	/**
	 * One slot for each request ID from 0 to 18. Slots 3, 4, 5 and 13 are never advanced here,
	 * because those requests register no callback.
	 */
	private int[] requestCounters;
	private static final String UPTSM_MI_JNILIB = "uptsmaddonmi";
	private final Handler handler;
	/**
	 * Field initializers run before the constructor body, so this callback already exists when the
	 * handler is built at the end of construction.
	 */
	private final Handler.Callback handlerCallback = new ServiceEventHandler(this); 

	static {
		try {
			// A load failure is only printed. Each later IUPJniInterface wrapper then catches
			// UnsatisfiedLinkError and returns false or an empty string.
			System.loadLibrary(UPTSM_MI_JNILIB);
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		
		instance = null;
		listeners = null;
	}
	
	/**
	 * Private: instances come only from getInstance, which passes the application context.
	 */
	private UnionPayTsmClient(Context context) {
		super();
		this.context = context;
		requestCounters = new int[19];
		// Messages are handled on the main thread through handlerCallback, whatever thread posts
		// them.
		this.handler = new Handler(Looper.getMainLooper(), this.handlerCallback);
		
		// If the check fails, the constructor throws, so getInstance propagates a RuntimeException
		// and instance stays null. The next getInstance call then tries again.
		if (!initJni(context)) {
			throw new RuntimeException();
		}
	}
	
	/**
	 * Static, and a no-op until getInstance has created the list. The copy-on-write iterator walks
	 * a snapshot, so a listener may add or remove listeners from inside onSuccess without
	 * disturbing this loop.
	 */
	public static void notifyConnected() {
		if (listeners != null && listeners.size() > 0) {
			Iterator iterator = listeners.iterator();
			
			while (iterator.hasNext()) {
				ResultListener listener = (ResultListener) iterator.next();
				
				if (listener != null) {
					listener.onSuccess();
				}
			}
		}
	}
	
	// Fallback path: the request is carried out through an activity of the TSM service
	private static int executeRequest(int requestID, RequestParams param, RequestCallback callback) throws RemoteException {
		// Reads the static instance, so it relies on getInstance having run. The value from
		// task.execute becomes the request method's result.
		RequestTask task = new RequestTask(instance, requestID, param, callback);
		return task.execute();
	}
	
	/**
	 * The keyboard variant also carries mode, callback and context. cancelPay (13),
	 * clearEncryptData (4) and hideSafetyKeyboard (5) pass nulls here, while openSafetyKeyboard
	 * passes its real arguments under 1000.
	 */
	private static int executeKeyboardRequest(int requestID, SafetyKeyboardRequestParams params, int mode, SafetyKeyboardCallback callback, Context context) throws RemoteException {
		RequestTask task = new RequestTask(instance, requestID, params, mode, callback, context);
		return task.execute();
	}
	
	/**
	 * The request ID is fixed at 16, matching addCardToVendorPay's counter slot, and both of the
	 * caller's callbacks are forwarded.
	 */
	private static int executeAddCardRequest(RequestParams params, RequestCallback callback1, CardCallback callback2) throws RemoteException {
		RequestTask task = new RequestTask(instance, 16, params, callback1, callback2);
		return task.execute();
	}
	
	/**
	 * Static accessor that takes the client explicitly, so code outside the instance methods can
	 * reach the private handler.
	 */
	public static Handler getHandler(UnionPayTsmClient client) {
		return client.handler;
	}

	/**
	 * Marshals the Bundle into Parcel bytes, Base64-encodes them and encrypts the text. Request
	 * methods store the result under the single key encryptData.
	 */
	private static String encryptBundle(Bundle param) {
		Parcel p = Parcel.obtain();
		p.writeBundle(param);
		byte[] data = p.marshall();
		String ret;
		
		// An empty marshal yields an empty string without calling encryptNative.
		if (data == null || data.length == 0) {
			ret = "";
		} else {
			ret = encryptNative(Base64.encodeToString(data, Base64.DEFAULT));
		}
		
		// The Parcel is recycled on both paths after its bytes have been copied out by marshall.
		p.recycle();
		return ret;
	}
	
	/**
	 * Returns the stored value so a caller can use the assignment inline.
	 */
	public static ITsmService setRemoteService(UnionPayTsmClient client, ITsmService remoteService) {
		client.remoteService = remoteService;
		return client.remoteService;
	}
	
	public static String decryptString(String data) {
		return decryptNative(data);
	}
	
	/**
	 * Request IDs without a case, including 3, 4, 5 and 13, return null, so callers must handle a
	 * missing map.
	 */
	public static HashMap getCallbackMap(UnionPayTsmClient client, int requestID) {
		HashMap result = null;
		
		switch (requestID) {
			case 0:
				result = client.initCallbacks;
				break;
			case 1:
				result = client.encryptCallbacks;
				break;
			case 2:
				result = client.getEncryptCallbacks;
				break;
			case 6:
				result = client.acquireCallbacks;
				break;
			case 7:
				result = client.cardListCallbacks;
				break;
			case 8:
				result = client.queryVendorPayCallbacks;
				break;
			case 9:
				result = client.vendorPayStatusCallbacks;
				break;
			case 10:
				result = client.onlinePayCallbacks;
				break;
			case 11:
				result = client.pinCallbacks;
				break;
			case 12:
				result = client.payResultCallbacks;
				break;
			case 14:
				result = client.vendorPayInfoCallbacks;
				break;
			case 15:
				result = client.seIdCallbacks;
				break;
			case 16:
				result = client.addCardCallbacks;
				break;
			case 17:
				result = client.transactionCallbacks;
				break;
			case 18:
				result = client.messageCallbacks;
				break;
		};
		
		return result;
	}
	
	/**
	 * A RemoteException from the starter is printed and not rethrown. A null starter is skipped
	 * silently.
	 */
	public static void dispatchStartActivity(ActivityStarter starter, String packageName, String className, int mode, Bundle bundle) {
		try {
			if (starter != null) {
				starter.startActivity(packageName, className, mode, bundle);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Splits a result Bundle by its errorCode. For example, errorCode "10000" calls onResult with
	 * the whole bundle, while "20001" calls onError("20001", errorDesc).
	 */
	public static void dispatchResult(RequestCallback callback, Bundle bundle) {
		try {
			if (callback != null) {
				// A null bundle throws here, and the throw is caught below, so the callback
				// receives neither call. An exception thrown by the callback itself is also
				// swallowed there.
				String ercode = bundle.getString("errorCode");
				
				// Only the exact string "10000" counts as success. A missing errorCode reaches
				// onError as null.
				if ("10000".equals(ercode)) {
					callback.onResult(bundle);
				} else {
					callback.onError(ercode, bundle.getString("errorDesc"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns false when the native link fails, which makes the constructor throw.
	 */
	private static boolean initJni(Context context) {
		boolean ret = false;
		
		try {
			ret = IUPJniInterface.iJE(context);
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		
		return ret;
	}

	public static boolean setBound(UnionPayTsmClient client, boolean newBoundState) {
		client.bound = newBoundState;
		return client.bound;
	}
	
	public static void notifyDisconnected() {
		if (listeners != null && listeners.size() > 0) {
			Iterator iterator = listeners.iterator();
			
			while (iterator.hasNext()) {
				ResultListener listener = (ResultListener) iterator.next();
				
				if (listener != null) {
					listener.onFailure();
				}
			}
		}
	}
	
	/**
	 * Returns the live map rather than a copy, so callers that remove sessions change the client's
	 * own state.
	 */
	public static HashMap getKeyboardConnections(UnionPayTsmClient client, int requestID) {
		// Only the open-keyboard request keeps keyboard sessions
		if (requestID != 1000) {
			return null;
		}
		
		return client.keyboardConnections;
	}
	
	/**
	 * Returns false on a link error. Every request method then skips the remote call and goes
	 * straight to its RequestTask path with the caller's unencrypted parameters.
	 */
	private static boolean verifyPackage(String packageName) {
		boolean ret = false;
		
		try {
			ret = IUPJniInterface.cSKV(packageName);
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	// Whether the installed TSM service accepts package name and jar version in its requests
	private boolean supportsEncryption() {
		// A missing service package gives null and therefore false. This uses the same string
		// comparison as isServiceVersionAtLeast, with the threshold "01.00.02".
		String currentVersion = getPackageVersion("com.unionpay.tsmservice.mi");
		return currentVersion != null && currentVersion.compareTo("01.00.02") >= 0;
	}
	
	/**
	 * Returns the field's own array, so increments and decrements made through it are the ones the
	 * request methods see.
	 */
	public static int[] getRequestCounters(UnionPayTsmClient client) {
		return client.requestCounters;
	}
	
	public static String getClientPackageName(UnionPayTsmClient client) {
		return client.context.getPackageName();
	}
	
	/**
	 * Returns an empty string on a link error. Request methods send whatever this returns without
	 * checking it.
	 */
	private static String encryptNative(String data) {
		String ret = "";
		
		try {
			ret = IUPJniInterface.eMG(data);
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	private static String decryptNative(String data) {
		String ret = "";
		
		try {
			ret = IUPJniInterface.dMG(data);
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * Compares version names with String.compareTo, character by character. "01.00.09" against
	 * "01.00.08" differs at the last digit, 9 > 8, so the result is true. "01.00.10" against
	 * "01.00.08" differs at the first digit of the last field, 1 > 0, so it is also true. This
	 * matches numeric order only while both strings keep the zero-padded two-digit layout.
	 */
	private boolean isServiceVersionAtLeast(String targetVersion) {
		boolean ret = false;
		String currentVersion = getPackageVersion("com.unionpay.tsmservice.mi");
		
		if (currentVersion != null) {
			if (currentVersion.compareTo(targetVersion) >= 0) {
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Returns null when the package is not installed (the exception is printed) or has no
	 * versionName. Version-gated methods then return -8.
	 */
	private String getPackageVersion(String packageName) {
		String versionName = null;
		PackageManager pm = this.context.getPackageManager();
		PackageInfo info = null;
		
		try {
			info = pm.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		if (info != null) {
			versionName = info.versionName;
		}
		
		return versionName;
	}
	
	/**
	 * Static because it needs no context. It inserts jarVersionCode 19 into the JSON object text.
	 */
	private static String addJarVersion(String requestParam) {
		String objectString = requestParam;
		JSONObject object = null;
		
		try {
			// Null or empty input starts a fresh object, so "" becomes {"jarVersionCode":19}.
			if (TextUtils.isEmpty(requestParam)) {
				object = new JSONObject();
			} else {
				object = new JSONObject(requestParam);
			}
			
			object.put("jarVersionCode", 19);
			objectString = object.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return objectString;
	}
	
	/**
	 * Same merge as addJarVersion, but it adds the client's package name, which is why it needs
	 * the instance context. A parse failure also returns the input as given.
	 */
	private String addPackageName(String requestParam) {
		String objectString = requestParam;
		JSONObject object = null;
		
		try {
			if (TextUtils.isEmpty(requestParam)) {
				object = new JSONObject();
			} else {
				object = new JSONObject(requestParam);
			}
			
			object.put("packageName", this.context.getPackageName());
			objectString = object.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return objectString;
	}
	
	/**
	 * Starts from true and reports foreground only when a running process whose name equals the
	 * package name has IMPORTANCE_FOREGROUND.
	 */
	public static boolean isAppInBackground(Context context) {
		boolean ret = true;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List taskList = am.getRunningAppProcesses();
		
		// A null process list is treated as background.
		if (taskList == null) {
			ret = true;
		} else {
			Iterator iterator = taskList.iterator();
			ActivityManager.RunningAppProcessInfo info = null;
			
			while (iterator.hasNext()) {
				info = (ActivityManager.RunningAppProcessInfo) iterator.next();
				
				// The process is matched by name equal to the package name, so a process with a
				// differently named suffix does not count.
				if (TextUtils.equals(info.processName, context.getPackageName()) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					ret = false;
					break;
				}
			}
		}

		return ret;
	}
	
	/**
	 * Synchronized on the class, so concurrent first calls create only one client. A null context
	 * returns null and creates nothing.
	 */
	public synchronized static UnionPayTsmClient getInstance(Context context) {
		UnionPayTsmClient result = null;
		
		if (context == null) {
			result = null;
		} else {
			if (instance == null) {
				// Keeps the application context, so the singleton does not hold on to the Activity
				// or other short-lived context the caller passed.
				instance = new UnionPayTsmClient(context.getApplicationContext());
			}
			
			if (listeners == null) {
				listeners = new CopyOnWriteArrayList();
			}
			
			result = instance;
		}
		
		return result;
	}
	
	/**
	 * Template for most request methods. The checks run in order: callback, service version, bound
	 * service, package check. The JSON string and optional bundle are encrypted, the callback is
	 * registered, and then the remote call is made.
	 */
	public synchronized int acquireSeAppList(AcquireSEAppListRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		// The callback is required, but param may be null, in which case an empty JSON body is
		// sent.
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.08")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				AcquireSEAppListRequestParams requestParams = new AcquireSEAppListRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
					Bundle bundle = param.OooO0o();
					
					if (bundle != null) {
						// The remote side receives only an encryptData entry holding
						// encryptBundle's output, never the caller's bundle keys.
						Bundle encryptedBundle = new Bundle();
						encryptedBundle.putString("encryptData", encryptBundle(bundle));
						requestParams.OooO0oO(encryptedBundle);
					}
				}
				
				// jarVersionCode is added first, then packageName, and then the whole string is
				// encrypted. With a null param this starts from "" and sends an object holding
				// just those two keys.
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				// If counter slot 6 holds 3, the callback is stored under "3".
				this.acquireCallbacks.put(String.valueOf(this.requestCounters[6]), callback);
				
				try {
					// Post-increment hands 3 to the dispatcher and leaves the counter at 4, ready
					// for the next request.
					result = this.remoteService.o0000oOO(requestParams, new ResultDispatcher(this, 6, this.requestCounters[6]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				// Any nonzero return undoes the registration: the counter drops back to 3 and
				// entry "3" is removed.
				if (0 != result) {
					this.acquireCallbacks.remove(String.valueOf(--this.requestCounters[6]));
				}
				
				// The rollback above has already run, so the RequestTask path does not leave a
				// duplicate entry. Its return value replaces -2.
				if (-2 == result) {
					result = executeRequest(6, param, callback);
				}
			} else {
				result = executeRequest(6, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * param is required here because its string and bundle are read without a null check. The
	 * minimum version is 01.00.11, and the CardCallback goes straight to the remote call without
	 * being registered in any map.
	 */
	public synchronized int addCardToVendorPay(AddCardToVendorPayRequestParams param, RequestCallback callback, CardCallback callback2) throws RemoteException {
		int result = 0;
		
		if (param == null || callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.11")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				AddCardToVendorPayRequestParams requestParams = new AddCardToVendorPayRequestParams();
				Bundle bundle = param.OooO0o();
				
				if (bundle != null) {
					Bundle encryptedBundle = new Bundle();
					encryptedBundle.putString("encryptData", encryptBundle(bundle));
					requestParams.OooO0oO(encryptedBundle);
				}
				
				String requestParam = encryptNative(addPackageName(addJarVersion(param.OooO0Oo())));
				requestParams.OooO0o0(requestParam);
				this.addCardCallbacks.put(String.valueOf(this.requestCounters[16]), callback);
				
				try {
					result = this.remoteService.oOO00O(requestParams, new ResultDispatcher(this, 16, this.requestCounters[16]++, (byte) 0), callback2);
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.addCardCallbacks.remove(String.valueOf(--this.requestCounters[16]));
				}
				
				if (-2 == result) {
					result = executeAddCardRequest(param, callback, callback2);
				}
			} else {
				result = executeAddCardRequest(param, callback, callback2);
			}
		} else {
			result = -1;
		}
		
		return result;
	}

	/**
	 * CopyOnWriteArrayList accepts duplicates, so a listener added twice is notified twice.
	 */
	public synchronized void addListener(ResultListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}
	
	public boolean bindTsmService() {
		if (this.serviceConnection == null) {
			// Created once and reused, so unbindService later receives the same connection object
			// that bindService used.
			this.serviceConnection = new KeyboardServiceConnection(this);
		}
		
		if (!this.bound) {
			Intent intent = new Intent("com.unionpay.tsmservice.mi.UPTsmService");
			intent.setPackage("com.unionpay.tsmservice.mi");
			// Returns bindService's result. bound stays false until setBound is called with true.
			boolean bindResult = this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
			
			return bindResult;
		} else {
			return true;
		}
	}
	
	/**
	 * Sends only the JSON string with no bundle. It needs 01.00.08 and uses counter slot 7.
	 */
	public synchronized int cardListStatusChanged(CardListStatusChangedRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.08")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				CardListStatusChangedRequestParams requestParams = new CardListStatusChangedRequestParams();
				String requestParam = "";
				if (param != null) {
					requestParam = param.OooO0Oo();
				}
				
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				this.cardListCallbacks.put(String.valueOf(this.requestCounters[7]), callback);
				
				try {
					result = this.remoteService.o000OO00(requestParams, new ResultDispatcher(this, 7, this.requestCounters[7]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.cardListCallbacks.remove(String.valueOf(--this.requestCounters[7]));
				}
				
				if (-2 == result) {
					result = executeRequest(7, param, callback);
				}
			} else {
				result = executeRequest(7, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * No callback or counter is involved. Only the remote return code matters, and -2 or a failed
	 * package check routes to keyboard request 13.
	 */
	public synchronized int cancelPay() throws RemoteException {
		int result = 0;
		
		if (!isServiceVersionAtLeast("01.00.08")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				CancelPayRequestParams requestParams = new CancelPayRequestParams();
				// The body consists only of jarVersionCode and packageName.
				String requestParam = encryptNative(addPackageName(addJarVersion("")));
				requestParams.OooO0o0(requestParam);
				
				try {
					result = this.remoteService.o0000o(requestParams);
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (-2 == result) {
					result = executeKeyboardRequest(13, null, 0, null, null);
				}
			} else {
				result = executeKeyboardRequest(13, null, 0, null, null);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	public synchronized int clearEncryptData(int mode) throws RemoteException {
		int result = 0;
		
		// Only modes 2000 to 2002 pass, so 1999 or 2003 gives -3.
		if (mode < 2000 || mode > 2002) {
			result = -3;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				// Services older than 01.00.02 take the mode alone. Newer ones also receive the
				// encrypted JSON.
				if (!supportsEncryption()) {
					try {
						result = this.remoteService.OooOO0O(mode);
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
				} else {
					ClearEncryptDataRequestParams requestParams = new ClearEncryptDataRequestParams();
					String requestParam = addPackageName(addJarVersion(""));
					requestParam = encryptNative(requestParam);
					requestParams.OooO0o0(requestParam);
					
					try {					
						result = this.remoteService.o00000O(requestParams, mode);
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
				}
				
				// A -2 from either remote path falls back to keyboard request 4 with the same
				// mode.
				if (-2 == result) {
					result = executeKeyboardRequest(4, null, mode, null, null);
				}
			} else {
				result = executeKeyboardRequest(4, null, mode, null, null);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * This method has no version gate. Both param and callback are required, and counter slot 1 is
	 * used.
	 */
	public synchronized int encryptData(EncryptDataRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (param == null || callback == null) {
			result = -3;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				EncryptDataRequestParams requestParams = new EncryptDataRequestParams();
				String requestParam = param.OooO0Oo();
				
				// Older services get the caller's string encrypted without the added keys.
				if (supportsEncryption()) {
					requestParam = addPackageName(addJarVersion(requestParam));
				}
				
				// An empty string, possible only on an older service, leaves the request string
				// unset rather than encrypting "".
				if (!TextUtils.isEmpty(requestParam)) {
					requestParam = encryptNative(requestParam);
					requestParams.OooO0o0(requestParam);
				}

				List dataList = param.OooO0o();
				
				if (dataList != null) {
					int size = dataList.size();
					
					// An empty list returns -3 before any callback is registered, so no rollback
					// is needed.
					if (size == 0) {
						return -3;
					}
					
					ArrayList encryptedDataList = new ArrayList();
					
					for (int i = 0; i < size; ++i) {
						String requestData = (String) dataList.get(i);
						
						// Empty entries are dropped, so ["a", "", "b"] sends two encrypted items.
						if (!TextUtils.isEmpty(requestData)) {
							encryptedDataList.add(encryptNative(requestData));
						}
					}
					
					requestParams.OooO0oO(encryptedDataList);
				}
				
				this.encryptCallbacks.put(String.valueOf(this.requestCounters[1]), callback);
				
				try {
					result = this.remoteService.o0OoOo0(requestParams, new ResultDispatcher(this, 1, this.requestCounters[1]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.encryptCallbacks.remove(String.valueOf(--this.requestCounters[1]));
				}
				
				if (-2 == result) {
					result = executeRequest(1, param, callback);
				}
			} else {
				result = executeRequest(1, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Passes the action and arguments through directly: there is no package check, version gate,
	 * encryption or fallback, and it is not synchronized.
	 */
	public int invokeService(String action, String[] param) throws RemoteException {
		int result = 0;
		
		if (TextUtils.isEmpty(action)) {
			result = -3;
		} else if (param == null || param.length == 0) {
			result = -3;
		} else if (this.remoteService != null) {
			try {
				result = this.remoteService.OooOOo(action, param);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Needs 01.00.08 and uses counter slot 9 and its own map.
	 */
	public synchronized int getVendorPayStatus(GetVendorPayStatusRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.08")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				GetVendorPayStatusRequestParams requestParams = new GetVendorPayStatusRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
				}
				
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				this.vendorPayStatusCallbacks.put(String.valueOf(this.requestCounters[9]), callback);
				
				try {
					result = this.remoteService.OoooO00(requestParams, new ResultDispatcher(this, 9, this.requestCounters[9]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.vendorPayStatusCallbacks.remove(String.valueOf(--this.requestCounters[9]));
				}
				
				if (-2 == result) {
					result = executeRequest(9, param, callback);
				}
			} else {
				result = executeRequest(9, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	public synchronized int getEncryptData(GetEncryptDataRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null || param == null) {
			result = -3;
		} else {
			int type = param.OooO0oO();
			String pin = param.OooO0o();

			// Only 2000 and 2001 are accepted, so 2002, which clearEncryptData allows, gives -3
			// here.
			if (type >= 2000 && type <= 2001) {
				// Type 2000 needs a pin. Type 2001 ignores the pin entirely.
				if (type == 2000 && TextUtils.isEmpty(pin)) {
					result = -3;
				} else if (this.remoteService != null) {
					if (verifyPackage(this.context.getPackageName())) {
						GetEncryptDataRequestParams requestParams = new GetEncryptDataRequestParams();
						
						if (type == 2000) {
							// The pin is encrypted on its own, separately from the JSON string.
							requestParams.OooO0oo(encryptNative(pin));
						}
						
						requestParams.OooO(type);
						String requestParam = param.OooO0Oo();
						
						if (supportsEncryption()) {
							requestParam = addPackageName(addJarVersion(requestParam));
						}
						
						if (!TextUtils.isEmpty(requestParam)) {
							requestParam = encryptNative(requestParam);
							requestParams.OooO0o0(requestParam);
						}
						
						// Counter slot 2 follows the same register, post-increment and rollback
						// steps as acquireSeAppList.
						this.getEncryptCallbacks.put(String.valueOf(this.requestCounters[2]), callback);
						
						try {
							result = this.remoteService.OoooooO(requestParams, new ResultDispatcher(this, 2, this.requestCounters[2]++, (byte) 0));
						} catch (Exception e) {
							e.printStackTrace();
							throw new RemoteException();
						}
						
						if (0 != result) {
							this.getEncryptCallbacks.remove(String.valueOf(--this.requestCounters[2]));
						}
						
						if (-2 == result) {
							result = executeRequest(2, param, callback);
						}
					} else {
						result = executeRequest(2, param, callback);
					}
				} else {
					result = -1;
				}
			} else {
				result = -3;
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the application context kept by the constructor, not the one passed to getInstance.
	 */
	public Context getContext() {
		return this.context;
	}
	
	/**
	 * Returns 0 before getInstance has created the list.
	 */
	public synchronized int getListenerCount() {
		int listenerCount = 0;
		
		if (listeners != null) {
			listenerCount = listeners.size();
		}
		
		return listenerCount;
	}
	
	/**
	 * Like invokeService, but flags are passed unchecked and only the argument array is validated.
	 */
	public int invokeServiceWithCode(int flags, String[] param) throws RemoteException {
		int result = 0;
		
		if (param == null || param.length == 0) {
			result = -3;
		} else if (this.remoteService != null) {
			try {
				result = this.remoteService.OooOoOO(flags, param);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Needs 01.00.17 and uses counter slot 18. param is optional, and its bundle is wrapped as
	 * encryptData.
	 */
	public synchronized int getMessageDetails(GetMessageDetailsRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.17")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				GetMessageDetailsRequestParams requestParams = new GetMessageDetailsRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
					Bundle bundle = param.OooO0o();
					
					if (bundle != null) {
						Bundle encryptedBundle = new Bundle();
						encryptedBundle.putString("encryptData", encryptBundle(bundle));
						requestParams.OooO0oO(encryptedBundle);
					}
				}
				
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				this.messageCallbacks.put(String.valueOf(this.requestCounters[18]), callback);
				
				try {
					result = this.remoteService.o000O000(requestParams, new ResultDispatcher(this, 18, this.requestCounters[18]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.messageCallbacks.remove(String.valueOf(--this.requestCounters[18]));
				}
				
				if (-2 == result) {
					result = executeRequest(18, param, callback);
				}
			} else {
				result = executeRequest(18, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Needs 01.00.10 and uses counter slot 15. Only the JSON string is sent.
	 */
	public synchronized int getSeId(GetSeIdRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else {
			if (!isServiceVersionAtLeast("01.00.10")) {
				result = -8;
			} else if (this.remoteService != null) {
				if (verifyPackage(this.context.getPackageName())) {
					GetSeIdRequestParams requestParams = new GetSeIdRequestParams();
					String requestParam = "";
					
					if (param != null) {
						requestParam = param.OooO0Oo();
					}
					
					requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
					requestParams.OooO0o0(requestParam);
					this.seIdCallbacks.put(String.valueOf(this.requestCounters[15]), callback);
					
					try {
						result = this.remoteService.o000ooOO(requestParams, new ResultDispatcher(this, 15, this.requestCounters[15]++, (byte) 0));
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
					
					if (0 != result) {
						this.seIdCallbacks.remove(String.valueOf(--this.requestCounters[15]));
					}
					
					if (-2 == result) {
						result = executeRequest(15, param, callback);
					}
				} else {
					result = executeRequest(15, param, callback);
				}
			} else {
				result = -1;
			}
		}
		
		return result;
	}
	
	/**
	 * Needs 01.00.17 and uses counter slot 17, with the same optional bundle wrapping as
	 * getMessageDetails.
	 */
	public synchronized int getTransactionDetails(GetTransactionDetailsRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.17")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				GetTransactionDetailsRequestParams requestParams = new GetTransactionDetailsRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
					Bundle bundle = param.OooO0o();
					
					if (bundle != null) {
						Bundle encryptedBundle = new Bundle();
						encryptedBundle.putString("encryptData", encryptBundle(bundle));
						requestParams.OooO0oO(encryptedBundle);
					}
				}
				
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				this.transactionCallbacks.put(String.valueOf(this.requestCounters[17]), callback);
				
				try {
					result = this.remoteService.o00O00OO(requestParams, new ResultDispatcher(this, 17, this.requestCounters[17]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.transactionCallbacks.remove(String.valueOf(--this.requestCounters[17]));
				}
				
				if (-2 == result) {
					result = executeRequest(17, param, callback);
				}
			} else {
				result = executeRequest(17, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * There is no version gate. Counter slot 0 is used, and the JSON string is augmented only on
	 * services from 01.00.02 onward.
	 */
	public synchronized int init(InitRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				InitRequestParams requestParams = new InitRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
					String requestParamData = param.OooO0o();
					
					// The second string is encrypted separately and set only when it is non-empty.
					if (!TextUtils.isEmpty(requestParamData)) {
						requestParams.OooO0oO(encryptNative(requestParamData));
					}
				}
				
				if (supportsEncryption()) {
					requestParam = addPackageName(addJarVersion(requestParam));
				}
				
				if (!TextUtils.isEmpty(requestParam)) {
					requestParam = encryptNative(requestParam);
					requestParams.OooO0o0(requestParam);
				}
				
				this.initCallbacks.put(String.valueOf(this.requestCounters[0]), callback);
				
				try {
					result = this.remoteService.o000OOoO(requestParams, new ResultDispatcher(this, 0, this.requestCounters[0]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.initCallbacks.remove(String.valueOf(--this.requestCounters[0]));
				}
				
				if (-2 == result) {
					result = executeRequest(0, param, callback);
				}
			} else {
				result = executeRequest(0, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Takes the same parameter type as getVendorPayStatus but needs 01.00.09 and uses counter slot
	 * 14, its own map and a different remote method.
	 */
	public synchronized int getVendorPayInfo(GetVendorPayStatusRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.09")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				GetVendorPayStatusRequestParams requestParams = new GetVendorPayStatusRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
				}
				
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				this.vendorPayInfoCallbacks.put(String.valueOf(this.requestCounters[14]), callback);
				
				try {
					result = this.remoteService.o0000Oo(requestParams, new ResultDispatcher(this, 14, this.requestCounters[14]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.vendorPayInfoCallbacks.remove(String.valueOf(--this.requestCounters[14]));
				}
				
				if (-2 == result) {
					result = executeRequest(14, param, callback);
				}
			} else {
				result = executeRequest(14, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Takes no arguments and registers nothing. Older services get the plain call, and -2 falls
	 * back to keyboard request 5.
	 */
	public synchronized int hideSafetyKeyboard() throws RemoteException {
		int result = 0;
		
		if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				if (!supportsEncryption()) {
					try {
						result = this.remoteService.OooOOoo();
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
				} else {
					HideSafetyKeyboardRequestParams requestParams = new HideSafetyKeyboardRequestParams();
					String requestParam = addPackageName(addJarVersion(""));
					requestParam = encryptNative(requestParam);
					requestParams.OooO0o0(requestParam);
					
					try {					
						result = this.remoteService.o0ooOOo(requestParams);
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
				}
				
				if (-2 == result) {
					result = executeKeyboardRequest(5, null, 0, null, null);
				}
			} else {
				result = executeKeyboardRequest(5, null, 0, null, null);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * param is required because its string is read without a null check. Needs 01.00.08 and uses
	 * counter slot 10.
	 */
	public synchronized int onlinePaymentVerify(OnlinePaymentVerifyRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (param == null || callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.08")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				OnlinePaymentVerifyRequestParams requestParams = new OnlinePaymentVerifyRequestParams();
				Bundle bundle = param.OooO0o();
				
				if (bundle != null) {
					Bundle encryptedBundle = new Bundle();
					encryptedBundle.putString("encryptData", encryptBundle(bundle));
					requestParams.OooO0oO(encryptedBundle);
				}
				
				String requestParam = encryptNative(addPackageName(addJarVersion(param.OooO0Oo())));
				requestParams.OooO0o0(requestParam);
				this.onlinePayCallbacks.put(String.valueOf(this.requestCounters[10]), callback);
				
				try {
					result = this.remoteService.o000Oooo(requestParams, new ResultDispatcher(this, 10, this.requestCounters[10]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.onlinePayCallbacks.remove(String.valueOf(--this.requestCounters[10]));
				}
				
				if (-2 == result) {
					result = executeRequest(10, param, callback);
				}
			} else {
				result = executeRequest(10, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Requires param and callback, needs 01.00.08 and uses counter slot 12, with the bundle
	 * wrapped as encryptData.
	 */
	public synchronized int payResultNotify(PayResultNotifyRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (param == null || callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.08")) {
			result = -8;
		} else {
			if (this.remoteService != null) {
				if (verifyPackage(this.context.getPackageName())) {
					PayResultNotifyRequestParams requestParams = new PayResultNotifyRequestParams();
					Bundle bundle = param.OooO0o();
					
					if (bundle != null) {
						Bundle encryptedBundle = new Bundle();
						encryptedBundle.putString("encryptData", encryptBundle(bundle));
						requestParams.OooO0oO(encryptedBundle);
					}
					
					String requestParam = encryptNative(addPackageName(addJarVersion(param.OooO0Oo())));
					requestParams.OooO0o0(requestParam);
					this.payResultCallbacks.put(String.valueOf(this.requestCounters[12]), callback);
					
					try {
						result = this.remoteService.o0000oO(requestParams, new ResultDispatcher(this, 12, this.requestCounters[12]++, (byte) 0));
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
					
					if (0 != result) {
						this.payResultCallbacks.remove(String.valueOf(--this.requestCounters[12]));
					}
					
					if (-2 == result) {
						result = executeRequest(12, param, callback);
					}
				} else {
					result = executeRequest(12, param, callback);
				}
			} else {
				result = -1;
			}
		}
		
		return result;
	}
	
	/**
	 * param is optional. Needs 01.00.08 and uses counter slot 11.
	 */
	public synchronized int requestPin(PinRequestRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.08")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				PinRequestRequestParams requestParams = new PinRequestRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
					Bundle bundle = param.OooO0o();
					
					if (bundle != null) {
						Bundle encryptedBundle = new Bundle();
						encryptedBundle.putString("encryptData", encryptBundle(bundle));
						requestParams.OooO0oO(encryptedBundle);
					}
				}
				
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				this.pinCallbacks.put(String.valueOf(this.requestCounters[11]), callback);
				
				try {
					result = this.remoteService.o000o0o(requestParams, new ResultDispatcher(this, 11, this.requestCounters[11]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.pinCallbacks.remove(String.valueOf(--this.requestCounters[11]));
				}
				
				if (-2 == result) {
					result = executeRequest(11, param, callback);
				}
			} else {
				result = executeRequest(11, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Uses the lowest gate of these methods, 01.00.07, and counter slot 8.
	 */
	public synchronized int queryVendorPayStatus(QueryVendorPayStatusRequestParams param, RequestCallback callback) throws RemoteException {
		int result = 0;
		
		if (callback == null) {
			result = -3;
		} else if (!isServiceVersionAtLeast("01.00.07")) {
			result = -8;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				QueryVendorPayStatusRequestParams requestParams = new QueryVendorPayStatusRequestParams();
				String requestParam = "";
				
				if (param != null) {
					requestParam = param.OooO0Oo();
				}
				
				requestParam = encryptNative(addPackageName(addJarVersion(requestParam)));
				requestParams.OooO0o0(requestParam);
				this.queryVendorPayCallbacks.put(String.valueOf(this.requestCounters[8]), callback);
				
				try {
					result = this.remoteService.o000O0o0(requestParams, new ResultDispatcher(this, 8, this.requestCounters[8]++, (byte) 0));
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (0 != result) {
					this.queryVendorPayCallbacks.remove(String.valueOf(--this.requestCounters[8]));
				}
				
				if (-2 == result) {
					result = executeRequest(8, param, callback);
				}
			} else {
				result = executeRequest(8, param, callback);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * CopyOnWriteArrayList.remove drops only the first occurrence of a listener that was added
	 * more than once.
	 */
	public synchronized void removeListener(ResultListener listener) {
		if (listener != null) {
			listeners.remove(listener);
		}
	}
	
	/**
	 * No callback is involved. The fallback runs request 3 with a null callback.
	 */
	public synchronized int showSafetyKeyboard(SafetyKeyboardRequestParams param) throws RemoteException {
		int result = 0;
		
		if (param == null) {
			result = -3;
		} else if (this.remoteService != null) {
			if (verifyPackage(this.context.getPackageName())) {
				String requestParam = param.OooO0Oo();
				
				if (supportsEncryption()) {
					requestParam = addPackageName(addJarVersion(requestParam));
				}
				
				if (!TextUtils.isEmpty(requestParam)) {
					requestParam = encryptNative(requestParam);
					// Writes the encrypted string back into the caller's own param object rather
					// than into a new request object.
					param.OooO0o0(requestParam);
				}
				
				try {
					result = this.remoteService.o000ooo(param);
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
				
				if (-2 == result) {
					result = executeRequest(3, param, null);
				}
			} else {
				result = executeRequest(3, param, null);
			}
		} else {
			result = -1;
		}
		
		return result;
	}
	
	public synchronized int openSafetyKeyboard(SafetyKeyboardRequestParams param, int modeType, SafetyKeyboardCallback callback, Context context) throws RemoteException {
		int result = 0;
		
		if (param != null && modeType >= 2000 && modeType <= 2002) {
			if (this.remoteService != null) {
				if (verifyPackage(this.context.getPackageName())) {
					// The session is registered before the remote call so it is in place while the
					// call runs. It wraps the context argument rather than the stored application
					// context.
					this.keyboardConnections.put(this.context.getPackageName(), new KeyboardSession(context));
					String requestParam = param.OooO0Oo();
					
					if (supportsEncryption()) {
						requestParam = addPackageName(addJarVersion(requestParam));
					}
					
					if (!TextUtils.isEmpty(requestParam)) {
						requestParam = encryptNative(requestParam);
						param.OooO0o0(requestParam);
					}
					
					ActivityStarter starter = new ActivityStarter2(this);
					
					try {
						result = this.remoteService.OoooOO0(param, modeType, callback, starter);
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
					
					// Any nonzero return drops the session again. There is no counter to roll back
					// for keyboard requests.
					if (0 != result) {
						this.keyboardConnections.remove(this.context.getPackageName());
					}
					
					if (-2 == result) {
						// 1000 is the one request ID for which getKeyboardConnections returns the
						// session map.
						result = executeKeyboardRequest(1000, param, modeType, callback, context);
					}
				} else {
					result = executeKeyboardRequest(1000, param, modeType, callback, context);
				}
			} else {
				result = -1;
			}
		} else {
			result = -3;
		}
		
		return result;
	}
	
	/**
	 * Unbinds only when a connection exists and bound is true, then clears the flag. remoteService
	 * itself is left as it was.
	 */
	public void unbindTsmService() {
		if (this.serviceConnection != null && this.bound) {
			this.context.unbindService(this.serviceConnection);
			this.bound = false;
		}
	}
	
	public boolean isBound() {
		return bound;
	}
}
