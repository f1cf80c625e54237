/*
 * Compile-time build constants for this package: debug off, release type and application id.
 */
package app.resources3;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jarvan.tobias";
    public static final String BUILD_TYPE = "release";
}
