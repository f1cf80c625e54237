/*
 * Fixed compile-time build settings: debug off, release build type, application id, version code
 * and name.
 */
package app.plugin;

public final class PluginBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.kit";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 42;
    public static final String VERSION_NAME = "1.2.6";
}
