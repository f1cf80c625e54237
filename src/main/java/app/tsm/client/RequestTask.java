/*
 * Runs one stored request against the service client. A constructor records a numeric command, its
 * request parameters and callbacks. execute() then performs a two-step key exchange through the
 * client and IUPJniInterface, installs the resulting session key, and dispatches on command to the
 * matching client method. A nonzero code from either exchange step is returned at once, and no
 * request is sent. Because execute() repeats the exchange on every call, each dispatched request
 * follows a fresh session key.
 */
package app.tsm.client;

import android.content.Context;
import android.os.RemoteException;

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
import com.unionpay.tsmservice.utils.IUPJniInterface;

public class RequestTask {
  /**
   * Typed as the base class and cast in execute() to the subtype that the command needs; if the
   * command and the parameter type do not match, the cast throws ClassCastException before any
   * request is sent.
   */
  private RequestParams params;
  private TsmCallback callback;
  private TsmProgressCallback progressCallback;
  private TsmServiceClient client;

  /**
   * Only the keyboard constructor sets this field, keyboardType and context; only commands 33 and
   * 1000 read them.
   */
  private SafetyKeyboardCallback keyboardCallback;
  private int keyboardType;
  private Context context;

  /**
   * Every constructor overwrites this, so -1 is never the value that execute() switches on.
   */
  private int command = -1;
  /**
   * Keeps this default when the two-argument-callback or keyboard constructors are used.
   */
  private int timeout = 1000;

  public RequestTask(TsmServiceClient client, int command, RequestParams params,
                     TsmCallback callback) {
    // Leaves progressCallback null, so commands 16, 17, 18, 25, 38 and 40, which forward it, hand
    // the client a null progress callback.
    this(client, command, params, callback, null);
  }

  public RequestTask(TsmServiceClient client, int command, RequestParams params,
                     TsmCallback callback, TsmProgressCallback progressCallback) {
    this(client, command, params, callback, progressCallback, 1000);
  }

  public RequestTask(TsmServiceClient client, int command, RequestParams params,
                     TsmCallback callback, TsmProgressCallback progressCallback,
                     int timeout) {
    this.client = client;
    this.command = command;
    this.callback = callback;
    this.params = params;
    this.timeout = timeout;
    this.progressCallback = progressCallback;
  }

  /**
   * Leaves callback and progressCallback null, which suits only commands that pass neither: 32,
   * 33, 34 and 1000. The flags argument is stored as keyboardType.
   */
  public RequestTask(TsmServiceClient client, int command, SafetyKeyboardRequestParams params,
                     int flags, SafetyKeyboardCallback callback,
                     Context context) {
    this.client = client;
    this.command = command;
    this.keyboardType = flags;
    this.params = params;
    this.keyboardCallback = callback;
    this.context = context;
  }

  public RequestTask(TsmServiceClient client, int command, TsmCallback callback) {
    // Stores null params; a cast of null succeeds, so any parameterised command built this way
    // hands the client null. Command 34 reads no params at all.
    this(client, command, null, callback);
  }

