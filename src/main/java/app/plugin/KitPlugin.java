/*
 * Answers calls from the Dart side over a named Flutter method channel. Attaching to an engine
 * creates the channel and registers this object as its handler, and detaching unregisters it.
 * Calls are matched by method name: one returns the device's Android release string, three are
 * acknowledged with null, and any other name is reported as not implemented.
 */
package app.plugin;

import androidx.annotation.NonNull;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class KitPlugin implements
        FlutterPlugin,
        MethodChannel.MethodCallHandler {

    private MethodChannel channel;
    private Context context;

    public KitPlugin(Context context) {
        this.context = context;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Names are compared exactly, and no branch reads the call's arguments.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + android.os.Build.VERSION.RELEASE);
        } else if (call.method.equals("initBaiduAd")) {
            // Accepted without doing anything; replies with null.
            result.success(null);
        } else if (call.method.equals("setOaid")) {
            result.success(null);
        } else if (call.method.equals("logRegister")) {
            result.success(null);
        } else {
            // On the Dart side this surfaces as a MissingPluginException.
            result.notImplemented();
        }
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // The Dart side must open a channel with this exact name to reach this handler.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "qmmx_plugin");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // Relies on onAttachedToEngine having run first, since channel is only assigned there.
        channel.setMethodCallHandler(null);
    }
}
