/*
 * Shows short toasts and keeps only the most recent one on screen.
 */
package com.wellatec.jdconnectivitymonitor.util;

import android.content.Context;
import android.widget.Toast;

public class UiUtil {

    private static Toast sToast;

    public static void showToast(Context context, String message) {

        // Cancelling the previous toast first makes the new message replace it instead of waiting
        // behind it.
        if (sToast != null) {
            sToast.cancel();
        }

        sToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        sToast.show();
    }

}
