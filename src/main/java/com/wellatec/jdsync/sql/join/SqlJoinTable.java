package com.wellatec.jdsync.sql.join;

import androidx.annotation.NonNull;

/**
 * This is the first of a group of methods/classes which are used to create a
 * part of a select statement. This builder will define the table to join.
 * <p>
 * <pre>
 * <code>
 *      SqlSelectBuilder select = new SqlSelectBuilderImpl(TABLE_PERSON_NAME);
 *      SqlSelectBuilder builder = select
 *                                          // THIS IS WHERE THIS INTERFACE COMES INTO THE GAME.
 *                                          .joinTable(TABLE_NAME)
 *                                          .withAlias(FOO)
 *                                          .joinedColumn(COLUMN_ID)
 *                                          .thisTable()
 *                                          .andReferenceColumn(FOO_TABLE_COLUMN_ID)
 *                                          .finish();
 * </code>
 * </pre>
 */
public interface SqlJoinTable {

    /**
     * Defines the table which is used to join to the main table.
     *
     * @param joiningTable The table to join.
     * @return The builder itself.
     */
    SqlJoinTableAlias joinTable(@NonNull String joiningTable);
}
