package app.service;

import android.os.Message;

/**
 * HCE绑定服务线程
 */
public final class BindThread extends Thread {
	public final HceManager manager;
	public final String packageName;
	public final String signature;

	public BindThread(HceManager target, String packageName, String signature) {
		this.manager = target;
		this.packageName = packageName;
		this.signature = signature;
	}

	@Override
	public final void run() {
		// On success, 2006 is posted after retryDelay ms; it is delivered only if connection and
		// processing don't remove it first. On failure, 2005 is posted at once.
		if (HceManager.startBinding(manager, packageName, signature)) {
			if (HceManager.getHandler(manager) != null) {
				Message message = HceManager.getHandler(manager).obtainMessage(2006, packageName);
				HceManager.getHandler(manager).sendMessageDelayed(message, HceManager.getRetryDelay(manager));
			}
		} else {
			if (HceManager.getHandler(manager) != null) {
				Message message = HceManager.getHandler(manager).obtainMessage(2005, packageName);
				HceManager.getHandler(manager).sendMessage(message);
			}
		}
	}
}
