package com.wellatec.jdsync.sql.join;

import androidx.annotation.NonNull;

/**
 * This is the fifth of a group of methods/classes which are used to create a
 * part of a join statement. This builder will set a fixed value which the
 * column of the joined table is compared to. The value is added as a quoted
 * SQL string.
 * <p>
 * <pre>
 * <code>
 *      SqlSelectBuilder select = new SqlSelectBuilderImpl(TABLE_PERSON_NAME);
 *      SqlSelectBuilder builder = select
 *                                          .joinTable(TABLE_NAME)
 *                                          .withAlias(FOO)
 *                                          .joinedColumn(COLUMN_ID)
 *                                          .noTable()
 *                                          // THIS IS WHERE THIS INTERFACE COMES INTO THE GAME.
 *                                          .andValue(VALUE)
 *                                          .finish();
 * </code>
 * </pre>
 */
public interface SqlReferenceCustomValue {
    /**
     * Adds a condition that compares the joined column with a fixed value, written as a quoted SQL
     * string with single quotes doubled. Returns the step that finishes the join or adds another
     * condition.
     */
    SqlJoinFinish andValue(@NonNull String value);
}
