/*
 * On an upload failure, marks the change set NEW again and tries to raise its try counter. While
 * the counter can still rise, the change set is saved and the new count is logged at trace level;
 * otherwise it is deleted and a warning is logged. Like the other strategies, each call is first
 * reported to the trace aspect through a static join point built once at class load.
 */
package com.wellatec.jdsync.sync.upload.mapper.error.strategies;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.constants.ChangeSetState;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Increase try counter of a failed change Set and mark it as new again. Removes the Change Set once
 * its try counter can no longer be increased.
 */
@SuppressWarnings("WeakerAccess")
public class RetryStrategy implements UploadErrorStrategy {

    private static final JoinPoint.StaticPart HANDLE_ERROR_JOIN_POINT;

    static {
        Factory factory = new Factory("RetryStrategy.java", RetryStrategy.class);
        // Holds the signature of handleError for reuse on every call.
        HANDLE_ERROR_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleError",
                        "com.wellatec.jdsync.sync.upload.mapper.error.strategies.RetryStrategy",
                        "com.wellatec.jdsync.model.change_set.ChangeSet", "changeSet", "", "void"), 49);
    }

    /**
     * The logger is looked up by the fixed name JD_SYNC rather than by this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    @Override
    public void handleError(@NonNull ChangeSet changeSet) {
        // Report the method execution to the trace aspect
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(HANDLE_ERROR_JOIN_POINT, this, this, changeSet));
        // The state is set before the counter check so that it is saved on the update path; on the
        // delete path it has no effect.
        changeSet.setState(ChangeSetState.NEW);

        // The result of incrementTryCount alone decides between keeping the change set and
        // removing it; false means the counter could not be raised.
        final boolean success = changeSet.incrementTryCount();
        final ChangeSetDao changeSetDao = new ChangeSetDao();

        if (success) {
            changeSetDao.update(changeSet);
            // getTryCount here reports the value after the increment.
            LOG.trace("Increased retry counter of change set of type: {} to: {}", changeSet.getBusinessObjectType(), changeSet.getTryCount());
        } else {
            changeSetDao.delete(changeSet);
            // The whole change set is included in the warning because it is about to be deleted
            // and lost.
            LOG.warn("Failed to upload {} after {} retries. Change set: {}", changeSet.getBusinessObjectType(), changeSet.getTryCount(), changeSet);
        }

    }
}
