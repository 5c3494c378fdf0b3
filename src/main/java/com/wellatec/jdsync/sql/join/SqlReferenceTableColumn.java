package com.wellatec.jdsync.sql.join;

import androidx.annotation.NonNull;

/**
 * This is the fifth of a group of methods/classes which are used to create a
 * part of a join statement. This builder will define the column of the
 * reference table which the column of the joined table is compared to.
 * <p>
 * <pre>
 * <code>
 *      SqlSelectBuilder select = new SqlSelectBuilderImpl(TABLE_PERSON_NAME);
 *      SqlSelectBuilder builder = select
 *                                          .joinTable(TABLE_NAME)
 *                                          .withAlias(FOO)
 *                                          .joinedColumn(COLUMN_ID)
 *                                          .thisTable()
 *                                          // THIS IS WHERE THIS INTERFACE COMES INTO THE GAME.
 *                                          .andReferenceColumn(FOO_TABLE_COLUMN_ID)
 *                                          .finish();
 * </code>
 * </pre>
 */
public interface SqlReferenceTableColumn {
    /**
     * Sets the column of the reference table and writes the full condition to the select builder.
     * Returns the step that finishes the join or adds another condition with and.
     */
    SqlJoinFinish andReferenceColumn(@NonNull String referenceColumnName);
}
