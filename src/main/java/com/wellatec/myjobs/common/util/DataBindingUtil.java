package com.wellatec.myjobs.common.util;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * This class contains static methods to bind values to a view.
 */

public final class DataBindingUtil {

    /**
     * Private constructor.
     */
    private DataBindingUtil() {
        // Intentionally empty.
    }

    /**
     * Set the image resource for a normal ImageView.
     *
     * @param view       The view to set the image resource.
     * @param resourceId The id of the drawable to set.
     */
    @BindingAdapter("srcCompat")
    public static void setImageResource(final ImageView view, final int resourceId) {
        view.setImageResource(resourceId);
    }

    /**
     * Set the Typeface style of the default font to bold or normal.
     *
     * @param view  The view to set the Typeface.
     * @param style The style to set; "bold" sets {@link Typeface#BOLD}, anything else {@link Typeface#NORMAL}.
     */
    @BindingAdapter("android:typeface")
    public static void setTypeface(final TextView view, final String style) {
        int fontStyle;
        // Switching on a null style throws NullPointerException; the match is case sensitive, so
        // "Bold" gives NORMAL.
        switch (style) {
            case "bold":
                fontStyle = Typeface.BOLD;
                break;
            default:
                fontStyle = Typeface.NORMAL;
                break;
        }
        // A null typeface keeps the default font family and applies only the style.
        view.setTypeface(null, fontStyle);
    }
}
