package com.wellatec.myjobs.jobdetail.subview.workreport.util;

import android.content.Context;
import android.graphics.Paint;

import java.util.List;

/**
 * Util class to calculate the size for a given string based on the Paint measure functionality
 */
public final class WorkReportTextBoundsUtil {

    private WorkReportTextBoundsUtil() {
    }

    /**
     * Measure the width of a given text. Note: This method can't set the width explicit itself.
     * The returned value must be set to a TextViews width LayoutParameters width field for example.
     *
     * @param text              the text to measure
     * @param textSize      the text size which is used to draw
     * @return the width of the text, 0 if the text is null
     */
    public static int getTextViewWidthInPixelsForString(String text, float textSize) {
        int outerWidth = 0;

        // A null text measures as 0 px, but the spinner width still adds its extra space.
        if (text != null) {
            //Set the text size to paint to get the calculation as real as possible
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSize);

            // The fractional width is truncated toward zero, so a measured width of 120.7 px
            // becomes 120.
            outerWidth = (int) textPaint.measureText(text);
        }

        return outerWidth;
    }

    /**
     * Measure necessary spinner width for a given text. Note: This method can't set the width explicit itself.
     * The returned value must be set to a TextViews width LayoutParameters width field for example.
     *
     * @param text              the text to measure
     * @param textSize      the text size of the spinner
     * @param context the activity context
     * @return the width of the text plus the spinner's extra space
     */
    public static int getSpinnerWidthInPixelsForString(String text, float textSize, Context context) {
        int outerWidth = getTextViewWidthInPixelsForString(text, textSize);

        //Add 70 scaled pixels of extra space for the spinner
        outerWidth += 70 * context.getResources().getDisplayMetrics().scaledDensity;

        return outerWidth;
    }

    /**
     * Measure the necessary width of a list of strings. This method measures the spinner width of each string in the list and returns the largest one.
     *
     * @param list              the list of strings to calculate the width from
     * @param textSize      the text size to use to calculate the spinner width. The spinner need to have the textSize of this parameter.
     * @param context the activity context
     * @return the width to expect in pixels
     */
    public static int getMaximumSpinnerWidthForStringList(List<String> list, float textSize, Context context) {
        //Initialize int variable with 0 for calculation to reuse it
        int longestTextSize = 0;

        // An empty list returns 0, not the 70 sp base width, and a null list throws. A null entry
        // contributes only the extra spinner space.
        for (String string : list) {
            //Check if  current String is longer as the previous
            longestTextSize = Math.max(longestTextSize, getSpinnerWidthInPixelsForString(string, textSize, context));
        }

        return longestTextSize;
    }
}
