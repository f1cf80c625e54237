// Stand-in for Flutter's BinaryMessenger: carries method calls by channel name. The real one
// carries encoded bytes; here the call and its reply pass as objects.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Sets the handler for a channel name; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call from the Dart side; the reply gets what the handler answers. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
