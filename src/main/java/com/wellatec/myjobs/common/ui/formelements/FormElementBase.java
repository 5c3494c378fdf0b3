/*
 * Abstract base for form element views. It keeps the creating context and a header text view that
 * subclasses look up after inflating, and it requires a validity check from each one.
 */
package com.wellatec.myjobs.common.ui.formelements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FormElementBase extends LinearLayout {

    protected Context mContext = null;
    protected TextView mHeaderTextView = null;

    public FormElementBase(Context context) {
        super(context);
        mContext = context;
    }

    public abstract boolean isInputValid();

}
