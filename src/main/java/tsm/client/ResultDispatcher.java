/*
 * Receives the service's answer to one request and hands it to the RequestCallback stored for it.
 * Callbacks sit in a per-type map inside TsmClient, keyed by the request id as a string. Each
 * answer looks its callback up, delivers a bundle and removes the entry. When no requests of that
 * type remain, it resets the type's counter to 0. Result strings pass through
 * TsmClient.decryptString, are Base64-decoded and unmarshalled, and then become a typed Parcelable
 * under "result".
 */
package tsm.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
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
import com.unionpay.tsmservice.mi.result.PayResultNotifyResult;
import com.unionpay.tsmservice.mi.result.PinRequestResult;
import com.unionpay.tsmservice.mi.result.TransactionDetailsResult;
import com.unionpay.tsmservice.mi.result.VendorPayStatusResult;

public final class ResultDispatcher extends ResultCallbackBase {
  /**
   * The key into the callback map, used as String.valueOf(requestId); for example, id 12 looks up
   * "12".
   */
  private int requestId;
  /**
   * Chooses both the callback map and the counter slot, so it must be a valid index into the
   * counter array.
   */
  private int requestType;
  public final TsmClient manager;

  private ResultDispatcher(TsmClient client, int requestType, int requestId) {
    manager = client;
    this.requestType = requestType;
    this.requestId = requestId;
  }

  /**
   * The byte argument is ignored; this overload only delegates to the private constructor.
   */
  public ResultDispatcher(TsmClient client, int requestType, int requestId, byte accessMarker) {
    this(client, requestType, requestId);
  }

  @Override
  public final void onError(String s, String s2) {
    // Errors carry no parcel, so the callback receives just errorCode and errorDesc.
    Bundle bundle = new Bundle();
    bundle.putString("errorCode", s);
    bundle.putString("errorDesc", s2);
    // Delivery comes before removal, so the lookup still finds the entry. A second answer for the
    // same id would look up a missing entry.
    TsmClient.dispatchResult((RequestCallback) TsmClient.getCallbackMap(manager, requestType)
            .get(String.valueOf(requestId)), bundle);
    TsmClient.getCallbackMap(manager, requestType).remove(String.valueOf(requestId));
    // The counter for this type is zeroed only once its last pending callback is gone. With two
    // ids outstanding, the first answer leaves the counter as it is.
    if (TsmClient.getCallbackMap(manager, requestType).isEmpty()) {
      TsmClient.getRequestCounters(manager)[requestType] = 0;
    }
  }

  @Override
  public final void onResult(Bundle bundle) {
    Bundle bundle1 = new Bundle();
    int i = requestType;
    Bundle bundle2 = new Bundle();
    Parcel parcel = Parcel.obtain();
    String s = bundle.getString("errorCode");
    String s2 = bundle.getString("result");
    // errorCode is copied into the fresh bundle, so the callback still sees it when a typed result
    // is added.
    bundle2.putString("errorCode", s);
      // Returns either bundle2 or, for types without a result class, the incoming bundle
      // unchanged.
      Bundle handleResult = handleResult(i, s2, parcel, bundle2, bundle);
      // Recycled only after handleResult has finished reading from the parcel.
      parcel.recycle();
      TsmClient.dispatchResult((RequestCallback) TsmClient.getCallbackMap(manager, requestType)
              .get(String.valueOf(requestId)), handleResult);
    TsmClient.getCallbackMap(manager, requestType).remove(String.valueOf(requestId));
    if (TsmClient.getCallbackMap(manager, requestType).isEmpty())
      TsmClient.getRequestCounters(manager)[requestType] = 0;
  }

  // Fills the result bundle for known request types; unknown types pass the original bundle through.
  private Bundle handleResult(int type, String data, Parcel parcel, Bundle bundle, Bundle original) {
      Parcelable result = null;
      // With empty data the parcel stays unfilled, and the switch still runs for the type.
      if (!TextUtils.isEmpty(data)) {
          // A flag of 0 is Base64.DEFAULT.
          byte[] bytes = Base64.decode(TsmClient.decryptString(data), 0);
          // Zero decoded bytes skip unmarshalling, and the dataSize check below then reports error
          // 010035.
          if (!(bytes == null || bytes.length == 0)) {
              parcel.unmarshall(bytes, 0, bytes.length);
              // Rewound so that readParcelable starts at the first unmarshalled byte.
              parcel.setDataPosition(0);
          }
          // This check runs before the switch. So even a type with no result class gets 010035
          // when non-empty data decodes to nothing, and that code replaces the copied errorCode.
          if (parcel.dataSize() == 0) {
              bundle.putString("errorCode", "010035");
              return bundle;
          }
      }
      // Cases 8, 9 and 14 all read VendorPayStatusResult. Types 3, 4, 5, 7 and 13 have no case and
      // fall through to default.
      switch (type) {
          case 0:
              result = (InitResult) parcel.readParcelable(InitResult.class.getClassLoader());
              break;
          case 1:
              result = (EncryptDataResult) parcel.readParcelable(EncryptDataResult.class.getClassLoader());
              break;
          case 2:
              result = (GetEncryptDataResult) parcel.readParcelable(GetEncryptDataResult.class.getClassLoader());
              break;
          case 6:
              result = (AcquireSeAppListResult) parcel.readParcelable(AcquireSeAppListResult.class.getClassLoader());
              break;
          case 8:
              result = (VendorPayStatusResult) parcel.readParcelable(VendorPayStatusResult.class.getClassLoader());
              break;
          case 9:
              result = (VendorPayStatusResult) parcel.readParcelable(VendorPayStatusResult.class.getClassLoader());
              break;
          case 10:
              result = (OnlinePaymentVerifyResult) parcel.readParcelable(OnlinePaymentVerifyResult.class.getClassLoader());
              break;
          case 11:
              result = (PinRequestResult) parcel.readParcelable(PinRequestResult.class.getClassLoader());
              break;
          case 12:
              result = (PayResultNotifyResult) parcel.readParcelable(PinRequestResult.class.getClassLoader());
              break;
          case 14:
              result = (VendorPayStatusResult) parcel.readParcelable(VendorPayStatusResult.class.getClassLoader());
              break;
          case 15:
              result = (GetSeIdResult) parcel.readParcelable(GetSeIdResult.class.getClassLoader());
              break;
          case 16:
              result = (AddCardResult) parcel.readParcelable(AddCardResult.class.getClassLoader());
              break;
          case 17:
              result = (TransactionDetailsResult) parcel.readParcelable(TransactionDetailsResult.class.getClassLoader());
              break;
          case 18:
              result = (MessageDetailsResult) parcel.readParcelable(MessageDetailsResult.class.getClassLoader());
              break;
          default:
              // bundle2 is dropped here, so the callback gets the service's own bundle with its
              // undecoded result string.
              return original;
      }
      // The Parcelable sits beside errorCode, under the same "result" key that the raw string
      // used.
      bundle.putParcelable("result", result);
      return bundle;
  }
}
