/*
 * Delivers the outcome of one asynchronous service call to the listener that TsmSeManager keeps
 * under an action number and a callback id. Errors are forwarded as an errorCode/errorDesc bundle.
 * A result arrives as a string that is passed through TsmSeManager.unwrapPayload, Base64-decoded
 * and unmarshalled into a Parcel, and the action then picks which result Parcelable type is read
 * from it. After delivery the listener entry is removed, and once the action has no entries left,
 * the manager's pending count for that action is reset to 0.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.mi.result.AcquireSeAppListResult;
import com.unionpay.tsmservice.mi.result.AddCardResult;
import com.unionpay.tsmservice.mi.result.EncryptDataResult;
import com.unionpay.tsmservice.mi.result.GetEncryptDataResult;
import com.unionpay.tsmservice.mi.result.GetSeIdResult;
import com.unionpay.tsmservice.mi.result.InitResult;
import com.unionpay.tsmservice.mi.result.MessageDetailsResult;
import com.unionpay.tsmservice.mi.result.OnlinePaymentVerifyResult;
import com.unionpay.tsmservice.mi.result.PinRequestResult;
import com.unionpay.tsmservice.mi.result.TransactionDetailsResult;
import com.unionpay.tsmservice.mi.result.VendorPayStatusResult;

import callback.SeResultListener;

/**
 * Result callback.
 *
 */
final class SeResultCallback extends SeCallbackBase {
    public final TsmSeManager manager;
    /**
     * Used in three ways: as the index into the manager's per-action callback map, as the index
     * into the pending-count array, and as the switch key that picks the result class.
     */
    private int action;
    /**
     * Held as an int but always used as a String key, through String.valueOf, into the action's
     * callback map.
     */
    private int callbackId;

    private SeResultCallback(TsmSeManager tsmSeManager, int action, int callback) {
        this.manager = tsmSeManager;
        this.action = action;
        this.callbackId = callback;
    }

    // Accessor constructor; the extra argument is ignored.
    public SeResultCallback(TsmSeManager tsmSeManager, int action, int callback, byte ignored) {
        this(tsmSeManager, action, callback);
    }

    @Override
    public void onError(String errorCode, String errorDesc) {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("errorCode", errorCode);
        resultBundle.putString("errorDesc", errorDesc);
        // The listener is looked up before the removal below, because after the remove call the
        // entry would no longer be in the map.
        TsmSeManager.invokeCallback((SeResultListener)TsmSeManager.getCallbacks(this.manager, this.action).get(String.valueOf(this.callbackId)), resultBundle);

        // Same cleanup as stop(): drop this call's entry, then zero the action's pending count
        // once no listeners remain for it.
        TsmSeManager.getCallbacks(this.manager, this.action).remove(String.valueOf(this.callbackId));
        if (TsmSeManager.getCallbacks(this.manager, this.action).isEmpty()) {
            TsmSeManager.getPendingCounts(this.manager)[this.action] = 0;
        }
    }

