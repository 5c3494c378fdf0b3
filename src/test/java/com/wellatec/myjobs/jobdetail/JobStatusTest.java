/*
 * Drives the job through every status button and checks three things after each press. The bottom
 * buttons and status icon change at once, and the server copy's status follows later, so it is
 * awaited. Completing first shows the work report form. The test fills in the form and saves it,
 * then checks the answers in the server's work records. Restart then returns the job to in
 * progress. press and tapStatusButton share the detail fragment, and workAnswers reads the server
 * job through the base class.
 */
package com.wellatec.myjobs.jobdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.workreport.ui.DetailViewWorkReportFragment;
import com.wellatec.myjobs.jobdetail.ui.DetailOverViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The status buttons start, suspend, continue, complete and restart the job: each changes the
 * status icon and buttons at once and reaches the server as the job's status; complete first shows
 * the work report, whose answers are saved and reach the server with it.
 */
public class JobStatusTest extends JobsAppTestBase {

    /**
     * The server id of the job that openJob("Spring planting") opens; the server checks read this
     * id.
     */
    private static final String JOB = "J-1001-1";

    @Test
    public void statusButtonsChangeTheStatusHereAndOnTheServer() throws Exception {
        DetailOverViewFragment detail = openJob("Spring planting");

        // Each press checks the buttons and icon right away and then awaits the server status, so
        // the next press starts from a job the server has seen.
        press(detail, "Start", "Suspend | Complete", R.drawable.ic_job_ongoing, "IN_PROGRESS");
        press(detail, "Suspend", "Continue | Complete", R.drawable.ic_job_suspended, "PAUSED");
        press(detail, "Continue", "Suspend | Complete", R.drawable.ic_job_ongoing, "IN_PROGRESS");

        // Complete does not go through press, because it shows the work report instead of changing
        // the detail's buttons.
        tapStatusButton(detail, "Complete");
        // It waits until the report fragment is resumed and its form layout has child rows,
        // because the questions are added after the fragment appears.
        final DetailViewWorkReportFragment report = await(() -> {
            final DetailViewWorkReportFragment fragment = find(DetailViewWorkReportFragment.class);
            return fragment != null && fragment.isResumed() && ((ViewGroup) fragment.getView()
                    .findViewById(R.id.fragment_detail_view_sub_view_work_report_form_element_layout)).getChildCount() > 0
                    ? fragment : null;
        });
        // The form shows the operator and the two questions: a value with the unit "l" and a
        // choice of Dry or Wet.
        assertEquals("Work report | Save | Anna Farmer | Fuel used | l | Soil condition? | Dry | Wet", screen());
        // The completed status reaches the server before the report is saved.
        await(() -> "COMPLETED".equals(serverJob(JOB).get("status").getAsString()));

        ((EditText) report.getView().findViewById(R.id.form_element_unit_value_edit_text)).setText("42");
        final RadioGroup soil = report.getView().findViewById(R.id.form_element_single_selection_radio_group);
        ((RadioButton) soil.getChildAt(1)).performClick();
        // The toolbar's save item uploads the answers.
        tapToolbarItem(R.id.work_report_update);
        // It awaits both answers before checking either, since they may arrive separately.
        await(() -> workAnswers().size() == 2);
        assertTrue(workAnswers().toString(), workAnswers().contains("WQ-2 42 l"));
        assertTrue(workAnswers().toString(), workAnswers().contains("WQ-1 PA-2"));

        // After saving, the detail is shown again and is looked up anew, because the old reference
        // may be stale.
        detail = awaitListScreen(DetailOverViewFragment.class);
        // A completed job offers only Restart.
        assertEquals("Restart", texts(detail.getView().findViewById(R.id.detail_view_bottom_button_layout)));
        press(detail, "Restart", "Suspend | Complete", R.drawable.ic_job_ongoing, "IN_PROGRESS");
    }

    /**
     * Taps the button, then checks the buttons, icon and server status that the tap leads to; the
     * first two are checked without waiting.
     */
    private void press(DetailOverViewFragment detail, String button, String buttonsAfter, int iconAfter,
                       String statusOnServer) throws Exception {
        tapStatusButton(detail, button);
        assertEquals(buttonsAfter, texts(detail.getView().findViewById(R.id.detail_view_bottom_button_layout)));
        final ImageView icon = detail.getView().findViewById(R.id.detail_view_job_status_image_view);
        assertEquals(iconAfter, shadowOf(icon.getDrawable()).getCreatedFromResId());
        await(() -> statusOnServer.equals(serverJob(JOB).get("status").getAsString()));
    }

    /**
     * Finds the button whose whole text equals the label, clicks it and idles so the click's UI
     * changes run.
     */
    private static void tapStatusButton(DetailOverViewFragment detail, String label) {
        final LinearLayout buttons = detail.getView().findViewById(R.id.detail_view_bottom_button_layout);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (texts(buttons.getChildAt(i)).equals(label)) {
                buttons.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // The message lists the buttons that are shown, which helps when a label is missing.
        throw new AssertionError("No button " + label + ": " + texts(buttons));
    }

    /** The job's work answers on the server: question and value with unit, or question and answer. */
    private static List<String> workAnswers() throws Exception {
        // Collects one string per work answer across every work record of the server job, in
        // server order.
        final List<String> answers = new ArrayList<>();
        for (JsonElement record : serverJob(JOB).getAsJsonArray("workRecords")) {
            // Work records without answers are skipped, as a record does not always carry them.
            if (!record.getAsJsonObject().has("workAnswers")) {
                continue;
            }
            for (JsonElement answer : record.getAsJsonObject().getAsJsonArray("workAnswers")) {
                final JsonObject workAnswer = answer.getAsJsonObject();
                String question = null;
                String possibleAnswer = null;
                for (JsonElement link : workAnswer.getAsJsonArray("links")) {
                    final String uri = link.getAsJsonObject().get("uri").getAsString();
                    // The id is the last path segment of the link's uri, so a uri ending in
                    // "/WQ-2" gives "WQ-2".
                    final String id = uri.substring(uri.lastIndexOf('/') + 1);
                    if ("workQuestion".equals(link.getAsJsonObject().get("rel").getAsString())) {
                        question = id;
                    } else if ("possibleWorkAnswer".equals(link.getAsJsonObject().get("rel").getAsString())) {
                        possibleAnswer = id;
                    }
                }
                // A chosen answer gives "WQ-1 PA-2"; otherwise the value and unit give "WQ-2 42
                // l". A link that is missing leaves "null" in the string.
                answers.add(question + " " + (possibleAnswer != null ? possibleAnswer
                        : workAnswer.get("value").getAsString() + " " + workAnswer.get("uom").getAsString()));
            }
        }
        return answers;
    }
}
