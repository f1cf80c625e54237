package ui.text;

/**
 * Single-method hook that turns a format string into the text to show.
 */
public abstract interface TextProcessor {
    public abstract String process(String format);
}
