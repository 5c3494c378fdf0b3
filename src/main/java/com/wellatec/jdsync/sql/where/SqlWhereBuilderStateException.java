package com.wellatec.jdsync.sql.where;

/**
 * Gets thrown if a illegal state occurs.
 */
class SqlWhereBuilderStateException extends SqlWhereBuilderException {

    /**
     * Carries a format string and arguments like the other builder exceptions.
     */
    SqlWhereBuilderStateException(String format, Object... args) {
        super(format, args);
    }
}
