/*
 * Declares a label item with a settable value, display text, name, extra, type and level.
 */
package app.model2;

public interface TextItemApi {
    void setValue(String newValue);

    String getDisplayText();

    String getName();

    String getExtra();

    int getType();

    int getLevel();
}
