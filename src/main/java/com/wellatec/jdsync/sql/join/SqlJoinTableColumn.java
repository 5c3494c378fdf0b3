package com.wellatec.jdsync.sql.join;

import androidx.annotation.NonNull;

/**
 * This is the third of a group of methods/classes which are used to create a
 * part of a join statement. This builder will define the column which will be
 * compared with a value of another table/values.
 * <p>
 * <pre>
 * <code>
 *      SqlSelectBuilder select = new SqlSelectBuilderImpl(TABLE_PERSON_NAME);
 *      SqlSelectBuilder builder = select
 *                                          .joinTable(TABLE_NAME)
 *                                          .withAlias(FOO)
 *                                          // THIS IS WHERE THIS INTERFACE COMES INTO THE GAME.
 *                                          .joinedColumn(COLUMN_ID)
 *                                          .thisTable()
 *                                          .andReferenceColumn(FOO_TABLE_COLUMN_ID)
 *                                          .finish();
 * </code>
 * </pre>
 */
public interface SqlJoinTableColumn {
    /**
     * Defines the join condition with a column inside of the joined table.
     *
     * @param joinedTableColumn The joined table column.
     * @return The builder itself.
     */
    SqlReferenceTable joinedColumn(@NonNull String joinedTableColumn);
}
