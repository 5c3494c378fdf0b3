package com.wellatec.jdservices.login.authorization.gui.progress;

import android.content.Context;

/**
 * Creates, shows and dismisses a progress dialog.
 */
public interface ProgressDialogHelper {

    /**
     * Must be called before show or dismiss.
     */
    void initialize(Context context);

    void show();

    void dismiss();

}
