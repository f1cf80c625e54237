/*
 * Turns handler messages into listener calls. A message with what 1 calls onSuccess and what 2
 * calls onFailure on the listener that MessageDispatcher returns for owner, and each then calls
 * resetState. Other codes are ignored.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {

	public final MessageDispatcher owner;

	public MessageHandler(MessageDispatcher listHolder) {
		owner = listHolder;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 1:
            // With no listener the message is dropped and resetState is not called, so the state
            // stays as it was.
            if (MessageDispatcher.getListener(owner) == null) {
                break;
            }
            MessageDispatcher.getListener(owner).onSuccess();
            MessageDispatcher.resetState(owner);
			break;

		case 2:
            if (MessageDispatcher.getListener(owner) == null) {
                break;
            }
            MessageDispatcher.getListener(owner).onFailure();
            MessageDispatcher.resetState(owner);
			break;
		}
		// Returning true tells Handler that the message was handled, so its own handleMessage is
		// not called.
		return true;
	}
}
