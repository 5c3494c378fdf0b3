package com.wellatec.jdsync.sql.where;

import com.wellatec.jdsync.exception.JdSyncBaseException;

/**
 * Base class of the SQL where builder exceptions.
 */
abstract class SqlWhereBuilderException extends JdSyncBaseException {

    /**
     * Takes a format string and its arguments, which are passed unchanged to the base exception.
     */
    SqlWhereBuilderException(String format, Object... args) {
        super(format, args);
    }
}
