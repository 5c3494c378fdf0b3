/*
 * A filter-list entry for a client that adds a display name to the selection flag and ids of
 * DataProviderItem, and extends the base class's equality and hashing with that name.
 */
package com.wellatec.myjobs.library.provider.provideritems;

public class DataProviderClientItem extends DataProviderItem {

    private String mClientName = null;

    @Override
    public String getName() {
        return mClientName;
    }

    public void setClientName(String clientName) {
        mClientName = clientName;
    }

    /**
     * Equal only when both are exactly this class, the base fields match and the names match; two
     * null names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DataProviderClientItem that = (DataProviderClientItem) o;

        return mClientName != null ? mClientName.equals(that.mClientName) :
                that.mClientName == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mClientName != null ? mClientName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderClientItem{" +
                "mClientName='" + mClientName + '\'' +
                "} " + super.toString();
    }
}
