package com.wellatec.jdsync.sql.join;

import androidx.annotation.NonNull;

/**
 * This is the fourth of a group of methods/classes which are used to create a
 * part of a join statement. This builder will define the reference table of
 * the join statement.
 * <p>
 * <pre>
 * <code>
 *      SqlSelectBuilder select = new SqlSelectBuilderImpl(TABLE_PERSON_NAME);
 *      SqlSelectBuilder builder = select
 *                                          .joinTable(TABLE_NAME)
 *                                          .withAlias(FOO)
 *                                          .joinedColumn(COLUMN_ID)
 *                                          // THIS IS WHERE THIS INTERFACE COMES INTO THE GAME.
 *                                          .thisTable()
 *                                          .andReferenceColumn(FOO_TABLE_COLUMN_ID)
 *                                          .finish();
 * </code>
 * </pre>
 */
public interface SqlReferenceTable {
    /**
     * Sets the alias of the table that the joined column is compared with. This value is written
     * before the dot in the condition, so it must be an alias or table name valid in the query.
     */
    SqlReferenceTableColumn withReferenceTableAlias(@NonNull String referenceTableAlias);
    /**
     * Uses the main select table as the reference table. The condition then compares the joined
     * column with a column of the main table, prefixed by its table name.
     */
    SqlReferenceTableColumn thisTable();
    /**
     * Compares the joined column with a fixed value instead of a column. No table prefix is
     * written, and the next step takes the value through andValue.
     */
    SqlReferenceCustomValue noTable();
}
