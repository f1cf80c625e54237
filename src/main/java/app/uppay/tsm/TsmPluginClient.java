/*
 * Binds to an external TSM service and relays outcomes to a TaskCallback. initialize stores the
 * callback and context, starts and binds the service through a TsmServiceConnection, then either
 * reports failure at once or posts a delayed message to ChannelMessageHandler. Static accessors
 * let outside code set the tsm connection, reach the handler and fire the callback. Once tsm is
 * set, processBytes relays APDUs and parseApplications lists filtered card applications, both for
 * seType; release drops the binding and the connection.
 */
package app.uppay.tsm;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.unionpay.client3.tsm.SeAppInfo;

import java.util.ArrayList;

import tsm.ipc.TsmConnection;

import app.model2.TextItem;
import app.model2.TextItemApi;

import app.payment.ApduResponse;
import app.payment.TaskCallback;
import app.payment.PaymentPlugin;
import app.payment.ApduUtils;

import app.pay2.LogUtil;

/**
 * PaymentPlugin that sends APDUs to a bound TSM service as hex strings. open, close and reset
 * do nothing here; release unbinds the service.
 */
public final class TsmPluginClient implements PaymentPlugin {
    /**
     * Passed on every service call; nothing here changes it, so calls always use 0.
     */
    private int seType = 0;
    private TaskCallback callback;
    private TsmConnection tsm;
    private Context context;
    private ServiceConnection serviceConnection;
    /**
     * Built at construction, so the Handler attaches to the constructing thread's Looper, which
     * that thread must have.
     */
    private Handler.Callback handlerCallback = new ChannelMessageHandler(this);
    private Handler handler = new Handler(handlerCallback);

    public TsmPluginClient() {
    }

    /**
     * Returns the same connection so the caller can use the assignment as a value; passing null
     * makes processBytes and parseApplications return null.
     */
    public static TsmConnection setConnection(TsmPluginClient client, TsmConnection connection) {
        client.tsm = connection;
        return connection;
    }

    public static Handler getHandler(TsmPluginClient client) {
        return client.handler;
    }

    public static void dispatchResult(TsmPluginClient client, boolean result) {
        client.notifyResult(result);
    }

    @Override
    public void initialize(TaskCallback callback, Context context) {
        this.callback = callback;
        this.context = context;

        try {
            Intent intent = new Intent();
            intent.setAction("com.unionpay.client3.action.TSM_MODEL");
            intent.setPackage("com.unionpay");
            context.startService(intent);
            serviceConnection = new TsmServiceConnection(this);
            // startService also starts the service apart from the binding; a false bind result
            // reports failure immediately and posts no delayed message.
            boolean bindSuccess = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (!bindSuccess) {
                LogUtil.logDebug("plugin-clientV3", "startSamsungService() failed!!!");
                notifyResult(false);

            } else {
                // give the service 3 seconds to connect before the handler reacts
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 3000);
            }
        } catch (Exception e) {
            // Any exception here, for example from starting or binding the service, is reported
            // through onFailure.
            notifyResult(false);
        }
    }

    @Override
    public void open() {

    }

    @Override
    public byte[] processBytes(byte[] commandApdu, int timeout) {
        if (tsm != null) {
            try {
                LogUtil.logDebug("plugin-clientV3", "--->" + ApduUtils.bytesToHex(commandApdu));
                // The command travels as hex and the hex reply is decoded back; an exception or a
                // null tsm yields null, so callers must treat null as no response.
                String response = tsm.invokeCommand(seType, ApduUtils.bytesToHex(commandApdu), timeout);
                LogUtil.logDebug("plugin-clientV3", "<---" + response);
                return ApduUtils.hexToBytes(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    @Override
    public void close() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {
        // After the first call serviceConnection is null, so repeated calls do nothing; unbinding
        // a connection that is not registered throws IllegalArgumentException, which is swallowed.
        if (context != null && serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            serviceConnection = null;
            tsm = null;
        }
    }

    @Override
    public ArrayList<TextItemApi> parseApplications(ApduResponse apduResponse) {

        // The apduResponse argument is unused. The result is null when tsm is null or getAppInfos
        // returns nothing or throws; an exception inside the loop returns the items added so far.
        ArrayList<TextItemApi> list = null;
        if (tsm != null) {
            try {
                SeAppInfo[] appInfos = tsm.getAppInfos(seType);
                if (appInfos != null && appInfos.length > 0) {
                    list = new ArrayList();
                    TextItem textItem = null;
                    boolean flag = false;

                    for (int i = 0; i < appInfos.length; i++) {
                        if (appInfos[i].getAid() != null && appInfos[i].getAid().startsWith("A000000333")) {
                            // only AIDs longer than 16 characters whose characters 14-16 are not "06" are listed
                            boolean b = true;
                            // Example: a 20-character AID with "01" at indices 14 and 15 gives b
                            // false and is listed; with "06" there, b is true and it is skipped.
                            if (appInfos[i].getAid() != null && appInfos[i].getAid().length() > 16) {
                                String ins = appInfos[i].getAid().substring(14, 16);
                                b = "06".equalsIgnoreCase(ins);
                            }
                            flag = b;
                            if (!flag) {
                                textItem = new TextItem(1, appInfos[i].getAid(), "", appInfos[i].getName(), 1);
                                textItem.setValue(appInfos[i].getName());
                                list.add(textItem);
                            }
                        }
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return list;
    }

    @Override
    public String transformString(String value) {
        // Ignores value and always returns an empty string.
        return "";
    }


    /**
     * Before initialize the callback is null and the result is dropped.
     */
    private void notifyResult(boolean result) {
        if (callback != null) {
            if (result) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }

}
