/*
 * Defines a Binder remote-call contract of int-returning operations, plus the Stub that serves
 * incoming calls and the Proxy that sends outgoing ones. Stub.asInterface gives callers the local
 * object when it is in the same process and a Proxy otherwise. A Proxy method writes the interface
 * token, a presence flag and the request parcelable, then any callback binders or ints, and
 * transacts under that method's code. Stub.onTransact reads the same fields in the same order,
 * calls the implementation, and replies with a no-exception marker and the int. The two sides
 * share only the descriptor and the code constants, so field order and codes must stay in step.
 */
package app.tsm.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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
import com.unionpay.tsmservice.request.CheckSupportCardApplyRequestParams;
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
import com.unionpay.tsmservice.request.GetCurrentWalletClientRequestParams;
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
import com.unionpay.tsmservice.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SendCustomDataRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.SetSamsungDefWalletRequestParams;
import com.unionpay.tsmservice.request.StartCardApplyRequestParams;
import com.unionpay.tsmservice.request.UniteRequestParams;

/**
 * Most methods take one request parcelable and a TsmCallback binder and return an int
 * synchronously. A few also take a TsmProgressCallback, a plain int, or a String array that is
 * filled in on return. Every method declares RemoteException because a Proxy implementation
 * forwards the call across processes, where the transaction itself can fail.
 */
public interface TsmService extends IInterface {
	/**
	 * The request may be null; the Proxy sends a 0 flag in its place and the Stub hands null to
	 * the implementation.
	 */
	public int init(InitRequestParams initRequestParams,
			TsmCallback cb) throws RemoteException;

	/**
	 * Same shape as init: one nullable request parcelable and one callback binder. Only the int
	 * result comes back through the reply.
	 */
	public int encryptData(EncryptDataRequestParams encryptDataRequestParams,
			TsmCallback cb) throws RemoteException;

	/**
	 * seInfoStatus is an out-parameter. Only its length crosses to the remote side; the contents
	 * the implementation puts into the server-side array are copied back into this same array when
	 * the call returns.
	 */
	public int getSeInfoList(String seInfoTypes, String[] seInfoStatus) throws RemoteException;

	/**
	 * Takes two callback binders. They are written in the order cb then progressCb, and the Stub
	 * reads them in that order, so swapping the arguments on the wire would swap their roles.
	 */
	public int executeCmd(ExecuteCmdRequestParams executeCmdRequestParams,
			TsmCallback cb, TsmProgressCallback progressCb)
			throws RemoteException;

