package com.wellatec.jdsync.sql.select;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sql.join.SqlJoinTableAlias;

/**
 * Builds the table part of a select statement, optionally followed by
 * joined tables.
 * <p>
 * <pre>
 * <code>
 *      SqlSelectBuilder select = new SqlSelectBuilderImpl(TABLE_PERSON_NAME);
 *      select.build()
 * </code>
 * </pre>
 * <p>
 * Result: table_person ( example table name "table_person" )
 */
public interface SqlSelectBuilder {

    /**
     * Builds the select statement and returns the final sql string
     * for requesting.
     *
     * @return The created sql statement.
     */
    @NonNull
    String build();

    /**
     * Defines the joined table for the main query.
     *
     * @param joinedTable Table name.
     * @return The join builder to define the alias of the joined table.
     */
    SqlJoinTableAlias joinTable(@NonNull String joinedTable);
}
