/*
 * Translates between the sync layer's Job and JobNote model and the notes view's UI items. When
 * reading, each plain note becomes one text entry, and each note with files becomes image entries
 * plus an optional text entry; all of them are wrapped in a data item together with the user's
 * display name. When writing, a single UI item becomes a fresh JobNote with a random ident, the
 * current user as author and the creation time set to now. Ownership of each entry comes from
 * comparing the note author's account name with the session's account name.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesDataItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesTextItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a util class for converting a Job and its JobNotes to JobDetailNotesDataItem and back
 */
public final class NotesConversionUtil {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private NotesConversionUtil() {
        // avoid instatiating
    }

    /**
     * take a Job, get its JobNotes and convert them in JobDetailNotesBaseItems, which will be added to a List
     *
     * @param job     the job from which the notes should be converted
     * @param context the context in which this operation is done
     * @return a JobDetailNotesDataItem which holds a list of JobDetailNotesBaseItems
     */
    public static JobDetailNotesDataItem convertJobToJobDetailNotesBaseItem(final Job job,
                                                                            final Context context)
            throws MyJobsSessionManagerSessionAccessFailedException {
        LOG.trace("convert all JobNotes from a job to JobDetailNotesDataItem and return them in a List");
        final MyJobsSessionManager sessionManager =
                ClassManager.createInstanceForInterface(MyJobsSessionManager.class, context);

        // refreshJobNotes runs before getJobNoteList is read, and entries are appended in the
        // order of the returned list.
        job.refreshJobNotes();
        final List<JobNote> jobNotes = job.getJobNoteList();
        final List<JobDetailNotesBaseItem> jobDetailNotesBaseItemList = new ArrayList<>();
        for (final JobNote jobNote : jobNotes) {
            // An empty file list gives one text entry even when the text is null or empty; any
            // file makes it an image note, so two files plus text give three entries.
            if (jobNote.getFileResourceList().isEmpty()) {
                jobDetailNotesBaseItemList.add(createItemForText(jobNote, sessionManager, job, context));
            } else {
                jobDetailNotesBaseItemList.addAll(createItemsForImage(jobNote, sessionManager, job, context));
            }
        }
        // The display name, not the account name used for the ownership check, becomes the data
        // item's user name.
        final String accountName = sessionManager.getCurrentUserDisplayName();
        return new JobDetailNotesDataItem(accountName, jobDetailNotesBaseItemList);
    }

    /**
     * The item must be a text item or an image item; anything else fails the cast in the else
     * branch with a ClassCastException. initialize is called on the helper before the author is
     * looked up by the session's account name.
     */
    public static JobNote createNewJobNote(final JobDetailNotesBaseItem jobDetailNotesBaseItem,
                                           final Job job,
                                           final Context context) {
        LOG.trace("Convert a JobDetailNotesBaseItem with the id: " + jobDetailNotesBaseItem.getItemId() + " to a JobNote for the job with the id: " + job.getIdent());
        final AddJobHelper addJobHelper =
                ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        final MyJobsSessionManager sessionManager =
                ClassManager.createInstanceForInterface(MyJobsSessionManager.class, context);

        job.refreshJobNotes();

        final JobNote jobNote = new JobNote();
        final User user = addJobHelper.findUserByAccountName(sessionManager.getCurrentUserAccountName());

        // Each call gets a new random UUID ident, so converting the same item twice yields two
        // distinct notes.
        jobNote.setIdent(UUID.randomUUID().toString());
        jobNote.setAuthor(user);
        jobNote.setJobId(job.getObjectId());
        // A text item carries only its body text, and no file resource list is set for it.
        if (jobDetailNotesBaseItem instanceof JobDetailNotesTextItem) {
            LOG.trace("The jobDetailNotesBaseItem: with the id: " + jobDetailNotesBaseItem.getItemId() + " is a JobDetailNotesTextItem");
            jobNote.setText(((JobDetailNotesTextItem) jobDetailNotesBaseItem).getMainText());
        } else {
            LOG.trace("The jobDetailNotesBaseItem: with the id: " + jobDetailNotesBaseItem.getItemId() + " is a jobDetailNotesImageItem");
            JobDetailNotesImageItem imageItem = (JobDetailNotesImageItem) jobDetailNotesBaseItem;
            final FileResource fileResource = new FileResource();
            // The image item's name becomes the file resource ident, mirroring
            // createItemsForImage, which puts the resource ident into that name.
            fileResource.setIdent(imageItem.getImageName());
            fileResource.setRefTable("job_note");
            fileResource.setMimeType("image/jpg");
            final List<FileResource> fileResourcesList = new ArrayList<>();
            fileResourcesList.add(fileResource);
            jobNote.setFileResourceList(fileResourcesList);
        }
        // The creation time is the moment of conversion, not any date shown in the item's
        // captions.
        jobNote.setNoteCreated(new Date());
        jobNote.setJobId(job.getObjectId());
        LOG.trace("A new JobNote with the id: " + jobNote.getIdent() + " was created for the job with the id: " + job.getIdent());
        return jobNote;
    }

