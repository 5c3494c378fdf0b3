package com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.wellatec.myjobs.R;

/**
 * Shared base for the status buttons, fixing their colour and their LinearLayout sizing.
 */
public abstract class JobStatusChangeButton extends AppCompatButton {
    /**
     * This is a container class for the JobStatus-Buttons. It sets similar layout properties, per button.
     * @param context an AndroidContext, most likely the Activity
     * @param backgroundColor the background colour, specified by the JobStatusButton that is currently being constructed
     * @param hasEndMargin true if the current button has to have an end margin, false otherwise.
     */
    public JobStatusChangeButton(final Context context, @ColorRes int backgroundColor, boolean hasEndMargin) {
        super(context);
        // backgroundColor is a colour resource id, resolved here into an actual colour value.
        setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        // Width 0 with weight 1 makes the buttons split the row equally; it only has effect in a
        // horizontal LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f);

        // Every button gets a start margin, so buttons in a row are spaced by the start margin of
        // the next one.
        layoutParams.setMarginStart((int) context.getResources().getDimension(R.dimen.size16));

        // Only the last button in a row should set this, otherwise the spacing doubles between
        // neighbours.
        if (hasEndMargin) {
            // getDimension returns pixels as a float, and the cast truncates it to whole pixels.
            layoutParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.size16));
        }

        setLayoutParams(layoutParams);
    }
}
