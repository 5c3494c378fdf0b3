package com.wellatec.jdsync.sql.join;

import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

/**
 * Finalizes the join statement and let the program to continue the main
 * statement. After the "finish" method is called this builder will get useless.
 */
public interface SqlJoinFinish {

    /**
     * Add another condition to the statement in form of a new join
     * condition.
     *
     * @return The builder itself.
     */
    SqlJoinTableColumn and();

    /**
     * Finalizes the join statement and let the program continue the main
     * statement in form of a SqlSelectBuilder instance.
     *
     * @return The main select builder.
     */
    SqlSelectBuilder finish();
}