	public int getAppDetail(GetAppDetailRequestParams getAppDetailRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getAppStatus(GetAppStatusRequestParams getAppStatusRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getSeAppList(GetSeAppListRequestParams getSeAppListRequestParams,
			TsmCallback cb) throws RemoteException;

	public int eCashTopUp(ECashTopUpRequestParams eCashTopUpRequestParams,
			TsmCallback cb) throws RemoteException;

	/**
	 * Unlike most methods this one takes no callback, so its transaction carries only the token,
	 * the presence flag and the parcelable.
	 */
	public int hideSafetyKeyboard(HideSafetyKeyboardRequestParams hideSafetyKeyboardRequestParams)
			throws RemoteException;

	public int setSamsungDefWallet(SetSamsungDefWalletRequestParams setSamsungDefWalletRequestParams,
			TsmCallback cb) throws RemoteException;

	public int setDefaultCard(SetDefaultCardRequestParams setDefaultCardRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getMessageDetails(GetMessageDetailsRequestParams getMessageDetailsRequestParams,
			TsmCallback cb) throws RemoteException;

	public int cardListStatusChanged(CardListStatusChangedRequestParams cardListStatusChangedRequestParams,
			TsmCallback cb) throws RemoteException;

	public int checkSupportCardApply(CheckSupportCardApplyRequestParams checkSupportCardApplyRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getAssociatedApp(GetAssociatedAppRequestParams getAssociatedAppRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getDefaultCard(GetDefaultCardRequestParams getDefaultCardRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getTransactionDetails(GetTransactionDetailsRequestParams getTransactionDetailsRequestParams,
			TsmCallback cb) throws RemoteException;

	/**
	 * Carries a progress callback as well as the result callback, in the same two-binder layout as
	 * executeCmd.
	 */
	public int downloadApp(AppDownloadRequestParams appDownloadRequestParams,
			TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException;

	public int addCardToVendorPay(AddCardToVendorPayRequestParams addCardToVendorPayRequestParams,
			TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException;

	public int queryVendorPayStatus(QueryVendorPayStatusRequestParams queryVendorPayStatusRequestParams,
			TsmCallback cb) throws RemoteException;

	public int openChannel(OpenChannelRequestParams openChannelRequestParams, TsmCallback cb)
			throws RemoteException;

	public int checkSamsungPay(CheckSSamsungPayRequestParams checkSSamsungPayRequestParams,
			TsmCallback cb) throws RemoteException;

	/**
	 * Works like getSeInfoList: type is sent as a plain int and seStatusList is filled in on
	 * return. Callers must pass an array sized for the expected results, because its length is
	 * what is sent across.
	 */
	public int getSeStatusList(int type, String[] seStatusList) throws RemoteException;

	public int getTransRecord(GetTransRecordRequestParams getTransRecordRequestParams,
			TsmCallback cb) throws RemoteException;

	public int preDownload(PreDownloadRequestParams preDownloadRequestParams,
			TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException;

	public int getAccountBalance(GetAccountBalanceRequestParams getAccountBalanceRequestParams,
			TsmCallback cb) throws RemoteException;

	public int onlinePaymentVerify(OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequestParams,
			TsmCallback cb) throws RemoteException;

	public int hideAppApply(HideAppApplyRequestParams hideAppApplyRequestParams,
			TsmCallback cb) throws RemoteException;

	/**
	 * The int argument is written after the request parcelable, not before it. Both sides depend
	 * on that position.
	 */
	public int clearEncryptData(ClearEncryptDataRequestParams clearEncryptDataRequestParams, int type) throws RemoteException;

	/**
	 * Takes no callback; its transaction holds only the token and the nullable parcelable.
	 */
	public int closeSafetyKeyboard(SafetyKeyboardRequestParams safetyKeyboardRequestParams) throws RemoteException;

	public int lockApp(AppLockRequestParams appLockRequestParams, TsmCallback cb)
			throws RemoteException;

	public int getAppList(GetAppListRequestParams getAppListRequestParams, TsmCallback cb)
			throws RemoteException;

	public int getTransElements(GetTransElementsRequestParams getTransElementsRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getCurrentWalletClient(GetCurrentWalletClientRequestParams getCurrentWalletClientRequestParams,
			TsmCallback cb) throws RemoteException;

	public int sendApdu(SendApduRequestParams sendApduRequestParams, TsmCallback cb)
			throws RemoteException;

	public int startCardApply(StartCardApplyRequestParams startCardApplyRequestParams,
			TsmCallback cb) throws RemoteException;

	public int closeChannel(CloseChannelRequestParams closeChannelRequestParams, TsmCallback cb)
			throws RemoteException;

	public int activateVendorPay(ActivateVendorPayRequestParams activateVendorPayRequestParams,
			TsmCallback cb) throws RemoteException;

	public int updateAppData(AppDataUpdateRequestParams appDataUpdateRequestParams,
			TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException;

	public int getVendorPayStatus(GetVendorPayStatusRequestParams getVendorPayStatusRequestParams,
			TsmCallback cb) throws RemoteException;

	public int deleteApp(AppDeleteRequestParams appDeleteRequestParams,
			TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException;

	public int getEncryptData(GetEncryptDataRequestParams getEncryptDataRequestParams,
			TsmCallback cb) throws RemoteException;

	public int getSMSAuthCode(GetSMSAuthCodeRequestParams getSMSAuthCodeRequestParams,
			TsmCallback cb) throws RemoteException;

	/**
	 * The only method here with four arguments: the request, an int, a SafetyKeyboardCallback and
	 * an ActivityLauncher binder. On the wire they appear in exactly that order.
	 */
	public int safetyKeyboard(SafetyKeyboardRequestParams safetyKeyboardRequestParams,
			int type, SafetyKeyboardCallback cb, ActivityLauncher al)
			throws RemoteException;

	public int unite(UniteRequestParams uniteRequestParams, TsmCallback cb)
			throws RemoteException;

	/**
	 * Takes no arguments. Its transaction carries only the interface token, and the reply carries
	 * the int.
	 */
	public int getVersion() throws RemoteException;

	/**
	 * The single int argument is written as-is after the token, with no presence flag, because an
	 * int cannot be null.
	 */
	public int queryCardState(int cardId) throws RemoteException;

	public int sendCustomData(SendCustomDataRequestParams sendCustomDataRequestParams,
			TsmCallback cb) throws RemoteException;

	public int unlockApp(AppUnlockRequestParams appUnlockRequestParams, TsmCallback tsmCallback) throws RemoteException;

	public int getCardInfo(GetCardInfoRequestParams getCardInfoRequestParams, TsmCallback tsmCallback) throws RemoteException;

	public int getCardInfoBySpay(GetCardInfoBySpayRequestParams getCardInfoBySpayRequestParams, TsmCallback tsmCallback) throws RemoteException;

	public int applyAppDownload(AppDownloadApplyRequestParams appDownloadApplyRequestParams, TsmCallback tsmCallback) throws RemoteException;

	public int getAccountInfo(GetAccountInfoRequestParams accountInfoRequestParams, TsmCallback tsmCallback) throws RemoteException;

	public int getSeId(GetSeIdRequestParams getSeIdRequestParams, TsmCallback tsmCallback) throws RemoteException;

	public int acquireSeAppList(AcquireSEAppListRequestParams acquireSEAppListRequestParams, TsmCallback tsmCallback) throws RemoteException;

	/**
	 * Server-side base class. An implementation extends Stub and supplies the interface methods.
	 * Binder delivers incoming transactions to onTransact, which decodes them and calls those
	 * methods on this object.
	 */
	public static abstract class Stub extends Binder implements
			TsmService {
		/**
		 * Interface token. Each Proxy call writes it first, and each Stub case except the
		 * interface query checks it with enforceInterface, so both sides must use the identical
		 * string.
		 */
		private static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";
		/**
		 * Transaction codes. Each interface method has its own code, and the Proxy and the Stub
		 * use the same constants, so the remote side must number the methods the same way or a
		 * call lands in the wrong case. The declarations are not in numeric order; together they
		 * cover 1 through 55 with no gaps or repeats.
		 */
		static final int TRANSACTION_addCardToVendorPay = 45;
		static final int TRANSACTION_closeChannel = 28;
		static final int TRANSACTION_closeSafetyKeyboard = 35;
		static final int TRANSACTION_activateVendorPay = 44;
		static final int TRANSACTION_checkSamsungPay = 32;
		static final int TRANSACTION_eCashTopUp = 19;
		static final int TRANSACTION_getCurrentWalletClient = 41;
		static final int TRANSACTION_getDefaultCard = 25;
		static final int TRANSACTION_getEncryptData = 36;
		static final int TRANSACTION_getVendorPayStatus = 43;
		static final int TRANSACTION_hideAppApply = 29;
		static final int TRANSACTION_hideSafetyKeyboard = 48;
		/**
		 * Code 1 equals IBinder.FIRST_CALL_TRANSACTION, the lowest code Binder leaves free for
		 * user-defined calls, so the numbering starts there.
		 */
		static final int TRANSACTION_init = 1;
		static final int TRANSACTION_onlinePaymentVerify = 46;
		static final int TRANSACTION_openChannel = 26;
		static final int TRANSACTION_preDownload = 49;
		static final int TRANSACTION_safetyKeyboard = 34;
		static final int TRANSACTION_sendApdu = 27;
		static final int TRANSACTION_setDefaultCard = 24;
		static final int TRANSACTION_setSamsungDefWallet = 33;
		static final int TRANSACTION_startCardApply = 40;
		/**
		 * Code 55 is the highest code in use here. A new method needs an unused code, and both
		 * sides must be changed together.
		 */
		static final int TRANSACTION_unite = 55;
		/**
		 * Codes 2 and 3 belong to the two methods whose reply also carries a String array after
		 * the int result.
		 */
		static final int TRANSACTION_getSeStatusList = 2;
		static final int TRANSACTION_getSeInfoList = 3;
		static final int TRANSACTION_encryptData = 4;
		static final int TRANSACTION_getSeId = 5;
		static final int TRANSACTION_getAssociatedApp = 6;
		static final int TRANSACTION_getSeAppList = 7;
		static final int TRANSACTION_getAppList = 8;
		static final int TRANSACTION_getAppStatus = 9;
		static final int TRANSACTION_getAppDetail = 10;
		static final int TRANSACTION_getTransElements = 11;
		static final int TRANSACTION_applyAppDownload = 12;
		static final int TRANSACTION_downloadApp = 13;
		static final int TRANSACTION_deleteApp = 14;
		static final int TRANSACTION_updateAppData = 15;
		static final int TRANSACTION_lockApp = 16;
		static final int TRANSACTION_unlockApp = 17;
		static final int TRANSACTION_getSMSAuthCode = 18;
		static final int TRANSACTION_getTransRecord = 20;
		static final int TRANSACTION_getAccountInfo = 21;
		static final int TRANSACTION_getAccountBalance = 22;
		static final int TRANSACTION_getCardInfo = 23;
		static final int TRANSACTION_executeCmd = 30;
		static final int TRANSACTION_getCardInfoBySpay = 31;
		static final int TRANSACTION_queryCardState = 37;
		static final int TRANSACTION_getVersion = 38;
		static final int TRANSACTION_checkSupportCardApply = 39;
		static final int TRANSACTION_cardListStatusChanged = 42;
		static final int TRANSACTION_clearEncryptData = 47;
		static final int TRANSACTION_queryVendorPayStatus = 50;
		static final int TRANSACTION_acquireSeAppList = 51;
		static final int TRANSACTION_getTransactionDetails = 52;
		static final int TRANSACTION_getMessageDetails = 53;
		static final int TRANSACTION_sendCustomData = 54;
		/**
		 * attachInterface records this object under DESCRIPTOR. That is what lets
		 * queryLocalInterface in asInterface find it again when the caller is in the same process.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Turns a raw IBinder, such as one received from a service connection, into a TsmService
		 * the caller can use directly.
		 */
		public static TsmService asInterface(IBinder obj) {
			// A null binder yields null instead of a Proxy around nothing, so callers must check
			// the result.
			if (obj == null)
				return null;

			// queryLocalInterface returns the object that attachInterface registered when the
			// binder lives in this process. In that case no Proxy and no parcel round trip is
			// needed.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// The instanceof check keeps an object registered under the same descriptor but of
			// another type from being cast and used here.
			if (iin != null && iin instanceof TsmService) {
				return (TsmService) iin;
			}
			// The binder belongs to another process, so calls must be packed into parcels; the
			// Proxy does that packing.
			return new TsmService.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			// For a Stub the object is its own binder. Proxy.asBinder instead returns the remote
			// binder it wraps.
			return this;
		}

		/**
		 * Binder calls this for each incoming transaction. It returns true for any code it handles
		 * and passes unknown codes to the superclass. For each call, data is read in the order the
		 * Proxy wrote it, and reply gets the no-exception marker, then the int result, then any
		 * out array.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {

			switch (code) {
			// Binder's built-in descriptor query. It is answered with the descriptor alone and
			// needs no enforceInterface, because it is how a peer learns which interface this
			// binder speaks.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}

			// The pattern that all parcelable cases follow: check the token, read the presence
			// flag, build the request only when the flag is nonzero, read the callback binder,
			// call the implementation, then write the reply.
			case TRANSACTION_init: {
				// enforceInterface reads the token that the Proxy wrote first. A mismatching token
				// makes it throw before any argument is read, so a call meant for a different
				// interface is never decoded as this one.
				data.enforceInterface(DESCRIPTOR);
				InitRequestParams initRequestParams;
				// The Proxy writes 1 before a non-null request and 0 for null. A 0 here means no
				// parcelable bytes follow, so the next field read is the callback binder.
				if (data.readInt() != 0) {
					initRequestParams = InitRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					initRequestParams = null;
				}
				// The binder is wrapped as a TsmCallback so the implementation can call back into
				// the caller's process later; it receives a live reference, not a copy.
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				// This runs synchronously on the Binder thread that received the transaction, and
				// the caller's transact blocks until this case returns.
				int retVal = this.init(initRequestParams, tsmCallback);
				// The no-exception marker must come before the result, because the Proxy calls
				// readException before readInt.
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init: token, flag, optional EncryptDataRequestParams, then one
			// callback binder.
			case TRANSACTION_encryptData: {
				data.enforceInterface(DESCRIPTOR);
				EncryptDataRequestParams encryptDataRequestParams;
				if (data.readInt() != 0) {
					encryptDataRequestParams = EncryptDataRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					encryptDataRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.encryptData(encryptDataRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// This case and getSeStatusList are the two that send data back beyond the int. The
			// server allocates its own array, the implementation fills it, and the array is
			// written into the reply after the result.
			case TRANSACTION_getSeInfoList: {
				data.enforceInterface(DESCRIPTOR);
				// The String is read straight from the parcel with no flag, because writeString
				// and readString carry null themselves.
				String seInfoTypes = data.readString();
				// The length the Proxy sent: the caller's array size, or -1 when the caller passed
				// null.
				int length = data.readInt();
				// a negative length means the caller passed no array
				String[] seInfoStatus = null;
				// For example, a length of 3 makes a fresh three-slot array for the implementation
				// to fill. A length of 0 makes an empty array, which is not the same as null.
				if (length >= 0) {
					seInfoStatus = new String[length];
				}
				int retVal = this.getSeInfoList(seInfoTypes, seInfoStatus);
				reply.writeNoException();
				reply.writeInt(retVal);
				// Written after the int result, which is where the Proxy reads it.
				// writeStringArray writes the length too, so a null array reaches the Proxy as
				// null.
				reply.writeStringArray(seInfoStatus);
				return true;
			}
			// Reads the request, then the result callback, then the progress callback. This is the
			// order executeCmd writes them in the Proxy.
			case TRANSACTION_executeCmd: {
				data.enforceInterface(DESCRIPTOR);
				ExecuteCmdRequestParams executeCmdRequestParams;
				if (data.readInt() != 0) {
					executeCmdRequestParams = ExecuteCmdRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					executeCmdRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				// The second binder in the parcel. If it were read before the result callback, the
				// two would be swapped.
				TsmProgressCallback progressCb = TsmProgressCallback.Stub
						.asInterface(data.readStrongBinder());
				int retVal = this.executeCmd(executeCmdRequestParams,
						tsmCallback, progressCb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same one-parcelable, one-callback layout as init, for GetAppDetailRequestParams.
			case TRANSACTION_getAppDetail: {
				data.enforceInterface(DESCRIPTOR);
				GetAppDetailRequestParams getAppDetailRequestParams;
				if (data.readInt() != 0) {
					getAppDetailRequestParams = GetAppDetailRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getAppDetailRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getAppDetail(getAppDetailRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetAppStatusRequestParams.
			case TRANSACTION_getAppStatus: {
				data.enforceInterface(DESCRIPTOR);
				GetAppStatusRequestParams getAppStatusRequestParams;
				if (data.readInt() != 0) {
					getAppStatusRequestParams = GetAppStatusRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getAppStatusRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getAppStatus(getAppStatusRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetSeAppListRequestParams.
			case TRANSACTION_getSeAppList: {
				data.enforceInterface(DESCRIPTOR);
				GetSeAppListRequestParams getSeAppListRequestParams;
				if (data.readInt() != 0) {
					getSeAppListRequestParams = GetSeAppListRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getSeAppListRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getSeAppList(getSeAppListRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for ECashTopUpRequestParams.
			case TRANSACTION_eCashTopUp: {
				data.enforceInterface(DESCRIPTOR);
				ECashTopUpRequestParams eCashTopUpRequestParams;
				if (data.readInt() != 0) {
					eCashTopUpRequestParams = ECashTopUpRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					eCashTopUpRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.eCashTopUp(eCashTopUpRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// No callback binder follows the parcelable, so this case reads nothing after the
			// request. Reading a binder here would run past the data the Proxy wrote.
			case TRANSACTION_hideSafetyKeyboard: {
				data.enforceInterface(DESCRIPTOR);
				HideSafetyKeyboardRequestParams hideSafetyKeyboardRequestParams;
				if (data.readInt() != 0) {
					hideSafetyKeyboardRequestParams = HideSafetyKeyboardRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					hideSafetyKeyboardRequestParams = null;
				}
				int retVal = this.hideSafetyKeyboard(hideSafetyKeyboardRequestParams);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for SetSamsungDefWalletRequestParams.
			case TRANSACTION_setSamsungDefWallet: {
				data.enforceInterface(DESCRIPTOR);
				SetSamsungDefWalletRequestParams setSamsungDefWalletRequestParams;
				if (data.readInt() != 0) {
					setSamsungDefWalletRequestParams = SetSamsungDefWalletRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					setSamsungDefWalletRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.setSamsungDefWallet(
						setSamsungDefWalletRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for SetDefaultCardRequestParams.
			case TRANSACTION_setDefaultCard: {
				data.enforceInterface(DESCRIPTOR);
				SetDefaultCardRequestParams setDefaultCardRequestParams;
				if (data.readInt() != 0) {
					setDefaultCardRequestParams = SetDefaultCardRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					setDefaultCardRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.setDefaultCard(setDefaultCardRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetMessageDetailsRequestParams.
			case TRANSACTION_getMessageDetails: {
				data.enforceInterface(DESCRIPTOR);
				GetMessageDetailsRequestParams getMessageDetailsRequestParams;
				if (data.readInt() != 0) {
					getMessageDetailsRequestParams = GetMessageDetailsRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getMessageDetailsRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getMessageDetails(
						getMessageDetailsRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for CardListStatusChangedRequestParams.
			case TRANSACTION_cardListStatusChanged: {
				data.enforceInterface(DESCRIPTOR);
				CardListStatusChangedRequestParams cardListStatusChangedRequestParams;
				if (data.readInt() != 0) {
					cardListStatusChangedRequestParams = CardListStatusChangedRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					cardListStatusChangedRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.cardListStatusChanged(
						cardListStatusChangedRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for CheckSupportCardApplyRequestParams.
			case TRANSACTION_checkSupportCardApply: {
				data.enforceInterface(DESCRIPTOR);
				CheckSupportCardApplyRequestParams checkSupportCardApplyRequestParams;
				if (data.readInt() != 0) {
					checkSupportCardApplyRequestParams = CheckSupportCardApplyRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					checkSupportCardApplyRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.checkSupportCardApply(
						checkSupportCardApplyRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetAssociatedAppRequestParams.
			case TRANSACTION_getAssociatedApp: {
				data.enforceInterface(DESCRIPTOR);
				GetAssociatedAppRequestParams getAssociatedAppRequestParams;
				if (data.readInt() != 0) {
					getAssociatedAppRequestParams = GetAssociatedAppRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getAssociatedAppRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getAssociatedApp(
						getAssociatedAppRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetDefaultCardRequestParams.
			case TRANSACTION_getDefaultCard: {
				data.enforceInterface(DESCRIPTOR);
				GetDefaultCardRequestParams getDefaultCardRequestParams;
				if (data.readInt() != 0) {
					getDefaultCardRequestParams = GetDefaultCardRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getDefaultCardRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getDefaultCard(getDefaultCardRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetTransactionDetailsRequestParams.
			case TRANSACTION_getTransactionDetails: {
				data.enforceInterface(DESCRIPTOR);
				GetTransactionDetailsRequestParams getTransactionDetailsRequestParams;
				if (data.readInt() != 0) {
					getTransactionDetailsRequestParams = GetTransactionDetailsRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getTransactionDetailsRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getTransactionDetails(
						getTransactionDetailsRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Uses the two-binder layout: request, result callback, then progress callback,
			// matching executeCmd.
			case TRANSACTION_downloadApp: {
				data.enforceInterface(DESCRIPTOR);
				AppDownloadRequestParams appDownloadRequestParams;
				if (data.readInt() != 0) {
					appDownloadRequestParams = AppDownloadRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					appDownloadRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				TsmProgressCallback progressCallback = TsmProgressCallback.Stub
						.asInterface(data.readStrongBinder());
				int retVal = this.downloadApp(appDownloadRequestParams,
						tsmCallback, progressCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Two-binder layout again. The local name differs from the interface parameter name,
			// but only the order on the wire matters.
			case TRANSACTION_addCardToVendorPay: {
				data.enforceInterface(DESCRIPTOR);
				AddCardToVendorPayRequestParams addCardRequestParams;
				if (data.readInt() != 0) {
					addCardRequestParams = AddCardToVendorPayRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					addCardRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				TsmProgressCallback progressCallback = TsmProgressCallback.Stub
						.asInterface(data.readStrongBinder());
				int retVal = this.addCardToVendorPay(addCardRequestParams,
						tsmCallback, progressCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for QueryVendorPayStatusRequestParams.
			case TRANSACTION_queryVendorPayStatus: {
				data.enforceInterface(DESCRIPTOR);
				QueryVendorPayStatusRequestParams requestParams;
				if (data.readInt() != 0) {
					requestParams = QueryVendorPayStatusRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					requestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.queryVendorPayStatus(requestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for OpenChannelRequestParams.
			case TRANSACTION_openChannel: {
				data.enforceInterface(DESCRIPTOR);
				OpenChannelRequestParams openChannelRequestParams;
				if (data.readInt() != 0) {
					openChannelRequestParams = OpenChannelRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					openChannelRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.openChannel(openChannelRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for CheckSSamsungPayRequestParams.
			case TRANSACTION_checkSamsungPay: {
				data.enforceInterface(DESCRIPTOR);
				CheckSSamsungPayRequestParams checkSSamsungPayRequestParams;
				if (data.readInt() != 0) {
					checkSSamsungPayRequestParams = CheckSSamsungPayRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					checkSSamsungPayRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.checkSamsungPay(
						checkSSamsungPayRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Works like getSeInfoList except that the leading argument is an int instead of a
			// String. The reply carries the int result and then the filled array.
			case TRANSACTION_getSeStatusList: {
				data.enforceInterface(DESCRIPTOR);
				// The int argument comes before the array length, matching the Proxy, which writes
				// seStatusType before the length.
				int seStatusType = data.readInt();
				int length = data.readInt();
				// a negative length means the caller passed no array
				String[] seStatusList = null;
				// As in getSeInfoList, a negative length leaves the array null, and a null array
				// is sent back as null.
				if (length >= 0) {
					seStatusList = new String[length];
				}
				int retVal = this.getSeStatusList(seStatusType,
						seStatusList);
				reply.writeNoException();
				reply.writeInt(retVal);
				// The implementation's entries travel back in this array. The Proxy copies them
				// into the array its caller supplied.
				reply.writeStringArray(seStatusList);
				return true;
			}
			// Same layout as init, for GetTransRecordRequestParams.
			case TRANSACTION_getTransRecord: {
				data.enforceInterface(DESCRIPTOR);
				GetTransRecordRequestParams getTransRecordRequestParams;
				if (data.readInt() != 0) {
					getTransRecordRequestParams = GetTransRecordRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getTransRecordRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getTransRecord(getTransRecordRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Two-binder layout: request, result callback, then progress callback.
			case TRANSACTION_preDownload: {
				data.enforceInterface(DESCRIPTOR);
				PreDownloadRequestParams preDownloadRequestParams;
				if (data.readInt() != 0) {
					preDownloadRequestParams = PreDownloadRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					preDownloadRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				TsmProgressCallback progressCallback = TsmProgressCallback.Stub
						.asInterface(data.readStrongBinder());
				int retVal = this.preDownload(preDownloadRequestParams,
						tsmCallback, progressCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// The local variable holds a GetAccountBalanceRequestParams despite its name; the
			// layout is the same as init.
			case TRANSACTION_getAccountBalance: {
				data.enforceInterface(DESCRIPTOR);
				GetAccountBalanceRequestParams transaction;
				if (data.readInt() != 0) {
					transaction = GetAccountBalanceRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					transaction = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getAccountBalance(transaction, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for OnlinePaymentVerifyRequestParams.
			case TRANSACTION_onlinePaymentVerify: {
				data.enforceInterface(DESCRIPTOR);
				OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequestParams;
				if (data.readInt() != 0) {
					onlinePaymentVerifyRequestParams = OnlinePaymentVerifyRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					onlinePaymentVerifyRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.onlinePaymentVerify(
						onlinePaymentVerifyRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for HideAppApplyRequestParams.
			case TRANSACTION_hideAppApply: {
				data.enforceInterface(DESCRIPTOR);
				HideAppApplyRequestParams hideAppApplyRequestParams;
				if (data.readInt() != 0) {
					hideAppApplyRequestParams = HideAppApplyRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					hideAppApplyRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.hideAppApply(hideAppApplyRequestParams,
						tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetTransElementsRequestParams.
			case TRANSACTION_getTransElements: {
				data.enforceInterface(DESCRIPTOR);
				GetTransElementsRequestParams getTransElementsRequestParams;
				if (data.readInt() != 0) {
					getTransElementsRequestParams = GetTransElementsRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getTransElementsRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getTransElements(
						getTransElementsRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Two-binder layout: request, result callback, then progress callback.
			case TRANSACTION_deleteApp: {
				data.enforceInterface(DESCRIPTOR);
				AppDeleteRequestParams appDeleteRequestParams;
				if (data.readInt() != 0) {
					appDeleteRequestParams = AppDeleteRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					appDeleteRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				TsmProgressCallback progressCallback = TsmProgressCallback.Stub
						.asInterface(data.readStrongBinder());
				int retVal = this.deleteApp(appDeleteRequestParams,
						tsmCallback, progressCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Two-binder layout, for AppDataUpdateRequestParams.
			case TRANSACTION_updateAppData: {
				data.enforceInterface(DESCRIPTOR);
				AppDataUpdateRequestParams appDataUpdateRequestParams;
				if (data.readInt() != 0) {
					appDataUpdateRequestParams = AppDataUpdateRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					appDataUpdateRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				TsmProgressCallback progressCallback = TsmProgressCallback.Stub
						.asInterface(data.readStrongBinder());
				int retVal = this.updateAppData(appDataUpdateRequestParams,
						tsmCallback, progressCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetVendorPayStatusRequestParams.
			case TRANSACTION_getVendorPayStatus: {
				data.enforceInterface(DESCRIPTOR);
				GetVendorPayStatusRequestParams getVendorPayStatusRequestParams;
				if (data.readInt() != 0) {
					getVendorPayStatusRequestParams = GetVendorPayStatusRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getVendorPayStatusRequestParams = null;
				}
				TsmCallback tsmCallback = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getVendorPayStatus(
						getVendorPayStatusRequestParams, tsmCallback);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}

			case TRANSACTION_getEncryptData: {
				data.enforceInterface(DESCRIPTOR);
				GetEncryptDataRequestParams getEncryptDataRequestParams;
				// The comparison is written the other way round, but it has the same meaning as
				// the other cases: a nonzero flag means a parcelable follows.
				if (0 != data.readInt()) {
					getEncryptDataRequestParams = GetEncryptDataRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getEncryptDataRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(data
						.readStrongBinder());
				int retVal = this.getEncryptData(getEncryptDataRequestParams,
						cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// The only payload is one int with no presence flag, which the Proxy writes straight
			// after the token.
			case TRANSACTION_queryCardState: {
				data.enforceInterface(DESCRIPTOR);
				// An int always has a value, so unlike the parcelable cases there is no null to
				// decode.
				int cardId = data.readInt();
				int retVal = this.queryCardState(cardId);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Nothing follows the token, so the case goes straight from the token check to the
			// call.
			case TRANSACTION_getVersion: {
				data.enforceInterface(DESCRIPTOR);
				int retVal = this.getVersion();
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for StartCardApplyRequestParams.
			case TRANSACTION_startCardApply: {
				data.enforceInterface(DESCRIPTOR);
				StartCardApplyRequestParams startCardApplyRequestParams;
				if (data.readInt() != 0) {
					startCardApplyRequestParams = StartCardApplyRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					startCardApplyRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.startCardApply(startCardApplyRequestParams,
						cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetCurrentWalletClientRequestParams.
			case TRANSACTION_getCurrentWalletClient: {
				data.enforceInterface(DESCRIPTOR);
				GetCurrentWalletClientRequestParams walletClientRequestParams;
				if (data.readInt() != 0) {
					walletClientRequestParams = GetCurrentWalletClientRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					walletClientRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.getCurrentWalletClient(
						walletClientRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for ActivateVendorPayRequestParams.
			case TRANSACTION_activateVendorPay: {
				data.enforceInterface(DESCRIPTOR);
				ActivateVendorPayRequestParams activateVendorPayRequestParams;
				if (data.readInt() != 0) {
					activateVendorPayRequestParams = ActivateVendorPayRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					activateVendorPayRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.activateVendorPay(
						activateVendorPayRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for SendCustomDataRequestParams.
			case TRANSACTION_sendCustomData: {
				data.enforceInterface(DESCRIPTOR);
				SendCustomDataRequestParams sendCustomDataRequestParams;
				if (data.readInt() != 0) {
					sendCustomDataRequestParams = SendCustomDataRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					sendCustomDataRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.sendCustomData(sendCustomDataRequestParams,
						cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for AppUnlockRequestParams.
			case TRANSACTION_unlockApp: {
				data.enforceInterface(DESCRIPTOR);
				AppUnlockRequestParams appUnlockRequestParams;
				if (data.readInt() != 0) {
					appUnlockRequestParams = AppUnlockRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					appUnlockRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.unlockApp(appUnlockRequestParams,
						cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for SendApduRequestParams.
			case TRANSACTION_sendApdu: {
				data.enforceInterface(DESCRIPTOR);
				SendApduRequestParams sendApduRequestParams;
				if (data.readInt() != 0) {
					sendApduRequestParams = SendApduRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					sendApduRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.sendApdu(sendApduRequestParams,
						cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}

			// Same layout as init, for GetCardInfoRequestParams.
			case TRANSACTION_getCardInfo: {
				data.enforceInterface(DESCRIPTOR);
				GetCardInfoRequestParams getCardInfoRequestParams;
				if (data.readInt() != 0) {
					getCardInfoRequestParams = GetCardInfoRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getCardInfoRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.getCardInfo(getCardInfoRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetCardInfoBySpayRequestParams.
			case TRANSACTION_getCardInfoBySpay: {
				data.enforceInterface(DESCRIPTOR);
				GetCardInfoBySpayRequestParams getCardInfoBySpayRequestParams;
				if (data.readInt() != 0) {
					getCardInfoBySpayRequestParams = GetCardInfoBySpayRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getCardInfoBySpayRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.getCardInfoBySpay(getCardInfoBySpayRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for AppDownloadApplyRequestParams.
			case TRANSACTION_applyAppDownload: {
				data.enforceInterface(DESCRIPTOR);
				AppDownloadApplyRequestParams appDownloadApplyRequestParams;
				if (data.readInt() != 0) {
					appDownloadApplyRequestParams = AppDownloadApplyRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					appDownloadApplyRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.applyAppDownload(appDownloadApplyRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetSeIdRequestParams.
			case TRANSACTION_getSeId: {
				data.enforceInterface(DESCRIPTOR);
				GetSeIdRequestParams getSeIdRequestParams;
				if (data.readInt() != 0) {
					getSeIdRequestParams = GetSeIdRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getSeIdRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.getSeId(getSeIdRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}case TRANSACTION_acquireSeAppList: {
				// This case opens on the same line as the closing brace of the previous one, but
				// it is a separate case with no fall-through, because the previous block returns.
				data.enforceInterface(DESCRIPTOR);
				AcquireSEAppListRequestParams acquireSEAppListRequestParams;
				if (data.readInt() != 0) {
					acquireSEAppListRequestParams = AcquireSEAppListRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					acquireSEAppListRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.acquireSeAppList(acquireSEAppListRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}case TRANSACTION_unite: {
				// Same layout as init, for UniteRequestParams. This case handles the highest code,
				// 55.
				data.enforceInterface(DESCRIPTOR);
				UniteRequestParams uniteRequestParams;
				if (data.readInt() != 0) {
					uniteRequestParams = UniteRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					uniteRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.unite(uniteRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}case TRANSACTION_getAccountInfo: {
				// Same layout as init, for GetAccountInfoRequestParams.
				data.enforceInterface(DESCRIPTOR);
				GetAccountInfoRequestParams getAccountInfoRequestParams;
				if (data.readInt() != 0) {
					getAccountInfoRequestParams = GetAccountInfoRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getAccountInfoRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.getAccountInfo(getAccountInfoRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetAppListRequestParams.
			case TRANSACTION_getAppList: {
				data.enforceInterface(DESCRIPTOR);
				GetAppListRequestParams getAppListRequestParams;
				if (data.readInt() != 0) {
					getAppListRequestParams = GetAppListRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getAppListRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.getAppList(getAppListRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for AppLockRequestParams.
			case TRANSACTION_lockApp: {
				data.enforceInterface(DESCRIPTOR);
				AppLockRequestParams appLockRequestParams;
				if (data.readInt() != 0) {
					appLockRequestParams = AppLockRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					appLockRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.lockApp(appLockRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for GetSMSAuthCodeRequestParams.
			case TRANSACTION_getSMSAuthCode: {
				data.enforceInterface(DESCRIPTOR);
				GetSMSAuthCodeRequestParams getSMSAuthCodeRequestParams;
				if (data.readInt() != 0) {
					getSMSAuthCodeRequestParams = GetSMSAuthCodeRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					getSMSAuthCodeRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.getSMSAuthCode(getSMSAuthCodeRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Same layout as init, for CloseChannelRequestParams.
			case TRANSACTION_closeChannel: {
				data.enforceInterface(DESCRIPTOR);
				CloseChannelRequestParams closeChannelRequestParams;
				if (data.readInt() != 0) {
					closeChannelRequestParams = CloseChannelRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					closeChannelRequestParams = null;
				}
				TsmCallback cb = TsmCallback.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.closeChannel(closeChannelRequestParams, cb);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// The read order is request, then an int, then a SafetyKeyboardCallback binder, then
			// an ActivityLauncher binder. The Proxy's safetyKeyboard writes them in that same
			// order.
			case TRANSACTION_safetyKeyboard: {
				data.enforceInterface(DESCRIPTOR);
				SafetyKeyboardRequestParams safetyKeyboardRequestParams;
				if (data.readInt() != 0) {
					safetyKeyboardRequestParams = SafetyKeyboardRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					safetyKeyboardRequestParams = null;
				}
				// The int sits between the parcelable and the two binders. Moving this read would
				// make the binder reads consume the wrong bytes.
				int safetyKeyboardType = data.readInt();
				// This callback is wrapped through SafetyKeyboardCallback.Stub, not
				// TsmCallback.Stub, so it arrives at the implementation as the keyboard callback
				// type.
				SafetyKeyboardCallback cb = SafetyKeyboardCallback.Stub.asInterface(
						data.readStrongBinder());
				// The second binder is wrapped as an ActivityLauncher and passed on as the last
				// argument.
				ActivityLauncher al = ActivityLauncher.Stub.asInterface(
						data.readStrongBinder());
				int retVal = this.safetyKeyboard(safetyKeyboardRequestParams,
						safetyKeyboardType, cb, al);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Uses the same SafetyKeyboardRequestParams type as safetyKeyboard but reads no
			// callback and no int after it.
			case TRANSACTION_closeSafetyKeyboard: {
				data.enforceInterface(DESCRIPTOR);
				SafetyKeyboardRequestParams safetyKeyboardRequestParams;
				if (data.readInt() != 0) {
					safetyKeyboardRequestParams = SafetyKeyboardRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					safetyKeyboardRequestParams = null;
				}
				int retVal = this.closeSafetyKeyboard(safetyKeyboardRequestParams);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			// Reads the request and then a trailing int, with no callback binder in between.
			case TRANSACTION_clearEncryptData: {
				data.enforceInterface(DESCRIPTOR);
				ClearEncryptDataRequestParams clearEncryptDataRequestParams;
				if (data.readInt() != 0) {
					clearEncryptDataRequestParams = ClearEncryptDataRequestParams.CREATOR
							.createFromParcel(data);
				} else {
					clearEncryptDataRequestParams = null;
				}
				// The trailing int is read after the optional parcelable, which is where the
				// Proxy's clearEncryptData writes it. It is passed to the implementation as the
				// second argument.
				int seId = data.readInt();
				int retVal = this.clearEncryptData(clearEncryptDataRequestParams, seId);
				reply.writeNoException();
				reply.writeInt(retVal);
				return true;
			}
			}

			// Codes matched by no case, including Binder's own system codes, go to Binder's
			// default handling. That handling returns false for codes it does not know.
			return super.onTransact(code, data, reply, flags);
		}

		public static final class Proxy implements TsmService {
			/**
			 * The binder of the remote Stub. Every method sends its transaction through this one
			 * reference.
			 */
			private IBinder remote;

			/**
			 * Created by Stub.asInterface when queryLocalInterface finds no local object. The
			 * binder is stored as given.
			 */
			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				// Returns the wrapped remote binder, so passing this Proxy to another Binder call
				// passes the original remote object.
				return remote;
			}

			/**
			 * The pattern for the parcelable methods: obtain two parcels, write the token, the
			 * presence flag and the request, then the callback binder, transact, check for a
			 * remote exception, read the int, and recycle both parcels in finally.
			 */
			@Override
			public int init(InitRequestParams initRequestParams,
					TsmCallback cb) throws RemoteException {
				int result;
				// Parcel.obtain takes parcels from a shared pool. They are handed back in finally,
				// so no reference to them may escape this method.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					// Must be the first field written, because Stub.onTransact checks it with
					// enforceInterface before reading anything else.
					data.writeInterfaceToken(DESCRIPTOR);

					// The 1/0 flag tells the Stub whether parcelable bytes follow. A null request
					// costs only the 0.
					if (initRequestParams != null) {
						data.writeInt(1);
						// The flags argument 0 asks for a plain write with no special return-value
						// handling.
						initRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					// A null callback is sent as a null binder, keeping the field in place so the
					// Stub's next read stays aligned.
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					// Flag 0 makes this a two-way call: it blocks until the Stub has written the
					// reply. A failed transaction surfaces as a RemoteException.
					this.remote.transact(TRANSACTION_init, data, reply, 0);
					// Re-throws here any exception the remote side recorded in the reply. When the
					// Stub wrote writeNoException it just consumes that marker, so the int result
					// is next.
					reply.readException();
					// The result is copied out before finally recycles the reply, since the parcel
					// cannot be read after that.
					result = reply.readInt();

				} finally {
					// Runs on success and when transact or readException throws, so the pooled
					// parcels are returned in both cases.
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			/**
			 * Same sequence as init, under TRANSACTION_encryptData.
			 */
			@Override
			public int encryptData(
					EncryptDataRequestParams encryptDataRequestParams,
					TsmCallback cb) throws RemoteException {
				int result;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (encryptDataRequestParams != null) {
						data.writeInt(1);
						encryptDataRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_encryptData, data, reply,
							0);
					reply.readException();
					result = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			/**
			 * Only the array's length is sent, not its contents. After the call the reply's array
			 * is read into the caller's array, so results come back through the argument as well
			 * as the int.
			 */
			@Override
			public int getSeInfoList(String seInfoTypes, String[] seInfoStatus)
					throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// writeString carries null itself, so the String needs no presence flag.
					data.writeString(seInfoTypes);
					// -1 marks a null array. The Stub turns any negative length back into null
					// instead of allocating.
					if (seInfoStatus == null) {
						data.writeInt(-1);
					} else {
						// For example, a caller passing new String[4] sends 4, and the Stub gives
						// the implementation a four-slot array to fill.
						data.writeInt(seInfoStatus.length);
					}

					this.remote.transact(TRANSACTION_getSeInfoList, data,
							reply, 0);
					reply.readException();
					// The int comes before the array in the reply, matching the order in which the
					// Stub writes them.
					res = reply.readInt();
					// readStringArray fills the given array in place with the entries the Stub
					// sent back, so the caller sees the implementation's values in its own array.
					reply.readStringArray(seInfoStatus);

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;

			}

			/**
			 * Same out-array scheme as getSeInfoList, with an int in place of the leading String.
			 */
			@Override
			public int getSeStatusList(int seStatusType,
					String[] seStatusList) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Written before the array length; the Stub reads the type first and the
					// length second.
					data.writeInt(seStatusType);
					if (seStatusList == null) {
						data.writeInt(-1);
					} else {
						data.writeInt(seStatusList.length);
					}
					this.remote.transact(TRANSACTION_getSeStatusList, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
					// Copies the remote entries into the caller's seStatusList after the int
					// result has been read.
					reply.readStringArray(seStatusList);
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;

			}

			/**
			 * Two-binder variant: the result callback is written before the progress callback.
			 * This order is what lets the Stub's executeCmd case tell them apart.
			 */
			@Override
			public int executeCmd(
					ExecuteCmdRequestParams executeCmdRequestParams,
					TsmCallback cb, TsmProgressCallback progressCb)
					throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (executeCmdRequestParams != null) {
						data.writeInt(1);
						executeCmdRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					// The second binder, in the slot the Stub reads as the TsmProgressCallback.
					data.writeStrongBinder((progressCb != null) ? progressCb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_executeCmd, data, reply,
							0);

					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getAppDetail.
			 */
			@Override
			public int getAppDetail(
					GetAppDetailRequestParams getAppDetailRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (getAppDetailRequestParams != null) {
						data.writeInt(1);
						getAppDetailRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getAppDetail, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getAppStatus.
			 */
			@Override
			public int getAppStatus(
					GetAppStatusRequestParams getAppStatusRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (getAppStatusRequestParams != null) {
						data.writeInt(1);
						getAppStatusRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getAppStatus, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getSeAppList.
			 */
			@Override
			public int getSeAppList(
					GetSeAppListRequestParams getSeAppListRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (getSeAppListRequestParams != null) {
						data.writeInt(1);
						getSeAppListRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getSeAppList, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_eCashTopUp.
			 */
			@Override
			public int eCashTopUp(
					ECashTopUpRequestParams eCashTopUpRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (eCashTopUpRequestParams != null) {
						data.writeInt(1);
						eCashTopUpRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_eCashTopUp, data, reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Writes no callback binder after the request, matching the Stub case, which reads
			 * nothing more.
			 */
			@Override
			public int hideSafetyKeyboard(
					HideSafetyKeyboardRequestParams hideSafetyKeyboardRequestParams)
					throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (hideSafetyKeyboardRequestParams != null) {
						data.writeInt(1);
						hideSafetyKeyboardRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.remote.transact(TRANSACTION_hideSafetyKeyboard, data, reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_setSamsungDefWallet.
			 */
			@Override
			public int setSamsungDefWallet(
					SetSamsungDefWalletRequestParams setSamsungDefWalletRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (setSamsungDefWalletRequestParams != null) {
						data.writeInt(1);
						setSamsungDefWalletRequestParams
								.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_setSamsungDefWallet, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_setDefaultCard.
			 */
			@Override
			public int setDefaultCard(
					SetDefaultCardRequestParams setDefaultCardRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (setDefaultCardRequestParams != null) {
						data.writeInt(1);
						setDefaultCardRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_setDefaultCard, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getMessageDetails.
			 */
			@Override
			public int getMessageDetails(
					GetMessageDetailsRequestParams getMessageDetailsRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (getMessageDetailsRequestParams != null) {
						data.writeInt(1);
						getMessageDetailsRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getMessageDetails, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_cardListStatusChanged.
			 */
			@Override
			public int cardListStatusChanged(
					CardListStatusChangedRequestParams cardListStatusChangedRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (cardListStatusChangedRequestParams != null) {
						data.writeInt(1);
						cardListStatusChangedRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_cardListStatusChanged, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_checkSupportCardApply.
			 */
			@Override
			public int checkSupportCardApply(
					CheckSupportCardApplyRequestParams checkSupportCardApplyRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (checkSupportCardApplyRequestParams != null) {
						data.writeInt(1);
						checkSupportCardApplyRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_checkSupportCardApply, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getAssociatedApp.
			 */
			@Override
			public int getAssociatedApp(
					GetAssociatedAppRequestParams getAssociatedAppRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (getAssociatedAppRequestParams != null) {
						data.writeInt(1);
						getAssociatedAppRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getAssociatedApp, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getDefaultCard.
			 */
			@Override
			public int getDefaultCard(
					GetDefaultCardRequestParams getDefaultCardRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (getDefaultCardRequestParams != null) {
						data.writeInt(1);
						getDefaultCardRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getDefaultCard, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getTransactionDetails.
			 */
			@Override
			public int getTransactionDetails(
					GetTransactionDetailsRequestParams getTransactionDetailsRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (getTransactionDetailsRequestParams != null) {
						data.writeInt(1);
						getTransactionDetailsRequestParams
								.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getTransactionDetails, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Two-binder layout: request, result callback, then progress callback, as the Stub's
			 * downloadApp case reads them.
			 */
			@Override
			public int downloadApp(
					AppDownloadRequestParams appDownloadRequestParams,
					TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (appDownloadRequestParams != null) {
						data.writeInt(1);
						appDownloadRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					data.writeStrongBinder((progressCb != null) ? progressCb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_downloadApp, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Two-binder layout, under TRANSACTION_addCardToVendorPay.
			 */
			@Override
			public int addCardToVendorPay(
					AddCardToVendorPayRequestParams addCardRequestParams,
					TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (addCardRequestParams != null) {
						data.writeInt(1);
						addCardRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					data.writeStrongBinder((progressCb != null) ? progressCb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_addCardToVendorPay, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_queryVendorPayStatus.
			 */
			@Override
			public int queryVendorPayStatus(
					QueryVendorPayStatusRequestParams queryVendorPayStatusRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (queryVendorPayStatusRequestParams != null) {
						data.writeInt(1);
						queryVendorPayStatusRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_queryVendorPayStatus, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_openChannel.
			 */
			@Override
			public int openChannel(
					OpenChannelRequestParams openChannelRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (openChannelRequestParams != null) {
						data.writeInt(1);
						openChannelRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_openChannel, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_checkSamsungPay.
			 */
			@Override
			public int checkSamsungPay(
					CheckSSamsungPayRequestParams checkSSamsungPayRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (checkSSamsungPayRequestParams != null) {
						data.writeInt(1);
						checkSSamsungPayRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_checkSamsungPay, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getTransRecord.
			 */
			@Override
			public int getTransRecord(
					GetTransRecordRequestParams getTransRecordRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getTransRecordRequestParams != null) {
						data.writeInt(1);
						getTransRecordRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_getTransRecord, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Two-binder layout, under TRANSACTION_preDownload.
			 */
			@Override
			public int preDownload(
					PreDownloadRequestParams preDownloadRequestParams,
					TsmCallback cb,TsmProgressCallback progressCb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (preDownloadRequestParams != null) {
						data.writeInt(1);
						preDownloadRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					data.writeStrongBinder((progressCb != null) ? progressCb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_preDownload, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getAccountBalance.
			 */
			@Override
			public int getAccountBalance(
					GetAccountBalanceRequestParams getAccountBalanceRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getAccountBalanceRequestParams != null) {
						data.writeInt(1);
						getAccountBalanceRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_getAccountBalance, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_onlinePaymentVerify.
			 */
			@Override
			public int onlinePaymentVerify(
					OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (onlinePaymentVerifyRequestParams != null) {
						data.writeInt(1);
						onlinePaymentVerifyRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_onlinePaymentVerify, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_hideAppApply.
			 */
			@Override
			public int hideAppApply(
					HideAppApplyRequestParams hideAppApplyRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (hideAppApplyRequestParams != null) {
						data.writeInt(1);
						hideAppApplyRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_hideAppApply, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getTransElements.
			 */
			@Override
			public int getTransElements(
					GetTransElementsRequestParams getTransElementsRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getTransElementsRequestParams != null) {
						data.writeInt(1);
						getTransElementsRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_getTransElements, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Two-binder layout, under TRANSACTION_deleteApp.
			 */
			@Override
			public int deleteApp(
					AppDeleteRequestParams appDeleteRequestParams,
					TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (appDeleteRequestParams != null) {
						data.writeInt(1);
						appDeleteRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					data.writeStrongBinder((progressCb != null) ? progressCb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_deleteApp, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Two-binder layout, under TRANSACTION_updateAppData.
			 */
			@Override
			public int updateAppData(
					AppDataUpdateRequestParams appDataUpdateRequestParams,
					TsmCallback cb, TsmProgressCallback progressCb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (appDataUpdateRequestParams != null) {
						data.writeInt(1);
						appDataUpdateRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					data.writeStrongBinder((progressCb != null) ? progressCb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_updateAppData, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getVendorPayStatus.
			 */
			@Override
			public int getVendorPayStatus(
					GetVendorPayStatusRequestParams getVendorPayStatusRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getVendorPayStatusRequestParams != null) {
						data.writeInt(1);
						getVendorPayStatusRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_getVendorPayStatus, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Sends only the token and the optional request, with no binder, matching the Stub's
			 * closeSafetyKeyboard case.
			 */
			@Override
			public int closeSafetyKeyboard(SafetyKeyboardRequestParams safetyKeyboardRequestParams) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (safetyKeyboardRequestParams != null) {
						data.writeInt(1);
						safetyKeyboardRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.remote.transact(TRANSACTION_closeSafetyKeyboard, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_closeChannel.
			 */
			@Override
			public int closeChannel(
					CloseChannelRequestParams closeChannelRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (closeChannelRequestParams != null) {
						data.writeInt(1);
						closeChannelRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_closeChannel, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_sendApdu.
			 */
			@Override
			public int sendApdu(
					SendApduRequestParams sendApduRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (sendApduRequestParams != null) {
						data.writeInt(1);
						sendApduRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_sendApdu, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;

			}

			/**
			 * Same sequence as init, under TRANSACTION_activateVendorPay.
			 */
			@Override
			public int activateVendorPay(
					ActivateVendorPayRequestParams activateVendorPayRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (activateVendorPayRequestParams != null) {
						data.writeInt(1);
						activateVendorPayRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_activateVendorPay, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getCardInfoBySpay.
			 */
			@Override
			public int getCardInfoBySpay(GetCardInfoBySpayRequestParams getCardInfoBySpayRequestParams,
										  TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getCardInfoBySpayRequestParams != null) {
						data.writeInt(1);
						getCardInfoBySpayRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_getCardInfoBySpay, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_applyAppDownload.
			 */
			@Override
			public int applyAppDownload(AppDownloadApplyRequestParams appDownloadApplyRequestParams,
										TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (appDownloadApplyRequestParams != null) {
						data.writeInt(1);
						appDownloadApplyRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_applyAppDownload, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getCardInfo.
			 */
			@Override
			public int getCardInfo(
					GetCardInfoRequestParams getCardInfoRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getCardInfoRequestParams != null) {
						data.writeInt(1);
						getCardInfoRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_getCardInfo, data, reply,
							0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getAccountInfo.
			 */
			@Override
			public int getAccountInfo(GetAccountInfoRequestParams getAccountInfoRequestParams,
							TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getAccountInfoRequestParams != null) {
						data.writeInt(1);
						getAccountInfoRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);

					this.remote.transact(TRANSACTION_getAccountInfo, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getCurrentWalletClient.
			 */
			@Override
			public int getCurrentWalletClient(
					GetCurrentWalletClientRequestParams getCurrentWalletClientRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getCurrentWalletClientRequestParams != null) {
						data.writeInt(1);
						getCurrentWalletClientRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getCurrentWalletClient, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_unlockApp.
			 */
			@Override
			public int unlockApp(
					AppUnlockRequestParams appUnlockRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (appUnlockRequestParams != null) {
						data.writeInt(1);
						appUnlockRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_unlockApp, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_startCardApply.
			 */
			@Override
			public int startCardApply(StartCardApplyRequestParams startCardApplyRequestParams, TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (startCardApplyRequestParams != null) {
						data.writeInt(1);
						startCardApplyRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_startCardApply, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getSeId.
			 */
			@Override
			public int getSeId(GetSeIdRequestParams getSeIdRequestParams, TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getSeIdRequestParams != null) {
						data.writeInt(1);
						getSeIdRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getSeId, data, reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_acquireSeAppList.
			 */
			@Override
			public int acquireSeAppList(AcquireSEAppListRequestParams acquireSEAppListRequestParams, TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (acquireSEAppListRequestParams != null) {
						data.writeInt(1);
						acquireSEAppListRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_acquireSeAppList, data, reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_unite.
			 */
			@Override
			public int unite(UniteRequestParams uniteRequestParams, TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (uniteRequestParams != null) {
						data.writeInt(1);
						uniteRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_unite, data, reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}
			/**
			 * Same sequence as init, under TRANSACTION_lockApp.
			 */
			@Override
			public int lockApp(AppLockRequestParams appLockRequestParams, TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (appLockRequestParams != null) {
						data.writeInt(1);
						appLockRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_lockApp, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getAppList.
			 */
			@Override
			public int getAppList(GetAppListRequestParams getAppListRequestParams, TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getAppListRequestParams != null) {
						data.writeInt(1);
						getAppListRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getAppList, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getSMSAuthCode.
			 */
			@Override
			public int getSMSAuthCode(GetSMSAuthCodeRequestParams getSMSAuthCodeRequestParams,
						   TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getSMSAuthCodeRequestParams != null) {
						data.writeInt(1);
						getSMSAuthCodeRequestParams.writeToParcel(data,
								0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getSMSAuthCode, data, reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Writes four fields after the token: the flagged request, the int, the keyboard
			 * callback binder and the launcher binder. The Stub's safetyKeyboard case reads
			 * exactly this sequence.
			 */
			@Override
			public int safetyKeyboard(
					SafetyKeyboardRequestParams safetyKeyboardRequestParams,
					int safetyKeyboardType, SafetyKeyboardCallback cb, ActivityLauncher al ) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (safetyKeyboardRequestParams != null) {
						data.writeInt(1);
						safetyKeyboardRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					// Placed between the parcelable and the binders. Moving it would misalign the
					// Stub's reads of the two binders that follow.
					data.writeInt(safetyKeyboardType);
					// A null callback is written as a null binder so that the launcher binder
					// stays in the fourth slot.
					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					// The last field; the Stub wraps it with ActivityLauncher.Stub.asInterface.
					data.writeStrongBinder((al != null) ? al.asBinder()
							: null);
					this.remote.transact(TRANSACTION_safetyKeyboard, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * The smallest call: the token alone goes out, and the int result comes back after the
			 * exception check.
			 */
			@Override
			public int getVersion() throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					this.remote.transact(TRANSACTION_getVersion, data, reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Same sequence as init, under TRANSACTION_getEncryptData.
			 */
			@Override
			public int getEncryptData(
					GetEncryptDataRequestParams getEncryptDataRequestParams,
					TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (getEncryptDataRequestParams != null) {
						data.writeInt(1);
						getEncryptDataRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_getEncryptData, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Sends the flagged request followed by a plain int and no callback. The int's name
			 * here differs from the interface's, but its position after the parcelable is what the
			 * Stub relies on.
			 */
			@Override
			public int clearEncryptData(
					ClearEncryptDataRequestParams clearEncryptDataRequestParams,
					int seId) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (clearEncryptDataRequestParams != null) {
						data.writeInt(1);
						clearEncryptDataRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					// Written last, after the parcelable's bytes or its 0 flag, which is where the
					// Stub's clearEncryptData case reads it.
					data.writeInt(seId);

					this.remote.transact(TRANSACTION_clearEncryptData, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}
			/**
			 * Same sequence as init, under TRANSACTION_sendCustomData.
			 */
			@Override
			public int sendCustomData(SendCustomDataRequestParams sendCustomDataRequestParams, TsmCallback cb) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);

					if (sendCustomDataRequestParams != null) {
						data.writeInt(1);
						sendCustomDataRequestParams.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					data.writeStrongBinder((cb != null) ? cb.asBinder()
							: null);
					this.remote.transact(TRANSACTION_sendCustomData, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}

			/**
			 * Sends the card id as a bare int after the token. There is no presence flag because
			 * the value cannot be null.
			 */
			@Override
			public int queryCardState(int cardId) throws RemoteException {
				int res;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// The Stub reads this as the only field after enforceInterface, so nothing
					// else may be written before or after it.
					data.writeInt(cardId);
					this.remote.transact(TRANSACTION_queryCardState, data,
							reply, 0);
					reply.readException();
					res = reply.readInt();

				} finally {
					reply.recycle();
					data.recycle();
				}
				return res;
			}
		}

	}

}
