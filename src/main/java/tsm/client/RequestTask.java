/*
 * Holds one call to the payment service and runs it through execute. execute first runs a two-step
 * handshake through TsmClient and the native helper, returning the service's code if either step
 * fails. It then switches on requestType to call the matching TsmClient method with the stored
 * params, callbacks and context. Each constructor fills only the fields its kind of request uses;
 * the rest stay null or zero.
 */
package tsm.client;

import android.content.Context;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

public class RequestTask {
  private TsmClient manager;
  private RequestParams params;
  private RequestCallback callback;
  private SafetyKeyboardCallback keyboardCallback;
  /**
   * Passed on only for type 16, and null unless a constructor taking a CardCallback was used.
   */
  private CardCallback listener;
  private Context context;
  /**
   * Selects the branch in execute. Every constructor overwrites the -1 from the initializer block.
   */
  private int requestType;
  /**
   * Read only by cases 4 and 1000, and set only by the keyboard constructor, so it is 0 for tasks
   * built any other way.
   */
  private int keyboardMode;
  private int timeout;

    {
        requestType = -1;
        // The keyboard constructor never sets timeout, so tasks it builds keep this 1000.
        timeout = 1000;
    }

  /**
   * params stays null here, so only a branch that ignores params, such as 5 or 13, gets meaningful
   * input; a branch that casts params passes null on to TsmClient.
   */
  public RequestTask(TsmClient base, int type, RequestCallback callback) {
    this(base, type, null, callback);
  }

    public RequestTask(TsmClient base, int type, RequestParams params, RequestCallback callback) {
        this(base, type, params, callback, 1000);
    }

    public RequestTask(TsmClient manager2, int requestType2, RequestParams params2, RequestCallback callback2, int timeout2) {
        manager = manager2;
        requestType = requestType2;
        params = params2;
        callback = callback2;
        timeout = timeout2;
    }

  /**
   * Same as the three-argument form with a params object, plus the listener that only case 16
   * forwards, and the default timeout of 1000.
   */
  public RequestTask(TsmClient base, int type, RequestParams reqParams, RequestCallback cb, CardCallback listener) {
      this(base, type, reqParams, cb, listener, 1000);
  }

    public RequestTask(TsmClient manager2, int requestType2, RequestParams params2, RequestCallback callback2, CardCallback listener2, int timeout2) {
        manager = manager2;
        requestType = requestType2;
        params = params2;
        callback = callback2;
        listener = listener2;
        timeout = timeout2;
    }

  /**
   * The only constructor that sets keyboardMode, keyboardCallback and context, which case 1000
   * needs; callback and listener stay null.
   */
  public RequestTask(TsmClient base, int type, SafetyKeyboardRequestParams params, int keyboardMode, SafetyKeyboardCallback keyboardCallback, Context context) {
    this.manager = base;
    this.requestType = type;
    this.keyboardMode = keyboardMode;
    this.params = params;
    this.keyboardCallback = keyboardCallback;
    this.context = context;
  }

