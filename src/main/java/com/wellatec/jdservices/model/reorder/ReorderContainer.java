package com.wellatec.jdservices.model.reorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ReorderContainer is used to specify which job(s) should be reordered based on the related object to which
 * this job(s) are assigned to.
 */
public class ReorderContainer {
    /**
     * Declared as Object because the class it must have depends on the reorder type.
     */
    @SerializedName(value = "relatedObject")
    private Object mRelatedObject;

    @SerializedName(value = "jobsToMove")
    private List<String> mJobListToMove;

    @SerializedName(value = "reorderType")
    private ReorderType mReorderType;

    /**
     * Creates a new {@link ReorderContainer} which holds the job(s) which should be moved by using the
     * specified reorder operation {@code reorderType}.
     *
     * @param relatedObject The {@link Object} to which the jobs to move are assigned to.
     * @param jobListToMove The list with the job ids of the job(s) which should be moved.
     * @param reorderType   The type how to reorder the job.
     * @throws IllegalReorderContainerRelatedObjectClassException if {@code reorderType} is not null and
     *                                                            {@code relatedObject} is not an instance of
     *                                                            its related object class.
     */
    public ReorderContainer(@NonNull Object relatedObject, @NonNull List<String> jobListToMove, @Nullable ReorderType reorderType) throws IllegalReorderContainerRelatedObjectClassException {
        // The class check runs only when a reorder type is given; with a null type any related
        // object is accepted.
        if (reorderType != null && !reorderType.getRelatedObjectClass().isInstance(relatedObject)) {
            // Throws before any field is assigned, so no partly built container exists. A null
            // relatedObject with a non-null type fails isInstance and then throws
            // NullPointerException here.
            throw new IllegalReorderContainerRelatedObjectClassException("The class '" + relatedObject.getClass() + "' is not supported!");
        }
        mRelatedObject = relatedObject;
        // The list is stored as given, so changes the caller makes later are visible through this
        // container.
        mJobListToMove = jobListToMove;
        mReorderType = reorderType;
    }

    /**
     * Retrieves related object holding the job(s) which should be reordered.
     *
     * @return The object which is related to the job(s).
     */
    public Object getRelatedObject() {
        return mRelatedObject;
    }

    /**
     * Retrieves all job(s) (job id(s)) which should be reordered.
     *
     * @return All job ids as {@link List}.
     */
    public List<String> getJobListToMove() {
        return mJobListToMove;
    }

    /**
     * Retrieves the reorder type which defines the reorder operation which should be used.
     *
     * @return The reorder type as {@link ReorderType}.
     */
    public ReorderType getReorderType() {
        return mReorderType;
    }

    /**
     * Prints the related object through its own toString, so the output depends on that class.
     */
    @Override
    public String toString() {
        return "ReorderContainer{" +
                "mRelatedObject=" + mRelatedObject +
                ", mJobListToMove=" + mJobListToMove +
                ", mReorderType=" + mReorderType +
                '}';
    }
}
