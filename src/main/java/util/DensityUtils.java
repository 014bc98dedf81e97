package util;

import android.content.Context;

/**
 * Screen unit conversions, as the dialogs call them (CommonSystemDialogFragment's paddings).
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to pixels on this screen, rounded. */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
