/*
 * Draws a filled triangle in a color set from outside. The triangle spans the full width along the
 * top edge and narrows to a point at the bottom center. A fresh Path and Paint are built from the
 * current size on each draw.
 */
package com.wellatec.myjobs.common.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class CalloutView extends View {

    @ColorInt
    int mCalloutColor;

    public CalloutView(final Context context) {
        super(context);
    }

    public CalloutView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public CalloutView(final Context context, @Nullable final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalloutView(final Context context, @Nullable final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setCalloutColor(@ColorInt final int calloutColor) {
        // onDraw reads this color, so the change shows from the next draw; until it is set, the
        // field holds 0, a fully transparent color.
        mCalloutColor = calloutColor;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: a width of 41 puts the tip at x 20, and a 40 by 20 view gets the
        // corners (0,0), (20,20) and (40,0).
        final int halfWidth = getWidth() / 2;

        // use Path for creation of triangle
        final Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(halfWidth, getHeight());
        path.lineTo(getWidth(), 0);
        path.lineTo(0, 0);
        path.close();

        final Paint paint = new Paint();
        paint.setColor(mCalloutColor);

        canvas.drawPath(path, paint);
    }
}
