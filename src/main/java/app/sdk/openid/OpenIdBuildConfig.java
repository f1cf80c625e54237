/*
 * Marks a non-debug release build with no flavor; all values are final compile-time constants that
 * never vary at runtime.
 */
package app.sdk.openid;

/**
 * Build constants of the open id module.
 */
public final class OpenIdBuildConfig {
  public static final boolean isDebug = false;
  public static final String targetPackage = "com.alibaba.openid";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
