/*
 * Builds coloured SpannableStrings from text pieces, plus small string helpers. buildColoredText
 * joins up to three parts, paints the whole text black, and then colours only the middle part. It
 * uses isNamedColor to decide whether the colour string needs a "#" prefix before
 * Color.parseColor, which throws for a value it cannot read.
 */
package app.pay2;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public final class TextStyleUtils {
    public static SpannableString buildColoredText(String baseText, String colorSuffix, String coloredPart, String suffix) {
        String text = "";
        if (!isEmptyText(baseText)) {
            text = text + baseText;
        }
        if (!isEmptyText(coloredPart)) {
            text = text + coloredPart;
        }
        if (!isEmptyText(suffix)) {
            text = text + suffix;
        }
        SpannableString sp = new SpannableString(text);
        // The coloured range covers exactly coloredPart, so "Pay " plus "12.00" gives start 4 and
        // end 9.
        int start = isEmptyText(baseText) ? 0 : baseText.length();
        int end = start + (isEmptyText(coloredPart) ? 0 : coloredPart.length());
        sp.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        if (!isEmptyText(colorSuffix)) {
            boolean isHexSuffix = colorSuffix.length() == 6;
            // Six characters always get a "#", so "ff0000" becomes "#ff0000". Other lengths keep a
            // listed name such as "red" as it is, and otherwise get a prefix, as "80ff0000" does.
            String color = (!isHexSuffix && isNamedColor(colorSuffix)) ? colorSuffix : ("#" + colorSuffix);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return sp;
    }
    public static final String stripQuotes(String s) {
        // Drops the first and last character, so a quoted abc gives abc. Null and strings of two
        // or fewer characters give an empty string.
        return (s == null || s.length() <= 2) ? "" : s.substring(1, s.length() - 1);
    }
    public static final boolean isEmptyText(String s) {
        return (s == null || s.length() == 0) ? true : false;
    }

    private static final boolean isNamedColor(String color) {
        if (isEmptyText(color)) {
            return false;
        }

        final String[] COLORS = {"black", "darkgray", "gray", "lightgray", "white", "red", "green",
                "blue", "yellow", "cyan", "magenta"};

        for (String s : COLORS) {
            if (s.equalsIgnoreCase(color)) {
                return true;
            }
        }

        return false;
    }
}
