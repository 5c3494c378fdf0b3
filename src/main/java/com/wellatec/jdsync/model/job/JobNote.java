/*
 * Represents a note on a job, with its text, creation and modification dates, author and attached
 * file resources, converting between database rows, API notes and upload notes. A row carries the
 * job key, text, dates and the author's key, but reading a row restores only the job key, text and
 * dates. applyApiValues runs the base check, copies id, text and dates, resolves the author, and
 * then rebuilds the attachment list. createUploadObject builds a note with a separate author
 * object and the upload form of each attachment.
 */
package com.wellatec.jdsync.model.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.file.FileResourceDao;
import com.wellatec.jdsync.dao.job.JobNoteDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.model.user.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@IgnoreGetSetLog
public class JobNote extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.note.JobNote> {

    private User mAuthor;
    /**
     * Never null; the getter returns this same list, which applyFileResources clears and refills
     * in place.
     */
    @NonNull
    private List<FileResource> mFileResourceList = new ArrayList<>();

    /**
     * Local row id of the owning job, stored as fk_job and never taken from the API note.
     */
    private long mJobId;
    private Date mNoteCreated;
    private Date mNoteModified;
    private String mText;

    public User getAuthor() {
        return mAuthor;
    }

    public void setAuthor(final User author) {
        mAuthor = author;
    }

    @NonNull
    public List<FileResource> getFileResourceList() {
        return mFileResourceList;
    }

    public void setFileResourceList(@NonNull final List<FileResource> fileResourceList) {
        mFileResourceList = fileResourceList;
    }

    public long getJobId() {
        return mJobId;
    }

    public void setJobId(final long jobId) {
        mJobId = jobId;
    }

    public Date getNoteCreated() {
        return mNoteCreated;
    }

    public void setNoteCreated(final Date noteCreated) {
        mNoteCreated = noteCreated;
    }

    public Date getNoteModified() {
        return mNoteModified;
    }

    public void setNoteModified(final Date noteModified) {
        mNoteModified = noteModified;
    }

    public String getText() {
        return mText;
    }

