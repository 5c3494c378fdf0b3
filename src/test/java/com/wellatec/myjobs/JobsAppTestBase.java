/*
 * Brings the app to a loaded job list before every test, with location permissions granted, GPS on
 * and the device online, and hands tests mActivity and mJobList. Waiting works by polling: await
 * calls a lookup until it yields a value, running the main looper and sleeping between tries, and
 * awaitListScreen, openJob, jobRows and awaitMap build on it. Lookups walk the fragment and view
 * trees depth first. A row is read as the joined texts of its visible text views, which row
 * matches and failure messages compare. The server helpers use HTTP directly with the user's
 * access token.
 */
package com.wellatec.myjobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.mapview.ui.GoogleMapOverview;
import com.wellatec.myjobs.jobdetail.ui.DetailOverViewFragment;
import com.wellatec.myjobs.joblist.ui.JobListFragment;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Test helper for the job list and job detail: with location allowed and on, starts the app at the
 * job list of "Green Acres Farm" signed in as anna.farmer ({@link AppTestBase}). Helpers wait, find
 * screens, read and tap list rows, the toolbar and the map, and read and write the API stand-in's
 * data as another client of the user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public abstract class JobsAppTestBase extends AppTestBase {

    /**
     * Organization id used in the server paths that serverJob reads.
     */
    protected static final String ORGANIZATION_ID = "1001";
    /**
     * Wall-clock limit for await, twice the screen timeout of the base class.
     */
    private static final long WAIT_MILLIS = 60_000;
    /**
     * Access token sent in the OAuth header by apiStream and apiPut.
     */
    private static final String ACCESS_TOKEN = "anna-access-token";
    /**
     * Base URL ending in a slash, so paths are given without a leading one.
     */
    private static final String API = "https://api.example/";

    protected MainActivity mActivity;
    protected JobListFragment mJobList;

    @Before
    public void startAppAtJobList() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        // Permissions and GPS are set before startAtJobList, so the app already finds location
        // allowed and on as it starts.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // startAtJobList returns the launched activity, which the cast expects to be MainActivity.
        mActivity = (MainActivity) startAtJobList("anna.farmer", "Green Acres Farm");
        // startAtJobList only waits for the list view; this also waits until the fragment is
        // resumed and its list has laid-out rows.
        mJobList = await(() -> {
            final JobListFragment list = find(JobListFragment.class);
            return list != null && list.isResumed() && filledList(list.getView()) != null ? list : null;
        });
        // Robolectric hands the sticky connectivity broadcast to a receiver inside registerReceiver,
        // before the job list adds its listener; the device's next broadcast reaches the listener.
        setOnline(true);
    }

    /** Puts the device on Wi-Fi or takes it offline, and tells the app. */
    protected static void setOnline(boolean online) {
        final Application application = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network info means online; a null active network means offline.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)
                : null);
        // sticky, as the platform's connectivity broadcast is: a receiver registered later gets it
        application.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the receivers the broadcast reaches before returning.
        idle();
    }

    /** Runs the main looper until the value is there (not null, not false). */
    protected static <T> T await(Callable<T> value) throws Exception {
        // The limit is wall-clock time from System.currentTimeMillis, not looper time.
        final long end = System.currentTimeMillis() + WAIT_MILLIS;
        T result;
        // Both null and Boolean.FALSE mean "not there yet", so condition lambdas and lookups work
        // alike: TRUE or a found object ends the loop and is returned.
        while ((result = value.call()) == null || Boolean.FALSE.equals(result)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            idle();
            // The short sleep gives background threads time to finish work that then posts to the
            // main looper.
            Thread.sleep(20);
        }
        // One more idle, so tasks posted while the value was being found run before the caller
        // acts.
        idle();
        return result;
    }

    /**
     * Runs the main looper's pending tasks on the test thread.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first added fragment of the class in the activity, at any depth. */
    protected <T extends Fragment> T find(Class<T> fragmentClass) {
        return find(mActivity.getSupportFragmentManager(), fragmentClass);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fragmentManager, Class<T> fragmentClass) {
        // Depth first: each fragment is checked before its child fragments, in the order
        // getFragments lists them. Fragments no longer added are skipped, but their children are
        // still searched.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragmentClass.isInstance(fragment) && fragment.isAdded()) {
                return (T) fragment;
            }
            final T child = find(fragment.getChildFragmentManager(), fragmentClass);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for the screen of the class to be shown with a list that has rows. */
    protected <T extends BaseFragment> T awaitListScreen(Class<T> fragmentClass) throws Exception {
        return await(() -> {
            final T fragment = find(fragmentClass);
            return fragment != null && fragment.isResumed() && filledList(fragment.getView()) != null ? fragment : null;
        });
    }

    /** Opens the job shown with the title in the job list. */
    protected DetailOverViewFragment openJob(String title) throws Exception {
        // Waits until the job list has rows, taps the one whose texts contain the title, then
        // waits for the detail screen with a filled list.
        tapRow(await(() -> filledList(mJobList.getView())), title);
        return awaitListScreen(DetailOverViewFragment.class);
    }

    /** The first list in the view that shows rows, or null. */
    protected static RecyclerView filledList(View view) {
        // A list counts only when its adapter has items and rows are laid out as children. An
        // empty list returns null without searching inside it, and the search moves on to its
        // siblings.
        if (view instanceof RecyclerView) {
            final RecyclerView list = (RecyclerView) view;
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 ? list : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final RecyclerView list = filledList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The visible texts of each row of the list, joined by " | ". */
    protected static List<String> rows(RecyclerView list) {
        // Idles first so pending binding and layout show in the children; only laid-out rows are
        // read, not all adapter items.
        idle();
        final List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** Taps the first row of the list that shows the text. */
    protected static View tapRow(RecyclerView list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A substring match over the joined row texts, so "Mow" also matches a row showing
            // "Mow north field".
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                idle();
                return list.getChildAt(i);
            }
        }
        // The message lists every row's texts to show what was there instead.
        throw new AssertionError("No row shows " + text + ": " + rows(list));
    }

    /** The texts of the visible text views in the view, joined by " | ". */
    protected static String texts(View view) {
        final List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return String.join(" | ", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so no text below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so the joined string has no blank entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** What the whole window shows. */
    protected String screen() {
        idle();
        // The decor view spans the window, toolbar included.
        return texts(mActivity.getWindow().getDecorView());
    }

    /** The job list's rows. */
    protected List<String> jobRows() throws Exception {
        // Polls until the view is found.
        return rows(await(() -> (RecyclerView) mJobList.getView().findViewById(R.id.sectioned_recycler_view)));
    }

    /** Taps an item of the toolbar's menu. */
    protected void tapToolbarItem(int itemId) {
        final Toolbar toolbar = mActivity.findViewById(R.id.jd_toolbar_item);
        // Runs the item's action as a tap on it would, without opening the menu.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** The map of the map view, once it shows field boundaries. */
    protected static GoogleMap awaitMap(GoogleMapOverview mapView) throws Exception {
        final GoogleMap[] map = new GoogleMap[1];
        // The callback fills the holder; await waits both for it and for at least one polygon on
        // the map.
        mapView.getMapAsync(googleMap -> map[0] = googleMap);
        return await(() -> map[0] != null && !map[0].getPolygons().isEmpty() ? map[0] : null);
    }

    /** Taps the map view at a position of the map (pixels up from it, for a marker's image). */
    protected static void tapMap(GoogleMapOverview mapView, GoogleMap map, LatLng position, int pixelsUp) {
        // The projection turns the position into pixels of the map view. E.g. a marker at (200,
        // 300) tapped with pixelsUp 20 gets its down and up at (200, 280), 50 ms apart, which
        // reads as a tap.
        final Point point = map.getProjection().toScreenLocation(position);
        final long time = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y - pixelsUp, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y - pixelsUp, 0));
        idle();
    }

    /** The job as the API stand-in has it now. */
    protected static JsonObject serverJob(String jobId) throws Exception {
        // Scans the "values" array of the jobs list; returns null when no job has the id.
        for (JsonElement job : apiGet("organizations/" + ORGANIZATION_ID + "/jobs").getAsJsonArray("values")) {
            if (jobId.equals(job.getAsJsonObject().get("id").getAsString())) {
                return job.getAsJsonObject();
            }
        }
        return null;
    }

    /** Reads JSON from the API stand-in as the signed-in user, e.g. "organizations/1001/jobs". */
    protected static JsonObject apiGet(String path) throws Exception {
        // Closing the reader also closes the connection's stream.
        try (InputStreamReader reader = new InputStreamReader(apiStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Reads a resource of the API stand-in as the signed-in user. */
    protected static InputStream apiStream(String path) throws Exception {
        final HttpURLConnection connection = (HttpURLConnection) new URL(API + path).openConnection();
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + ACCESS_TOKEN + "\"");
        // HttpURLConnection's getInputStream throws an IOException on an error status, so a failed
        // read fails the test.
        return connection.getInputStream();
    }

    /** Writes JSON to the API stand-in as another client of the signed-in user would. */
    protected static int apiPut(String path, JsonObject body) throws Exception {
        final HttpURLConnection connection = (HttpURLConnection) new URL(API + path).openConnection();
        connection.setRequestMethod("PUT");
        // Output must be enabled before getOutputStream is called; the content type is sent with
        // the body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + ACCESS_TOKEN + "\"");
        connection.setRequestProperty("Content-Type", "application/vnd.wellatec.axiom.v3+json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Returns the status without reading any body, so callers assert on the code.
        return connection.getResponseCode();
    }
}
