/*
 * Marks whether an API object was added or edited (0) or deleted (1), as int constants checked by
 * lint.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ApiObjectState.ADDED_OR_EDITED, ApiObjectState.DELETED})
@Retention(RetentionPolicy.SOURCE)
public @interface ApiObjectState {
    int ADDED_OR_EDITED = 0;
    int DELETED = 1;
}