  public int execute() throws RemoteException {
    int retCode = 0;
    // 与服务端交换会话密钥后再分发请求
    String[] outData = new String[1];
    // outData is a one-slot out parameter. This call fills outData[0], and the second exchange
    // below reuses the same array and overwrites that slot with its own reply.
    retCode = client.invokeServiceCode(1000, outData);
    if (retCode != 0) {
      return retCode;
    }
    String encKeyEncrypted = outData[0];
    // The first reply and the value from mSK() are combined by rER(), and the result is what the
    // second exchange sends back to the service.
    String mSK = IUPJniInterface.mSK();
    String encKey = IUPJniInterface.rER(encKeyEncrypted, mSK);
    retCode = client.invokeServiceStrings(encKey, outData);
    if (retCode != 0) {
      return retCode;
    }
    // The second reply is combined with the client's API level. The result is installed with sSK()
    // before any command is dispatched, so the request below runs under it.
    String InitSessionKey = IUPJniInterface.dMG(outData[0], client.getApiLevel());
    //设置为sessionkey
    IUPJniInterface.sSK(InitSessionKey);
    Context context = client.getContext();
    // With no context, the per-package uSKT() step is skipped, but the key set by sSK() above
    // still applies.
    if (context != null) {

      IUPJniInterface.uSKT(context.getPackageName(), InitSessionKey);
    }
    // Clears the handshake result so that a command matching no case falls to default and returns
    // 0 without calling the client.
    retCode = 0;
    // Case order has no effect on dispatch: 34 appears before 33, and 1000 sits among the small
    // values.
    switch (command) {
      case 0:
        InitRequestParams p0 = (InitRequestParams) params;
        retCode = client.init(p0, callback);

        break;
      case 1:
        GetAssociatedAppRequestParams p1 = (GetAssociatedAppRequestParams) params;
        retCode = client.getAssociatedApp(p1, callback);
        break;
      case 2:
        GetAppListRequestParams p2 = (GetAppListRequestParams) params;
        retCode = client.getAppList(p2, callback);
        break;
      case 3:
        GetSeAppListRequestParams p3 = (GetSeAppListRequestParams) params;
        retCode = client.getSeAppList(p3, callback);
        break;
      case 4:
        GetAppDetailRequestParams p4 = (GetAppDetailRequestParams) params;
        retCode = client.getAppDetail(p4, callback);
        break;
      case 5:
        GetAppStatusRequestParams p5 = (GetAppStatusRequestParams) params;
        retCode = client.getAppStatus(p5, callback);
        break;
      case 6:
        GetCardInfoRequestParams p6 = (GetCardInfoRequestParams) params;
        retCode = client.getCardInfo(p6, callback);
        break;
      case 7:
        GetAccountInfoRequestParams p7 = (GetAccountInfoRequestParams) params;
        retCode = client.getAccountInfo(p7, callback);
        break;
      case 8:
        GetAccountBalanceRequestParams p8 = (GetAccountBalanceRequestParams) params;
        retCode = client.getAccountBalance(p8, callback);
        break;
      case 9:
        GetTransElementsRequestParams p9 = (GetTransElementsRequestParams) params;
        retCode = client.getTransElements(p9, callback);
        break;
      case 10:
        GetTransRecordRequestParams p10 = (GetTransRecordRequestParams) params;
        retCode = client.getTransRecord(p10, callback);
        break;
      case 11:
        GetSMSAuthCodeRequestParams p11 = (GetSMSAuthCodeRequestParams) params;
        retCode = client.getSmsAuthCode(p11, callback);
        break;
      case 12:
        GetSeIdRequestParams p12 = (GetSeIdRequestParams) params;
        retCode = client.getSeId(p12, callback);
        break;
      case 13:
        GetDefaultCardRequestParams p13 = (GetDefaultCardRequestParams) params;
        retCode = client.getDefaultCard(p13, callback);
        break;
      case 14:
        SetDefaultCardRequestParams p14 = (SetDefaultCardRequestParams) params;
        retCode = client.setDefaultCard(p14, callback);
        break;
      case 15:
        AppDownloadApplyRequestParams p15 = (AppDownloadApplyRequestParams) params;
        retCode = client.applyAppDownload(p15, callback);
        break;
      case 16:
        AppDownloadRequestParams p16 = (AppDownloadRequestParams) params;
        // progressCallback is non-null only when the four- or five-argument constructor was given
        // one.
        retCode = client.downloadApp(p16, callback, progressCallback);
        break;
      case 17:
        AppDeleteRequestParams p17 = (AppDeleteRequestParams) params;
        retCode = client.deleteApp(p17, callback, progressCallback);
        break;
      case 18:
        AppDataUpdateRequestParams p18 = (AppDataUpdateRequestParams) params;
        retCode = client.updateAppData(p18, callback, progressCallback);
        break;
      case 19:
        ECashTopUpRequestParams p19 = (ECashTopUpRequestParams) params;
        retCode = client.ecashTopUp(p19, callback);
        break;
      case 20:
        OpenChannelRequestParams p20 = (OpenChannelRequestParams) params;
        retCode = client.openChannel(p20, callback);
        break;
      case 21:
        CloseChannelRequestParams p21 = (CloseChannelRequestParams) params;
        retCode = client.closeChannel(p21, callback);
        break;
      case 22:
        SendApduRequestParams p22 = (SendApduRequestParams) params;
        retCode = client.sendApdu(p22, callback);
        break;
      case 23:
        EncryptDataRequestParams p23 = (EncryptDataRequestParams) params;
        retCode = client.encryptData(p23, callback);
        break;
      case 24:
        HideAppApplyRequestParams p24 = (HideAppApplyRequestParams) params;
        retCode = client.hideAppApply(p24, callback);
        break;
      case 25:
        ExecuteCmdRequestParams p25 = (ExecuteCmdRequestParams) params;
        retCode = client.executeCmd(p25, callback, progressCallback);
        break;
      case 26:
        AppLockRequestParams p26 = (AppLockRequestParams) params;
        retCode = client.lockApp(p26, callback);
        break;
      case 27:
        AppUnlockRequestParams p27 = (AppUnlockRequestParams) params;
        retCode = client.unlockApp(p27, callback);
        break;
      case 28:
        GetCardInfoBySpayRequestParams p28 = (GetCardInfoBySpayRequestParams) params;
        retCode = client.getCardInfoBySpay(p28, callback);
        break;
      case 29:
        CheckSSamsungPayRequestParams p29 = (CheckSSamsungPayRequestParams) params;
        retCode = client.checkSamsungPay(p29, callback);
        break;
      case 30:
        SetSamsungDefWalletRequestParams p30 = (SetSamsungDefWalletRequestParams) params;
        retCode = client.setSamsungDefaultWallet(p30, callback);
        break;
      case 31:
        GetEncryptDataRequestParams encryptParams = (GetEncryptDataRequestParams) params;
        retCode = client.getEncryptData(encryptParams, callback);
        break;
      case 32:
        SafetyKeyboardRequestParams p31 = (SafetyKeyboardRequestParams) params;
        // Sends only the parameters; no callback is passed, even if one was supplied.
        retCode = client.showSafetyKeyboard(p31);
        break;
      case 34:
        retCode = client.hideSafetyKeyboard();
        break;
      case 33:
        // keyboardType is 0 unless the keyboard constructor set it, so other constructors pass 0
        // here.
        retCode = client.clearEncryptData(keyboardType);
        break;
      case 1000:
        SafetyKeyboardRequestParams p35 = (SafetyKeyboardRequestParams) params;
        // The only command that uses all three keyboard-constructor fields. The same numeric value
        // 1000 is also passed to invokeServiceCode in the handshake above.
        retCode = client.showSafetyKeyboardForContext(p35, keyboardType, keyboardCallback, context);
        break;
      case 35:
        CardListStatusChangedRequestParams p36 = (CardListStatusChangedRequestParams) params;
        retCode = client.notifyCardListChanged(p36, callback);
        break;
      case 36:
        GetVendorPayStatusRequestParams p37 = (GetVendorPayStatusRequestParams) params;
        retCode = client.getVendorPayStatus(p37, callback);
        break;
      case 37:
        ActivateVendorPayRequestParams p38 = (ActivateVendorPayRequestParams) params;
        retCode = client.activateVendorPay(p38, callback);
        break;
      case 38:
        AddCardToVendorPayRequestParams p39 = (AddCardToVendorPayRequestParams) params;
        retCode = client.addCardToVendorPay(p39, callback,
                                            progressCallback);
        break;
      case 39:
        OnlinePaymentVerifyRequestParams p40 = (OnlinePaymentVerifyRequestParams) params;
        retCode = client.verifyOnlinePayment(p40, callback);
        break;
      case 40:
        PreDownloadRequestParams p41 = (PreDownloadRequestParams) params;
        retCode = client.preDownloadApp(p41, callback,
                                        progressCallback);
        break;
      case 41:
        QueryVendorPayStatusRequestParams p42 = (QueryVendorPayStatusRequestParams) params;
        retCode = client.queryVendorPayStatus(p42, callback);
        break;
      case 42:
        AcquireSEAppListRequestParams p43 = (AcquireSEAppListRequestParams) params;
        retCode = client.acquireSeAppList(p43, callback);
        break;
      case 43:
        GetTransactionDetailsRequestParams p44 = (GetTransactionDetailsRequestParams) params;
        retCode = client.getTransactionDetails(p44, callback);
        break;
      case 44:
        GetMessageDetailsRequestParams p45 = (GetMessageDetailsRequestParams) params;
        retCode = client.getMessageDetails(p45, callback);
        break;
      case 45:
        SendCustomDataRequestParams p46 = (SendCustomDataRequestParams) params;
        retCode = client.sendCustomData(p46, callback);
        break;
      case 46:
        UniteRequestParams p47 = (UniteRequestParams) params;
        retCode = client.uniteRequest(p47, callback);
        break;
      default:
        break;
    }

    // Returns the client method's code, or 0 when no case matched; handshake failures have already
    // returned earlier.
    return retCode;
  }
}
