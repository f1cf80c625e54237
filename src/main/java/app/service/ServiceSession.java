package app.service;

import pay.hce.aidl.BankService;

/*
 * HCE服务会话
 */
public final class ServiceSession {
	/**
	 * Flags are only ever set, never cleared. cardData holds the query result decrypted with the
	 * sync key, and processCards later uses it as a key.
	 */
	private String packageName;
	private String cardData;
	private BankService service;
	private boolean connected;
	private boolean finished;

	public ServiceSession(String packageName) {
		this.packageName = packageName;
		this.cardData = null;
		this.service = null;
		this.connected = false;
		this.finished = false;
	}

	public final void setService(BankService service) {
		this.service = service;
	}

	public final void setCardData(String cardData) {
		this.cardData = cardData;
	}

	public final boolean isConnected() {
		return connected;
	}

	public final BankService getService() {
		return service;
	}

	public final void markConnected() {
		connected = true;
	}

	public final String getCardData() {
		return cardData;
	}

	public final void markFinished() {
		finished = true;
	}
}
