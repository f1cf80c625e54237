/*
 * Compile-time build metadata: SDK name, version strings, build type, package names and protocol
 * version. These static final constants are inlined into callers, so a changed value reaches them
 * only when they are recompiled.
 */
package app.sdk.config;

public final class SdkConstants
{

    public static final boolean DEBUG = false;
    public static final String SDK_NAME = "alipaySdk";
    public static final String VERSION_NAME = "15.8.11";
    public static final String BUILD_TYPE = "release";
    public static final String SDK_TAG = "h.a.3.8.11";
    public static final String VERSION = "15.8.11";
    public static final String COMMIT_ID = "5c4d8f1-clean";
    public static final String PACKAGE_NAME = "com.alipay.sdk";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";
    public static final int PROTOCOL_VERSION = 1;
}
