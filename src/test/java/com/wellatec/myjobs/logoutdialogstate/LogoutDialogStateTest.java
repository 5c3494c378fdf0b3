package com.wellatec.myjobs.logoutdialogstate;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Repeated "access forbidden" answers during a sync show the logout dialog only once.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutDialogStateTest {

    @Test
    public void forbiddenTwiceShowsOneDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LogoutDialogStateContext stateContext = new LogoutDialogStateContext();

        stateContext.showDialog(activity);
        stateContext.showDialog(activity);

        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
