package thirdpartypatch;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The patched version of ThirdPartyPluginOne, added by MainActivity in its place. It opens no
 * channel of its own.
 */
public class ThirdPartyPluginTwo implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
