/*
 * Before each test, the app is taken to the job list of the first organization and the first
 * synced job row is awaited; the activity is kept for every later lookup. Fragments are found by
 * simple class name across nested fragment managers. Lists are read by forcing a full layout and
 * turning each row into bracketed texts. Each helper waits with waitFor and then runs the app
 * briefly. The server is read with a plain HTTP request carrying an OAuth authorization header,
 * and links in its JSON are matched by relation.
 */
package com.wellatec.myjobs.addjob;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/**
 * Test helper for the add-job tests: the app runs from its start ({@link AppTestBase}) up to the
 * job list of Anna's organization "Green Acres Farm"; then screens, rows and menu items are found
 * the way a user sees them, and the jobs the server holds are read.
 */
public abstract class AddJobTestBase extends AppTestBase {

    /**
     * Set once in openJobList; all fragment and toolbar lookups go through this activity, so a
     * test that starts another activity must return to it before using these helpers.
     */
    protected FragmentActivity mActivity;

    @Before
    public void openJobList() throws Exception {
        mActivity = (FragmentActivity) startAtJobList("anna.farmer", "Green Acres Farm");
        // the first sync of the organization fills the job list
        awaitRow(jobList(), "Spring planting");
    }

    /** Runs the app a little, letting other threads go on meanwhile. */
    protected static void idle() {
        // Called after clicks and fragment lookups, so work queued by an action can run before the
        // next lookup.
        Screen.idle(100);
    }

    /** Waits until a fragment of that class is shown and returns it. */
    protected Fragment awaitFragment(String simpleClassName) {
        // The one-element array carries the result out of the lambda, because a captured local
        // must be effectively final.
        final Fragment[] shown = new Fragment[1];
        waitFor(simpleClassName, () -> {
            shown[0] = find(mActivity.getSupportFragmentManager(), simpleClassName);
            // Being found is not enough: the fragment must also be resumed and have a view,
            // because callers call getView() on it right away.
            return shown[0] != null && shown[0].isResumed() && shown[0].getView() != null;
        });
        // One more idle runs work posted while the fragment resumed, before the caller touches its
        // view.
        idle();
        return shown[0];
    }

    private static Fragment find(FragmentManager fragmentManager, String simpleClassName) {
        // Depth-first search: each fragment is tested before its children and the first match
        // wins, so if two fragments share a class, the one met first in manager order is returned.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getClass().getSimpleName().equals(simpleClassName)) {
                return fragment;
            }
            final Fragment child = find(fragment.getChildFragmentManager(), simpleClassName);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    protected RecyclerView jobList() {
        return (RecyclerView) awaitFragment("JobListFragment").getView()
                .findViewById(R.id.sectioned_recycler_view);
    }

    protected RecyclerView initialRows() {
        return awaitFragment("InitialAddJobFragment").getView()
                .findViewById(R.id.fragment_list_double_text_recyclerview);
    }

    protected RecyclerView overviewRows() {
        return awaitFragment("AddJobOverviewFragment").getView()
                .findViewById(R.id.fragment_add_job_overview_view_recyclerview);
    }

    protected RecyclerView selectionRows() {
        return awaitFragment("AddJobSelectionListFragment").getView()
                .findViewById(R.id.fragment_selection_list_add_job_recyclerview);
    }

    /** The texts a user reads in a view (and the state of its check boxes), in order. */
    protected static String text(View view) {
        final StringBuilder text = new StringBuilder();
        appendText(view, text);
        return text.toString();
    }

