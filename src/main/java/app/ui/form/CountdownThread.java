/*
 * Runs a once-per-second countdown on its own thread and reports to the owner's handler. Each tick
 * sends message 0 with the seconds left in arg1. Message 1 is sent when the end time passes, when
 * the count reaches zero, or when the sleep is interrupted.
 */
package app.ui.form;

import android.os.Message;

public final class CountdownThread extends Thread {

	public final CountdownInput owner;
	public final int delaySeconds;

	public CountdownThread(CountdownInput owner, int delaySeconds) {
		this.owner = owner;
		this.delaySeconds = delaySeconds;
	}

	@Override
	public final void run() {
		// The handler is checked only once, here, and is fetched again for each message.
		if (CountdownInput.getHandler(owner) == null) {
			return;
		}
		long completeTime = System.currentTimeMillis() + delaySeconds * 1000;// 结束时候的时间戳
		int count = 0;
		while (true) {
			long currentTime = System.currentTimeMillis();// 当前时间戳
			if (currentTime > completeTime) {
				CountdownInput.getHandler(owner).sendEmptyMessage(1);
				break;
			}
			// With delaySeconds 60, the first pass has 60000 ms left, so count is (60000 + 60) /
			// 1000 = 60.
			count = (int) ((completeTime - currentTime + delaySeconds) / 1000);
			if (count > 0) {
				Message msg = Message.obtain();
				msg.what = 0;
				msg.arg1 = count;
				CountdownInput.getHandler(owner).sendMessage(msg);
			} else {
				CountdownInput.getHandler(owner).sendEmptyMessage(1);
				break;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				CountdownInput.getHandler(owner).sendEmptyMessage(1);
				return;
			}
		}
	}

}
