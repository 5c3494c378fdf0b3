/*
 * On an upload failure, removes the failed change set from the database so it cannot be uploaded
 * again. Before deleting, each call reports itself to the trace aspect using a join point
 * description that is built once when the class loads.
 */
package com.wellatec.jdsync.sync.upload.mapper.error.strategies;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Deletes Change Set
 */
@SuppressWarnings("WeakerAccess")
public class DeletionStrategy implements UploadErrorStrategy {

    private static final JoinPoint.StaticPart HANDLE_ERROR_JOIN_POINT;

    static {
        Factory factory = new Factory("DeletionStrategy.java", DeletionStrategy.class);
        // Describes the public void handleError(ChangeSet) method once, so each call only has to
        // build the dynamic join point around it.
        HANDLE_ERROR_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleError",
                        "com.wellatec.jdsync.sync.upload.mapper.error.strategies.DeletionStrategy",
                        "com.wellatec.jdsync.model.change_set.ChangeSet", "changeSet", "", "void"), 42);
    }

    /**
     * The call is reported before the delete, so it is traced even if the delete throws.
     */
    @Override
    public void handleError(@NonNull ChangeSet changeSet) {
        // Report the method execution to the trace aspect
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(HANDLE_ERROR_JOIN_POINT, this, this, changeSet));
        ChangeSetDao changeSetDao = new ChangeSetDao();
        // The change set and the local change it carried are dropped without any retry.
        changeSetDao.delete(changeSet);
    }
}
