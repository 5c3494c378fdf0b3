/*
 * A filter-list entry for a machine, whose name is the machine name, which stays null until
 * setMachineName is called.
 */
package com.wellatec.myjobs.library.provider.provideritems;

public class DataProviderMachineItem extends DataProviderItem {

    private String mMachineName = null;

    @Override
    public String getName() {
        return mMachineName;
    }

    public void setMachineName(String fieldName) {
        mMachineName = fieldName;
    }

    /**
     * Same exact class, equal base fields and a null-safe comparison of the machine name are all
     * required for equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DataProviderMachineItem that = (DataProviderMachineItem) o;

        return mMachineName != null ? mMachineName.equals(that.mMachineName) : that.mMachineName ==
                null;

    }

    @Override
    public int hashCode() {
        // Starts from the base hash and adds 31 times that plus the name hash, or 0 for a null
        // name, keeping hashing consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (mMachineName != null ? mMachineName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderMachineItem{" +
                "mMachineName='" + mMachineName + '\'' +
                "} " + super.toString();
    }
}
