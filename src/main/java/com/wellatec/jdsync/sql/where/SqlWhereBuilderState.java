/*
 * Parts of a statement that a SqlWhereBuilder can be writing at one time.
 */
package com.wellatec.jdsync.sql.where;

/**
 * States of the {@link SqlWhereBuilder}: which part of the statement is being written.
 */
public enum SqlWhereBuilderState {
    WHERE_STATE,
    IN_STATE,
    ORDER_BY_STATE,
    GROUP_BY_STATE
}
