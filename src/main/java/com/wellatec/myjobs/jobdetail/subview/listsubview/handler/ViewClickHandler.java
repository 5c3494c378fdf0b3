package com.wellatec.myjobs.jobdetail.subview.listsubview.handler;

import android.content.Context;
import android.view.View;

/**
 * This abstract class is intended to be used for handling click events on a View.
 * Normally the {@link View.OnClickListener} is implemented by a Fragment class.
 * This class extracts the click handling to an own class.
 *
 */
public abstract class ViewClickHandler<T> {

    /**
     * Kept for subclasses, for example to start activities or resolve resources in onClick.
     */
    protected Context context = null;

    public ViewClickHandler(Context context) {
        this.context = context;
    }

    /**
     * Handles a click event on a view.
     * @param view on which the click was performed.
     * @param t of the view. Depending on your implementation this might be your view model.
     */
    public abstract void onClick(View view, T t);
}
