/*
 * Source-only int codes marking a write as inserted (0) or updated (1).
 */
package com.wellatec.jdsync.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InsertOrUpdateStatus {
    int INSERTED = 0;
    int UPDATED = 1;
}
