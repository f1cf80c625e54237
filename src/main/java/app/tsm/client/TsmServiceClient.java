package app.tsm.client;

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

import com.unionpay.tsmservice.AppID;
import com.unionpay.tsmservice.data.Amount;
import com.unionpay.tsmservice.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.request.ActivateVendorPayRequestParams;
import com.unionpay.tsmservice.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.AppLockRequestParams;
import com.unionpay.tsmservice.request.AppUnlockRequestParams;
import com.unionpay.tsmservice.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;
import com.unionpay.tsmservice.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.ECashTopUpRequestParams;
import com.unionpay.tsmservice.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;
import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;
import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;
import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.PreDownloadRequestParams;
import com.unionpay.tsmservice.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.RequestParams;
import com.unionpay.tsmservice.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SendCustomDataRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.SetSamsungDefWalletRequestParams;
import com.unionpay.tsmservice.request.UniteRequestParams;
import com.unionpay.tsmservice.result.AcquireSeAppListResult;
import com.unionpay.tsmservice.result.AddCardResult;
import com.unionpay.tsmservice.result.CheckSSamsungPayResult;
import com.unionpay.tsmservice.result.EncryptDataResult;
import com.unionpay.tsmservice.result.GetCardInfoBySpayResult;
import com.unionpay.tsmservice.result.GetEncryptDataResult;
import com.unionpay.tsmservice.result.GetSeAppListResult;
import com.unionpay.tsmservice.result.GetSeIdResult;
import com.unionpay.tsmservice.result.InitResult;
import com.unionpay.tsmservice.result.MessageDetailsResult;
import com.unionpay.tsmservice.result.OnlinePaymentVerifyResult;
import com.unionpay.tsmservice.result.OpenChannelResult;
import com.unionpay.tsmservice.result.SendApduResult;
import com.unionpay.tsmservice.result.SendCustomDataResult;
import com.unionpay.tsmservice.result.TransactionDetailsResult;
import com.unionpay.tsmservice.result.UniteResult;
import com.unionpay.tsmservice.result.VendorPayStatusResult;
import com.unionpay.tsmservice.utils.IUPJniInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per process, created only through getInstance because the constructor is private.
 * The request methods are synchronized on that instance, so two request methods never change the
 * id counters or callback maps at the same time; the RequestCallback stubs that clear entries are
 * not synchronized on it.
 */
public class TsmServiceClient {

    /**
     * Set once by getInstance and read by the three dispatch helpers, which build each RequestTask
     * on this shared instance rather than on a client passed in.
     */
    private static TsmServiceClient instance = null;
    private Context context = null;
    private ServiceConnection serviceConnection = null;
    /**
     * Binder proxy for the service. It stays null until setRemoteService stores one, and request
     * methods that pass their argument and version checks return -1 while it is null.
     */
    private TsmService remoteService = null;
    /**
     * Guards bindTsmService against binding twice and unbindTsmService against unbinding when not
     * bound. Inside this class only setServiceBound and unbindTsmService change it; bindTsmService
     * itself never sets it to true.
     */
    private boolean serviceBound = false;
    /**
     * Passed to every native encrypt and decrypt call. checkServiceVersion sets it to 2 for
     * service versions "01.00.12" through "01.00.16" and to 1 for the other accepted versions;
     * before any check it is 1.
     */
    private int apiLevel = 1;
    /**
     * When true, the request methods that test it run the payload through wrapWithJarVersion and
     * then addPackageName before encrypting, so even an empty payload is sent. Only
     * checkServiceVersion changes it, setting it true for service "01.00.18" and later.
     */
    private boolean encryptionEnabled = false;
    /**
     * One map per request type, each keyed by the decimal string of a request id, for example "0",
     * "1". getCallbackMap picks the map from the type number, and RequestCallback removes an entry
     * after delivering its answer.
     */
    private HashMap<String, TsmCallback> initCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> associatedAppCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> seAppListCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> appListCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> appStatusCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> appDetailCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> transElementsCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> appDownloadApplyCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> appDataUpdateCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> smsAuthCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> ecashTopUpCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> transRecordCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> accountInfoCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> accountBalanceCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> openChannelCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> sendApduCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> defaultCardCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> seIdCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> cardInfoCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> encryptDataCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> appDownloadCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> appDeleteCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> setDefaultCardCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> closeChannelCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> hideAppApplyCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> executeCmdCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> cardInfoBySpayCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> checkSamsungPayCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> setSamsungWalletCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> encryptDataResultCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> cardListChangedCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> vendorPayStatusCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> activateVendorPayCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> addCardCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> onlinePayVerifyCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> preDownloadCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> queryVendorPayCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> acquireSeAppListCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> transactionDetailsCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> messageDetailsCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> sendCustomDataCallbacks = new HashMap<>();
    private HashMap<String, TsmCallback> uniteCallbacks = new HashMap<>();
    /**
     * Holds at most one ActivityLauncher, keyed by this app's package name, from the moment
     * showSafetyKeyboardForContext stores it until ActivityLauncherCallback forwards one start
     * request through it and removes it.
     */
    private HashMap<String, ActivityLauncher> contextHolders = new HashMap<>();

    /**
     * Created lazily in getInstance, which must run before any instance method can be reached, so
     * the instance methods that use the list find it non-null. The copy-on-write list lets the
     * notify loops walk a snapshot while listeners are added or removed.
     */
    private static CopyOnWriteArrayList<ConnectionListener> connectionListeners = null;
    /**
     * Next id for each request type, indexed by the same numbers as getCallbackMap.
     * RequestCallback resets a slot to 0 once that type's map is empty, so ids start again from 0
     * when no request of the type is pending.
     */
    private int[] requestIds = null;

    /**
     * Declared before mainHandler because field initializers run in source order and mainHandler
     * is built with this callback; swapping the two lines would pass null to the Handler.
     */
    private final Handler.Callback handlerCallback = new HandlerCallback(this);
    /**
     * Tied to the main looper, so any message sent to it is handled by HandlerCallback on the UI
     * thread, whichever thread sends it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper(), handlerCallback);

    /**
     * Sizes requestIds to 47, one counter per request type 0 through 46, then runs the native
     * init. A false result, which also covers a missing library since initNative turns
     * UnsatisfiedLinkError into false, throws, so getInstance propagates the exception and
     * instance stays null.
     */
    private TsmServiceClient(Context context) {
        this.context = context;
        requestIds = new int[47];
        if (!initNative(context)) {
            throw new RuntimeException();
        }
    }

