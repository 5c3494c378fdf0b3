package com.wellatec.jdsync.dao.job.fetch;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.model.job.fetch.JobFetch;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Store and Provide all filtered information for fetching {@link Job}s */
public class JobFetchFilter {

    /** Set for filtered {@link Client} ids */
    private Set<Long> mClientFilterSet = new HashSet<>();

    /** Set denoting the {@link Status}es that need to be excluded for Job Fetch */
    private Set<Status> mExcludedStatusSet = new HashSet<>();

    /** From timestamp for the date range to fetch. Use {@link JobFetchFilter#setDate(long, long)} */
    private Long mFromTimestamp;

    /** Set for filtered {@link JobType} ids */
    private Set<Long> mJobTypeFilterSet = new HashSet<>();

    /** Set for filtered {@link Machine} ids */
    private Set<Long> mMachineFilterSet = new HashSet<>();

    /** Set for filtered {@link Operator} ids */
    private Set<Long> mOperatorFilterSet = new HashSet<>();

    /** {@link Organization} id to fetch */
    private Long mOrganizationId;

    /** Set for filtered section identifiers e.g. {@link User} ids or {@link Machine} ids */
    private Set<JobFetch> mSectionSet = new LinkedHashSet<>();

    /** Set for filtered {@link Task} ids */
    private Set<Long> mTaskFilter = new HashSet<>();

    /** To timestamp for the date range to fetch. Use {@link JobFetchFilter#setDate(long, long)} */
    private Long mToTimestamp;

    /** If unassigned should be fetched */
    private boolean mUseUnassigned = false;

    /**
     * A new filter always starts with Status.LOCAL_INCOMPLETE excluded. Call
     * includeStatusIncomplete or removeExcludedStatus to fetch such jobs.
     */
    public JobFetchFilter() {
        // Excluded from fetch by default
        mExcludedStatusSet.add(Status.LOCAL_INCOMPLETE);
    }

    /** Returns set filtered {@link Client} ids */
    public Set<Long> getClientFilterSet() {
        // This returns the live set, not a copy, so changes made through it alter this filter. The
        // same holds for every set getter below.
        return mClientFilterSet;
    }

    /** Returns from timestamp for the date range to fetch. Use {@link #setDate(long, long)}  */
    public Long getFromTimestamp() {
        // This is null until setDate is called and again after resetDate. A null value means no
        // date range has been set.
        return mFromTimestamp;
    }

    /** Set for filtered {@link JobType}s */
    public Set<Long> getJobTypeFilterSet() {
        return mJobTypeFilterSet;
    }

    /** Set for filtered {@link Operator}s */
    public Set<Long> getOperatorFilterSet() {
        return mOperatorFilterSet;
    }

    /** Set for filtered {@link Machine} ids */
    public Set<Long> getMachineFilterSet() {
        return mMachineFilterSet;
    }

    /** Set for filtered {@link Task} ids */
    public Set<Long> getTaskFilterSet() {
        return mTaskFilter;
    }

    /** Returns to timestamp for the date range to fetch. Use {@link #setDate(long, long)}  */
    public Long getToTimestamp() {
        return mToTimestamp;
    }

    /** Returns currently linked organization id */
    public Long getOrganizationId() {
        // This is null until setOrganizationId is called.
        return mOrganizationId;
    }

    /** Set organization id */
    public JobFetchFilter setOrganizationId(long organizationId) {
        // The primitive argument is boxed, so once set the organization id cannot be set back to
        // null.
        mOrganizationId = organizationId;
        return this;
    }

    /** Returns if unassigned should be used during fetch or not */
    public boolean useUnassigned() {
        return mUseUnassigned;
    }

    /** Set of excluded {@link Status}es */
    public Set<Status> getExcludedStatusSet() {
        return mExcludedStatusSet;
    }

    /** Set for filtered {@link Job}s section e.g. {@link User} ids or {@link Machine} ids */
    public Set<JobFetch> getSectionSet() {
        return mSectionSet;
    }

    // #############################
    //  FILTER SETUPS
    // #############################

    /** Set a date range filter for job fetch */
    @NonNull
    public JobFetchFilter setDate(long fromTimestamp, long toTimestamp) {
        // Both bounds are set together and neither is checked against the other. A caller can
        // therefore pass a from value that is greater than the to value.
        mFromTimestamp = fromTimestamp;
        mToTimestamp = toTimestamp;
        return this;
    }

    /** Reset date for fetch */
    public JobFetchFilter resetDate() {
        // Both bounds are cleared together, so they are either both null or both set, unless
        // setDate is the only setter used.
        mFromTimestamp = null;
        mToTimestamp = null;
        return this;
    }

