/*
 * Source-only annotation naming the broadcast types that mark when sync requests start and finish.
 */
package com.wellatec.jdsync.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JdSyncBroadcastType {
    String JDSYNC_REQUESTS_STARTED = "JDSyncRequestsStarted";
    String JDSYNC_REQUESTS_FINISHED = "JDSyncRequestsFinished";
}
