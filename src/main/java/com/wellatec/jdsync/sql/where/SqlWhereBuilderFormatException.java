package com.wellatec.jdsync.sql.where;

/**
 * Gets thrown if a format exception occurs.
 */
class SqlWhereBuilderFormatException extends SqlWhereBuilderException {

    SqlWhereBuilderFormatException(String format, Object... args) {
        super(format, args);
    }
}
