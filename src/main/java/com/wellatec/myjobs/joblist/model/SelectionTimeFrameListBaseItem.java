package com.wellatec.myjobs.joblist.model;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

/**
 * Base for time frame selections. By default it includes completed jobs and has a 0 to 0 range;
 * subclasses override these three methods.
 */
public class SelectionTimeFrameListBaseItem extends SelectionListBaseItem {

    public SelectionTimeFrameListBaseItem(long id, @NonNull String name, boolean selected) {
        super(id, name, selected);
    }

    public SelectionTimeFrameListBaseItem(boolean selected) {
        // Passes id 0 and an empty name to the full constructor.
        this(0L, "", selected);
    }

    public boolean includeCompletedJobs() {
        // The overdue item overrides this to false.
        return true;
    }

    public long getStartTime() {
        return 0L;
    }

    public long getEndTime() {
        return 0L;
    }
}
