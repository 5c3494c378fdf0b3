/*
 * Contract for a logout dialog state that reacts to show requests.
 */
package com.wellatec.myjobs.logoutdialogstate;

import android.content.Context;

public interface LogoutDialogState {

    void showDialog(Context context, LogoutDialogStateContext context2);

}
