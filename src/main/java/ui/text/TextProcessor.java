package ui.text;

/**
 * Single-method hook that sends one JSON message to the payment server and returns its reply.
 */
public abstract interface TextProcessor {
    public abstract String process(String message);
}
