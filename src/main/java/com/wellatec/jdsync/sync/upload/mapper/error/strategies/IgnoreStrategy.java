/*
 * On an upload failure, puts the change set back into the NEW state and saves it, so it is picked
 * up again like a fresh change. Each call is reported to the trace aspect first, through a static
 * join point that is built once at class load.
 */
package com.wellatec.jdsync.sync.upload.mapper.error.strategies;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.constants.ChangeSetState;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Marks a failed change Set as new again.
 */
@SuppressWarnings("WeakerAccess")
public class IgnoreStrategy implements UploadErrorStrategy {

    private static final JoinPoint.StaticPart HANDLE_ERROR_JOIN_POINT;

    static {
        Factory factory = new Factory("IgnoreStrategy.java", IgnoreStrategy.class);
        // Built once in the static initialiser, so handleError only creates the per-call join
        // point.
        HANDLE_ERROR_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleError",
                        "com.wellatec.jdsync.sync.upload.mapper.error.strategies.IgnoreStrategy",
                        "com.wellatec.jdsync.model.change_set.ChangeSet", "changeSet", "", "void"), 43);
    }

    @Override
    public void handleError(@NonNull ChangeSet changeSet) {
        // Report the method execution to the trace aspect
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(HANDLE_ERROR_JOIN_POINT, this, this, changeSet));
        // The state is set before update so that the saved row carries NEW; the try count is left
        // alone, so this strategy sets no limit on repeated failures.
        changeSet.setState(ChangeSetState.NEW);
        ChangeSetDao changeSetDao = new ChangeSetDao();
        changeSetDao.update(changeSet);
    }
}
