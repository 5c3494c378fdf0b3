/*
 * Wraps a ProgressDialog built in initialize; show and dismiss act on that instance, so initialize
 * must run first, and calling it again replaces the dialog.
 */
package com.wellatec.jdservices.login.authorization.gui.progress;

import android.content.Context;

import com.wellatec.jdservices.login.dialog.ProgressDialog;
import com.wellatec.jdservices.utils.log.TraceAspect;

public class ProgressDialogHelperDefaultImpl implements ProgressDialogHelper {


    private ProgressDialog mLogoutProgress = null;

    @TraceAspect.Trace
    @Override
    public void initialize(Context context) {
        mLogoutProgress = new ProgressDialog(context);
        // Turns off both ways of cancelling the dialog: touches outside it and general cancelling.
        mLogoutProgress.setCanceledOnTouchOutside(false);
        mLogoutProgress.setCancelable(false);
    }

    @TraceAspect.Trace
    @Override
    public void show() {
        mLogoutProgress.show();
    }

    @TraceAspect.Trace
    @Override
    public void dismiss() {
        mLogoutProgress.dismiss();
    }

}
