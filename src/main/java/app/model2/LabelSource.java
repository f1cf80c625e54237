/*
 * Declares five String accessors describing one labelled entry for display.
 */
package app.model2;

public interface LabelSource {
    String getDisplayText();

    String getName();

    String getExtra();

    String getSubtitle();

    String getUrl();
}
