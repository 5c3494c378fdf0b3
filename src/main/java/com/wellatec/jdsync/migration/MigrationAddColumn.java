/*
 * Describes one ALTER TABLE ... ADD COLUMN step. Its SQL is built from the stored table, column,
 * type and trailing clause. It reports itself as needed only while the column is absent, so
 * applying it again never adds the column twice.
 */
package com.wellatec.jdsync.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MigrationAddColumn extends Migration {
    private String mTableName;
    private String mColumnName;
    private String mColumnType;
    private String mRemainingQuery;

    public MigrationAddColumn(String tableName, String columnName, String columnType) {
        mTableName = tableName;
        mColumnName = columnName;
        mColumnType = columnType;
    }

    public MigrationAddColumn(String tableName, String columnName, String columnType, String
            remainingQuery) {
        mTableName = tableName;
        mColumnName = columnName;
        mColumnType = columnType;
        mRemainingQuery = remainingQuery;
    }

    @Override
    public String getQuery() {
        // For example, table location, column archived, type integer and clause DEFAULT 0 yield "
        // ALTER  TABLE location ADD  COLUMN archived integer DEFAULT 0;".
        return " ALTER " + " TABLE " + mTableName + " ADD " + " COLUMN " + mColumnName + " " +
                mColumnType + " " + mRemainingQuery + ";";
    }

    /**
     * Checks if query should be executed by checking if the target column doesn't exist.
     */
    @Override
    public boolean shouldQueryBeExecuted(SQLiteDatabase db) {
        return !doesColumnExists(db);
    }

    private boolean doesColumnExists(SQLiteDatabase db) {
        boolean ret = false;
        Cursor cursor = null;
        try {
            String query = "PRAGMA table_info(" + mTableName + ')';
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String columnName = cursor.getString(cursor.getColumnIndex("name"));
                    if (mColumnName.equalsIgnoreCase(columnName)) {
                        ret = true;
                        break;
                    }
                }
                cursor.close();
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return ret;
    }
}