    private static void appendText(View view, StringBuilder text) {
        // A hidden view and all its children are skipped, so the text holds only what is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CompoundButton) {
            // CompoundButton is a TextView, so this branch must come first; otherwise a check box
            // would give its label instead of [x] or [ ]. Empty texts below add no [] marks.
            text.append(((CompoundButton) view).isChecked() ? "[x]" : "[ ]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append('[').append(((TextView) view).getText()).append(']');
        }
        // Children are visited in index order after the view's own text, so a row with a label and
        // a value reads like [Crop type][All crop type].
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendText(group.getChildAt(i), text);
            }
        }
    }

    /** The texts of each row of a list, laid out on a tall screen so that every row is bound. */
    protected static List<String> rows(RecyclerView list) {
        // Measuring and laying out at 1080 by 8000 makes the RecyclerView bind a view holder for
        // every position that fits; a position still unbound gives an empty string.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        final List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            rows.add(holder == null ? "" : text(holder.itemView));
        }
        return rows;
    }

    /** The first row that shows the text, after waiting for it. */
    protected static View awaitRow(RecyclerView list, String textPart) {
        final View[] row = new View[1];
        waitFor("a row with " + textPart, () -> {
            final List<String> rows = rows(list);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).contains(textPart)) {
                    // A matching row cannot be an unbound one, since those read as empty text, so
                    // its holder is found here.
                    row[0] = list.findViewHolderForAdapterPosition(i).itemView;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    protected static void clickRow(RecyclerView list, String textPart) {
        awaitRow(list, textPart).performClick();
        idle();
    }

    /**
     * From the job list's add button: the first add-job screen takes the job type and the client,
     * then goes on to the overview.
     */
    protected void startNewJob(String jobType, String client) {
        awaitFragment("JobListFragment").getView().findViewById(R.id.jd_floating_action_button).performClick();
        clickRow(initialRows(), "Job type");
        clickRow(selectionRows(), jobType);
        clickRow(initialRows(), "Client");
        clickRow(selectionRows(), client);
        // Waiting until the client's name shows on the first screen makes sure the choice was
        // applied before Next is pressed.
        awaitRow(initialRows(), client);
        clickMenuItem(R.id.menu_show_next);
    }

    /** The item of the toolbar menu on screen, or null if it has none. */
    protected MenuItem toolbarMenuItem(int id) {
        final Toolbar toolbar = mActivity.findViewById(R.id.jd_toolbar_item);
        // The test fails if the activity has no toolbar, so a null return can only mean that the
        // menu lacks the item.
        assertNotNull(toolbar);
        return toolbar.getMenu().findItem(id);
    }

    /** Taps a toolbar item (or the toolbar's back arrow, android.R.id.home). */
    protected void clickMenuItem(int id) {
        // Robolectric delivers the click as an options-menu selection, which also covers the home
        // arrow; the idle lets the resulting navigation run.
        shadowOf(mActivity).clickMenuItem(id);
        idle();
    }

    /** The jobs of Green Acres Farm on the server, as Anna's app would read them. */
    protected static List<JsonObject> serverJobs() {
        final String body;
        try {
            final HttpURLConnection connection = (HttpURLConnection)
                    new URL("https://api.example/organizations/1001/jobs").openConnection();
            // The request carries the signed-in user's access token, so the server returns the
            // jobs that user's app would see.
            connection.setRequestProperty("Authorization", "OAuth oauth_token=\"anna-access-token\"");
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Any IO failure becomes an AssertionError, so callers, including waitFor lambdas,
            // need no checked-exception handling.
            throw new AssertionError(e);
        }
        final List<JsonObject> jobs = new ArrayList<>();
        // The body must be an object whose values array holds the jobs; each entry is returned as
        // a JsonObject, in the server's order.
        for (JsonElement job : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("values")) {
            jobs.add(job.getAsJsonObject());
        }
        return jobs;
    }

    /** Waits until the server holds a job with that id and returns it. */
    protected static JsonObject awaitServerJob(String jobId) {
        final JsonObject[] uploaded = new JsonObject[1];
        waitFor("job " + jobId + " on the server", () -> {
            for (JsonObject job : serverJobs()) {
                // Jobs are matched on the JSON id field, and each poll fetches the whole list
                // again.
                if (jobId.equals(job.get("id").getAsString())) {
                    uploaded[0] = job;
                    return true;
                }
            }
            return false;
        });
        return uploaded[0];
    }

    /** The uri of the first link of that relation, or null. */
    protected static String link(JsonObject object, String rel) {
        final JsonArray links = object.getAsJsonArray("links");
        // A missing links array and an absent relation both give null; if several links share a
        // relation, the first one wins.
        for (int i = 0; links != null && i < links.size(); i++) {
            final JsonObject link = links.get(i).getAsJsonObject();
            if (rel.equals(link.get("rel").getAsString())) {
                return link.get("uri").getAsString();
            }
        }
        return null;
    }
}
