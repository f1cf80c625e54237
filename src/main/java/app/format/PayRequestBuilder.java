package app.format;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

/**
 * Formatting of server-given values for display. A "style" here is a colour: either a
 * '#'-prefixed colour as Color.parseColor reads it ("#ff6600", "#80ff6600") or bare RRGGBB
 * ("ff6600").
 */
public final class PayRequestBuilder {

    private PayRequestBuilder() {
    }

    /**
     * True when the text is a '#'-prefixed colour that Color.parseColor accepts. Bare RRGGBB,
     * empty and null give false.
     */
    public static boolean isColorValue(String style) {
        if (style == null || !style.startsWith("#")) {
            return false;
        }
        try {
            Color.parseColor(style);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Returns the value drawn in the style's colour. A null value gives "", and a style that is
     * neither a '#' colour nor bare RRGGBB leaves the value plain. For example ("3.00", "ff5252")
     * gives "3.00" in red.
     */
    public static CharSequence format(String value, String style) {
        String text = value == null ? "" : value;
        if (style == null || style.length() == 0 || text.length() == 0) {
            return text;
        }
        String colour = isColorValue(style) ? style : "#" + style;
        if (!isColorValue(colour)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(Color.parseColor(colour)), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
