package app.config2;

public final class ResultCode {
    /**
     * The defaults AppConfig starts from: the connect timeout in ms, and the read timeout, which
     * the pages also use as the current pay mode (0, no mode chosen yet).
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 30000;
    public static final int DEFAULT_READ_TIMEOUT = 0;
}
