package app.sysatra;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String applicationId = "io.github.v7lin.tencent_kit";
  public static final String buildType = "release";
  public static final String flavor = "vendor";
}
