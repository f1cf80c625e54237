// Stand-in for the pub package's plugin ThirdPartyPluginOne, which the generated registrant adds; the app
// swaps it for its own version, so nothing of it runs.
package thirdparty;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class ThirdPartyPluginOne implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