    /** Add a {@link Client#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter addClientFilter(long clientId) {
        // Adding an id that is already present has no effect, because the filter is a set.
        // Removing an id that is absent also has no effect. The same rules apply to the other id
        // filters.
        mClientFilterSet.add(clientId);
        return this;
    }

    /** Remove a {@link Client#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter removeClientFilter(long clientId) {
        mClientFilterSet.remove(clientId);
        return this;
    }

    /** Add a {@link JobType#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter addJobTypeFilter(long jobTypeId) {
        mJobTypeFilterSet.add(jobTypeId);
        return this;
    }

    /** Remove a {@link JobType#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter removeJobTypeFilter(long jobTypeId) {
        mJobTypeFilterSet.remove(jobTypeId);
        return this;
    }

    /** Add a {@link Operator#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter addOperatorFilter(long operatorId) {
        mOperatorFilterSet.add(operatorId);
        return this;
    }

    /** Remove a {@link Operator#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter removeOperatorFilter(long operatorId) {
        mOperatorFilterSet.remove(operatorId);
        return this;
    }

    /** Add a {@link Machine#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter addMachineFilter(long machineId) {
        mMachineFilterSet.add(machineId);
        return this;
    }

    /** Remove a {@link Machine#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter removeMachineFilter(long machineId) {
        mMachineFilterSet.remove(machineId);
        return this;
    }

    /** Add a {@link Task#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter addTaskFilter(long taskId) {
        mTaskFilter.add(taskId);
        return this;
    }

    /** Remove a {@link Task#PROPERTY_ID} to fetch */
    @NonNull
    public JobFetchFilter removeTaskFilter(long taskId) {
        mTaskFilter.remove(taskId);
        return this;
    }

    /** Add a specific {@link JobFetch} - {@link JobFetchSectionType#USER} section to fetch */
    @NonNull
    public JobFetchFilter addUserSection(long userId) {
        // mSectionSet is a LinkedHashSet, so sections keep the order in which they were first
        // added. Whether a second add with the same id and type is ignored depends on JobFetch
        // equality.
        mSectionSet.add(new JobFetch(userId, JobFetchSectionType.USER));
        return this;
    }

    /** Remove a specific {@link JobFetch} - {@link JobFetchSectionType#USER} section to fetch */
    @NonNull
    public JobFetchFilter removeUserSection(long userId) {
        // The boolean result of the removal is dropped, so removing a section that is absent
        // quietly does nothing.
        removeSectionFormSet(userId, JobFetchSectionType.USER);
        return this;
    }

    /** Add a specific {@link JobFetch} - {@link JobFetchSectionType#MACHINE} section to fetch */
    @NonNull
    public JobFetchFilter addMachineSection(long machineId) {
        mSectionSet.add(new JobFetch(machineId, JobFetchSectionType.MACHINE));
        return this;
    }

    /** Remove a specific {@link JobFetch} - {@link JobFetchSectionType#MACHINE} section to fetch */
    @NonNull
    public JobFetchFilter removeMachineSection(long machineId) {
        removeSectionFormSet(machineId, JobFetchSectionType.MACHINE);
        return this;
    }

    // GENERAL METHOD FOR REMOVAL FROM SET
    private boolean removeSectionFormSet(long sectionObjectId, JobFetchSectionType type) {
        // Only the first section whose type and object id match is removed. mSectionSet can hold
        // more than one if JobFetch equality does not treat equal id and type as equal. The return
        // value tells whether anything was removed.
        Iterator<JobFetch> iterator = mSectionSet.iterator();
        while (iterator.hasNext()) {
            JobFetch jobFetch = iterator.next();
            // Sections with a null object id never match. The null check must come before the
            // comparison, because comparing a long with a null Long unboxes it and throws a
            // NullPointerException.
            if (jobFetch.getSectionType().equals(type) && jobFetch.getSectionObjectId() != null && sectionObjectId == jobFetch.getSectionObjectId()) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    /** Enable fetching of the unassigned section */
    @NonNull
    public JobFetchFilter addUnassignedSection() {
        // The unassigned section is a flag kept apart from mSectionSet. Enabling it adds no
        // JobFetch entry.
        mUseUnassigned = true;
        return this;
    }

    /** Disable fetching of the unassigned section */
    @NonNull
    public JobFetchFilter removeUnassignedSection() {
        mUseUnassigned = false;
        return this;
    }

    /**
     * Excluding a status that is already excluded has no effect.
     */
    @NonNull
    public JobFetchFilter excludeStatus(@NonNull Status status) {
        mExcludedStatusSet.add(status);
        return this;
    }

    /**
     * Clears the job status from being excluded.
     * Please use this carefully.
     * @param status to be removed.
     */
    @NonNull
    public JobFetchFilter removeExcludedStatus(@NonNull Status status) {
        mExcludedStatusSet.remove(status);
        return this;
    }

    /**
     * Removes {@link Status#LOCAL_INCOMPLETE} from {@link #mExcludedStatusSet}. if present.
     *
     * By default, {@link Status#LOCAL_INCOMPLETE} gets added to {@link #mExcludedStatusSet}.
     */
    @NonNull
    public JobFetchFilter includeStatusIncomplete() {
        // This only undoes the default exclusion made by the constructor. It returns the same
        // result as removeExcludedStatus(Status.LOCAL_INCOMPLETE).
        mExcludedStatusSet.remove(Status.LOCAL_INCOMPLETE);
        return this;
    }

    /**
     * The output lists the fields in field declaration order and shows unset timestamps and the
     * unset organization id as null.
     */
    @Override
    public String toString() {
        return "JobFetchFilter{" +
            "mClientFilterSet=" + mClientFilterSet +
            ", mExcludedStatusSet=" + mExcludedStatusSet +
            ", mFromTimestamp=" + mFromTimestamp +
            ", mJobTypeFilterSet=" + mJobTypeFilterSet +
            ", mMachineFilterSet=" + mMachineFilterSet +
            ", mOperatorFilterSet=" + mOperatorFilterSet +
            ", mOrganizationId=" + mOrganizationId +
            ", mSectionSet=" + mSectionSet +
            ", mToTimestamp=" + mToTimestamp +
            ", mUseUnassigned=" + mUseUnassigned +
                '}';
    }

}