    @Override
    public void onResult(Bundle resultData) {
        Bundle resultBundle = new Bundle();

        final int caseGetInitResult = 0;
        final int caseGetTokenInfoResult = 1;
        final int caseGetBindingResult = 2;
        final int caseGetAcquireSeAppListResult = 6;
        final int caseGetCqcPayResult = 8;
        final int caseGetVendorPayResult = 9;
        final int caseGetOnlinePaymentVerifyResult = 10;
        final int caseGetPinRequestResult = 11;
        final int caseGetPaymentResultNotify = 12;
        final int caseGetQueryVendorPayStatusResult = 14;
        final int caseGetSeIdResult = 15;
        final int caseGetAddCardResult = 16;
        final int caseGetTransactionDetailsResult = 17;
        final int caseGetMessageDetailsResult = 18;
        // Taken from the Parcel pool up front; both normal exits below recycle it exactly once.
        Parcel parcel = Parcel.obtain();

        final String errorCode = resultData.getString("errorCode");
        String result = resultData.getString("result");

        // errorCode is copied first so the listener receives it even when result is missing. In
        // that case decoding is skipped and the switch reads from an empty parcel.
        resultBundle.putString("errorCode", errorCode);
        if (!TextUtils.isEmpty(result)) {
            result = TsmSeManager.unwrapPayload(result);
            // Base64.decode with DEFAULT flags throws IllegalArgumentException on malformed input,
            // and that exception escapes this method.
            byte[] xdata = Base64.decode(result, Base64.DEFAULT);
            // Only a non-empty byte array is unmarshalled; setDataPosition(0) rewinds the parcel
            // so that readParcelable starts at the first byte.
            if (xdata != null && xdata.length != 0) {
                parcel.unmarshall(xdata, 0, xdata.length);
                parcel.setDataPosition(0);
            }
            // A payload that decodes to zero bytes leaves dataSize at 0. The listener then
            // receives errorCode 010035 with no result, and the early return skips the switch.
            if (parcel.dataSize() == 0) {
                resultBundle.putString("errorCode", "010035");
                parcel.recycle();
                TsmSeManager.invokeCallback(
                        (SeResultListener)TsmSeManager.getCallbacks(this.manager, this.action).
                                get(String.valueOf(this.callbackId)), resultBundle);
                stop();
                return;
            }
        }

        // Actions without a case, such as 3, 4, 5, 7 and 13, and any value above 18, fall to
        // default.
        switch (action) {
            case caseGetInitResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(InitResult.class.getClassLoader()));
                break;
            case caseGetTokenInfoResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(EncryptDataResult.class.getClassLoader()));
                break;
            case caseGetBindingResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(GetEncryptDataResult.class.getClassLoader()));
                break;
            // Actions 14, 9 and 8 all read a VendorPayStatusResult.
            case caseGetQueryVendorPayStatusResult:
            case caseGetVendorPayResult:
            case caseGetCqcPayResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(VendorPayStatusResult.class.getClassLoader()));
                break;
            case caseGetSeIdResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(GetSeIdResult.class.getClassLoader()));
                break;
            case caseGetAddCardResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(AddCardResult.class.getClassLoader()));
                break;
            case caseGetAcquireSeAppListResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(AcquireSeAppListResult.class.getClassLoader()));
                break;
            case caseGetTransactionDetailsResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(TransactionDetailsResult.class.getClassLoader()));
                break;
            case caseGetMessageDetailsResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(MessageDetailsResult.class.getClassLoader()));
                break;
            case caseGetOnlinePaymentVerifyResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(OnlinePaymentVerifyResult.class.getClassLoader()));
                break;
            case caseGetPinRequestResult:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(PinRequestResult.class.getClassLoader()));
                break;
            case caseGetPaymentResultNotify:
                resultBundle.putParcelable("result",
                        parcel.readParcelable(PinRequestResult.class.getClassLoader()));
                break;
            default:
                // other actions pass the received data on unchanged
                resultBundle = resultData;
                break;
        }

        // Recycled only after readParcelable has produced its object, because the parcel returns
        // to the shared pool.
        parcel.recycle();
        TsmSeManager.invokeCallback(
                (SeResultListener)TsmSeManager.getCallbacks(this.manager, this.action).get(String.valueOf(this.callbackId)), resultBundle);

        stop();
    }

    /**
     * Removes this call's listener and, if it was the last one for the action, resets that
     * action's slot in the pending-count array to 0. It runs after invokeCallback, which still
     * needs the entry in the map.
     */
    private void stop() {
        TsmSeManager.getCallbacks(this.manager, this.action).remove(String.valueOf(this.callbackId));

        if (TsmSeManager.getCallbacks(this.manager, this.action).isEmpty()) {
            TsmSeManager.getPendingCounts(this.manager)[this.action] = 0;
        }
    }
}
