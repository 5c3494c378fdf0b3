package com.wellatec.jdsync.sql.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the join part of a select statement. Each join is added as a
 * LEFT OUTER JOIN block with its conditions.
 */
public interface SqlSelectJoin {

    /**
     * Begins a new Join statement block and let the user choose a table to join.
     *
     * @param joinedTable Table to join.
     * @param joinedTableAlias The alias of the table to join.
     * @return The joining instance/builder.
     */
    SqlSelectJoin joinTable(@NonNull String joinedTable, @NonNull String joinedTableAlias);


    /**
     * Add a new condition block to the current join. The column of the joined
     * table is compared with a column of another table or with a value.
     *
     * @param joinedTableAlias The alias of the joined table.
     * @param joinedTableColumn The column of the joined table.
     * @param tableAlias The alias of the reference table, or null to compare with a plain value.
     * @param tableColumn The reference column or value.
     * @return The joining instance/builder.
     */
    SqlSelectJoin withColumn(@NonNull String joinedTableAlias,
                             @NonNull String joinedTableColumn,
                             @Nullable String tableAlias,
                             @Nullable String tableColumn);

    /**
     * Enables the possibility to create multiple joins instead of only one.
     *
     * @return The joining instance/builder.
     */
    SqlSelectJoin and();

    /**
     * Marks the statement as finished and returns the builder back to the main select statement.
     *
     * @return The main builder instance.
     */
    SqlSelectBuilder finishJoin();

    /**
     * Returns the active table name.
     *
     * @return The table name from the active table.
     *         Example: table_person
     */
    String getTableName();
}