    static {
        // Loads the native library when the class is first used. A missing library is only
        // printed, so the class still loads and every later native call falls back to the value
        // its wrapper returns on UnsatisfiedLinkError (false or "").
        try {
            System.loadLibrary("uptsmaddon");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener interface whose methods run through fireConnected and fireDisconnected on each
     * registered, non-null listener.
     */
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    /**
     * Binder stub handed to the service for one request. It keeps the request type and id so the
     * answer can be matched to the caller's callback in the map getCallbackMap returns for that
     * type, and it removes that entry once the answer has been delivered. Every type this class
     * builds it with has a map in getCallbackMap.
     */
    public final class RequestCallback extends TsmCallback.Stub {
        private int requestType;
        private int requestId;

        private RequestCallback(int requestType, int requestId) {
            this.requestType = requestType;
            this.requestId = requestId;
        }

        @Override
        public final void onStatus(String retCode, String retDesc) throws RemoteException {
            Bundle result = new Bundle();
            result.putString("errorCode", retCode);
            result.putString("errorDesc", retDesc);
            TsmServiceClient.deliverResult((TsmCallback) TsmServiceClient
                    .getCallbackMap(TsmServiceClient.this, requestType).get(String.valueOf(requestId)), result);

            // Removal follows delivery, so a second answer for the same id finds no callback and
            // deliverResult ignores the null it receives.
            TsmServiceClient.getCallbackMap(TsmServiceClient.this, requestType).remove(String.valueOf(requestId));
            if (TsmServiceClient.getCallbackMap(TsmServiceClient.this, requestType).isEmpty()) {
                TsmServiceClient.getRequestIds(TsmServiceClient.this)[requestType] = 0;
            }
        }

        @Override
        public final void onData(Bundle data) throws RemoteException {
            // Unknown request types pass the service's bundle through unchanged.
            Bundle result = data;
            // Carries only the errorCode copied from the service plus the decoded result; any
            // errorDesc in the service's Bundle is not copied into it.
            Bundle tempResult = new Bundle();
            Parcel parcel = Parcel.obtain();

            String errorCode = data.getString("errorCode");
            String obj = data.getString("result");

            tempResult.putString("errorCode", errorCode);

            // A missing or empty "result" string skips decoding, so the parcel stays unfilled and
            // no "010035" check is made.
            if (!TextUtils.isEmpty(obj)) {
                // If the native library is missing, decryptWith returns "", which Base64 decodes
                // to zero bytes; the parcel then stays empty and the check below reports "010035".
                String decrypted = TsmServiceClient.decryptWith(TsmServiceClient.this, obj);
                byte[] raw = Base64.decode(decrypted, Base64.DEFAULT);
                // Unmarshalling zero bytes is skipped; rewinding to position 0 makes the following
                // readParcelable start at the beginning of the restored data.
                if (raw != null && raw.length != 0) {
                    parcel.unmarshall(raw, 0, raw.length);
                    parcel.setDataPosition(0);
                }
                // An empty parcel after decoding means nothing could be read. The caller receives
                // errorCode "010035" with no description, through onStatus because the code is not
                // "10000", and the pending entry and counter are cleared just as on a normal
                // answer.
                if (parcel.dataSize() == 0) {
                    tempResult.putString("errorCode", "010035");
                    result = tempResult;
                    parcel.recycle();
                    TsmServiceClient.deliverResult((TsmCallback) TsmServiceClient
                            .getCallbackMap(TsmServiceClient.this, requestType).get(String.valueOf(requestId)), result);

                    TsmServiceClient.getCallbackMap(TsmServiceClient.this, requestType).remove(String.valueOf(requestId));
                    if (TsmServiceClient.getCallbackMap(TsmServiceClient.this, requestType).isEmpty()) {
                        TsmServiceClient.getRequestIds(TsmServiceClient.this)[requestType] = 0;
                    }
                    return;
                }
            }
            // Each listed type reads the Parcelable class matching its request, using that class's
            // loader so the object can be recreated in this process; types 36 and 41 both read
            // VendorPayStatusResult. For example a type 22 answer from sendApdu yields a
            // SendApduResult under "result". Unlisted types keep the service's own Bundle, with
            // its "result" string as the service sent it.
            switch (requestType) {
                case 0:
                    tempResult.putParcelable("result", parcel.readParcelable(InitResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 3:
                    tempResult.putParcelable("result", parcel.readParcelable(GetSeAppListResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 12:
                    tempResult.putParcelable("result", parcel.readParcelable(GetSeIdResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 20:
                    tempResult.putParcelable("result", parcel.readParcelable(OpenChannelResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 22:
                    tempResult.putParcelable("result", parcel.readParcelable(SendApduResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 23:
                    tempResult.putParcelable("result", parcel.readParcelable(EncryptDataResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 28:
                    tempResult.putParcelable("result", parcel.readParcelable(GetCardInfoBySpayResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 29:
                    tempResult.putParcelable("result", parcel.readParcelable(CheckSSamsungPayResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 31:
                    tempResult.putParcelable("result", parcel.readParcelable(GetEncryptDataResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 36:
                    tempResult.putParcelable("result", parcel.readParcelable(VendorPayStatusResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 38:
                    tempResult.putParcelable("result", parcel.readParcelable(AddCardResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 39:
                    tempResult.putParcelable("result", parcel.readParcelable(OnlinePaymentVerifyResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 41:
                    tempResult.putParcelable("result", parcel.readParcelable(VendorPayStatusResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 42:
                    tempResult.putParcelable("result", parcel.readParcelable(AcquireSeAppListResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 43:
                    tempResult.putParcelable("result", parcel.readParcelable(TransactionDetailsResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 44:
                    tempResult.putParcelable("result", parcel.readParcelable(MessageDetailsResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 45:
                    tempResult.putParcelable("result", parcel.readParcelable(SendCustomDataResult.class.getClassLoader()));
                    result = tempResult;
                    break;
                case 46:
                    tempResult.putParcelable("result", parcel.readParcelable(UniteResult.class.getClassLoader()));
                    result = tempResult;
                    break;
            }
            // Recycled once the Parcelable has been read out, since nothing below touches the
            // parcel again.
            parcel.recycle();
            TsmServiceClient.deliverResult((TsmCallback) TsmServiceClient
                    .getCallbackMap(TsmServiceClient.this, requestType).get(String.valueOf(requestId)), result);

            TsmServiceClient.getCallbackMap(TsmServiceClient.this, requestType).remove(String.valueOf(requestId));
            if (TsmServiceClient.getCallbackMap(TsmServiceClient.this, requestType).isEmpty()) {
                TsmServiceClient.getRequestIds(TsmServiceClient.this)[requestType] = 0;
            }
        }
    }

    /**
     * Binder stub the service calls to start an activity. It looks up the ActivityLauncher stored
     * by showSafetyKeyboardForContext under this app's package name, forwards the call, then
     * removes the entry, so only the first start request after each keyboard call reaches a
     * launcher.
     */
    public final class ActivityLauncherCallback extends ActivityLauncher.Stub {
        /**
         * Fixed key that makes getContextHolderMap return contextHolders; any other value would
         * make the lookups below return null and fail.
         */
        private int requestKey = 1000;

        @Override
        public final void startActivity(String pkgname, String cls, int flags, Bundle extras) throws RemoteException {
            // When no launcher is stored, startActivityRemote receives null and does nothing, so a
            // repeated start request is silently dropped.
            TsmServiceClient.startActivityRemote((ActivityLauncher) TsmServiceClient.getContextHolderMap(TsmServiceClient.this, requestKey)
                        .get(TsmServiceClient.getPackageName(TsmServiceClient.this)), pkgname, cls, flags, extras);
            TsmServiceClient.getContextHolderMap(TsmServiceClient.this, requestKey)
                    .remove(TsmServiceClient.getPackageName(TsmServiceClient.this));
        }
    }

    /**
     * Calls onConnected on each non-null listener in the order they were added; nothing happens
     * while the list is empty or before getInstance has created it. Synchronized on the client,
     * like the add and remove methods.
     */
    private synchronized void notifyConnected() {
        if ((connectionListeners != null) && (connectionListeners.size() > 0)) {
            for (ConnectionListener cl : TsmServiceClient.connectionListeners) {
                if (cl != null) {
                    cl.onConnected();
                }
            }
        }
    }

    /**
     * Same walk as notifyConnected, calling onDisconnected.
     */
    private synchronized void notifyDisconnected() {
        if ((connectionListeners != null) && (connectionListeners.size() > 0)) {
            for (ConnectionListener cl : TsmServiceClient.connectionListeners) {
                if (cl != null) {
                    cl.onDisconnected();
                }
            }
        }
    }

    /**
     * Path for requests the service did not take directly: wraps the type, the caller's original
     * params and callback in a RequestTask built on the shared instance and returns whatever
     * execute returns, which becomes the request method's own return value.
     */
    private static int dispatchRequest(int requestType, RequestParams params, TsmCallback callback)
            throws RemoteException {

        RequestTask task = new RequestTask(instance, requestType, params, callback);
        return task.execute();
    }

    /**
     * Same as dispatchRequest but also hands the progress callback to the RequestTask; used by the
     * delete, update, download, execute-command, add-card and pre-download requests.
     */
    private static int dispatchRequestWithCallback(int requestType, RequestParams params, TsmCallback callback, TsmProgressCallback pcallback)
            throws RemoteException {

        RequestTask task = new RequestTask(instance, requestType, params, callback, pcallback);
        return task.execute();
    }

    /**
     * Variant carrying a keyboard type, a keyboard callback and a Context; in this class it is
     * called for types 33 and 34 with null params and callbacks, and for 1000 with the keyboard
     * call's arguments.
     */
    private static int dispatchKeyboardRequest(int requestType, SafetyKeyboardRequestParams params,
                                               int keyboardType, SafetyKeyboardCallback callback, Context context)
            throws RemoteException {

        RequestTask task = new RequestTask(instance, requestType, params, keyboardType, callback, context);
        return task.execute();
    }

    /**
     * Package name of the stored application context; it is the only key ever used in
     * contextHolders.
     */
    public static String getPackageName(TsmServiceClient client) {
        return client.context.getPackageName();
    }

    public static Handler getMainHandler(TsmServiceClient client) {
        return client.mainHandler;
    }

    /**
     * Returns the service it stored so the caller can assign and test in one expression. Storing
     * null makes request methods that pass their checks return -1 until another service is stored.
     */
    public static TsmService setRemoteService(TsmServiceClient instance, TsmService remotService) {
        instance.remoteService = remotService;
        return remotService;
    }

    /**
     * Records the bind state that bindTsmService and isBound read, and returns the value stored.
     */
    public static boolean setServiceBound(TsmServiceClient instance, boolean isBound) {
        instance.serviceBound = isBound;
        return isBound;
    }

    /**
     * Static entry points for connection events; each runs the synchronized notify method of the
     * given client.
     */
    public static void fireConnected(TsmServiceClient client) {
        client.notifyConnected();
    }

    public static void fireDisconnected(TsmServiceClient client) {
        client.notifyDisconnected();
    }

    // Pending callbacks of one request type, keyed by request id.
    public static HashMap getCallbackMap(TsmServiceClient client, int type) {
        // Types 26, 27, 32, 33 and 34 have no map here and, like any number outside 0 to 46,
        // return null. None of the request methods for those types builds a RequestCallback, so
        // RequestCallback's lookups never hit the null case.
        switch (type) {

            case 0:
                return client.initCallbacks;

            case 1:
                return client.associatedAppCallbacks;

            // Type 2 selects appListCallbacks and type 3 seAppListCallbacks, matching the type
            // numbers getAppList and getSeAppList use rather than the field order.
            case 2:
                return client.appListCallbacks;

            case 3:
                return client.seAppListCallbacks;

            case 4:
                return client.appDetailCallbacks;

            case 5:
                return client.appStatusCallbacks;

            case 6:
                return client.cardInfoCallbacks;

            case 7:
                return client.accountInfoCallbacks;

            case 8:
                return client.accountBalanceCallbacks;

            case 9:
                return client.transElementsCallbacks;

            case 10:
                return client.transRecordCallbacks;

            case 11:
                return client.smsAuthCallbacks;

            case 12:
                return client.seIdCallbacks;

            case 13:
                return client.defaultCardCallbacks;

            case 14:
                return client.setDefaultCardCallbacks;

            case 15:
                return client.appDownloadApplyCallbacks;

            case 16:
                return client.appDownloadCallbacks;

            case 17:
                return client.appDeleteCallbacks;

            case 18:
                return client.appDataUpdateCallbacks;

            case 19:
                return client.ecashTopUpCallbacks;

            case 20:
                return client.openChannelCallbacks;

            case 21:
                return client.closeChannelCallbacks;

            case 22:
                return client.sendApduCallbacks;

            case 23:
                return client.encryptDataCallbacks;

            case 24:
                return client.hideAppApplyCallbacks;

            case 25:
                return client.executeCmdCallbacks;

            case 28:
                return client.cardInfoBySpayCallbacks;

            case 29:
                return client.checkSamsungPayCallbacks;

            case 31:
                return client.encryptDataResultCallbacks;

            case 35:
                return client.cardListChangedCallbacks;

            case 36:
                return client.vendorPayStatusCallbacks;

            case 37:
                return client.activateVendorPayCallbacks;

            case 38:
                return client.addCardCallbacks;

            case 39:
                return client.onlinePayVerifyCallbacks;

            case 40:
                return client.preDownloadCallbacks;

            case 41:
                return client.queryVendorPayCallbacks;

            case 42:
                return client.acquireSeAppListCallbacks;

            case 43:
                return client.transactionDetailsCallbacks;

            case 44:
                return client.messageDetailsCallbacks;

            case 45:
                return client.sendCustomDataCallbacks;

            case 46:
                return client.uniteCallbacks;

            // Type 30 is used by setSamsungDefaultWallet; the case order does not matter since
            // switch matches by value.
            case 30:
                return client.setSamsungWalletCallbacks;
        }
        return null;
    }

    /**
     * Returns the field itself, not a copy, so RequestCallback's resets write straight into the
     * counters the request methods read.
     */
    public static int[] getRequestIds(TsmServiceClient client) {
        return client.requestIds;
    }

    /**
     * Only key 1000 is known; any other key returns null.
     */
    public static HashMap getContextHolderMap(TsmServiceClient client, int requestKey) {
        switch (requestKey) {
            case 1000:
                return client.contextHolders;

            default:
                return null;
        }
    }

    /**
     * Copies each entry whose key and value are both non-null into a new map, so request methods
     * can replace values with encrypted text without touching the caller's map; a null map becomes
     * an empty one. Example: {"pan":"x", "pin":null} copies to {"pan":"x"}, so a null-valued key
     * is absent from what the service receives.
     */
    private static HashMap<String, String> copyMap(HashMap<String, String> map) {
        if (map == null) {
            return new HashMap<>();
        } else {
            HashMap<String, String> cpMap = new HashMap<>();
            Set<String> keys = map.keySet();
            for (String key : keys) {
                if (key != null) {
                    String value = map.get(key);
                    if (value != null) {
                        cpMap.put(new String(key), new String(value));
                    }
                }
            }
            return cpMap;
        }
    }

    /**
     * Forwards a start-activity call to the given launcher. A null launcher or a RemoteException
     * from it is swallowed, so the service's call into ActivityLauncherCallback never fails
     * because of the forwarding.
     */
    public static void startActivityRemote(ActivityLauncher launcher, String pkgname, String cls, int flags, Bundle extras) {
        if (launcher != null) {
            try {
                launcher.startActivity(pkgname, cls, flags, extras);
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
        }
        return;
    }

    /**
     * Routes a result Bundle to the caller: errorCode "10000" counts as success and passes the
     * whole Bundle to onData; any other code, including null, goes to onStatus with the Bundle's
     * errorDesc. A null callback is skipped, and exceptions thrown by the caller's callback are
     * printed rather than passed back to the service.
     */
    public static void deliverResult(TsmCallback callback, Bundle data) {
        if (callback != null) {
            try {
                String errorCode = data.getString("errorCode");
                if ("10000".equals(errorCode)) {
                    callback.onData(data);
                } else {
                    String errorDesc = data.getString("errorDesc");
                    callback.onStatus(errorCode, errorDesc);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        return;
    }

    /**
     * Returns IUPJniInterface.iJE for the context, or false when the native library is not linked,
     * which makes the constructor throw.
     */
    private static boolean initNative(Context context) {
        try {
            return IUPJniInterface.iJE(context);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs the native caller check on this app's package name. A false result, including the
     * missing-library case, makes each request method skip the direct service call and dispatch
     * through RequestTask instead.
     */
    private static boolean verifyCallerNative(String pkgname) {
        try {
            return IUPJniInterface.cSKV(pkgname);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * versionName of an installed package, or null when the package manager does not know it; both
     * version checks treat null as unsupported.
     */
    private String getPackageVersion(String pkgname) {
        PackageManager pm = this.context.getPackageManager();
        PackageInfo pinfo = null;
        try {
            pinfo = pm.getPackageInfo(pkgname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pinfo = null;
        }
        if (pinfo != null) {
            return pinfo.versionName;
        }
        return null;
    }

    // Picks the cipher level and request format from the installed service version.
    private boolean checkServiceVersion() {
        // Runs on every request, so apiLevel and encryptionEnabled match the service installed now
        // before encryptNative uses them. Versions are compared as strings, so the ranges below
        // hold only while each field keeps two digits: "01.00.20" sorts above "01.00.18" as
        // intended, and a version below "01.00.11" returns false.
        String version = getPackageVersion("com.unionpay.tsmservice");
        if (version != null && version.compareTo("01.00.11") >= 0) {
            // From "01.00.18" upward: apiLevel 1 with payload wrapping on.
            if (version.compareTo("01.00.18") >= 0) {
                this.apiLevel = 1;
                this.encryptionEnabled = true;
                return true;
            }
            if (version.compareTo("01.00.12") < 0 || version.compareTo("01.00.16") > 0) {
                if (!version.equals("01.00.17") && !version.equals("01.00.11")) {
                    return false;
                }
                this.apiLevel = 1;
                this.encryptionEnabled = false;
                return true;
            }
            this.apiLevel = 2;
            this.encryptionEnabled = false;
            return true;
        }
        return false;
    }

    /**
     * String comparison against the installed service version. A missing service gives false, so
     * the version-gated request methods return -8 before looking at remoteService.
     */
    private boolean isServiceVersionAtLeast(String version) {
        String currentVersion = getPackageVersion("com.unionpay.tsmservice");
        return currentVersion != null && currentVersion.compareTo(version) >= 0;
    }

    /**
     * Passes the text and the current apiLevel to the native eMG. A missing library gives "",
     * which callers store as the field value without further checks.
     */
    private String encryptNative(String str) {
        try {
            return IUPJniInterface.eMG(str, this.apiLevel);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reply-side counterpart using the same apiLevel; also returns "" when the library is missing.
     */
    private String decryptNative(String str) {
        try {
            return IUPJniInterface.dMG(str, this.apiLevel);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Static bridge so RequestCallback can decode replies with this client's apiLevel.
     */
    public static String decryptWith(TsmServiceClient client, String str) {
        return client.decryptNative(str);
    }

    /**
     * Adds "jarVersionCode": 52 to the payload JSON. A null or empty payload starts from an empty
     * object, so "" becomes {"jarVersionCode":52}. Text that is not a JSON object is printed as an
     * error and returned unchanged.
     */
    private static String wrapWithJarVersion(String json) {
        try {
            JSONObject jsonObj = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
            jsonObj.put("jarVersionCode", 52);
            return jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }
    }

    /**
     * Adds this app's package name under "packageName". Callers always apply it after
     * wrapWithJarVersion, so an empty payload ends as an object holding both keys, while a payload
     * such as "abc" fails to parse in both steps and is sent as "abc".
     */
    private String addPackageName(String json) {
        try {
            JSONObject jsonObj = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
            jsonObj.put("packageName", this.context.getPackageName());
            return jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }
    }

    /**
     * Turns a Bundle into the single "encryptData" string: writeBundle into a Parcel, marshall to
     * bytes, Base64 encode, then encryptNative. An empty marshalled buffer gives "" and skips
     * encryption.
     */
    private String encodeBundle(Bundle bundle) {
        Parcel src = Parcel.obtain();
        src.writeBundle(bundle);
        String data = "";
        byte[] buff = src.marshall();
        if (buff != null && buff.length != 0) {
            data = this.encryptNative(Base64.encodeToString(buff, Base64.DEFAULT));
        }
        src.recycle();
        return data;
    }

    /**
     * Returns the single client, creating it from the application context on first use so a passed
     * Activity is not kept alive. A null context returns null without creating anything. If the
     * constructor throws, instance stays null and the next call tries again. Also creates the
     * shared listener list.
     */
    public static synchronized TsmServiceClient getInstance(Context context) {
        if (context == null) {
            return null;
        } else {
            if (instance == null) {
                instance = new TsmServiceClient(context.getApplicationContext());
            }
            if (connectionListeners == null) {
                connectionListeners = new CopyOnWriteArrayList<>();
            }
            return instance;
        }
    }

    /**
     * Sends the init request; params may be null. The callback is stored under the current type-0
     * id before the call and the counter advanced, and any non-zero result removes it and steps
     * the counter back. Example: requestIds[0] is 2, entry "2" is added, the call carries id 2 and
     * the counter becomes 3; a -2 removes "2", restores 2 and retries through RequestTask.
     */
    public synchronized int init(InitRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                InitRequestParams initParams = new InitRequestParams();
                String payload = "";
                if (params != null) {
                    payload = params.getPayload();
                    // The OooO0o value, when non-empty, goes through encryptNative into OooO0oO of
                    // the outgoing params.
                    String str_2 = params.OooO0o();
                    if (!TextUtils.isEmpty(str_2)) {
                        initParams.OooO0oO(encryptNative(str_2));
                    }
                }
                // With wrapping on, a null params still yields a JSON payload carrying the jar
                // version and package name.
                if (this.encryptionEnabled) {
                    payload = addPackageName(wrapWithJarVersion(payload));
                }
                if (!TextUtils.isEmpty(payload)) {
                    initParams.setPayload(encryptNative(payload));
                }
                this.initCallbacks.put(String.valueOf(this.requestIds[0]), callback);
                try {
                    ret = this.remoteService.init(initParams, new RequestCallback(0, this.requestIds[0]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    // The pre-decrement both restores the counter and names the entry just added,
                    // so the key removed is the one put above.
                    this.initCallbacks.remove(String.valueOf(--this.requestIds[0]));
                }
                if (-2 == ret) {
                    return dispatchRequest(0, params, callback);
                }
                return ret;
            }
            // A failed caller check sends the caller's original params and callback to RequestTask
            // without any encryption done here.
            return dispatchRequest(0, params, callback);
        }
        return -1;
    }

    /**
     * Sends a lock request for one app. The caller's callback goes straight to the service rather
     * than through a RequestCallback, so no map entry or request id is used and the reply is not
     * decoded here; type 26 appears only for the RequestTask path.
     */
    public synchronized int lockApp(AppLockRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                AppLockRequestParams encryptedParams = new AppLockRequestParams();
                String packageName = params.getPayload();
                AppID appId = params.getAppId();
                // Empty fields stay unset on the outgoing params rather than being sent as
                // encrypted empty text; the same rule holds in every request method.
                if (!TextUtils.isEmpty(packageName)) {
                    encryptedParams.setPayload(encryptNative(packageName));
                }
                // The AppID is sent only when both its AID and TSM app id are non-empty, and then
                // both parts are encrypted; one empty part drops the whole AppID.
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encryptedParams.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                try {
                    ret = this.remoteService.lockApp(encryptedParams, callback);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(26, params, callback);
                }
                return ret;
            }
            ret = dispatchRequest(26, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Sends a delete request with optional card data and a progress callback. It registers after
     * the call: the RequestCallback carries the current type-17 id, and only when the service
     * returns 0 is the caller's callback stored under that id and the counter advanced, so any
     * other result leaves map and counter untouched.
     */
    public synchronized int deleteApp(AppDeleteRequestParams params, TsmCallback callback, TsmProgressCallback pcallback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                AppDeleteRequestParams encrypted = new AppDeleteRequestParams();
                String packageName = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(packageName)) {
                    encrypted.setPayload(encryptNative(packageName));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encrypted.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                HashMap<String, String> cardData = params.getCardData();
                // Without card data the params built so far are sent as they are; the branch below
                // builds the encrypted card-data map first.
                if (cardData == null) {
                    try {
                        ret = this.remoteService.deleteApp(encrypted, new RequestCallback(17, this.requestIds[17]), pcallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                    if (-2 == ret) {
                        return dispatchRequestWithCallback(17, params, callback, pcallback);
                    }
                    if (ret == 0) {
                        // Post-increment stores the entry under the same id the RequestCallback
                        // was built with, then moves the counter on for the next delete request.
                        this.appDeleteCallbacks.put(String.valueOf(this.requestIds[17]++), callback);
                    }
                    return ret;
                }
                // Works on a copy so the caller's map keeps its plain values. Each field read
                // below that is present and non-empty is replaced with its transformed form, and
                // keys not read here pass through copyMap unchanged.
                HashMap<String, String> encryptedCardData = copyMap(cardData);
                String cardHolderName = encryptedCardData.get("cardHolderName");
                String idType = encryptedCardData.get("idType");
                String idNo = encryptedCardData.get("idNo");
                String pan = encryptedCardData.get("pan");
                String pin = encryptedCardData.get("pin");
                String expiryDate = encryptedCardData.get("expiryDate");
                String cvn2 = encryptedCardData.get("cvn2");
                String msisdn = encryptedCardData.get("msisdn");
                String smsAuthCode = encryptedCardData.get("smsAuthCode");
                String ecashBalance = encryptedCardData.get("ecashBalance");
                String cardType = encryptedCardData.get("cardType");
                if (!TextUtils.isEmpty(cardHolderName)) {
                    encryptedCardData.put("cardHolderName", encryptNative(cardHolderName));
                }
                if (!TextUtils.isEmpty(idType)) {
                    encryptedCardData.put("idType", encryptNative(idType));
                }
                if (!TextUtils.isEmpty(idNo)) {
                    encryptedCardData.put("idNo", encryptNative(idNo));
                }
                if (!TextUtils.isEmpty(pan)) {
                    encryptedCardData.put("pan", encryptNative(pan));
                }
                if (!TextUtils.isEmpty(pin)) {
                    encryptedCardData.put("pin", pin);
                }
                if (!TextUtils.isEmpty(expiryDate)) {
                    encryptedCardData.put("expiryDate", encryptNative(expiryDate));
                }
                if (!TextUtils.isEmpty(cvn2)) {
                    encryptedCardData.put("cvn2", encryptNative(cvn2));
                }
                if (!TextUtils.isEmpty(msisdn)) {
                    encryptedCardData.put("msisdn", encryptNative(msisdn));
                }
                if (!TextUtils.isEmpty(smsAuthCode)) {
                    encryptedCardData.put("smsAuthCode", encryptNative(smsAuthCode));
                }
                if (!TextUtils.isEmpty(ecashBalance)) {
                    encryptedCardData.put("ecashBalance", encryptNative(ecashBalance));
                }
                if (!TextUtils.isEmpty(cardType)) {
                    encryptedCardData.put("cardType", encryptNative(cardType));
                }
                encrypted.setCardData(encryptedCardData);
                try {
                    ret = this.remoteService.deleteApp(encrypted, new RequestCallback(17, this.requestIds[17]), pcallback);
                } catch (Exception e22) {
                    e22.printStackTrace();
                    throw new RemoteException();
                }
                // -2 hands the original params and both callbacks to RequestTask; no map entry was
                // added on this path, so nothing needs undoing.
                if (-2 == ret) {
                    return dispatchRequestWithCallback(17, params, callback, pcallback);
                }
                if (ret == 0) {
                    this.appDeleteCallbacks.put(String.valueOf(this.requestIds[17]++), callback);
                }
                return ret;
            }
            return dispatchRequestWithCallback(17, params, callback, pcallback);
        }
        return -1;
    }

    /**
     * Same register-after-success flow as deleteApp, with type 18 and only payload and AppID to
     * encrypt.
     */
    public synchronized int updateAppData(AppDataUpdateRequestParams params, TsmCallback callback, TsmProgressCallback pcallback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                AppDataUpdateRequestParams encrypted = new AppDataUpdateRequestParams();
                String packageName = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(packageName)) {
                    encrypted.setPayload(encryptNative(packageName));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encrypted.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                try {
                    ret = this.remoteService.updateAppData(encrypted, new RequestCallback(18, this.requestIds[18]), pcallback);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    return dispatchRequestWithCallback(18, params, callback, pcallback);
                }
                if (ret == 0) {
                    this.appDataUpdateCallbacks.put(String.valueOf(this.requestIds[18]++), callback);
                }
                return ret;
            }
            return dispatchRequestWithCallback(18, params, callback, pcallback);
        }
        return -1;
    }

    /**
     * Type 16, register-after-success; the app name is encrypted alongside payload and AppID when
     * non-empty.
     */
    public synchronized int downloadApp(AppDownloadRequestParams params, TsmCallback callback, TsmProgressCallback pcallback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                AppDownloadRequestParams encrypted = new AppDownloadRequestParams();
                String packageName = params.getPayload();
                AppID appId = params.getAppId();
                String appName = params.getAppName();
                if (!TextUtils.isEmpty(packageName)) {
                    encrypted.setPayload(encryptNative(packageName));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encrypted.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                if (!TextUtils.isEmpty(appName)) {
                    encrypted.setAppName(encryptNative(appName));
                }
                try {
                    ret = this.remoteService.downloadApp(encrypted, new RequestCallback(16, this.requestIds[16]), pcallback);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    return dispatchRequestWithCallback(16, params, callback, pcallback);
                }
                if (ret == 0) {
                    this.appDownloadCallbacks.put(String.valueOf(this.requestIds[16]++), callback);
                }
                return ret;
            }
            return dispatchRequestWithCallback(16, params, callback, pcallback);
        }
        return -1;
    }

    /**
     * Type 15 without a progress callback. Card data is handled as in deleteApp, with accountLimit
     * and accountType among the encrypted fields and no ecashBalance.
     */
    public synchronized int applyAppDownload(AppDownloadApplyRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                AppDownloadApplyRequestParams encrypted = new AppDownloadApplyRequestParams();
                String packageName = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(packageName)) {
                    encrypted.setPayload(encryptNative(packageName));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encrypted.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                HashMap<String, String> cardData = params.getCardData();
                if (cardData == null) {
                    try {
                        ret = this.remoteService.applyAppDownload(encrypted, new RequestCallback(15, this.requestIds[15]));
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                    if (-2 == ret) {
                        return dispatchRequest(15, params, callback);
                    }
                    if (ret == 0) {
                        this.appDownloadApplyCallbacks.put(String.valueOf(this.requestIds[15]++), callback);
                    }
                    return ret;
                }
                HashMap<String, String> encryptedCardData = copyMap(cardData);
                String accountLimit = encryptedCardData.get("accountLimit");
                String accountType = encryptedCardData.get("accountType");
                String cardHolderName = encryptedCardData.get("cardHolderName");
                String idType = encryptedCardData.get("idType");
                String idNo = encryptedCardData.get("idNo");
                String pan = encryptedCardData.get("pan");
                String pin = encryptedCardData.get("pin");
                String expiryDate = encryptedCardData.get("expiryDate");
                String cvn2 = encryptedCardData.get("cvn2");
                String msisdn = encryptedCardData.get("msisdn");
                String smsAuthCode = encryptedCardData.get("smsAuthCode");
                String cardType = encryptedCardData.get("cardType");
                if (!TextUtils.isEmpty(accountLimit)) {
                    encryptedCardData.put("accountLimit", encryptNative(accountLimit));
                }
                if (!TextUtils.isEmpty(accountType)) {
                    encryptedCardData.put("accountType", encryptNative(accountType));
                }
                if (!TextUtils.isEmpty(cardHolderName)) {
                    encryptedCardData.put("cardHolderName", encryptNative(cardHolderName));
                }
                if (!TextUtils.isEmpty(idType)) {
                    encryptedCardData.put("idType", encryptNative(idType));
                }
                if (!TextUtils.isEmpty(idNo)) {
                    encryptedCardData.put("idNo", encryptNative(idNo));
                }
                if (!TextUtils.isEmpty(pan)) {
                    encryptedCardData.put("pan", encryptNative(pan));
                }
                if (!TextUtils.isEmpty(pin)) {
                    encryptedCardData.put("pin", pin);
                }
                if (!TextUtils.isEmpty(expiryDate)) {
                    encryptedCardData.put("expiryDate", encryptNative(expiryDate));
                }
                if (!TextUtils.isEmpty(cvn2)) {
                    encryptedCardData.put("cvn2", encryptNative(cvn2));
                }
                if (!TextUtils.isEmpty(msisdn)) {
                    encryptedCardData.put("msisdn", encryptNative(msisdn));
                }
                if (!TextUtils.isEmpty(smsAuthCode)) {
                    encryptedCardData.put("smsAuthCode", encryptNative(smsAuthCode));
                }
                if (!TextUtils.isEmpty(cardType)) {
                    encryptedCardData.put("cardType", encryptNative(cardType));
                }
                encrypted.setCardData(encryptedCardData);
                try {
                    ret = this.remoteService.applyAppDownload(encrypted, new RequestCallback(15, this.requestIds[15]));
                } catch (Exception e22) {
                    e22.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    return dispatchRequest(15, params, callback);
                }
                if (ret == 0) {
                    this.appDownloadApplyCallbacks.put(String.valueOf(this.requestIds[15]++), callback);
                }
                return ret;
            }
            return dispatchRequest(15, params, callback);
        }
        return -1;
    }

    /**
     * Mirror of lockApp: the caller's callback goes to the service directly, and type 27 is only
     * used for the RequestTask path.
     */
    public synchronized int unlockApp(AppUnlockRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                AppUnlockRequestParams encryptedParams = new AppUnlockRequestParams();
                String packageName = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(packageName)) {
                    encryptedParams.setPayload(encryptNative(packageName));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encryptedParams.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                try {
                    ret = this.remoteService.unlockApp(encryptedParams, callback);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(27, params, callback);
                }
                return ret;
            }
            ret = dispatchRequest(27, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 2, register-after-success. The string array is encrypted element by element into a new
     * array of the same length.
     */
    public synchronized int getAppList(GetAppListRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetAppListRequestParams encrypted = new GetAppListRequestParams();
                String pkg = params.getPayload();
                String param1 = params.OooO0o();
                String[] param2 = params.OooO0oO();
                if (!TextUtils.isEmpty(pkg)) {
                    encrypted.setPayload(encryptNative(pkg));
                }
                if (!TextUtils.isEmpty(param1)) {
                    encrypted.OooO0oo(encryptNative(param1));
                }
                if (param2 != null) {
                    int length = param2.length;
                    // Positions are kept: a null or empty element leaves null at its index, so
                    // ["a", ""] is sent as [encrypted "a", null].
                    String[] encArr = new String[length];
                    for (int i = 0; i < length; i++) {
                        if (!TextUtils.isEmpty(param2[i])) {
                            encArr[i] = encryptNative(param2[i]);
                        }
                    }
                    encrypted.OooO(encArr);
                }
                try {
                    ret = this.remoteService.getAppList(encrypted, new RequestCallback(2, this.requestIds[2]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(2, params, callback);
                } else if (ret == 0) {
                    // The else keeps a -2 result from adding an entry, since that request went to
                    // RequestTask instead.
                    this.appListCallbacks.put(String.valueOf(this.requestIds[2]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(2, params, callback);
            return ret;
        }
        return -1;
    }

    public synchronized int getAssociatedApp(GetAssociatedAppRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        // This string is required and is always encrypted. The getPayload string is optional.
        String packageName = params.OooO0o();
        // Checked before the service version, so an empty value returns -3 even when the service
        // is not installed.
        if (TextUtils.isEmpty(packageName)) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetAssociatedAppRequestParams encrypted = new GetAssociatedAppRequestParams();
                String pkgname = params.getPayload();
                // The optional payload is wrapped before encryption when encryptionEnabled, so an
                // empty one is still sent as JSON.
                if (this.encryptionEnabled) {
                    pkgname = addPackageName(wrapWithJarVersion(pkgname));
                }
                if (!TextUtils.isEmpty(pkgname)) {
                    encrypted.setPayload(encryptNative(pkgname));
                }
                encrypted.OooO0oO(encryptNative(packageName));
                try {
                    ret = this.remoteService.getAssociatedApp(encrypted, new RequestCallback(1, this.requestIds[1]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(1, params, callback);
                } else if (ret == 0) {
                    this.associatedAppCallbacks.put(String.valueOf(this.requestIds[1]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(1, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 25 with a progress callback, registering before the call: the callback is stored under
     * the current id before the binder call and removed, with the counter stepped back, on any
     * non-zero result.
     */
    public synchronized int executeCmd(ExecuteCmdRequestParams params, TsmCallback callback, TsmProgressCallback pcallback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                ExecuteCmdRequestParams encrypted = new ExecuteCmdRequestParams();
                String pkg = params.getPayload();
                String wallet = params.OooO0oO();
                String body = params.OooO0o();
                if (this.encryptionEnabled) {
                    pkg = addPackageName(wrapWithJarVersion(pkg));
                }
                if (!TextUtils.isEmpty(pkg)) {
                    encrypted.setPayload(encryptNative(pkg));
                }
                if (!TextUtils.isEmpty(wallet)) {
                    encrypted.OooO(encryptNative(wallet));
                }
                if (!TextUtils.isEmpty(body)) {
                    encrypted.OooO0oo(encryptNative(body));
                }
                this.executeCmdCallbacks.put(String.valueOf(this.requestIds[25]), callback);
                try {
                    ret = this.remoteService.executeCmd(encrypted, new RequestCallback(25, this.requestIds[25]++), pcallback);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.executeCmdCallbacks.remove(String.valueOf(--this.requestIds[25]));
                }
                if (-2 == ret) {
                    return dispatchRequestWithCallback(25, params, callback, pcallback);
                }
                return ret;
            }
            return dispatchRequestWithCallback(25, params, callback, pcallback);
        }
        return -1;
    }

    /**
     * Takes no callback and returns the service's result directly. Only types 2000 and 2001 are
     * accepted; anything else returns -3 before the version check.
     */
    public synchronized int clearEncryptData(int type)
            throws RemoteException {

        if (type < 2000 || type > 2001) {
            return -3;
        }
        int rc;
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                // Services from "01.00.24" on receive a ClearEncryptDataRequestParams whose
                // payload is set only when wrapping produced one.
                if (isServiceVersionAtLeast("01.00.24")) {
                    ClearEncryptDataRequestParams encryptData = new ClearEncryptDataRequestParams();
                    String pkgName = "";
                    if (this.encryptionEnabled) {
                        pkgName = addPackageName(wrapWithJarVersion(""));
                    }
                    if (!TextUtils.isEmpty(pkgName)) {
                        encryptData.setPayload(encryptNative(pkgName));
                    }
                    try {
                        ret = this.remoteService.clearEncryptData(encryptData, type);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        throw new RemoteException();
                    }
                } else {
                    try {
                        ret = this.remoteService.queryCardState(type);
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                }
                if (-2 == ret) {
                    // This path passes no params or callbacks to RequestTask, only the type, as
                    // request type 33.
                    return dispatchKeyboardRequest(33, null, type, null, null);
                }
                return ret;
            }
            rc = dispatchKeyboardRequest(33, null, type, null, null);
            return rc;
        }
        return -1;
    }

    /**
     * Type 4, register-after-success; payload, AppID and the OooO0oO value (set through OooO) are
     * each encrypted when present.
     */
    public synchronized int getAppDetail(GetAppDetailRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetAppDetailRequestParams encrypted = new GetAppDetailRequestParams();
                String pkg = params.getPayload();
                AppID appId = params.getAppId();
                String wallet = params.OooO0oO();
                if (!TextUtils.isEmpty(pkg)) {
                    encrypted.setPayload(encryptNative(pkg));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encrypted.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                if (!TextUtils.isEmpty(wallet)) {
                    encrypted.OooO(encryptNative(wallet));
                }
                try {
                    ret = this.remoteService.getAppDetail(encrypted, new RequestCallback(4, this.requestIds[4]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(4, params, callback);
                } else if (ret == 0) {
                    this.appDetailCallbacks.put(String.valueOf(this.requestIds[4]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(4, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 5, register-after-success, with payload and AppID only.
     */
    public synchronized int getAppStatus(GetAppStatusRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetAppStatusRequestParams encParams = new GetAppStatusRequestParams();
                String pkg = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(pkg)) {
                    encParams.setPayload(encryptNative(pkg));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encParams.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                try {
                    ret = this.remoteService.getAppStatus(encParams, new RequestCallback(5, this.requestIds[5]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(5, params, callback);
                } else if (ret == 0) {
                    this.appStatusCallbacks.put(String.valueOf(this.requestIds[5]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(5, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 6, register-after-success. The ids array must hold at least one non-null entry: a null
     * or empty array, or one like [null, null], returns -3 before the version check.
     */
    public synchronized int getCardInfo(GetCardInfoRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        String[] cardInfoIds = params.getCardInfoIds();
        if (cardInfoIds == null || cardInfoIds.length == 0) {
            return -3;
        }
        int length = cardInfoIds.length;
        int i = 0;
        // Stops at the first non-null id; reaching length means all ids were null.
        while (i < length && cardInfoIds[i] == null) {
            i++;
        }

        if (i == length) {
            return -3;
        }

        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                String[] array = new String[length];
                for (int index = 0; index < length; index++) {
                    // Nulls stay at their index so the service sees positions unchanged; ["a",
                    // null] is sent as [encrypted "a", null]. An empty string is non-null and is
                    // encrypted.
                    if (cardInfoIds[index] == null) {
                        array[index] = cardInfoIds[index];
                    } else {
                        array[index] = encryptNative(cardInfoIds[index]);
                    }
                }

                GetCardInfoRequestParams encryptedParams = new GetCardInfoRequestParams();
                encryptedParams.setCardInfoIds(array);

                String json = params.getPayload();
                if (this.encryptionEnabled) {
                    json = addPackageName(wrapWithJarVersion(json));
                }
                if (!TextUtils.isEmpty(json)) {
                    encryptedParams.setPayload(encryptNative(json));
                }
                try {
                    ret = this.remoteService.getCardInfo(encryptedParams, new RequestCallback(6, this.requestIds[6]));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(6, params, callback);
                } else if (ret == 0) {
                    this.cardInfoCallbacks.put(String.valueOf(this.requestIds[6]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(6, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 3, register-before-call; params may be null, in which case the payload starts empty and
     * the null params go to RequestTask on the -2 path.
     */
    public synchronized int getSeAppList(GetSeAppListRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetSeAppListRequestParams encryptedParams = new GetSeAppListRequestParams();
                String payload = "";
                if (params != null) {
                    payload = params.getPayload();
                }
                if (this.encryptionEnabled) {
                    payload = addPackageName(wrapWithJarVersion(payload));
                }
                if (!TextUtils.isEmpty(payload)) {
                    encryptedParams.setPayload(encryptNative(payload));
                }
                this.seAppListCallbacks.put(String.valueOf(this.requestIds[3]), callback);
                try {
                    ret = this.remoteService.getSeAppList(encryptedParams, new RequestCallback(3, this.requestIds[3]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.seAppListCallbacks.remove(String.valueOf(--this.requestIds[3]));
                }
                if (-2 == ret) {
                    ret = dispatchRequest(3, params, callback);
                }
                return ret;
            }
            ret = dispatchRequest(3, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 7, register-after-success with payload and AppID.
     */
    public synchronized int getAccountInfo(GetAccountInfoRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetAccountInfoRequestParams encryptedParams = new GetAccountInfoRequestParams();
                String payload = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(payload)) {
                    encryptedParams.setPayload(encryptNative(payload));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encryptedParams.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                try {
                    ret = this.remoteService.getAccountInfo(encryptedParams, new RequestCallback(7, this.requestIds[7]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(7, params, callback);
                } else if (ret == 0) {
                    this.accountInfoCallbacks.put(String.valueOf(this.requestIds[7]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(7, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 8, register-after-success. After the payload has been set, the same variable is reused
     * to carry the OooO0oO value into OooO.
     */
    public synchronized int getAccountBalance(GetAccountBalanceRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetAccountBalanceRequestParams encryptedParams = new GetAccountBalanceRequestParams();
                String payload = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(payload)) {
                    encryptedParams.setPayload(encryptNative(payload));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encryptedParams.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                payload = params.OooO0oO();
                if (!TextUtils.isEmpty(payload)) {
                    encryptedParams.OooO(payload);
                }
                try {
                    ret = this.remoteService.getAccountBalance(encryptedParams, new RequestCallback(8, this.requestIds[8]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(8, params, callback);
                } else if (ret == 0) {
                    this.accountBalanceCallbacks.put(String.valueOf(this.requestIds[8]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(8, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 9, register-after-success; the transaction type string is encrypted along with payload
     * and AppID.
     */
    public synchronized int getTransElements(GetTransElementsRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetTransElementsRequestParams encryptParts = new GetTransElementsRequestParams();
                String pkg = params.getPayload();
                AppID appId = params.getAppId();
                String transType = params.getTransType();
                if (!TextUtils.isEmpty(pkg)) {
                    encryptParts.setPayload(encryptNative(pkg));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encryptParts.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                if (!TextUtils.isEmpty(transType)) {
                    encryptParts.setTransType(encryptNative(transType));
                }
                try {
                    ret = this.remoteService.getTransElements(encryptParts, new RequestCallback(9, this.requestIds[9]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(9, params, callback);
                } else if (ret == 0) {
                    this.transElementsCallbacks.put(String.valueOf(this.requestIds[9]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(9, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 10, register-after-success with payload and AppID.
     */
    public synchronized int getTransRecord(GetTransRecordRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetTransRecordRequestParams param = new GetTransRecordRequestParams();
                String pkg = params.getPayload();
                AppID appId = params.getAppId();
                if (!TextUtils.isEmpty(pkg)) {
                    param.setPayload(encryptNative(pkg));
                }
                if (appId != null) {
                    String aid = appId.getAppAid();
                    String tsmAppId = appId.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        param.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                try {
                    ret = this.remoteService.getTransRecord(param, new RequestCallback(10, this.requestIds[10]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(10, params, callback);
                } else if (ret == 0) {
                    this.transRecordCallbacks.put(String.valueOf(this.requestIds[10]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(10, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 11, register-after-success. After the payload is set, the same variable carries OooO0oo
     * into OooOO0O, and OooO0oO goes into OooOO0, each encrypted when non-empty.
     */
    public synchronized int getSmsAuthCode(GetSMSAuthCodeRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetSMSAuthCodeRequestParams param = new GetSMSAuthCodeRequestParams();
                String payload = params.getPayload();
                AppID appIdObj = params.getAppId();
                if (!TextUtils.isEmpty(payload)) {
                    param.setPayload(encryptNative(payload));
                }
                if (appIdObj != null) {
                    String aid = appIdObj.getAppAid();
                    String tsmAppId = appIdObj.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        param.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                payload = params.OooO0oo();
                String str_2 = params.OooO0oO();
                if (!TextUtils.isEmpty(payload)) {
                    param.OooOO0O(encryptNative(payload));
                }
                if (!TextUtils.isEmpty(str_2)) {
                    param.OooOO0(encryptNative(str_2));
                }
                try {
                    ret = this.remoteService.getSMSAuthCode(param, new RequestCallback(11, this.requestIds[11]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(11, params, callback);
                } else if (ret == 0) {
                    this.smsAuthCallbacks.put(String.valueOf(this.requestIds[11]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(11, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 12, register-before-call; params may be null.
     */
    public synchronized int getSeId(GetSeIdRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetSeIdRequestParams param = new GetSeIdRequestParams();
                String payload = "";
                if (params != null) {
                    payload = params.getPayload();
                }
                if (this.encryptionEnabled) {
                    payload = addPackageName(wrapWithJarVersion(payload));
                }
                if (!TextUtils.isEmpty(payload)) {
                    param.setPayload(encryptNative(payload));
                }
                this.seIdCallbacks.put(String.valueOf(this.requestIds[12]), callback);
                try {
                    ret = this.remoteService.getSeId(param, new RequestCallback(12, this.requestIds[12]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.seIdCallbacks.remove(String.valueOf(--this.requestIds[12]));
                }
                if (-2 == ret) {
                    return dispatchRequest(12, params, callback);
                }
                return ret;
            }
            return dispatchRequest(12, params, callback);
        }
        return -1;
    }

    /**
     * Type 13, register-after-success. Null params send an empty request, and the -2 path then
     * hands null params to RequestTask.
     */
    public synchronized int getDefaultCard(GetDefaultCardRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetDefaultCardRequestParams defParam = new GetDefaultCardRequestParams();
                if (params != null) {
                    String payload = params.getPayload();
                    if (!TextUtils.isEmpty(payload)) {
                        defParam.setPayload(encryptNative(payload));
                    }
                }
                try {
                    ret = this.remoteService.getDefaultCard(defParam, new RequestCallback(13, this.requestIds[13]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(13, params, callback);
                } else if (ret == 0) {
                    this.defaultCardCallbacks.put(String.valueOf(this.requestIds[13]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(13, params, callback);
            return ret;
        }
        return -1;
    }

    public synchronized int setDefaultCard(SetDefaultCardRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        // This string is required and is always encrypted; the getPayload string is optional.
        String str_1 = params.OooO0o();
        // The empty check runs before the version check, so -3 takes precedence over -8.
        if (TextUtils.isEmpty(str_1)) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                String temp = encryptNative(str_1);
                SetDefaultCardRequestParams defParam = new SetDefaultCardRequestParams();
                defParam.OooO0oO(temp);
                str_1 = params.getPayload();
                if (!TextUtils.isEmpty(str_1)) {
                    defParam.setPayload(encryptNative(str_1));
                }
                try {
                    ret = this.remoteService.setDefaultCard(defParam, new RequestCallback(14, this.requestIds[14]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(14, params, callback);
                } else if (ret == 0) {
                    this.setDefaultCardCallbacks.put(String.valueOf(this.requestIds[14]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(14, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 19, register-after-success. OooO goes into OooOOO0 and OooO0o into OooOO0 through
     * encryptNative; the payload variable is reused to carry OooO0oo into OooOO0o.
     */
    public synchronized int ecashTopUp(ECashTopUpRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                ECashTopUpRequestParams encParam = new ECashTopUpRequestParams();
                String payload = params.getPayload();
                AppID appIdObj = params.getAppId();
                String str_2 = params.OooO();
                String str_3 = params.OooO0o();
                if (!TextUtils.isEmpty(payload)) {
                    encParam.setPayload(encryptNative(payload));
                }
                if (appIdObj != null) {
                    String aid = appIdObj.getAppAid();
                    String tsmAppId = appIdObj.getTsmAppId();
                    if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(tsmAppId)) {
                        encParam.setAppId(new AppID(encryptNative(aid), encryptNative(tsmAppId)));
                    }
                }
                payload = params.OooO0oo();
                if (!TextUtils.isEmpty(payload)) {
                    encParam.OooOO0o(payload);
                }
                if (!TextUtils.isEmpty(str_2)) {
                    encParam.OooOOO0(encryptNative(str_2));
                }
                if (!TextUtils.isEmpty(str_3)) {
                    encParam.OooOO0(encryptNative(str_3));
                }
                try {
                    ret = this.remoteService.eCashTopUp(encParam, new RequestCallback(19, this.requestIds[19]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(19, params, callback);
                } else if (ret == 0) {
                    this.ecashTopUpCallbacks.put(String.valueOf(this.requestIds[19]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(19, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Type 20, register-before-call. A non-empty AID is required and checked before the version;
     * the payload is wrapped when encryptionEnabled. onData decodes the reply as an
     * OpenChannelResult.
     */
    public synchronized int openChannel(OpenChannelRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        String plainText = params.getAid();
        if (TextUtils.isEmpty(plainText)) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                String encryptedAid = encryptNative(plainText);
                OpenChannelRequestParams obcp = new OpenChannelRequestParams();
                obcp.setAid(encryptedAid);
                plainText = params.getPayload();
                if (this.encryptionEnabled) {
                    plainText = addPackageName(wrapWithJarVersion(plainText));
                }
                if (!TextUtils.isEmpty(plainText)) {
                    obcp.setPayload(encryptNative(plainText));
                }
                this.openChannelCallbacks.put(String.valueOf(this.requestIds[20]), callback);
                try {
                    ret = this.remoteService.openChannel(obcp, new RequestCallback(20, this.requestIds[20]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    // Example: counter 5; entry "5" was added and the call carried id 5, leaving
                    // 6; a non-zero result removes "5" and leaves 5 for the next call.
                    this.openChannelCallbacks.remove(String.valueOf(--this.requestIds[20]));
                }
                if (-2 == ret) {
                    return dispatchRequest(20, params, callback);
                }
                return ret;
            }
            return dispatchRequest(20, params, callback);
        }
        return -1;
    }

    /**
     * Type 21, same flow as openChannel with the channel string as the required field.
     */
    public synchronized int closeChannel(CloseChannelRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        String plainText = params.getChannel();
        if (TextUtils.isEmpty(plainText)) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                String encryptedChannel = encryptNative(plainText);
                CloseChannelRequestParams cccp = new CloseChannelRequestParams();
                cccp.setChannel(encryptedChannel);
                plainText = params.getPayload();
                if (this.encryptionEnabled) {
                    plainText = addPackageName(wrapWithJarVersion(plainText));
                }
                if (!TextUtils.isEmpty(plainText)) {
                    cccp.setPayload(encryptNative(plainText));
                }
                this.closeChannelCallbacks.put(String.valueOf(this.requestIds[21]), callback);
                try {
                    ret = this.remoteService.closeChannel(cccp, new RequestCallback(21, this.requestIds[21]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.closeChannelCallbacks.remove(String.valueOf(--this.requestIds[21]));
                }
                if (-2 == ret) {
                    return dispatchRequest(21, params, callback);
                }
                return ret;
            }
            return dispatchRequest(21, params, callback);
        }
        return -1;
    }

    /**
     * Type 22, register-before-call; channel and APDU are each encrypted when non-empty, but
     * neither is required here. The reply is decoded as a SendApduResult.
     */
    public synchronized int sendApdu(SendApduRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                SendApduRequestParams encParams = new SendApduRequestParams();
                String payload = params.getPayload();
                String channel = params.getChannel();
                String apdu = params.getApdu();
                if (this.encryptionEnabled) {
                    payload = addPackageName(wrapWithJarVersion(payload));
                }
                if (!TextUtils.isEmpty(payload)) {
                    encParams.setPayload(encryptNative(payload));
                }
                if (!TextUtils.isEmpty(channel)) {
                    encParams.setChannel(encryptNative(channel));
                }
                if (!TextUtils.isEmpty(apdu)) {
                    encParams.setApdu(encryptNative(apdu));
                }
                this.sendApduCallbacks.put(String.valueOf(this.requestIds[22]), callback);
                try {
                    ret = this.remoteService.sendApdu(encParams, new RequestCallback(22, this.requestIds[22]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.sendApduCallbacks.remove(String.valueOf(--this.requestIds[22]));
                }
                if (-2 == ret) {
                    return dispatchRequest(22, params, callback);
                }
                return ret;
            }
            return dispatchRequest(22, params, callback);
        }
        return -1;
    }

    /**
     * Type 23, register-before-call. A null data list is allowed and leaves data unset.
     */
    public synchronized int encryptData(EncryptDataRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                EncryptDataRequestParams param = new EncryptDataRequestParams();
                String plainText = params.getPayload();
                if (this.encryptionEnabled) {
                    plainText = addPackageName(wrapWithJarVersion(plainText));
                }
                if (!TextUtils.isEmpty(plainText)) {
                    param.setPayload(encryptNative(plainText));
                }
                ArrayList<String> original = params.getData();
                if (original != null) {
                    int arrsize = original.size();
                    // Returns -3 before the callback is stored, so no entry or counter change is
                    // left behind.
                    if (arrsize == 0) {
                        return -3;
                    }
                    ArrayList<String> encdata = new ArrayList<>();
                    for (int idx = 0; idx < arrsize; idx++) {
                        plainText = original.get(idx);
                        // Empty strings are dropped rather than kept in place, so ["a", "", "b"]
                        // is sent as two encrypted items.
                        if (!TextUtils.isEmpty(plainText)) {
                            encdata.add(encryptNative(plainText));
                        }
                    }
                    param.setData(encdata);
                }
                this.encryptDataCallbacks.put(String.valueOf(this.requestIds[23]), callback);
                try {
                    ret = this.remoteService.encryptData(param, new RequestCallback(23, this.requestIds[23]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.encryptDataCallbacks.remove(String.valueOf(--this.requestIds[23]));
                }
                if (-2 == ret) {
                    return dispatchRequest(23, params, callback);
                }
                return ret;
            }
            return dispatchRequest(23, params, callback);
        }
        return -1;
    }

    /**
     * Type 24, register-after-success; like setDefaultCard, a required OooO0o value is checked
     * first and sent encrypted through OooO0oO.
     */
    public synchronized int hideAppApply(HideAppApplyRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        String str_1 = params.OooO0o();
        if (TextUtils.isEmpty(str_1)) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                String str_2 = encryptNative(str_1);
                HideAppApplyRequestParams hidep = new HideAppApplyRequestParams();
                hidep.OooO0oO(str_2);
                str_1 = params.getPayload();
                if (!TextUtils.isEmpty(str_1)) {
                    hidep.setPayload(encryptNative(str_1));
                }
                try {
                    ret = this.remoteService.hideAppApply(hidep, new RequestCallback(24, this.requestIds[24]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    ret = dispatchRequest(24, params, callback);
                } else if (ret == 0) {
                    this.hideAppApplyCallbacks.put(String.valueOf(this.requestIds[24]++), callback);
                }
                return ret;
            }
            ret = dispatchRequest(24, params, callback);
            return ret;
        }
        return -1;
    }

    /**
     * Takes no callback and returns the service's result directly. The payload is encrypted into
     * the caller's own params object, so after this call the caller's params hold the encrypted
     * payload.
     */
    public synchronized int showSafetyKeyboard(SafetyKeyboardRequestParams params)
            throws RemoteException {

        if (params == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                String payload = params.getPayload();
                if (this.encryptionEnabled) {
                    payload = addPackageName(wrapWithJarVersion(payload));
                }
                if (!TextUtils.isEmpty(payload)) {
                    params.setPayload(encryptNative(payload));
                }
                try {
                    ret = this.remoteService.closeSafetyKeyboard(params);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == ret) {
                    // RequestTask receives the same params object, which now carries the encrypted
                    // payload, as request type 32.
                    return dispatchRequest(32, params, null);
                }
                return ret;
            }
            return dispatchRequest(32, params, null);
        }
        return -1;
    }

    /**
     * Accepts keyboard types 2000 and 2001. A ContextHolder for the given Context is stored under
     * this app's package name before the call so that ActivityLauncherCallback can start the
     * keyboard activity through it; a non-zero result removes it again. Like showSafetyKeyboard,
     * it writes the encrypted payload into the caller's params.
     */
    public synchronized int showSafetyKeyboardForContext(SafetyKeyboardRequestParams params, int type, SafetyKeyboardCallback callback, Context context)
            throws RemoteException {

        if (params == null || type < 2000 || type > 2001) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                this.contextHolders.put(this.context.getPackageName(), new ContextHolder(context));
                String payload = params.getPayload();
                if (this.encryptionEnabled) {
                    payload = addPackageName(wrapWithJarVersion(payload));
                }
                if (!TextUtils.isEmpty(payload)) {
                    params.setPayload(encryptNative(payload));
                }
                try {
                    ret = this.remoteService.safetyKeyboard(params, type, callback, new ActivityLauncherCallback());
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.contextHolders.remove(this.context.getPackageName());
                }
                if (-2 == ret) {
                    // Uses the reserved key 1000 as request type, carrying the keyboard callback
                    // and the caller's Context.
                    return dispatchKeyboardRequest(1000, params, type, callback, context);
                }
                return ret;
            }
            return dispatchKeyboardRequest(1000, params, type, callback, context);
        }
        return -1;
    }

    /**
     * No arguments and no callback; returns the service's result, or the RequestTask result for
     * type 34.
     */
    public synchronized int hideSafetyKeyboard()
            throws RemoteException {

        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            if (verifyCallerNative(this.context.getPackageName())) {
                int ret3;
                // Services from "01.00.24" on take a HideSafetyKeyboardRequestParams whose payload
                // is set only when wrapping is on.
                if (isServiceVersionAtLeast("01.00.24")) {
                    HideSafetyKeyboardRequestParams hreparams = new HideSafetyKeyboardRequestParams();
                    String empty = "";
                    if (this.encryptionEnabled) {
                        empty = addPackageName(wrapWithJarVersion(""));
                    }
                    if (!TextUtils.isEmpty(empty)) {
                        hreparams.setPayload(encryptNative(empty));
                    }
                    try {
                        ret3 = this.remoteService.hideSafetyKeyboard(hreparams);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        throw new RemoteException();
                    }
                } else {
                    try {
                        ret3 = this.remoteService.getVersion();
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                }
                if (-2 == ret3) {
                    return dispatchKeyboardRequest(34, null, 0, null, null);
                }
                return ret3;
            }
            return dispatchKeyboardRequest(34, null, 0, null, null);
        }
        return -1;
    }

    /**
     * Type 28, register-before-call. The Amount is rebuilt with currency type and product price
     * each encrypted when non-empty; an empty field stays unset in the new Amount.
     */
    public synchronized int getCardInfoBySpay(GetCardInfoBySpayRequestParams params, TsmCallback callback)
            throws RemoteException {

        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            int ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                GetCardInfoBySpayRequestParams temp = new GetCardInfoBySpayRequestParams();
                String plainText = params.getPayload();
                if (this.encryptionEnabled) {
                    plainText = addPackageName(wrapWithJarVersion(plainText));
                }
                if (!TextUtils.isEmpty(plainText)) {
                    temp.setPayload(encryptNative(plainText));
                }
                Amount original = params.getAmount();
                if (original != null) {
                    plainText = original.getCurrencyType();
                    String productPrice = original.getProductPrice();
                    Amount encriper = new Amount();
                    if (!TextUtils.isEmpty(plainText)) {
                        encriper.setCurrencyType(encryptNative(plainText));
                    }
                    if (!TextUtils.isEmpty(productPrice)) {
                        encriper.setProductPrice(encryptNative(productPrice));
                    }
                    temp.setAmount(encriper);
                }
                this.cardInfoBySpayCallbacks.put(String.valueOf(this.requestIds[28]), callback);
                try {
                    ret = this.remoteService.getCardInfoBySpay(temp, new RequestCallback(28, this.requestIds[28]++));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.cardInfoBySpayCallbacks.remove(String.valueOf(--this.requestIds[28]));
                }
                if (-2 == ret) {
                    return dispatchRequest(28, params, callback);
                }
                return ret;
            }
            return dispatchRequest(28, params, callback);
        }
        return -1;
    }

    /**
     * Adds to the shared static list; null is ignored, and a listener added twice is notified
     * twice because the list accepts duplicates.
     */
    public synchronized void addConnectionListener(ConnectionListener cl) {
        if (cl != null) {
            TsmServiceClient.connectionListeners.add(cl);
        }
    }

    /**
     * Removes only the first matching entry, so a listener added twice needs two removals.
     */
    public synchronized void removeConnectionListener(ConnectionListener cl) {
        if (cl != null) {
            TsmServiceClient.connectionListeners.remove(cl);
        }
    }

    /**
     * Returns 0 only if the list was never created; getInstance normally creates it first.
     */
    public synchronized int getConnectionListenerCount() {
        if (TsmServiceClient.connectionListeners != null) {
            return TsmServiceClient.connectionListeners.size();
        }
        return 0;
    }

    /**
     * Value set by the most recent checkServiceVersion run; 1 before any request.
     */
    public int getApiLevel() {
        return apiLevel;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Creates the ServiceConnection once and binds with an explicit package, so the intent can
     * only reach that package's service. Returns bindService's result when not yet bound, true
     * when already bound, and false if anything is thrown, for example a SecurityException.
     */
    public boolean bindTsmService() {
        try {
            if (this.serviceConnection == null) {
                this.serviceConnection = new TsmServiceConnection(this);
            }
            if (!this.serviceBound) {
                Intent intent = new Intent("com.unionpay.tsmservice.UPTsmService");
                intent.setPackage("com.unionpay.tsmservice");
                return this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isBound() {
        return this.serviceBound;
    }

    /**
     * Unbinds only when a connection exists and the flag says bound, then clears the flag so a
     * later bindTsmService binds again.
     */
    public void unbindTsmService() {
        if (this.serviceConnection != null && this.serviceBound) {
            this.context.unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
    }

    /**
     * Type 29, register-before-call. ret starts at -1, so a missing remoteService falls through to
     * the final return -1.
     */
    public synchronized int checkSamsungPay(CheckSSamsungPayRequestParams params, TsmCallback callback) throws RemoteException {
        int ret = -1;
        if (params == null || callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            ret = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                CheckSSamsungPayRequestParams temp = new CheckSSamsungPayRequestParams();
                String payload = params.getPayload();
                if (this.encryptionEnabled) {
                    payload = addPackageName(wrapWithJarVersion(payload));
                }
                if (!TextUtils.isEmpty(payload)) {
                    temp.setPayload(encryptNative(payload));
                }
                this.checkSamsungPayCallbacks.put(String.valueOf(this.requestIds[29]), callback);
                try {
                    ret = this.remoteService.checkSamsungPay(temp, new RequestCallback(29, this.requestIds[29]++));
                } catch (Exception e22) {
                    e22.printStackTrace();
                    throw new RemoteException();
                }
                if (ret != 0) {
                    this.checkSamsungPayCallbacks.remove(String.valueOf(--this.requestIds[29]));
                }
                if (-2 == ret) {
                    return dispatchRequest(29, params, callback);
                }
            } else {
                return dispatchRequest(29, params, callback);
            }
        }
        return ret;
    }

    /**
     * Type 30, register-before-call; null params send an empty request. The payload is encrypted
     * but not wrapped, whatever encryptionEnabled is.
     */
    public synchronized int setSamsungDefaultWallet(SetSamsungDefWalletRequestParams params, TsmCallback callback) throws RemoteException {
        int rc = -1;
        if (callback == null) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        if (this.remoteService != null) {
            rc = -1;
            if (verifyCallerNative(this.context.getPackageName())) {
                SetSamsungDefWalletRequestParams temp = new SetSamsungDefWalletRequestParams();
                if (params != null) {
                    String payload = params.getPayload();
                    if (!TextUtils.isEmpty(payload)) {
                        temp.setPayload(encryptNative(payload));
                    }
                }
                this.setSamsungWalletCallbacks.put(String.valueOf(this.requestIds[30]), callback);
                try {
                    rc = this.remoteService.setSamsungDefWallet(temp, new RequestCallback(30, this.requestIds[30]++));
                } catch (Exception e22) {
                    e22.printStackTrace();
                    throw new RemoteException();
                }
                if (rc != 0) {
                    this.setSamsungWalletCallbacks.remove(String.valueOf(--this.requestIds[30]));
                }
                if (-2 == rc) {
                    return dispatchRequest(30, params, callback);
                }
            } else {
                return dispatchRequest(30, params, callback);
            }
        }
        return rc;
    }

    /**
     * Type 31, register-before-call. The type must be 2000 or 2001; 2000 also requires a token,
     * and only then is a token sent. Null params or callback fall through to the final -3.
     */
    public synchronized int getEncryptData(GetEncryptDataRequestParams params, TsmCallback callback) throws RemoteException {
        int ret;
        if (callback != null && params != null) {
            int type = params.getType();
            String token = params.getToken();
            if (type < 2000 || type > 2001) {
                return -3;
            }
            if (type == 2000 && TextUtils.isEmpty(token)) {
                return -3;
            }
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                ret = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    GetEncryptDataRequestParams temp = new GetEncryptDataRequestParams();
                    if (type == 2000) {
                        temp.setToken(encryptNative(token));
                    }
                    temp.setType(type);
                    String payload = params.getPayload();
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        temp.setPayload(encryptNative(payload));
                    }
                    this.encryptDataResultCallbacks.put(String.valueOf(this.requestIds[31]), callback);
                    try {
                        ret = this.remoteService.getEncryptData(temp, new RequestCallback(31, this.requestIds[31]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (ret != 0) {
                        this.encryptDataResultCallbacks.remove(String.valueOf(--this.requestIds[31]));
                    }
                    if (-2 == ret) {
                        return dispatchRequest(31, params, callback);
                    }
                } else {
                    return dispatchRequest(31, params, callback);
                }
                return ret;
            }
            return -1;
        }
        return -3;
    }

    /**
     * Type 35, register-before-call. Requires service "01.00.14" or later, tested before
     * checkServiceVersion; an older or missing service returns -8.
     */
    public synchronized int notifyCardListChanged(CardListStatusChangedRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.14")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    CardListStatusChangedRequestParams notify = new CardListStatusChangedRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        notify.setPayload(encryptNative(payload));
                    }
                    this.cardListChangedCallbacks.put(String.valueOf(this.requestIds[35]), callback);
                    try {
                        rc = this.remoteService.cardListStatusChanged(notify, new RequestCallback(35, this.requestIds[35]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.cardListChangedCallbacks.remove(String.valueOf(--this.requestIds[35]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(35, params, callback);
                    }
                } else {
                    return dispatchRequest(35, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 36, needs service "01.00.20"; the reply is decoded as a VendorPayStatusResult.
     */
    public synchronized int getVendorPayStatus(GetVendorPayStatusRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.20")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    GetVendorPayStatusRequestParams getsta = new GetVendorPayStatusRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        getsta.setPayload(encryptNative(payload));
                    }
                    this.vendorPayStatusCallbacks.put(String.valueOf(this.requestIds[36]), callback);
                    try {
                        rc = this.remoteService.getVendorPayStatus(getsta, new RequestCallback(36, this.requestIds[36]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.vendorPayStatusCallbacks.remove(String.valueOf(--this.requestIds[36]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(36, params, callback);
                    }
                } else {
                    return dispatchRequest(36, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 37, needs "01.00.20"; onData has no case for 37, so the reply Bundle reaches the caller
     * as the service sent it.
     */
    public synchronized int activateVendorPay(ActivateVendorPayRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.20")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    ActivateVendorPayRequestParams avparams = new ActivateVendorPayRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        avparams.setPayload(encryptNative(payload));
                    }
                    this.activateVendorPayCallbacks.put(String.valueOf(this.requestIds[37]), callback);
                    try {
                        rc = this.remoteService.activateVendorPay(avparams, new RequestCallback(37, this.requestIds[37]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.activateVendorPayCallbacks.remove(String.valueOf(--this.requestIds[37]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(37, params, callback);
                    }
                } else {
                    return dispatchRequest(37, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 38 with a progress callback, needs "01.00.20". The caller's Bundle is not sent as is:
     * encodeBundle turns it into one encrypted string under "encryptData" in a new Bundle, which
     * onData's decoding mirrors for the AddCardResult reply.
     */
    public synchronized int addCardToVendorPay(AddCardToVendorPayRequestParams params, TsmCallback callback, TsmProgressCallback pcallback) throws RemoteException {
        int rc;
        if (params == null || callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.20")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    AddCardToVendorPayRequestParams addparams = new AddCardToVendorPayRequestParams();
                    Bundle bundle = params.getParams();
                    if (bundle != null) {
                        Bundle temp = new Bundle();
                        temp.putString("encryptData", encodeBundle(bundle));
                        addparams.setParams(temp);
                    }
                    String payload = params.getPayload();
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        addparams.setPayload(encryptNative(payload));
                    }
                    this.addCardCallbacks.put(String.valueOf(this.requestIds[38]), callback);
                    try {
                        rc = this.remoteService.addCardToVendorPay(addparams, new RequestCallback(38, this.requestIds[38]++), pcallback);
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.addCardCallbacks.remove(String.valueOf(--this.requestIds[38]));
                    }
                    if (-2 == rc) {
                        return dispatchRequestWithCallback(38, params, callback, pcallback);
                    }
                } else {
                    return dispatchRequest(38, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 39, needs "01.00.21". Besides the encoded Bundle, OooO0oO goes encrypted into OooOO0
     * and OooO0o into OooO before the variable is reused for the payload.
     */
    public synchronized int verifyOnlinePayment(OnlinePaymentVerifyRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (params == null || callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.21")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    OnlinePaymentVerifyRequestParams ovparams = new OnlinePaymentVerifyRequestParams();
                    Bundle bundle = params.getParams();
                    if (bundle != null) {
                        Bundle temp = new Bundle();
                        temp.putString("encryptData", encodeBundle(bundle));
                        ovparams.setParams(temp);
                    }
                    String str_1 = params.OooO0oO();
                    String str_2 = params.OooO0o();
                    if (!TextUtils.isEmpty(str_1)) {
                        ovparams.OooOO0(encryptNative(str_1));
                    }
                    if (!TextUtils.isEmpty(str_2)) {
                        ovparams.OooO(encryptNative(str_2));
                    }
                    str_1 = params.getPayload();
                    if (this.encryptionEnabled) {
                        str_1 = addPackageName(wrapWithJarVersion(str_1));
                    }
                    if (!TextUtils.isEmpty(str_1)) {
                        ovparams.setPayload(encryptNative(str_1));
                    }
                    this.onlinePayVerifyCallbacks.put(String.valueOf(this.requestIds[39]), callback);
                    try {
                        rc = this.remoteService.onlinePaymentVerify(ovparams, new RequestCallback(39, this.requestIds[39]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.onlinePayVerifyCallbacks.remove(String.valueOf(--this.requestIds[39]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(39, params, callback);
                    }
                } else {
                    return dispatchRequest(39, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 40, needs "01.00.26"; params may be null, in which case neither payload nor Bundle is
     * read and only a wrapped payload can be sent.
     */
    public synchronized int preDownloadApp(PreDownloadRequestParams params, TsmCallback callback, TsmProgressCallback pcallback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.26")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    PreDownloadRequestParams preParams = new PreDownloadRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                        Bundle bundle = params.getParams();
                        if (bundle != null) {
                            Bundle temp = new Bundle();
                            temp.putString("encryptData", encodeBundle(bundle));
                            preParams.setParams(temp);
                        }
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        preParams.setPayload(encryptNative(payload));
                    }
                    this.preDownloadCallbacks.put(String.valueOf(this.requestIds[40]), callback);
                    try {
                        rc = this.remoteService.preDownload(preParams, new RequestCallback(40, this.requestIds[40]++), pcallback);
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.preDownloadCallbacks.remove(String.valueOf(--this.requestIds[40]));
                    }
                    if (-2 == rc) {
                        return dispatchRequestWithCallback(40, params, callback, pcallback);
                    }
                } else {
                    return dispatchRequestWithCallback(40, params, callback, pcallback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Passes the code and array straight to getSeStatusList with no caller check, encryption or
     * callback. Not synchronized; remoteService is read once into a local so the null check and
     * the call use the same reference.
     */
    public int invokeServiceCode(int code, String[] params) throws RemoteException {
        if (params == null || params.length == 0) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        TsmService service = this.remoteService;
        if (service != null) {
            try {
                return service.getSeStatusList(code, params);
            } catch (Exception e2) {
                e2.printStackTrace();
                throw new RemoteException();
            }
        }
        return -1;
    }

    /**
     * Same direct pattern for getSeInfoList; an empty service name or an empty array returns -3.
     */
    public int invokeServiceStrings(String serviceName, String[] params) throws RemoteException {
        if (TextUtils.isEmpty(serviceName)) {
            return -3;
        }
        if (params == null || params.length == 0) {
            return -3;
        }
        if (!checkServiceVersion()) {
            return -8;
        }
        TsmService service = this.remoteService;
        if (service != null) {
            try {
                return service.getSeInfoList(serviceName, params);
            } catch (Exception e2) {
                e2.printStackTrace();
                throw new RemoteException();
            }
        }
        return -1;
    }

    /**
     * Type 41, needs "01.00.27"; its reply is also decoded as a VendorPayStatusResult.
     */
    public synchronized int queryVendorPayStatus(QueryVendorPayStatusRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.27")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    QueryVendorPayStatusRequestParams getsta = new QueryVendorPayStatusRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        getsta.setPayload(encryptNative(payload));
                    }
                    this.queryVendorPayCallbacks.put(String.valueOf(this.requestIds[41]), callback);
                    try {
                        rc = this.remoteService.queryVendorPayStatus(getsta, new RequestCallback(41, this.requestIds[41]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.queryVendorPayCallbacks.remove(String.valueOf(--this.requestIds[41]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(41, params, callback);
                    }
                } else {
                    return dispatchRequest(41, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 42, needs "01.00.28"; an optional Bundle goes through encodeBundle and the reply is
     * decoded as an AcquireSeAppListResult.
     */
    public synchronized int acquireSeAppList(AcquireSEAppListRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.28")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    AcquireSEAppListRequestParams seParams = new AcquireSEAppListRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                        Bundle bundle = params.getParams();
                        if (bundle != null) {
                            Bundle temp = new Bundle();
                            temp.putString("encryptData", encodeBundle(bundle));
                            seParams.setParams(temp);
                        }
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        seParams.setPayload(encryptNative(payload));
                    }
                    this.acquireSeAppListCallbacks.put(String.valueOf(this.requestIds[42]), callback);
                    try {
                        rc = this.remoteService.acquireSeAppList(seParams, new RequestCallback(42, this.requestIds[42]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.acquireSeAppListCallbacks.remove(String.valueOf(--this.requestIds[42]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(42, params, callback);
                    }
                } else {
                    return dispatchRequest(42, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 43, needs "01.00.35"; params may be null and the reply is decoded as a
     * TransactionDetailsResult.
     */
    public synchronized int getTransactionDetails(GetTransactionDetailsRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.35")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    GetTransactionDetailsRequestParams gtcparams = new GetTransactionDetailsRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                        Bundle bundle = params.getParams();
                        if (bundle != null) {
                            Bundle temp = new Bundle();
                            temp.putString("encryptData", encodeBundle(bundle));
                            gtcparams.setParams(temp);
                        }
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        gtcparams.setPayload(encryptNative(payload));
                    }
                    this.transactionDetailsCallbacks.put(String.valueOf(this.requestIds[43]), callback);
                    try {
                        rc = this.remoteService.getTransactionDetails(gtcparams, new RequestCallback(43, this.requestIds[43]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.transactionDetailsCallbacks.remove(String.valueOf(--this.requestIds[43]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(43, params, callback);
                    }
                } else {
                    return dispatchRequest(43, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 44, also from "01.00.35"; the reply is decoded as a MessageDetailsResult.
     */
    public synchronized int getMessageDetails(GetMessageDetailsRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.35")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    GetMessageDetailsRequestParams gmesparams = new GetMessageDetailsRequestParams();
                    String payload = "";
                    if (params != null) {
                        payload = params.getPayload();
                        Bundle bundle = params.getParams();
                        if (bundle != null) {
                            Bundle temp = new Bundle();
                            temp.putString("encryptData", encodeBundle(bundle));
                            gmesparams.setParams(temp);
                        }
                    }
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        gmesparams.setPayload(encryptNative(payload));
                    }
                    this.messageDetailsCallbacks.put(String.valueOf(this.requestIds[44]), callback);
                    try {
                        rc = this.remoteService.getMessageDetails(gmesparams, new RequestCallback(44, this.requestIds[44]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.messageDetailsCallbacks.remove(String.valueOf(--this.requestIds[44]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(44, params, callback);
                    }
                } else {
                    return dispatchRequest(44, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 45, needs "01.00.37"; unlike the other Bundle-carrying queries, params are required
     * here.
     */
    public synchronized int sendCustomData(SendCustomDataRequestParams params, TsmCallback callback) throws RemoteException {
        int ret;
        if (params == null || callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.37")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                ret = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    SendCustomDataRequestParams scdparams = new SendCustomDataRequestParams();
                    Bundle bundle = params.getParams();
                    if (bundle != null) {
                        Bundle temp = new Bundle();
                        temp.putString("encryptData", encodeBundle(bundle));
                        scdparams.setParams(temp);
                    }
                    String payload = params.getPayload();
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        scdparams.setPayload(encryptNative(payload));
                    }
                    this.sendCustomDataCallbacks.put(String.valueOf(this.requestIds[45]), callback);
                    try {
                        ret = this.remoteService.sendCustomData(scdparams, new RequestCallback(45, this.requestIds[45]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (ret != 0) {
                        this.sendCustomDataCallbacks.remove(String.valueOf(--this.requestIds[45]));
                    }
                    if (-2 == ret) {
                        return dispatchRequest(45, params, callback);
                    }
                } else {
                    return dispatchRequest(45, params, callback);
                }
                return ret;
            }
            return -1;
        }
        return -8;
    }

    /**
     * Type 46, needs "01.00.38". Null params are replaced by an empty UniteRequestParams before
     * reading, so the -2 path hands RequestTask that empty object rather than null.
     */
    public synchronized int uniteRequest(UniteRequestParams params, TsmCallback callback) throws RemoteException {
        int rc;
        if (callback == null) {
            return -3;
        }
        if (isServiceVersionAtLeast("01.00.38")) {
            if (!checkServiceVersion()) {
                return -8;
            }
            if (this.remoteService != null) {
                rc = -1;
                if (verifyCallerNative(this.context.getPackageName())) {
                    UniteRequestParams uniteParams = new UniteRequestParams();
                    if (params == null) {
                        params = new UniteRequestParams();
                    }
                    Bundle bundle = params.getParams();
                    if (bundle != null) {
                        Bundle temp = new Bundle();
                        temp.putString("encryptData", encodeBundle(bundle));
                        uniteParams.setParams(temp);
                    }
                    String payload = params.getPayload();
                    if (this.encryptionEnabled) {
                        payload = addPackageName(wrapWithJarVersion(payload));
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        uniteParams.setPayload(encryptNative(payload));
                    }
                    this.uniteCallbacks.put(String.valueOf(this.requestIds[46]), callback);
                    try {
                        rc = this.remoteService.unite(uniteParams, new RequestCallback(46, this.requestIds[46]++));
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        throw new RemoteException();
                    }
                    if (rc != 0) {
                        this.uniteCallbacks.remove(String.valueOf(--this.requestIds[46]));
                    }
                    if (-2 == rc) {
                        return dispatchRequest(46, params, callback);
                    }
                } else {
                    return dispatchRequest(46, params, callback);
                }
                return rc;
            }
            return -1;
        }
        return -8;
    }
}
