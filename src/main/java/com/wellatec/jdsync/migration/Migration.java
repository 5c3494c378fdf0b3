package com.wellatec.jdsync.migration;

import android.database.sqlite.SQLiteDatabase;

public abstract class Migration {

    /**
     * Returns the SQL statement to run for this migration step, including the trailing semicolon.
     */
    public abstract String getQuery();

    /**
     * Checks if query should be executed on the given database.
     */
    public abstract boolean shouldQueryBeExecuted(SQLiteDatabase db);
}