    public void setText(final String text) {
        mText = text;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        values.put("fk_job", mJobId);
        values.put("text", mText);

        // applyAdditionalValues reads these columns back as longs and builds each Date from that
        // value in milliseconds.
        putDateOrNullValue("note_created", values, mNoteCreated);
        putDateOrNullValue("note_modified", values, mNoteModified);

        putObjectIdOrNullValue("fk_user", values, mAuthor);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues values) {
        // The row must contain fk_job: getAsLong returns a Long, and unboxing a missing value
        // throws NullPointerException.
        mJobId = values.getAsLong("fk_job");
        mText = values.getAsString("text");

        // A missing date column leaves the current field unchanged rather than clearing it.
        final Long noteCreated = values.getAsLong("note_created");
        if (noteCreated != null) {
            mNoteCreated = new Date(noteCreated);
        }

        final Long noteModified = values.getAsLong("note_modified");
        if (noteModified != null) {
            mNoteModified = new Date(noteModified);
        }
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "job_note", JobNote.class, JobNoteDao.class)) {
            return false;
        }

        final com.wellatec.jdservices.model.job.note.JobNote apiJobNote = (com.wellatec.jdservices.model.job.note.JobNote) apiBaseObject;

        mIdent = apiJobNote.getId();
        mText = apiJobNote.getText();

        mNoteCreated = apiJobNote.getCreatedDate();
        mNoteModified = apiJobNote.getLastModifiedDate();

        // The author is resolved before the attachments. If applyAuthor throws, the attachment
        // list and stored attachments stay untouched, although id, text and dates have already
        // changed.
        applyAuthor(apiJobNote);

        applyFileResources(apiJobNote);

        return true;
    }

    @Override
    public String toString() {
        return "JobNote{" +
                "mAuthor=" + mAuthor +
                ", mFileResourceList=" + mFileResourceList +
                ", mJobId=" + mJobId +
                ", mNoteCreated=" + mNoteCreated +
                ", mNoteModified=" + mNoteModified +
                ", mText='" + mText + '\'' +
                "} " + super.toString();
    }

    /**
     * Rebuilds the attachments from the API note. The in-memory list is emptied, stored
     * attachments that reference this note are deleted when it has a row, and each API file
     * resource is then fetched or created by its id, updated, and appended in API order.
     */
    private void applyFileResources(final com.wellatec.jdservices.model.job.note.JobNote apiJobNote) {
        mFileResourceList.clear();

        // An object id of -1 means no stored row, so there are no attachments to delete.
        if (mObjectId != -1L) {
            // Delete all existing attachments for this JobNote.
            new FileResourceDao().deleteByRef(mObjectId, "job_note");
        }

        for (com.wellatec.jdservices.model.file.FileResource apiFileResource : apiJobNote.getFileResources()) {
            final FileResource fileResource = new FileResourceDao().createOrFetchByIdent(apiFileResource.getId());
            fileResource.applyApiValues(apiFileResource);
            mFileResourceList.add(fileResource);
        }
    }

    /**
     * Uses the embedded author when one is present: the user is fetched or created by account name
     * and then updated. Otherwise the user is taken from the account name in the author link.
     * Either way, ending without an author throws InvalidApiDataException.
     */
    private void applyAuthor(final com.wellatec.jdservices.model.job.note.JobNote apiJobNote) {
        // The field is cleared first, so a previous author never survives when neither source
        // yields one.
        mAuthor = null; // set to null in case the API user is null.

        if (apiJobNote.getAuthor() == null) {
            final Link authorLink = LinkUtil.findLinkForRel("author", apiJobNote.getLinks());
            if (authorLink != null) {
                final String authorAccountName = LinkUtil.getPathComponent("users", authorLink.getUri());
                // An author link that exists but yields no account name is rejected at once.
                if (authorAccountName == null) {
                    throw new InvalidApiDataException("Could not find Author id for JobNote Link.", apiJobNote);
                }
                // This branch only looks the user up and does not update it from the API; a null
                // result is caught by the check below.
                mAuthor = new UserDao().findByAccountName(authorAccountName);
            }
        } else {
            mAuthor = new UserDao().createOrFetchByAccountName(apiJobNote.getAuthor().getAccountName());
            mAuthor.applyApiValues(apiJobNote.getAuthor());
        }

        // The field is still null when the note has neither an embedded author nor an author link,
        // or when the linked user was not found; the note is rejected in each case.
        if (mAuthor == null) {
            throw new InvalidApiDataException("No Author found for JobNote.", apiJobNote);
        }
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.note.JobNote createUploadObject() {
        final com.wellatec.jdservices.model.job.note.JobNote apiJobNote = new com.wellatec.jdservices.model.job.note.JobNote();

        apiJobNote.setId(mIdent);
        apiJobNote.setCreatedDate(mNoteCreated);
        apiJobNote.setLastModifiedDate(mNoteModified);
        apiJobNote.setText(mText);

        if (mAuthor != null) {
            // A new API user holding only the account name, given name and family name is sent,
            // rather than the stored user entity.
            final com.wellatec.jdservices.model.user.User authorCopy = new com.wellatec.jdservices.model.user.User();
            authorCopy.setAccountName(mAuthor.getAccountName());
            authorCopy.setGivenName(mAuthor.getGivenName());
            authorCopy.setFamilyName(mAuthor.getFamilyName());
            apiJobNote.setAuthor(authorCopy);
        }

        // Attachments are converted in list order; an empty list still produces an empty, non-null
        // file resource list on the upload note.
        final List<com.wellatec.jdservices.model.file.FileResource> fileResources = new ArrayList<>();
        for (final FileResource fileResource : mFileResourceList) {
            fileResources.add(fileResource.createUploadObject());
        }
        apiJobNote.setFileResources(fileResources);

        apiJobNote.setLinks(createApiLinkList("job_note"));

        return apiJobNote;
    }

    /**
     * Adds to the in-memory list only; nothing is stored here, and the next applyApiValues call
     * clears the list.
     */
    public void addFileResource(@NonNull final FileResource fileResource) {
        mFileResourceList.add(fileResource);
    }
}
