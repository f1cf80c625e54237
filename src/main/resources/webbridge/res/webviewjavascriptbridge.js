/* The page side of the bridge, injected by webbridge.WebViewJsBridge into each page it loads.
 * The page calls WebViewJavascriptBridge.callHandler(name, data, callback) or send(data, callback);
 * each message goes to Java through _WebViewJavascriptBridge._handleMessageFromJs(data, responseId,
 * responseData, callbackId, handlerName), and Java answers through _handleMessageFromJava(json).
 * Only block comments here: the script is run as a javascript: URL, whose line breaks are dropped. */
;(function() {
  if (window.WebViewJavascriptBridge) {
    return;
  }
  var messageHandlers = {};
  var responseCallbacks = {};
  var defaultHandler = null;
  var uniqueId = 1;

  /* Java takes strings only: objects go over as JSON text. */
  function toText(data) {
    if (data === undefined || data === null) {
      return null;
    }
    return typeof data === 'string' ? data : JSON.stringify(data);
  }

  function doSend(handlerName, data, responseCallback) {
    var callbackId = null;
    if (responseCallback) {
      callbackId = 'js_cb_' + (uniqueId++);
      responseCallbacks[callbackId] = responseCallback;
    }
    _WebViewJavascriptBridge._handleMessageFromJs(toText(data), null, null, callbackId, handlerName || null);
  }

  /* A message from Java: either the reply to one of the page's calls, or a call of a page handler. */
  function handleMessageFromJava(messageJSON) {
    var message = JSON.parse(messageJSON);
    if (message.responseId) {
      var callback = responseCallbacks[message.responseId];
      if (callback) {
        delete responseCallbacks[message.responseId];
        callback(message.responseData);
      }
      return;
    }
    var responseCallback;
    if (message.callbackId) {
      var callbackId = message.callbackId;
      responseCallback = function(responseData) {
        _WebViewJavascriptBridge._handleMessageFromJs(null, callbackId, toText(responseData), null, null);
      };
    }
    var handler = message.handlerName ? messageHandlers[message.handlerName] : defaultHandler;
    if (handler) {
      handler(message.data, responseCallback);
    }
  }

  window.WebViewJavascriptBridge = {
    init: function(handler) { defaultHandler = handler; },
    registerHandler: function(handlerName, handler) { messageHandlers[handlerName] = handler; },
    callHandler: function(handlerName, data, responseCallback) { doSend(handlerName, data, responseCallback); },
    send: function(data, responseCallback) { doSend(null, data, responseCallback); },
    _handleMessageFromJava: handleMessageFromJava
  };

  var readyEvent = document.createEvent('Events');
  readyEvent.initEvent('WebViewJavascriptBridgeReady');
  document.dispatchEvent(readyEvent);
})();
