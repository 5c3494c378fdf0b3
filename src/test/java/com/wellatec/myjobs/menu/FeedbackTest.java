/*
 * Drives the side menu's feedback and troubleshooting forms from an app started at the job list.
 * It checks the mail each form hands to a mail app: its recipients, text and attachment. It also
 * checks that a feedback draft survives leaving the form and that troubleshooting mode switches
 * logging to debug. Where the user data switch is on, the log archive named in the mail is
 * unzipped to check its entry and content. openMenu, type, textOf and sentMail work on the
 * activity held in mApp.
 */
package com.wellatec.myjobs.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.qos.logback.classic.Level;
import com.wellatec.jdservices.utils.log.LogUtil;

/**
 * Feedback and troubleshooting from the side menu, from the start of the app against the API
 * stand-in: the form builds the e-mail (recipients of the app config, the text with the user, the
 * app and the organization) and hands it to a mail app; troubleshooting sends its report to the
 * dealer's address typed in and attaches the archive of the app's log files when the user sends the
 * user data, and its mode switches to debug logging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the whole menu fits on the screen
public class FeedbackTest extends AppTestBase {

    @Test
    public void feedbackAndTroubleshootingBuildTheMailWithTheOptionalLogArchive() throws Exception {
        // The app starts signed in as this user with this organization, and fetches its config
        // against the API.
        startAtJobList("anna.farmer", "Green Acres Farm");

        openMenu();
        Screen.tap("Send feedback");
        waitForText("Feedback*");
        // The form is prefilled with the user's name.
        assertTrue(Screen.shows("Anna Farmer"));
        type(R.id.fragment_submit_feedback_name_value, "Anna F.");
        type(R.id.fragment_submit_feedback_user_mail_value, "anna@farm.example");
        type(R.id.fragment_submit_feedback_issue_value, "The map is slow.");
        // the draft shows again when the form is opened again
        Screen.pressBack(mApp.get());
        openMenu();
        Screen.tap("Send feedback");
        waitForText("Feedback*");
        assertEquals("Anna F.", textOf(R.id.fragment_submit_feedback_name_value));
        assertEquals("anna@farm.example", textOf(R.id.fragment_submit_feedback_user_mail_value));
        assertEquals("The map is slow.", textOf(R.id.fragment_submit_feedback_issue_value));
        // Sending starts the mail app chooser, which sentMail picks up.
        Screen.tap("Send");
        Intent mail = sentMail();
        // the recipients of the app config that the app fetched at its start
        assertArrayEquals(new String[] {"contact-one@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The typed issue text comes first, followed by the name, e-mail, version and organization
        // lines.
        assertTrue(text, text.startsWith("The map is slow."));
        assertTrue(text, text.contains("Name: Anna F.\nE-mail: anna@farm.example\n"));
        assertTrue(text, text.contains("App version: 3.3.3\n"));
        // the codename of the SDK the app runs on (35)
        assertTrue(text, text.contains("Android version: 15 VANILLA_ICE_CREAM\n"));
        // The organization line joins its number and name with " / ".
        assertTrue(text, text.contains("Organization: 1001 / Green Acres Farm\n"));
        // Without troubleshooting and user data, the mail has no attachment.
        assertNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
        Screen.pressBack(mApp.get());

        openMenu();
        Screen.tap("Troubleshooting");
        waitForText("Issue*");
        // The mode switch is clicked directly on its view, and it changes the log level at once.
        mApp.get().findViewById(R.id.fragment_submit_feedback_trouble_shooting_mode_switch).performClick();
        assertEquals(Level.DEBUG, LogUtil.getLogLevel());
        type(R.id.fragment_submit_feedback_user_mail_value, "anna@farm.example");
        type(R.id.fragment_submit_feedback_dealer_mail_value, "dealer@dealer.example");
        type(R.id.fragment_submit_feedback_issue_value, "Sync fails.");
        // The user data switch is what adds the log archive to the mail.
        mApp.get().findViewById(R.id.fragment_submit_feedback_user_data_switch).performClick();
        Screen.tap("Send");
        mail = sentMail();
        // the report goes to the dealer
        assertArrayEquals(new String[] {"dealer@dealer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The troubleshooting report has its own heading ahead of the issue text.
        assertTrue(text, text.startsWith("MyJobs troubleshooting report\n\n"));
        assertTrue(text, text.contains("Sync fails."));
        // The size line appears because an archive is attached.
        assertTrue(text, text.contains("Attachment size: "));
        final Uri archive = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The archive is shared through the app's provider from its external cache directory.
        assertEquals("content://com.wellatec.myjobs.provider/external_cache/Logfiles.zip", archive.toString());
        final List<String> files = new ArrayList<>();
        // the file that the app's file provider shares under that name
        try (InputStream in = new FileInputStream(new File(mApp.get().getExternalCacheDir(), "Logfiles.zip"));
             ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // Each entry is recorded as its name and whether its text contains the marker,
                // which is written after troubleshooting mode was switched on.
                files.add(entry.getName() + " " + new String(zip.readAllBytes(), "UTF-8").contains("Troubleshooting mode was activated"));
            }
        }
        // The archive must hold exactly one entry, the log, with the marker in it.
        assertEquals("the log file, with the user's actions", List.of("myjobs.log true"), files);
    }

    /** Opens the side menu from the job list's toolbar, unless it is open. */
    private void openMenu() {
        // The "Log out" row is only visible when the menu is open, so it serves as the check.
        if (!Screen.shows("Log out")) {
            Screen.tap(mApp.get().getString(R.string.jdm_job_list_menu_show));
            waitForText("Log out");
        }
    }

    /** Types into the field, which the user sees. */
    private void type(int editTextId, String text) {
        // The field must be visible before typing; a failure names its resource entry.
        assertTrue(mApp.get().getResources().getResourceEntryName(editTextId), shown(editTextId));
        ((EditText) mApp.get().findViewById(editTextId)).setText(text);
    }

    /** The text that the field shows. */
    private String textOf(int editTextId) {
        return ((EditText) mApp.get().findViewById(editTextId)).getText().toString();
    }

    /** The mail that the app handed to the mail app the user chooses. */
    private Intent sentMail() {
        // A one-element array lets the lambda store the intent it finds.
        final Intent[] chooser = new Intent[1];
        // It polls until the app has started an activity, which is the chooser.
        waitFor("the mail app chooser", () -> (chooser[0] = shadowOf(mApp.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the actual mail intent as its extra.
        final Intent mail = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The "message/rfc822" type limits the chooser to mail apps.
        assertEquals("message/rfc822", mail.getType());
        return mail;
    }
}
