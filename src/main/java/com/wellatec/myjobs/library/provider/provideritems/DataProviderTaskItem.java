/*
 * A filter-list entry for a task, with the task name as its display name;
 * TaskDataProviderDefaultImpl never leaves that name null.
 */
package com.wellatec.myjobs.library.provider.provideritems;

public class DataProviderTaskItem extends DataProviderItem {

    private String mTaskName;


    @Override
    public String getName() {
        return mTaskName;
    }

    public void setTaskName(String taskName) {
        this.mTaskName = taskName;
    }

    /**
     * instanceof lets a subclass instance pass the first test, but super.equals still demands
     * identical classes, so both objects end up needing the same class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataProviderTaskItem)) return false;
        if (!super.equals(o)) return false;

        DataProviderTaskItem that = (DataProviderTaskItem) o;

        return mTaskName != null ? mTaskName.equals(that.mTaskName) : that.mTaskName == null;

    }

    @Override
    public int hashCode() {
        // Adds the task name hash, or 0 for null, onto the base hash, matching the fields equals
        // compares.
        int result = super.hashCode();
        result = 31 * result + (mTaskName != null ? mTaskName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderTaskItem{" +
                "mTaskName='" + mTaskName + '\'' +
                "} " + super.toString();
    }

}
