package com.wellatec.myjobs.search.provider;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;

/**
 * Parameter object for {@link AddJobSelectionListSearchProvider}
 * Needed, because the search method of the {@link AddJobSelectionListSearchProvider} takes the
 * workAssignmentId as parameter for the search in addition to the job id and the search phrase.
 */
public class AddJobSearchProviderParameterObject extends SearchProviderDefaultParameterObject<AddJobSelectionListBaseItem> {
    /**
     * Together with the work assignment id this identifies what a search runs for.
     */
    private long mJobId;
    private long mWorkAssignmentId;

    /**
     * Constructor.
     *
     * @param searchPhrase String The search phrase
     * @param listener     {@link SearchProviderListener} The callback for the search result.
     * @param jobId        long The jobId of the job for which the search is performed
     * @param workAssignmentId long The workAssignmentId for which the search is performed
     */
    public AddJobSearchProviderParameterObject(@NonNull final String searchPhrase,
                                               @NonNull final SearchProviderListener<AddJobSelectionListBaseItem> listener,
                                               final long jobId,
                                               final long workAssignmentId) {
        super(searchPhrase, listener);
        mJobId = jobId;
        mWorkAssignmentId = workAssignmentId;
    }

    /**
     * Gets the job id.
     *
     * @return long The job id.
     */
    public long getJobId() {
        return mJobId;
    }

    /**
     * Returns the workAssignmentId.
     *
     * @return long The workAssignmentId
     */
    public long getWorkAssignmentId() {
        return mWorkAssignmentId;
    }

    /**
     * Two parameter objects are equal only if the base fields, the job id and the work assignment
     * id all match.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddJobSearchProviderParameterObject)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final AddJobSearchProviderParameterObject that
                = (AddJobSearchProviderParameterObject) o;

        if (mJobId != that.mJobId) {
            return false;
        }
        return mWorkAssignmentId == that.mWorkAssignmentId;
    }

    /**
     * Combines the base hash with both long ids, each folded to an int by XOR-ing its upper and
     * lower 32 bits.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, an id of 2^32 + 5 folds to 1 XOR 5, which is 4.
        result = 31 * result + (int) (mJobId ^ (mJobId >>> 32));
        result = 31 * result + (int) (mWorkAssignmentId ^ (mWorkAssignmentId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AddJobSearchProviderParameterObject{" +
                "mJobId=" + mJobId +
                ", mWorkAssignmentId=" + mWorkAssignmentId +
                "} " + super.toString();
    }
}
