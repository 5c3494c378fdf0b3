package com.wellatec.myjobs.common.util.conversion;

import android.content.res.Resources;

public class DisplayConversionUtil {
    /**
     * Converts a number in dp to pixels
     *
     * @param dp the number of dp to be converted
     * @return the number of pixels corresponding to {@code dp}
     */
    public static int convertDpToPx(int dp) {
        // Uses system display metrics and truncates; example: 10 dp at density 2.625 gives 26 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
