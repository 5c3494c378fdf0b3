/*
 * Int constants for the outcome of adding one entity to a context; IntDef with source retention
 * lets lint check ints marked @ContextChange.
 */
package com.wellatec.jdsync.context.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ContextChange.INSERT,
        ContextChange.UPDATE,
        ContextChange.DELETE,
        ContextChange.NO_CHANGE
})
@Retention(RetentionPolicy.SOURCE)
public @interface ContextChange {
    int INSERT = 0;
    int UPDATE = 1;
    int DELETE = 2;
    int NO_CHANGE = 3;
}
