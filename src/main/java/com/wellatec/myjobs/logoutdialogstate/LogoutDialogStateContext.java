/*
 * Holds the current logout dialog state, starting in the gone state. It forwards each show request
 * to that state along with itself, so the state can replace itself.
 */
package com.wellatec.myjobs.logoutdialogstate;

import android.content.Context;

public class LogoutDialogStateContext {

    private LogoutDialogState mCurrentLogoutDialogState;


    public LogoutDialogStateContext() {
        mCurrentLogoutDialogState = new LogoutDialogStateIsGone();
    }

    /**
     * Call this method to show the alert dialog.
     */
    public void showDialog(Context context) {
        mCurrentLogoutDialogState.showDialog(context, this);
    }

    void setCurrentLogoutDialogState(LogoutDialogState currentLogoutDialogState) {
        this.mCurrentLogoutDialogState = currentLogoutDialogState;
    }

}
