/*
 * Hides the soft keyboard for a screen: it finds a view whose window token identifies the
 * activity's window and asks the input method service to close input for that window.
 */
package com.wellatec.myjobs.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helpers for the soft keyboard.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the soft keyboard of the activity's focused view, if it is shown.
     *
     * @param activity the current activity; nothing happens for null
     */
    public static void hideSoftKeyboard(final Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Without a focused view the decor view still carries the window's token, so the keyboard
        // can be hidden anyway.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        final InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
