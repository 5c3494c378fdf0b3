/*
 * Data provider item whose displayed name is a separately set headline text rather than whatever
 * the base item would report. Equality and hashing extend the base item's versions with that
 * headline, so two headline items match only when both the base state and the headline text agree.
 */
package com.wellatec.myjobs.filter.subfilter.provider.provideritems;

import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;

public class DataProviderHeadLineItem extends DataProviderItem {
    /**
     * Null until setHeadLineName is called; getName then returns null.
     */
    private String mHeadLineName;
    @Override
    public String getName() {
        return mHeadLineName;
    }

    public void setHeadLineName(String name) {
        this.mHeadLineName = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DataProviderHeadLineItem that = (DataProviderHeadLineItem) o;

        return mHeadLineName != null ? mHeadLineName.equals(that.mHeadLineName) : that.mHeadLineName == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mHeadLineName != null ? mHeadLineName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderHeadLineItem{" +
            "mHeadLineName='" + mHeadLineName + '\'' +
            "} " + super.toString();
    }
}
