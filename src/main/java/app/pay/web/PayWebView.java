/*
 * WebView that loads pages through its own Handler and reports progress to a LoadListener.
 * loadUrlAsync posts the URL to the handler. PageClient starts a 30-second Timer with a
 * TimeoutTask at each page start and cancels it when the page finishes. ChromeClient posts success
 * at progress 100, and errors show an inline error page. URLs starting with a registered prefix go
 * to an UrlInterceptListener instead of loading.
 */
package app.pay.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Timer;

public final class PayWebView extends WebView implements Handler.Callback {

	/**
	 * Message codes for handleMessage; WHAT_LOAD_SUCCESS and WHAT_LOAD_FAILED end in the same
	 * onPageDone path as WHAT_PAGE_DONE.
	 */
	static final int WHAT_START_LOAD = 0;
	static final int WHAT_LOAD_SUCCESS = 1;
	static final int WHAT_PAGE_DONE = 2;
	static final int WHAT_LOAD_FAILED = 3;
	static final int WHAT_URL_INTERCEPT = 4;

	/**
	 * 页面加载超时时间（毫秒）
	 */
	private static final long TIME_WAIT_FIRST_LOAD = 30000L;

	private static final String LOAD_FAILED_TEMPLATE = "<div align=\"center\">%s</div>";
	private static final String LOAD_FAILD_TIP = "&#x7F51;&#x9875;&#x52A0;&#x8F7D;&#x5931;&#x8D25;&#xFF0C;&#x8BF7;&#x91CD;&#x8BD5;";

	private WebSettings settings = null;
	private Handler handler = null;
	private LoadListener listener = null;
	private Timer timer = new Timer();
	
	/**
	 * Set only by WHAT_LOAD_SUCCESS; TimeoutTask reads it on the timer thread to decide whether to
	 * report a failure.
	 */
	private boolean pageLoaded = false;

	
	/**
	 * 网址匹配这些前缀时，会被拦截并交给监听器处理
	 */
	private ArrayList<String> allowedPrefixes = null;
	
	public PayWebView(Context context, LoadListener listener) {
		super(context);
		// The Handler is bound to the constructing thread's Looper, so handleMessage, and with it
		// loadUrl and every listener call, runs on that thread even for messages posted from the
		// timer thread.
		handler = new Handler(this);
		this.listener = listener;
		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		settings = this.getSettings();
		settings.setJavaScriptEnabled(true);
		setWebChromeClient(new ChromeClient());
        setWebViewClient(new PageClient());
	}

	public static ArrayList<String> getAllowedPrefixes(PayWebView view) {
		return view.allowedPrefixes;
	}

	public static Handler getHandler(PayWebView view) {
		return view.handler;
	}

	public static Timer setTimer(PayWebView view, Timer timer) {
		view.timer = timer;
		return timer;
	}

	public static boolean isPageLoaded(PayWebView view) {
		return view.pageLoaded;
	}

	public static Timer getTimer(PayWebView view) {
		return view.timer;
	}

	public static void onLoadFailed(PayWebView view) {
		view.showLoadError();
	}

	/**
	 * 添加需要拦截的网址前缀
	 */
	public final void addAllowedPrefix(String prefix){
		// The list is created even when the prefix is rejected, so after any call it is non-null,
		// though possibly empty.
		if(allowedPrefixes == null){
			allowedPrefixes = new ArrayList<String>();
		}
		// Null or empty prefixes are dropped, since an empty one would match every URL through
		// startsWith.
		if(prefix != null && prefix.length() > 0){
			this.allowedPrefixes.add(prefix);
		}
	}


	/**
	 * 显示加载失败页面
	 */
	private final void showLoadError(){
		this.loadData(String.format(LOAD_FAILED_TEMPLATE, LOAD_FAILD_TIP), "text/html", "utf-8");
	}
	
