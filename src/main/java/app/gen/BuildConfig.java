package app.gen;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.crazecoder.openfile";
    public static final String BUILD_TYPE = "release";
}
