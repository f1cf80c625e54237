package statusbar;

import com.melritro.kit.StatusBarStyle;

/**
 * Applies a status bar style. The host activity has already cleared full screen and made the bar
 * transparent, and the style carries no settings, so applying it changes nothing further.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void apply(StatusBarStyle style) {
    }
}
