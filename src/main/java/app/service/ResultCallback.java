/*
 * Receives results from a remote service through the HceCallback binder stub and forwards each one
 * to a Handler as a Message whose obj is a Bundle. Only request codes 2004 and 2003 produce
 * messages. Both callbacks build the same keys, except that 2003 also carries the package name
 * given at construction. onStatus marks the Bundle as a failure and onResult marks it as a
 * success.
 */
package app.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import pay.hce.aidl.HceCallback;

public final class ResultCallback extends HceCallback.Stub {

    private Handler handler;

    private int requestCode;

    private String pkgName;

    /**
     * The handler must be non-null whenever requestCode is 2003 or 2004, since both paths call
     * sendMessage on it; pkgName is read only for 2003.
     */
    public ResultCallback(int requestCode, String pkgName, Handler handler) {
        this.requestCode = requestCode;
        this.pkgName = pkgName;
        this.handler = handler;
    }

    // 请求码同时作为发送给handler的消息what
    @Override
    public final void onStatus(String errCode) throws RemoteException {
        switch (requestCode) {
            case 2004: {
                Bundle data = new Bundle();
                data.putBoolean("success", false);
                data.putString("errCode", errCode);
                // The Bundle travels as Message.obj rather than through setData, so the receiver
                // has to read it from msg.obj.
                handler.sendMessage(Message.obtain(handler, 2004, data));
                break;
            }
            case 2003: {
                Bundle data = new Bundle();
                data.putString("pkgName", pkgName);
                data.putBoolean("success", false);
                data.putString("errCode", errCode);
                handler.sendMessage(Message.obtain(handler, 2003, data));
                break;
            }
            // Any other request code drops the callback without sending anything.
            default: {
                break;
            }
        }
    }

    @Override
    public final void onResult(String errorCode, String result) throws RemoteException {
        switch (requestCode) {
            case 2004: {
                Bundle data = new Bundle();
                data.putBoolean("success", true);
                // The first argument is stored under "result" and the second under "reserved",
                // whatever their parameter names suggest.
                data.putString("result", errorCode);
                data.putString("reserved", result);
                handler.sendMessage(Message.obtain(handler, 2004, data));
                break;
            }
            case 2003: {
                Bundle data = new Bundle();
                data.putString("pkgName", pkgName);
                data.putBoolean("success", true);
                data.putString("result", errorCode);
                data.putString("reserved", result);
                handler.sendMessage(Message.obtain(handler, 2003, data));
                break;
            }
            default: {
                break;
            }
        }
    }

} // end of class ResultCallback
