/*
 * Gives tasks a single sort option, by name, with the column qualified by the task table through
 * TaskContract.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.job.TaskContract;
import com.wellatec.jdsync.model.job.Task;

/**
 * <p>Description: SortOption implementation for Tasks, independent against source.</p>
 * <p/>
 *
 */
public final class TaskSortOption extends SortOption<Task> {

    /**
     * Has no alias, so the contract-built column is returned unchanged.
     */
    public static final TaskSortOption NAME = new TaskSortOption( getColumnName() );

    private TaskSortOption( @NonNull final String column ) {
        super( column );
    }

    /**
     * Called once, while NAME is being initialized.
     */
    private static String getColumnName() {
        return new TaskContract().createFullTableColumnNameWithPointDelimiter( "name" );
    }
}
