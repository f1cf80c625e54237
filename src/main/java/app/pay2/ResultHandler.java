/*
 * Handler callback that calls onResult on the holder's ResultCallback for what 1 and what 2 alike,
 * and skips the call when no callback is set. All other codes are ignored, and every message
 * counts as handled.
 */
package app.pay2;

import android.os.Handler;
import android.os.Message;

import app.ui.ResultCallback;

public final class ResultHandler implements Handler.Callback {

	public final CallbackHolder owner;

	public ResultHandler(CallbackHolder holder) {
		owner = holder;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 1:
            if (CallbackHolder.getCallback(owner) != null) {
                ((ResultCallback) CallbackHolder.getCallback(owner)).onResult();
            }
			break;
		case 2:
            if (CallbackHolder.getCallback(owner) != null) {
                ((ResultCallback) CallbackHolder.getCallback(owner)).onResult();
            }
			break;
		}

		return true;
	}
}
