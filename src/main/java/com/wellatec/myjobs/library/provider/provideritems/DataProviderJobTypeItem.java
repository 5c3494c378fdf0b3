/*
 * A filter-list entry for a job type, with the job type string as its name, null until set.
 */
package com.wellatec.myjobs.library.provider.provideritems;

public class DataProviderJobTypeItem extends DataProviderItem {

    private String mJobType = null;

    @Override
    public String getName() {
        return mJobType;
    }

    public void setJobType(String jobType) {
        this.mJobType = jobType;
    }

    /**
     * Exact-class check and base fields first, then a null-safe job type comparison, so two unset
     * job types are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DataProviderJobTypeItem that = (DataProviderJobTypeItem) o;

        return mJobType != null ? mJobType.equals(that.mJobType) : that.mJobType == null;

    }

    @Override
    public int hashCode() {
        // Mixes the job type hash, or 0 for null, into the base hash, matching equals.
        int result = super.hashCode();
        result = 31 * result + (mJobType != null ? mJobType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderJobTypeItem{" +
                "mJobType='" + mJobType + '\'' +
                "} " + super.toString();
    }
}
