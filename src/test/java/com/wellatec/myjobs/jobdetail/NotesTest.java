/*
 * Adds a text note and then a photo note through the notes screen, checking the list and the
 * server after each. The photo goes through the gallery choice in a dialog and the chooser intent
 * it starts. A PNG is registered on the host's content resolver and returned as the pick result.
 * The test then waits until the server has a file resource for a note and decodes the uploaded
 * image. noteTexts and uploadedPhotoId read the server's copy of job "J-1001-1".
 */
package com.wellatec.myjobs.jobdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.ui.DetailViewNotesFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A text note and a photo chosen from the gallery are added to the job's notes: both show in the
 * notes list, and both reach the server, the photo as a file resource of its note with the image.
 */
public class NotesTest extends JobsAppTestBase {

    @Test
    public void textAndPhotoNotesAreShownAndUploaded() throws Exception {
        // Tapping the detail's "Notes" row opens the notes screen.
        tapRow(filledList(openJob("Spring planting").getView()), "Notes");
        final DetailViewNotesFragment notes = awaitListScreen(DetailViewNotesFragment.class);
        final RecyclerView list = filledList(notes.getView());

        ((EditText) notes.getView().findViewById(R.id.notesEditText)).setText("Gate 2 is locked.");
        // The send button adds the typed text as a note.
        notes.getView().findViewById(R.id.send_button_to_add_text_to_notes).performClick();
        // The job already has one note, so the new note makes two rows.
        await(() -> rows(list).size() == 2);
        // Only the start of the row is compared, because the text and author are followed by a
        // time.
        assertTrue(rows(list).get(1), rows(list).get(1).startsWith("Gate 2 is locked. | Anna Farmer | "));
        // The text also reaches the server's job notes.
        await(() -> noteTexts().contains("Gate 2 is locked."));

        notes.getView().findViewById(R.id.notes_open_image_gallery).performClick();
        idle();
        // The gallery button shows a dialog listing where the picture comes from.
        final ListView choices = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if ("Choose from library".equals(choices.getAdapter().getItem(i))) {
                // It clicks every row whose text matches and does not stop at the first, so a
                // duplicate row would be clicked twice.
                choices.performItemClick(choices.getAdapter().getView(i, null, choices), i, i);
            }
        }
        idle();
        // The app starts a chooser for a result, and the pick intent is wrapped inside it.
        final Intent chooser = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        final Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 40 by 30 image filled with one opaque colour, so its size can be checked after the
        // upload.
        final Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF367C2B);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        final Uri picked = Uri.parse("content://com.example.gallery/images/1");
        // The content resolver hands these PNG bytes to whoever opens the picked uri, which is how
        // the app reads the photo.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Returning the picked uri as the chooser's result is how the app receives the photo.
        shadowOf(mActivity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The photo note adds a third row.
        await(() -> rows(list).size() == 3);

        // uploadedPhotoId gives null until the image can be read back, so the await goes on until
        // the upload is done.
        final String fileResourceId = await(this::uploadedPhotoId);
        try (InputStream image = apiStream("fileResources/" + fileResourceId)) {
            final Bitmap uploaded = BitmapFactory.decodeStream(image);
            // The uploaded image keeps the chosen photo's size.
            assertEquals(40, uploaded.getWidth());
            assertEquals(30, uploaded.getHeight());
        }
    }

    /**
     * Returns the texts of the server's notes; notes without a text, such as a photo note, are
     * skipped.
     */
    private static java.util.List<String> noteTexts() throws Exception {
        final java.util.List<String> texts = new java.util.ArrayList<>();
        for (JsonElement note : serverJob("J-1001-1").getAsJsonArray("jobNotes")) {
            if (note.getAsJsonObject().has("text")) {
                texts.add(note.getAsJsonObject().get("text").getAsString());
            }
        }
        return texts;
    }

    /** The id of the file resource of a note on the server whose bytes were uploaded, or null. */
    private String uploadedPhotoId() throws Exception {
        // Only the first note with a non-empty fileResources array is looked at, and only its
        // first resource.
        for (JsonElement note : serverJob("J-1001-1").getAsJsonArray("jobNotes")) {
            final JsonObject jobNote = note.getAsJsonObject();
            if (jobNote.has("fileResources") && jobNote.getAsJsonArray("fileResources").size() > 0) {
                final String id = jobNote.getAsJsonArray("fileResources").get(0).getAsJsonObject().get("id").getAsString();
                // The stream is opened only to prove that the bytes exist; an IOException means
                // they have not arrived yet.
                try (InputStream ignored = apiStream("fileResources/" + id)) {
                    return id;
                } catch (java.io.IOException notYetUploaded) {
                    return null;
                }
            }
        }
        return null;
    }
}
