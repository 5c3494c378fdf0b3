/*
 * Source-only annotation type whose constants give the SQL ASC and DESC order keywords.
 */
package com.wellatec.jdsync.sql.where;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds all possible order directions.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SqlOrderDirection {
    String ASC = "ASC";
    String DESC = "DESC";
}
