package thirdpartypatch;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The patched version of ThirdPartyPluginThree, added by MainActivity in its place. It opens no
 * channel of its own.
 */
public class ThirdPartyPluginFour implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
