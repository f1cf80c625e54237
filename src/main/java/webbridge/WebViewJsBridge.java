/*
 * Java side of a message bridge between a WebView page and Java handlers. The page calls
 * _handleMessageFromJs through the _WebViewJavascriptBridge interface, and each request goes to a
 * handler chosen by name. Replies and Java-initiated messages go back as JSON passed to
 * WebViewJavascriptBridge._handleMessageFromJava in a javascript: URL. Callbacks for
 * Java-initiated messages wait in responseCallbacks until the page answers with their id as
 * responseId. The page-side script comes from a resource and is injected on each page load.
 */
package webbridge;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import app.pay2.LogUtil;

import org.json.JSONObject;

public class WebViewJsBridge
  implements Serializable
{
  public Activity activity;
  public WebView webView;
  /**
   * Receives page messages that carry no handlerName.
   */
  public BridgeHandler defaultHandler;
  public Map messageHandlers;
  /**
   * Maps a generated callback id to the callback waiting for the page's answer.
   */
  public Map responseCallbacks;
  public long uniqueId;
  
  public WebViewJsBridge(Activity activity, WebView webView, BridgeHandler defaultHandler)
  {
    this.activity = activity;
    this.webView = webView;
    this.defaultHandler = defaultHandler;
    messageHandlers = new HashMap();
    responseCallbacks = new HashMap();
    uniqueId = 0L;
    WebSettings settings = this.webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setSavePassword(false);
    settings.setAllowFileAccess(false);
    // Exposes this object's @JavascriptInterface method to page script under this name.
    this.webView.addJavascriptInterface(this, "_WebViewJavascriptBridge");
    this.webView.setWebViewClient(new BridgeWebViewClient(this, (byte)0));
    this.webView.setWebChromeClient(new BridgeWebChromeClient(this, (byte)0));
  }
  
  // escapes the text so that it can be placed inside a single-quoted JavaScript string
  private String escapeForJs(String text)
  {
    // Backslashes are replaced first, because a later pass would double the ones added for quotes:
    // a'b becomes a\'b, whereas the reverse order would give a\\'b.
    return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\f", "\\f");
  }
  
  private void sendResponse(String responseId, String responseData)
  {
    HashMap message = new HashMap();
    message.put("responseId", responseId);
    message.put("responseData", responseData);
    dispatchMessage(message);
  }
  
  private void dispatchMessage(Map message)
  {
    String json = new JSONObject(message).toString();
    LogUtil.logDebug("test", "sending:" + json);
    String script = "javascript:WebViewJavascriptBridge._handleMessageFromJava('" + escapeForJs(json) + "');";
    // WebView methods must be called on the UI thread, so the script is posted to the activity;
    // this lets callers send from any thread.
    activity.runOnUiThread(new EvalJsTask(this, script));
  }
  
  private void sendMessage(String data, ResponseCallback callback, String handlerName)
  {
    HashMap message = new HashMap();
    message.put("data", data);
    if (callback != null)
    {
      // Only messages with a callback get an id and a stored entry; uniqueId is incremented before
      // use, giving java_cb_1, java_cb_2 and so on.
      String callbackId = "java_cb_" + (uniqueId += 1L);
      responseCallbacks.put(callbackId, callback);
      message.put("callbackId", callbackId);
    }
    if (handlerName != null) {
      message.put("handlerName", handlerName);
    }
    dispatchMessage(message);
  }
  
  public static void sendResponseTo(WebViewJsBridge bridge, String responseId, String responseData)
  {
    bridge.sendResponse(responseId, responseData);
  }
  
  public static String readStream(InputStream inputStream)
  {
    String content = "";
    try
    {
      // The \A delimiter matches only at the start of input, so next() returns the whole stream as
      // one token, and an empty stream leaves the result empty.
      Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
      content = "";
      if (scanner.hasNext()) {
        content = scanner.next();
      }
      inputStream.close();
      return content;
    }
    catch (IOException ioException)
    {
      ioException.printStackTrace();
    }
    return content;
  }
  
  private void injectBridgeScript(WebView view)
  {
    // The relative resource name resolves against the package of this object's class.
    view.loadUrl("javascript:" + readStream(getClass().getResourceAsStream("res/webviewjavascriptbridge.js")));
  }
  
  public void callHandler(String handlerName, String data)
  {
    callHandler(handlerName, data, null);
  }
  
  /**
   * Sends only a handler name, with no data and no callback.
   */
  public void send(String handlerName)
  {
    callHandler(handlerName, null, null);
  }
  
  public void callHandler(String handlerName, String data, ResponseCallback callback)
  {
    sendMessage(data, callback, handlerName);
  }
  
  /**
   * A later registration under the same name replaces the earlier handler.
   */
  public void registerHandler(String handlerName, BridgeHandler handler)
  {
    messageHandlers.put(handlerName, handler);
  }
  
  public void send2(String data)
  {
    sendWithCallback(data, null);
  }
  
  public void sendWithCallback(String data, ResponseCallback callback)
  {
    sendMessage(data, callback, null);
  }
  
  @JavascriptInterface
  public void _handleMessageFromJs(String data, String responseId, String responseData, String callbackId, String handlerName)
  {
    // A responseId means the page is answering a message Java sent with a callback. The callback
    // runs on this calling thread, not the UI thread, and its entry is then removed, so each id is
    // answered once.
    if (responseId != null)
    {
      ((ResponseCallback)responseCallbacks.get(responseId)).onResult(responseData);
      responseCallbacks.remove(responseId);
      return;
    }
    CallbackResponder responder = null;
    // The handler gets a responder only when the page wants a reply; otherwise it receives null.
    if (callbackId != null) {
      responder = new CallbackResponder(this, callbackId);
    }
    BridgeHandler handler;
    if (handlerName != null)
    {
      handler = (BridgeHandler)messageHandlers.get(handlerName);
      // An unknown name is logged and dropped, so any page callback for it is never answered.
      if (handler == null)
      {
        LogUtil.logError("test", "WVJB Warning: No handler for " + handlerName);
        return;
      }
    }
    else
    {
      handler = defaultHandler;
    }
    try
    {
      // Page calls arrive off the UI thread, so the handler is posted to the activity; this catch
      // covers only the posting.
      activity.runOnUiThread(new HandleMessageTask(this, handler, data, responder));
      return;
    }
    catch (Exception exception)
    {
      LogUtil.logError("test", "WebViewJavascriptBridge: WARNING: java handler threw. " + exception.getMessage());
    }
  }

  /**
   * Injects the bridge script once a page has finished loading, so that the page finds
   * WebViewJavascriptBridge (the script does nothing when the page has it already).
   */
  static final class BridgeWebViewClient
    extends WebViewClient
  {
    private final WebViewJsBridge bridge;
    
    BridgeWebViewClient(WebViewJsBridge bridge, byte unused)
    {
      this.bridge = bridge;
    }
    
    @Override
    public void onPageFinished(WebView view, String url)
    {
      super.onPageFinished(view, url);
      bridge.injectBridgeScript(view);
    }
  }
  
  /**
   * Injects the bridge script as soon as a page reports full progress, for pages whose scripts
   * call the bridge before the load has finished.
   */
  static final class BridgeWebChromeClient
    extends WebChromeClient
  {
    private final WebViewJsBridge bridge;
    
    BridgeWebChromeClient(WebViewJsBridge bridge, byte unused)
    {
      this.bridge = bridge;
    }
    
    @Override
    public void onProgressChanged(WebView view, int progress)
    {
      super.onProgressChanged(view, progress);
      // Together with onPageFinished, this means a load that reaches full progress and then
      // finishes gets the script twice.
      if (progress == 100) {
        bridge.injectBridgeScript(view);
      }
    }
  }
  
  /**
   * Runs a javascript: URL in the bridge's WebView (on the UI thread).
   */
  static final class EvalJsTask
    implements Runnable
  {
    private final WebViewJsBridge bridge;
    private final String script;
    
    EvalJsTask(WebViewJsBridge bridge, String script)
    {
      this.bridge = bridge;
      this.script = script;
    }
    
    @Override
    public void run()
    {
      bridge.webView.loadUrl(script);
    }
  }
  
  /**
   * The reply callback handed to a Java handler: the handler's reply goes back to the page as the
   * response to the page's callbackId.
   */
  static final class CallbackResponder
    implements ResponseCallback
  {
    private final WebViewJsBridge bridge;
    private final String callbackId;
    
    CallbackResponder(WebViewJsBridge bridge, String callbackId)
    {
      this.bridge = bridge;
      this.callbackId = callbackId;
    }
    
    @Override
    public void onResult(String result)
    {
      WebViewJsBridge.sendResponseTo(bridge, callbackId, result);
    }
  }
  
  /**
   * Passes one message from the page to its Java handler (on the UI thread); a handler that throws
   * is logged and the page gets no reply.
   */
  static final class HandleMessageTask
    implements Runnable
  {
    private final WebViewJsBridge bridge;
    private final BridgeHandler handler;
    private final String data;
    private final ResponseCallback responder;
    
    HandleMessageTask(WebViewJsBridge bridge, BridgeHandler handler, String data, ResponseCallback responder)
    {
      this.bridge = bridge;
      this.handler = handler;
      this.data = data;
      this.responder = responder;
    }
    
    @Override
    public void run()
    {
      try
      {
        handler.handle(data, responder);
      }
      catch (Exception exception)
      {
        LogUtil.logError("test", "WebViewJavascriptBridge: WARNING: java handler threw. " + exception.getMessage());
      }
    }
  }
}
