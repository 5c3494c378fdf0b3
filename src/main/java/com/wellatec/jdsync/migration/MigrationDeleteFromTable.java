/*
 * Describes a DELETE step on one table that removes rows whose combined_id begins with the stored
 * value, and that reports itself as needed on every check.
 */
package com.wellatec.jdsync.migration;

import android.database.sqlite.SQLiteDatabase;

public class MigrationDeleteFromTable extends Migration {
    private String mTableName;
    private String mColumnValue = "";

    public MigrationDeleteFromTable(String tableName) {
        mTableName = tableName;
    }

    public MigrationDeleteFromTable(String tableName, String columnValue) {
        mTableName = tableName;
        mColumnValue = columnValue;
    }

    @Override public String getQuery() {
        // The value becomes the prefix of a LIKE pattern, so value abc matches combined_id abc1 or
        // abcd. A row whose combined_id is NULL never matches.
        return " DELETE " + " FROM " + mTableName + " WHERE combined_id LIKE '" + mColumnValue
                + "%';";
    }

    @Override
    public boolean shouldQueryBeExecuted(SQLiteDatabase db) {
        return true;
    }
}
