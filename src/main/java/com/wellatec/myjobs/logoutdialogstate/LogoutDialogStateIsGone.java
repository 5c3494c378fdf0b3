/*
 * Handles a show request while no logout dialog is open.
 */
package com.wellatec.myjobs.logoutdialogstate;

import android.content.Context;

public class LogoutDialogStateIsGone implements LogoutDialogState {

    @Override
    public void showDialog(Context context, LogoutDialogStateContext stateContext) {
        LogoutDialogStateIsShowing newLogoutDialogState = new LogoutDialogStateIsShowing();
        // This is set before show, because a failed show resets the context to gone, and setting
        // it afterwards would undo that reset.
        stateContext.setCurrentLogoutDialogState(newLogoutDialogState);
        newLogoutDialogState.show(context, stateContext);
    }

}
