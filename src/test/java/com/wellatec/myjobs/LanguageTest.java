/*
 * Takes a signed-in session to the job list, then switches both the JVM default locale and the
 * app's configuration to German, and expects the language-change alert whose logout action leads
 * to the login page. The default locale is captured when the test object is built and restored
 * after each test, so later tests in the same JVM keep their language.
 */
package com.wellatec.myjobs;

import static org.junit.Assert.assertFalse;

import android.content.res.Configuration;

import com.wellatec.stubs.host.Screen;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A change of the device language while signed in asks to log in again, and logging out there
 * leads to the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends AppTestBase {

    private final Locale mLocale = Locale.getDefault();

    @After
    public void restoreLanguage() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void changedDeviceLanguageAsksToLogInAgain() throws Exception {
        startAtJobList("ben.driver", "Green Acres Farm");
        // Checked before the switch, so the alert found later can only have been raised by the
        // locale change.
        assertFalse(Screen.shows(text(R.string.jdm_alert_device_language_changed_message)));

        Locale.setDefault(Locale.GERMANY);
        final Configuration german = new Configuration(mApp.get().getResources().getConfiguration());
        german.setLocale(Locale.GERMANY);
        mApp.configurationChange(german);

        waitForText(text(R.string.jdm_alert_device_language_changed_message));
        Screen.tap(text(R.string.jdm_alert_logout_action));
        waitForLoginPage();
    }
}