    /**
     * Builds the entry with the job's object id as item id, an empty first right caption and the
     * note's date formatted by TimeUtil as the second right caption. The flag starts as false and
     * is then overwritten by the ownership check.
     */
    private static JobDetailNotesBaseItem createItemForText(final JobNote jobNote,
                                                            final MyJobsSessionManager sessionManager,
                                                            final Job job,
                                                            final Context context) {
        final String authorName = getAuthorName(jobNote);
        JobDetailNotesBaseItem jobDetailNotesTextItem = new JobDetailNotesTextItem(
                String.valueOf(job.getObjectId()),
                authorName,
                "",
                TimeUtil.getDateAsStringWithTodayHandling(jobNote.getNoteCreated(), context),
                false,
                jobNote.getText());
        final boolean isMyNote = checkForSelfWrittenNote(jobNote, sessionManager);
        jobDetailNotesTextItem.setMyNote(isMyNote);
        LOG.trace("create JobDetailNotesBaseItem with an JobDetailNotesTextItem with the id: " + jobDetailNotesTextItem.getItemId());
        return jobDetailNotesTextItem;
    }

    private static List<JobDetailNotesBaseItem> createItemsForImage(final JobNote jobNote,
                                                                    final MyJobsSessionManager sessionManager,
                                                                    final Job job,
                                                                    final Context context) {
        final List<JobDetailNotesBaseItem> jobDetailNotesImageItemList = new ArrayList<>();
        // Creates one entry per file resource, each repeating the note's author, date and
        // ownership, in the order of the file list.
        for (FileResource fileResource : jobNote.getFileResourceList()) {
            final String authorName = getAuthorName(jobNote);
            final JobDetailNotesBaseItem jobDetailNotesImageItem = new JobDetailNotesImageItem(
                    String.valueOf(job.getObjectId()),
                    authorName,
                    "",
                    TimeUtil.getDateAsStringWithTodayHandling(jobNote.getNoteCreated(), context),
                    false,
                    fileResource.getIdent(),
                    "0");
            final boolean isMyNote = checkForSelfWrittenNote(jobNote, sessionManager);
            jobDetailNotesImageItem.setMyNote(isMyNote);
            jobDetailNotesImageItemList.add(jobDetailNotesImageItem);
        }
        // The note text is appended after the image entries only when present, so an image note
        // without text yields image entries alone.
        if (jobNote.getText() != null && !jobNote.getText().isEmpty()) {
            jobDetailNotesImageItemList.add(createItemForText(jobNote, sessionManager, job, context));
        }
        return jobDetailNotesImageItemList;
    }

    @NonNull
    private static String getAuthorName(JobNote jobNote) {
        // Needs a non-null author; a null given or family name prints as "null" through string
        // concatenation, so a missing family name gives a trailing " null".
        return jobNote.getAuthor().getGivenName() + " " + jobNote.getAuthor().getFamilyName();
    }

    private static boolean checkForSelfWrittenNote(final JobNote jobNote,
                                                   final MyJobsSessionManager sessionManager) {
        LOG.trace("return the result for is my Note with the value: " + sessionManager.getCurrentUserAccountName().equals(jobNote.getAuthor().getAccountName()));
        // equals is called on the session's account name, so that name must be non-null; a null
        // author account name simply gives false.
        return sessionManager.getCurrentUserAccountName().equals(jobNote.getAuthor().getAccountName());
    }
}
