/*
 * Holds one job note as Gson reads it from and writes it to JSON: its text, creation and
 * modification dates, author and attached file resources. The author and file resources carry
 * @Expose(serialize = false), so a Gson instance set to honor @Expose skips them when writing
 * JSON. As in the implement record, equality and hashing rest only on the id.
 */
package com.wellatec.jdservices.model.job.note;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.file.FileResource;
import com.wellatec.jdservices.model.user.User;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Container class for json schema "JobNote".
 */
@IgnoreGetSetLog
public class JobNote extends ApiBaseObject {

    @SerializedName("author")
    @Expose(serialize = false)
    private User mAuthor;
    @SerializedName("createdDate")
    private Date mCreatedDate;
    /**
     * Starts as an empty list, so getFileResources has a list to return when the JSON has no
     * fileResources key.
     */
    @SerializedName("fileResources")
    @Expose(serialize = false)
    @NonNull
    private List<FileResource> mFileResources = new ArrayList<>();
    @SerializedName("id")
    private String mId;
    @SerializedName("lastModifiedDate")
    private Date mLastModifiedDate;
    @SerializedName("text")
    private String mText;

    public String getId() {
        return mId;
    }

    public void setId(final String id) {
        mId = id;
    }

    public String getText() {
        return mText;
    }

    public void setText(final String text) {
        mText = text;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(final Date createdDate) {
        mCreatedDate = createdDate;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public void setLastModifiedDate(final Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }

    public User getAuthor() {
        return mAuthor;
    }

    public void setAuthor(final User author) {
        mAuthor = author;
    }

    /**
     * Returns the held list itself, so adding to or removing from it changes this note.
     */
    @NonNull
    public List<FileResource> getFileResources() {
        return mFileResources;
    }

    public void setFileResources(@NonNull final List<FileResource> fileResources) {
        mFileResources = fileResources;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, in line with equals treating two null ids as equal.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // JobNote.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final JobNote jobNote = (JobNote) o;

        // Only ids are compared, so two notes with the same id but different text or dates are
        // equal.
        return mId != null ? mId.equals(jobNote.mId) : jobNote.mId == null;
    }

    @Override
    public String toString() {
        // Prints the author and each file resource through their own toString, and wraps id and
        // text in single quotes.
        return "JobNote{"
                + "mAuthor=" + mAuthor
                + ", mCreatedDate=" + mCreatedDate
                + ", mFileResources=" + mFileResources
                + ", mId='" + mId + '\''
                + ", mLastModifiedDate=" + mLastModifiedDate
                + ", mText='" + mText + '\''
                + "} " + super.toString();
    }
}
