/*
 * Builds result strings in a fixed resultStatus/memo/result layout and keeps the last result and a
 * cancel flag in static fields shared across the process. Each canned message looks up a
 * ResultStatus by that entry's own code, then formats its code and memo with an empty result.
 */
package app.pay;

public class PayResult {

    /**
     * Static, so a value set by one caller is read back by all; result is null and cancelled is
     * false until set.
     */
    public static String result;
    public static boolean cancelled;

    public static String doubleRequestMessage() {
        // Goes through fromCode, so the memo comes from whatever entry fromCode returns for that
        // code.
        final ResultStatus response = ResultStatus.fromCode(ResultStatus.DOUBLE_REQUEST.getCode());
        return formatResult(response.getCode(), response.getMemo(), "");
    }

    public static String paramsErrorMessage() {
        final ResultStatus response = ResultStatus.fromCode(ResultStatus.PARAMS_ERROR.getCode());
        return formatResult(response.getCode(), response.getMemo(), "");
    }

    public static String canceledMessage() {
        final ResultStatus response = ResultStatus.fromCode(ResultStatus.CANCELED.getCode());
        return formatResult(response.getCode(), response.getMemo(), "");
    }

    /**
     * Values go in unescaped: formatResult(1, "x", "") gives resultStatus={1};memo={x};result={},
     * and braces or semicolons inside memo or result stay as written.
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        return "resultStatus={" + resultStatus + "};memo={" + memo +
                "};result={" + result + "}";
    }

    public static void setResult(String pResult) {
        result = pResult;
    }

    public static String getResult() {
        return result;
    }

    public static void setCancelled(boolean pCancelled) {
        cancelled = pCancelled;
    }

    public static boolean isCancelled() {
        return cancelled;
    }
}
