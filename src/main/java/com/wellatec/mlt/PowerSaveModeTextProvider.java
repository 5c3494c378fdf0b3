/*
 * Supplies the title, message and button labels for the power save alert.
 */
package com.wellatec.mlt;

public interface PowerSaveModeTextProvider {
    String getPowerSaveAlertTitle();
    String getPowerSaveAlertMessage();
    String getPowerSaveSettingsButtonText();
    String getPowerSaveConfirmButtonText();
}
