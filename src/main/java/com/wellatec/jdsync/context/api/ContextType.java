/*
 * Int constants naming three context kinds: base entity, job fetch result and machine; IntDef with
 * source retention checks annotated ints only at build time.
 */
package com.wellatec.jdsync.context.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ContextType.BASE_ENTITY,
        ContextType.JOB_FETCH_RESULT,
        ContextType.MACHINE
})
@Retention(RetentionPolicy.SOURCE)
public @interface ContextType {
    int BASE_ENTITY = 0;
    int JOB_FETCH_RESULT = 1;
    int MACHINE = 2;
}
