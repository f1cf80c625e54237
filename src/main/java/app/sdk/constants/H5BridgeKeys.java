/*
 * Collects key names for request parameters, status, messages, form fields and API naming. It
 * holds only constants, so each value must match the exact key text used by the other side.
 */
package app.sdk.constants;

public class H5BridgeKeys {
    public static final String requestParamKey = "request_param";
    public static final String statusKey = "status";
    public static final String msgKey = "msg";
    public static final String formKey = "form";
    public static final String onloadKey = "onload";
    public static final String hostKey = "host";
    public static final String nameKey = "name";
    public static final String paramsKey = "params";
    public static final String enctypeKey = "enctype";
    public static final String validateKey = "validate";
    /**
     * Unlike the lowercase or underscored values around it, this one is camel case and must be
     * matched with that exact case.
     */
    public static final String formSubmitKey = "formSubmit";
    public static final String namespaceKey = "namespace";
    public static final String apiNameKey = "apiName";
    public static final String apiVersionKey = "apiVersion";
}
