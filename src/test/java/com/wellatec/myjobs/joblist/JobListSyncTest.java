/*
 * Checks that the job list picks up jobs put straight onto the server. It syncs them once by a
 * pull-down and once by the side menu's reload. A third job is then put on the server while
 * offline, and a pull-down must show the connectivity message, stop the spinner and leave the list
 * as it was. putCopyOfJob makes each new job from the existing one, and pullDown calls the
 * layout's own refresh listener.
 */
package com.wellatec.myjobs.joblist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.menu.ui.MenuFragment;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Pulling the job list down and the side menu's reload start a sync, after which the list shows
 * the jobs that are new on the server; offline, pulling down shows the connectivity message and
 * syncs nothing.
 */
public class JobListSyncTest extends JobsAppTestBase {

    @Test
    public void pullDownAndMenuReloadSyncNewJobsAndOfflinePullShowsNoConnection() throws Exception {
        // The two rows are the user's section header and her one job for today.
        assertEquals(2, jobRows().size());

        // Each copy is a new job for today in her section, so a sync adds exactly one row.
        putCopyOfJob("J-1001-1", "J-1001-8");
        pullDown();
        await(() -> jobRows().size() == 3);

        putCopyOfJob("J-1001-1", "J-1001-9");
        // The reload row of the side menu is found by its "minutes ago" text.
        tapRow(await(() -> filledList(find(MenuFragment.class).getView())), "minutes ago");
        await(() -> jobRows().size() == 4);

        putCopyOfJob("J-1001-1", "J-1001-10");
        setOnline(false);
        pullDown();
        assertTrue(screen().contains("No internet connection"));
        final SwipeRefreshLayout swipe = mJobList.getView().findViewById(R.id.swipe_container);
        // Offline, the refresh spinner is stopped again at once.
        assertFalse(swipe.isRefreshing());
        // The pause gives any sync that had started time to land; the row count must still be
        // four.
        Thread.sleep(2000);
        assertEquals(4, jobRows().size());
    }

    /** A new job for today, made by another client of the user on the server. */
    private static void putCopyOfJob(String jobId, String newJobId) throws Exception {
        // Every occurrence of the old id in the JSON text becomes the new id, including ids inside
        // links.
        final JsonObject job = JsonParser.parseString(serverJob(jobId).toString().replace(jobId, newJobId)).getAsJsonObject();
        // The API answers a created or replaced job with 204, no content.
        assertEquals(204, apiPut("jobs/" + newJobId, job));
    }

    /** The pull-down gesture's end: the layout calls its refresh listener. */
    private void pullDown() throws Exception {
        final SwipeRefreshLayout swipe = mJobList.getView().findViewById(R.id.swipe_container);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener, which is
        // read by reflection to call it directly.
        final Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Idling runs the work that the refresh listener started.
        idle();
    }
}
