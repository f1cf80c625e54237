package com.melritro.kit.imagepicker;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The app's own version of the image picker plugin, added by MainActivity in place of the
 * generated one. It opens no channel of its own.
 */
public class ImagePickerPlugin implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
