/*
 * Appends a fixed sort to a SqlWhereBuilder: rows are ordered by the joined table's language
 * column, then by its text column, both ascending. Both columns are qualified with the given
 * alias.
 */
package com.wellatec.jdsync.utils.dao;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sql.where.SqlWhereBuilder;

public final class WorkQuestionOrderUtil {
    private WorkQuestionOrderUtil() {
        //no instance
    }

    public static void addOrder(@NonNull SqlWhereBuilder whereBuilder, @NonNull String joinedAlias) {
        String language = joinedAlias + ".language";
        String questionText = joinedAlias + ".text";

        whereBuilder
                .orderBy(language, "ASC")
                .orderBy(questionText, "ASC");
    }
}
