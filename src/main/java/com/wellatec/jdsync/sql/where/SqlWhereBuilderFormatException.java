package com.wellatec.jdsync.sql.where;

/**
 * Gets thrown if a format exception occurs.
 */
class SqlWhereBuilderFormatException extends SqlWhereBuilderException {

    SqlWhereBuilderFormatException(String format, Object... args) {
        // The cast hands the arguments on as the varargs array itself rather than wrapping it as
        // one element.
        super(format, (Object[]) args);
    }
}