    /**
     * Returns the first non-zero handshake code, otherwise whatever the chosen TsmClient method
     * returns. A params object of the wrong class for requestType raises ClassCastException at its
     * cast, and RemoteException from the service calls reaches the caller.
     */
    public int execute() throws RemoteException {
        InitRequestParams initRequestParams;
        EncryptDataRequestParams encryptDataRequestParams;
        CardListStatusChangedRequestParams cardListStatusChangedRequestParams;
        QueryVendorPayStatusRequestParams queryVendorPayStatusRequestParams;
        GetVendorPayStatusRequestParams getVendorPayStatusRequestParams;
        OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequestParams;
        PinRequestRequestParams pinRequestRequestParams;
        PayResultNotifyRequestParams payResultNotifyRequestParams;
        GetVendorPayStatusRequestParams getVendorPayStatusRequestParams2;
        GetSeIdRequestParams getSeIdRequestParams;
        AddCardToVendorPayRequestParams addCardToVendorPayRequestParams;
        GetTransactionDetailsRequestParams getTransactionDetailsRequestParams;
        GetMessageDetailsRequestParams getMessageDetailsRequestParams;
        // A one-slot out-parameter shared by both service calls; the second call overwrites what
        // the first left in it.
        String[] strOut = new String[1];
        // First handshake step. Any non-zero code, for example 5, is returned as it is, and the
        // switch below never runs.
        int code = manager.invokeServiceWithCode(1000, strOut);
        if (code != 0) {
            return code;
        }
        String str = strOut[0];
        String s = IUPJniInterface.mSK();
        int i = 0;
        // The native helper builds the second request from the first reply and a value it supplies
        // itself.
        String request = IUPJniInterface.rER(str, s);
        // Second handshake step. On success strOut[0] holds the reply that the native helper turns
        // into the key.
        int resultCode = manager.invokeService(request, strOut);
        if (resultCode != 0) {
            return resultCode;
        }
        String key = IUPJniInterface.dMG(strOut[0]);
        // The key is stored through the native helper. It is also tied to the client's package
        // name when a Context is available; with a null context only this first store happens.
        IUPJniInterface.sSK(key);
        Context tsmContext = manager.getContext();
        if (tsmContext != null) {
            IUPJniInterface.uSKT(tsmContext.getPackageName(), key);
        }
        // This point is reached only after both handshake calls returned 0 and the key was stored.
        switch (requestType) {
            case 0:
                initRequestParams = (InitRequestParams) params;
                return manager.init(initRequestParams, callback);
            case 1:
                encryptDataRequestParams = (EncryptDataRequestParams) params;
                return manager.encryptData(encryptDataRequestParams, callback);
            case 2:
                GetEncryptDataRequestParams getEncryptDataRequestParams = (GetEncryptDataRequestParams) params;
                return manager.getEncryptData(getEncryptDataRequestParams, callback);
            case 3:
                // Cases 3 and 1000 both expect SafetyKeyboardRequestParams. Case 3 passes only
                // params, while case 1000 also passes the mode, keyboard callback and context.
                return manager.showSafetyKeyboard((SafetyKeyboardRequestParams) params);
            case 4:
                // Reads keyboardMode, which only the keyboard constructor sets; otherwise it
                // passes 0.
                return manager.clearEncryptData(keyboardMode);
            case 5:
                return manager.hideSafetyKeyboard();
            case 6:
                AcquireSEAppListRequestParams acquireSEAppListRequestParams = (AcquireSEAppListRequestParams) params;
                return manager.acquireSeAppList(acquireSEAppListRequestParams, callback);
            case 7:
                cardListStatusChangedRequestParams = (CardListStatusChangedRequestParams) params;
                return manager.cardListStatusChanged(cardListStatusChangedRequestParams, callback);
            case 8:
                queryVendorPayStatusRequestParams = (QueryVendorPayStatusRequestParams) params;
                return manager.queryVendorPayStatus(queryVendorPayStatusRequestParams, callback);
            case 9:
                getVendorPayStatusRequestParams = (GetVendorPayStatusRequestParams) params;
                return manager.getVendorPayStatus(getVendorPayStatusRequestParams, callback);
            case 10:
                onlinePaymentVerifyRequestParams = (OnlinePaymentVerifyRequestParams) params;
                return manager.onlinePaymentVerify(onlinePaymentVerifyRequestParams, callback);
            case 11:
                pinRequestRequestParams = (PinRequestRequestParams) params;
                return manager.requestPin(pinRequestRequestParams, callback);
            case 12:
                payResultNotifyRequestParams = (PayResultNotifyRequestParams) params;
                return manager.payResultNotify(payResultNotifyRequestParams, callback);
            case 13:
                return manager.cancelPay();
            case 14:
                getVendorPayStatusRequestParams2 = (GetVendorPayStatusRequestParams) params;
                return manager.getVendorPayInfo(getVendorPayStatusRequestParams2, callback);
            case 15:
                getSeIdRequestParams = (GetSeIdRequestParams) params;
                return manager.getSeId(getSeIdRequestParams, callback);
            case 16:
                addCardToVendorPayRequestParams = (AddCardToVendorPayRequestParams) params;
                // The only branch that forwards the CardCallback listener.
                return manager.addCardToVendorPay(addCardToVendorPayRequestParams, callback, listener);
            case 17:
                getTransactionDetailsRequestParams = (GetTransactionDetailsRequestParams) params;
                return manager.getTransactionDetails(getTransactionDetailsRequestParams, callback);
            case 18:
                getMessageDetailsRequestParams = (GetMessageDetailsRequestParams) params;
                return manager.getMessageDetails(getMessageDetailsRequestParams, callback);
            case 1000:
                return manager.openSafetyKeyboard((SafetyKeyboardRequestParams) params, keyboardMode, keyboardCallback, context);
            default:
                // An unknown type returns 0 without calling TsmClient, since i is never changed.
                return i;
        }
    }
}
