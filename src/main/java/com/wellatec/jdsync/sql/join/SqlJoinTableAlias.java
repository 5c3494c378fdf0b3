package com.wellatec.jdsync.sql.join;

import androidx.annotation.NonNull;

/**
 * This is the second of a group of methods/classes which are used to create a
 * part of a join statement. This builder will define the table alias which
 * will be used as joining table.
 * <p>
 * <pre>
 * <code>
 *      SqlSelectBuilder select = new SqlSelectBuilderImpl(TABLE_PERSON_NAME);
 *      SqlSelectBuilder builder = select
 *                                          .joinTable(TABLE_NAME)
 *                                          // THIS IS WHERE THIS INTERFACE COMES INTO THE GAME.
 *                                          .withAlias(FOO)
 *                                          .joinedColumn(COLUMN_ID)
 *                                          .thisTable()
 *                                          .andReferenceColumn(FOO_TABLE_COLUMN_ID)
 *                                          .finish();
 * </code>
 * </pre>
 */
public interface SqlJoinTableAlias {

    /**
     * After defining the joining table (joinTable method) this method
     * will be for defining the alias for this table.
     *
     * @param joinedTableAlias The joining table alias.
     * @return The builder itself.
     */
    SqlJoinTableColumn withAlias(@NonNull String joinedTableAlias);
}
