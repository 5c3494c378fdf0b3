/*
 * A filter-list entry for an operator, with a display name set by OperatorDataProviderDefaultImpl
 * either as "Family, Given" or as "---".
 */
package com.wellatec.myjobs.library.provider.provideritems;

public class DataProviderOperatorItem extends DataProviderItem {

    private String mOperatorName;

    @Override
    public String getName() {
        return mOperatorName;
    }

    public void setOperatorName(String operatorName) {
        mOperatorName = operatorName;
    }

    /**
     * Equality requires the exact same class and equal base fields, then the operator names
     * compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DataProviderOperatorItem that = (DataProviderOperatorItem) o;

        return mOperatorName != null ? mOperatorName.equals(that.mOperatorName) : that
                .mOperatorName == null;

    }

    @Override
    public int hashCode() {
        // Combines the base hash with the operator name's hash, or 0 for null, so items equal
        // under equals share a hash.
        int result = super.hashCode();
        result = 31 * result + (mOperatorName != null ? mOperatorName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderOperatorItem{" +
                "mOperatorName='" + mOperatorName + '\'' +
                "} " + super.toString();
    }
}
