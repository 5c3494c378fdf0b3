package com.wellatec.myjobs.addjob;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.credentials.CredentialStoreAccountManagerImpl;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.server.ApiStandInServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Test helper: runs the app as a user does. Starts the API stand-in, signs in Anna (stored
 * account, as on a later start), starts MainActivity, picks her organization "Green Acres Farm",
 * closes What's new and waits for the job list; then finds screens, rows and menu items the way a
 * user sees them, and reads the jobs the server holds.
 */
public abstract class AddJobTestBase {

    private static final long TIMEOUT_MILLIS = 30_000;

    protected ApiStandInServer mServer;
    protected MainActivity mActivity;

    @Before
    public void startAppAtJobList() throws Exception {
        mServer = ApiStandInServer.start();
        final Context context = RuntimeEnvironment.getApplication();
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        final Credentials credentials = new Credentials();
        credentials.setUserName("anna.farmer");
        credentials.setAccessToken("anna-access-token");
        credentials.setAccessTokenSecret("anna-token-secret");
        credentials.setSelectedEnvironment(Environment.PROD);
        new CredentialStoreAccountManagerImpl().storeUser(credentials, context);

        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Fragment organizations = awaitFragment("OrganizationSelectionFragment");
        final RecyclerView organizationList =
                organizations.getView().findViewById(R.id.organization_selection_recycler_view);
        awaitRowCount(organizationList, 1);
        clickRow(organizationList, "Green Acres Farm");
        awaitFragment("WhatsNewFragment");
        clickMenuItem(android.R.id.home);
        awaitFragment("JobListFragment");
        // the first sync of the organization fills the database
        awaitRow(jobList(), "Spring planting");
    }

    @After
    public void stopServer() throws Exception {
        mServer.stop();
    }

    /** Runs the main looper a little, letting other threads go on meanwhile. */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Waits until a fragment of that class is shown and returns it. */
    protected Fragment awaitFragment(String simpleClassName) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < end) {
            final Fragment fragment = find(mActivity.getSupportFragmentManager(), simpleClassName);
            if (fragment != null && fragment.isResumed() && fragment.getView() != null) {
                idle();
                return fragment;
            }
            idle();
        }
        throw new AssertionError("No " + simpleClassName + " is shown");
    }

    private static Fragment find(FragmentManager fragmentManager, String simpleClassName) {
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

    protected RecyclerView jobList() throws Exception {
        return (RecyclerView) awaitFragment("JobListFragment").getView()
                .findViewById(R.id.sectioned_recycler_view);
    }

    protected RecyclerView initialRows() throws Exception {
        return awaitFragment("InitialAddJobFragment").getView()
                .findViewById(R.id.fragment_list_double_text_recyclerview);
    }

    protected RecyclerView overviewRows() throws Exception {
        return awaitFragment("AddJobOverviewFragment").getView()
                .findViewById(R.id.fragment_add_job_overview_view_recyclerview);
    }

    protected RecyclerView selectionRows() throws Exception {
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CompoundButton) {
            text.append(((CompoundButton) view).isChecked() ? "[x]" : "[ ]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendText(group.getChildAt(i), text);
            }
        }
    }

    /** The texts of each row of a list, laid out on a tall screen so that every row is bound. */
    protected static List<String> rows(RecyclerView list) {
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
    protected static View awaitRow(RecyclerView list, String textPart) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < end) {
            final List<String> rows = rows(list);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).contains(textPart)) {
                    return list.findViewHolderForAdapterPosition(i).itemView;
                }
            }
            idle();
        }
        throw new AssertionError("No row with " + textPart + " in " + rows(list));
    }

    private static void awaitRowCount(RecyclerView list, int count) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (list.getAdapter() == null || list.getAdapter().getItemCount() < count) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("The list stays empty");
            }
            idle();
        }
    }

    protected static void clickRow(RecyclerView list, String textPart) throws Exception {
        awaitRow(list, textPart).performClick();
        idle();
    }

    /** The item of the toolbar menu on screen, or null if it has none. */
    protected MenuItem toolbarMenuItem(int id) {
        final Toolbar toolbar = mActivity.findViewById(R.id.jd_toolbar_item);
        assertNotNull(toolbar);
        return toolbar.getMenu().findItem(id);
    }

    /** Taps a toolbar item (or the toolbar's back arrow, android.R.id.home). */
    protected void clickMenuItem(int id) throws InterruptedException {
        shadowOf(mActivity).clickMenuItem(id);
        idle();
    }

    /** The jobs of Green Acres Farm on the server, as Anna's app would read them. */
    protected static List<JsonObject> serverJobs() throws Exception {
        final HttpURLConnection connection = (HttpURLConnection)
                new URL("https://api.example/organizations/1001/jobs").openConnection();
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"anna-access-token\"");
        final String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        final List<JsonObject> jobs = new ArrayList<>();
        for (JsonElement job : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("values")) {
            jobs.add(job.getAsJsonObject());
        }
        return jobs;
    }

    /** Waits until the server holds a job with that id and returns it. */
    protected static JsonObject awaitServerJob(String jobId) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < end) {
            for (JsonObject job : serverJobs()) {
                if (jobId.equals(job.get("id").getAsString())) {
                    return job;
                }
            }
            idle();
        }
        throw new AssertionError("The server has no job " + jobId);
    }

    /** The uri of the first link of that relation, or null. */
    protected static String link(JsonObject object, String rel) {
        final JsonArray links = object.getAsJsonArray("links");
        for (int i = 0; links != null && i < links.size(); i++) {
            final JsonObject link = links.get(i).getAsJsonObject();
            if (rel.equals(link.get("rel").getAsString())) {
                return link.get("uri").getAsString();
            }
        }
        return null;
    }
}
