/*
 * Starts the app as anna.farmer at the job list of Green Acres Farm and runs three side menu
 * actions in one sequence. The menu is opened once and stays open between the taps. Between the
 * reload steps the test changes a job on the server through job() and api(), using the same user's
 * token, so the sync item has something new to load.
 */
package com.wellatec.myjobs.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The side menu items that act on the data, from the start of the app against the API stand-in:
 * "Show all jobs" lists the jobs of every operator, the sync item reloads the data, "Log out" returns to
 * the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the whole menu fits on the screen
public class MenuDataActionsTest extends AppTestBase {

    /**
     * These job titles are matched as text on the screen. TODAY is on the list at start, OVERDUE
     * is not, and OF_ANOTHER_OPERATOR shows only while all operators' jobs are listed.
     */
    private static final String TODAY = "Spring planting: Corn Hybrid 4321";
    private static final String OVERDUE = "Soil preparation: Primary tillage";
    private static final String OF_ANOTHER_OPERATOR = "Weed control: Herbicide Max";

    @Test
    public void showAllJobsReloadAndLogout() throws Exception {
        startAtJobList("anna.farmer", "Green Acres Farm");
        assertTrue(Screen.shows(TODAY));
        assertFalse(Screen.shows(OF_ANOTHER_OPERATOR));

        openMenu();
        Screen.tap("Show all jobs");
        waitForText(OF_ANOTHER_OPERATOR);
        // The menu stays open after the first tap, so the same item is tapped again, without
        // reopening the menu, to go back to the own jobs.
        Screen.tap("Show all jobs");
        waitFor("the own jobs of today", () -> !Screen.shows(OF_ANOTHER_OPERATOR));

        // the office moves the overdue job to today; the sync item reloads it
        assertFalse(Screen.shows(OVERDUE));
        // J-1001-1 serves as the job of today: its planned start and end dates are copied into
        // J-1001-3's workPlan, and the whole job is written back with PUT.
        final JsonObject job = job("J-1001-3");
        final JsonObject today = job("J-1001-1").getAsJsonObject("workPlan");
        job.getAsJsonObject("workPlan").add("plannedStartDate", today.get("plannedStartDate"));
        job.getAsJsonObject("workPlan").add("plannedEndDate", today.get("plannedEndDate"));
        api("PUT", "jobs/J-1001-3", job);
        // The sync item is found by its label, the time since the last sync, so this tap relies on
        // that sync being less than a minute old.
        Screen.tap("0 minutes ago");
        waitForText(OVERDUE);

        Screen.tap("Log out");
        waitForText("Do you really want to log out? Data that is not uploaded yet will be lost.");
        // The confirmation dialog is the last of Screen.windows(), on top of the activity, and
        // button1 is its positive button.
        final List<View> windows = Screen.windows();
        windows.get(windows.size() - 1).findViewById(android.R.id.button1).performClick(); // the dialog's "Log out"
        waitForLoginPage();
    }

    /** Opens the side menu from the job list's toolbar, unless it is open. */
    private void openMenu() {
        // Finding "Log out" on the screen is taken as the sign that the menu is open already.
        if (!Screen.shows("Log out")) {
            Screen.tap(mApp.get().getString(R.string.jdm_job_list_menu_show));
            waitForText("Log out");
        }
    }

    /**
     * Fetches the whole job list of organization 1001 on every call and returns the job whose id
     * matches. An unknown id fails the test with that id.
     */
    private static JsonObject job(String id) throws Exception {
        for (JsonElement job : api("GET", "organizations/1001/jobs", null).getAsJsonArray("values")) {
            if (id.equals(job.getAsJsonObject().get("id").getAsString())) {
                return job.getAsJsonObject();
            }
        }
        throw new AssertionError("no job " + id);
    }

    /** A request to the API stand-in as another client of the same user (the office). */
    private static JsonObject api(String method, String path, JsonObject body) throws Exception {
        final HttpURLConnection connection = (HttpURLConnection) new URL("https://api.example/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"anna-access-token\"");
        // setDoOutput has to come before getOutputStream. Without a body nothing is written.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/vnd.wellatec.axiom.v3+json");
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A status of 300 or above fails here with method, path and code, instead of failing later
        // inside getInputStream.
        assertTrue(method + " " + path + ": " + connection.getResponseCode(), connection.getResponseCode() < 300);
        try (InputStream in = connection.getInputStream()) {
            final String response = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // A blank body, as a PUT may answer, gives null. Any other body must be a JSON object;
            // an array would throw.
            return response.trim().isEmpty() ? null : JsonParser.parseString(response).getAsJsonObject();
        }
    }
}
