// Stand-in for the class that Flutter's tool generates from the app's pub plugins: it adds each
// of them to the engine.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new io.flutter.plugins.imagepicker.ImagePickerPlugin());
        flutterEngine.getPlugins().add(new thirdparty.ThirdPartyPluginOne());
        flutterEngine.getPlugins().add(new thirdpartyext.ThirdPartyPluginThree());
    }
}
