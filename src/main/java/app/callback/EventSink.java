/*
 * Declares one callback that receives four strings: category, action, label and argument value.
 */
package app.callback;

public interface EventSink {
    void report(String category, String action, String label, String argVal);
}
