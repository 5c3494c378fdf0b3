/*
 * Pairs a click listener with a drawable resource id for one login menu entry; both can be set
 * through the constructor or the setters, and the no-argument constructor leaves the listener null
 * and the icon id zero.
 */
package com.wellatec.jdservices.login.authorization.gui.loginfragment;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.wellatec.jdservices.utils.log.TraceAspect;

public class LoginMenuItem {


    private View.OnClickListener mOnClickListener;
    private @DrawableRes
    int mIconId;

    public LoginMenuItem() {

    }

    /**
     * Stores both values exactly as given, with no null or range check.
     */
    public LoginMenuItem(View.OnClickListener onClickListener, @DrawableRes int iconId) {
        mOnClickListener = onClickListener;
        mIconId = iconId;
    }

    @TraceAspect.Trace
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @TraceAspect.Trace
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @TraceAspect.Trace
    public int getIconId() {
        return mIconId;
    }

    @TraceAspect.Trace
    public void setIconId(int iconId) {
        mIconId = iconId;
    }

}
