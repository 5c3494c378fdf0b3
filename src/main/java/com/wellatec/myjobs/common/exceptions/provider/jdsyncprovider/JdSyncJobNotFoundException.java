/*
 * Unlike its package neighbours it extends JobListProviderBaseException, so handlers for
 * JdSyncBaseException do not catch it.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderBaseException;

public class JdSyncJobNotFoundException extends JobListProviderBaseException {

    private static final long serialVersionUID = -7984651476211111275L;

    public JdSyncJobNotFoundException(String message) {
        super(message);
    }
}
