/*
 * Timer task that PayWebView.PageClient schedules at each page start. When it fires, it posts
 * WHAT_LOAD_FAILED to the view's handler unless a page has loaded, then cancels the view's current
 * timer.
 */
package app.pay.web;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {

	public final PayWebView.PageClient pageClient;

	public TimeoutTask(PayWebView.PageClient pageClient) {
		this.pageClient = pageClient;
	}

	/**
	 * 加载超时：页面仍未加载完成时通知加载失败，然后取消定时器
	 */
	@Override
	public final void run() {
		if(!PayWebView.isPageLoaded(pageClient.webView)){
			PayWebView.getHandler(pageClient.webView).sendEmptyMessage(PayWebView.WHAT_LOAD_FAILED);
		}
		/*
		 * 超时后，也要取消该定时器
		 */
		PayWebView.getTimer(pageClient.webView).cancel();
		PayWebView.getTimer(pageClient.webView).purge();
	}

}
