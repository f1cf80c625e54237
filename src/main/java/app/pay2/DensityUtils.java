package app.pay2;

import android.content.Context;

public final class DensityUtils {
    /**
     * Converts dp to whole pixels with the display's density, rounding to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
