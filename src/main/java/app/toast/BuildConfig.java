package app.toast;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.github.ponnamkarthik.toast.fluttertoast";
  public static final String BUILD_TYPE = "release";
}
