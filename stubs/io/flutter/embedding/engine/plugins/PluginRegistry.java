// Stand-in for the Flutter engine's plugin registry: one plugin a class; add attaches it, remove
// detaches it.
package io.flutter.embedding.engine.plugins;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {

    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
        this.binding = binding;
    }

    /** A second plugin of a class already held is ignored, as the engine does. */
    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.remove(pluginClass);
        if (plugin != null) {
            plugin.onDetachedFromEngine(binding);
        }
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    /** The class names of the plugins held, in the order they were added. */
    @Override
    public String toString() {
        StringBuilder names = new StringBuilder();
        for (Class<? extends FlutterPlugin> pluginClass : plugins.keySet()) {
            names.append(names.length() == 0 ? "" : ", ").append(pluginClass.getName());
        }
        return names.toString();
    }
}