	/**
	 * 从URL加载被请求的页面
	 */
	public final void loadUrlAsync(String url){
		// Posting instead of loading directly makes onPageLoading fire before loadUrl, both on the
		// handler's thread.
		Message msg = handler.obtainMessage(WHAT_START_LOAD);
		msg.obj = url;
		handler.sendMessage(msg);
	}
	
	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
			case WHAT_START_LOAD: {
				if(listener != null){
					listener.onPageLoading();
				}
				Object obj = msg.obj;
				// A null message object loads the empty string.
				String url = "";
				if (obj != null) {
					url = (String)obj;
				}
				Log.e("uppay", "url = " + url);
				loadUrl(url);
				break;
			}
			case WHAT_LOAD_SUCCESS: {
				this.pageLoaded = true;
				// 继续执行
			}
			case WHAT_PAGE_DONE:
			case WHAT_LOAD_FAILED: {
				// A failure shows the inline error page first, then notifies the listener just as
				// a success does.
				if(msg.what == WHAT_LOAD_FAILED){
					showLoadError();
				}
				if(listener != null){
					listener.onPageDone();
				}
				break;
			}
			case WHAT_URL_INTERCEPT: {
				// A plain LoadListener has no intercept callback, so intercepted URLs are dropped
				// in that case.
				if(listener != null && listener instanceof UrlInterceptListener){
					((UrlInterceptListener) listener).onUrlIntercepted((String)msg.obj);
				}
				break;
			}
		}
		return true;
	}

	/**
	 * 页面加载过程回调，负责超时计时和网址拦截
	 */
	public final class PageClient extends WebViewClient {

		/**
		 * 所属的WebView
		 */
		final PayWebView webView = PayWebView.this;

		/**
		 * Cancels the current timer so its pending TimeoutTask never fires; a cancelled Timer
		 * cannot schedule again, which is why onPageStarted makes a new one.
		 */
		@Override
		public final void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// 加载成功，则取消加载定时器任务
			getTimer(PayWebView.this).cancel();
			getTimer(PayWebView.this).purge();
		}

		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			
			// 启动一个定时器，用来判断加载是否超时
			Timer newTimer = new Timer();
			PayWebView.setTimer(PayWebView.this, newTimer);
			TimeoutTask loadingTask = new TimeoutTask(this);
			getTimer(PayWebView.this).schedule(loadingTask, TIME_WAIT_FIRST_LOAD);
		}

		@Override
		public final void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// Shows the error page at once, without waiting for the timeout and without calling
			// onPageDone, which only the handler path does.
			onLoadFailed(PayWebView.this);
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The first listed prefix that matches wins: with prefixes "a" and "ab" and the url
			// "abc", "a" matches and the URL is posted to the listener rather than loaded.
			String matchPrefix = null;
			//如果设置了，需要截获的网址前缀，则匹配。如果当前网址有该前缀，就截获
			if(getAllowedPrefixes(PayWebView.this) != null
					&& getAllowedPrefixes(PayWebView.this).size() != 0
					&& url != null
					&& url.length() > 0){
				//查找第一个匹配的前缀
				for(int i = 0; getAllowedPrefixes(PayWebView.this) != null && i < getAllowedPrefixes(PayWebView.this).size(); i ++){
					if(url.startsWith(getAllowedPrefixes(PayWebView.this).get(i))){
						matchPrefix = getAllowedPrefixes(PayWebView.this).get(i);
						break;
					}
				}
			}
			if(matchPrefix != null){
				Message msg = getHandler(PayWebView.this).obtainMessage(WHAT_URL_INTERCEPT);
				msg.obj = url;
				getHandler(PayWebView.this).sendMessage(msg);
				return true;
			}
			// Non-matching URLs load in this same view; true is returned either way, so the
			// WebView never navigates on its own.
			view.loadUrl(url);
			return true;
		}

	}

	/**
	 * 监听加载进度
	 */
	public final class ChromeClient extends WebChromeClient {

		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			// The only place WHAT_LOAD_SUCCESS is sent, so pageLoaded depends on progress reaching
			// 100.
			if (newProgress == 100) {
				// 网页加载完成
				getHandler(PayWebView.this).sendEmptyMessage(WHAT_LOAD_SUCCESS);
			}

		}

	}

	/**
	 * 拦截URL
	 */
	public interface UrlInterceptListener extends LoadListener {

		/**
		 * 	网址拦截
		 */
		public void onUrlIntercepted(String url);

	}

	/**
	 * 加载页面过程回调
	 */
	public interface LoadListener {

		/**
		 * 页面加载中
		 */
		public void onPageLoading();

		/**
		 * 页面加载完毕
		 */
		public void onPageDone();

	}
}
