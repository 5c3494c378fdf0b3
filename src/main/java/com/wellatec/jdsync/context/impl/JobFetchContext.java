/*
 * Tracks the job ids found in fetched job results and reports only deletions, with no insert or
 * update notifications. Every job id from every result holder is stored with the same placeholder
 * value, so re-adding a job cannot be told apart from adding it the first time.
 * setContextDataAndCompare brackets the adds with a revision bump and a removal of old-revision
 * entries, then reports a delete per removed id.
 */
package com.wellatec.jdsync.context.impl;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.model.job.fetch.JobFetchResultHolder;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JobFetchContext extends BaseContext<JobFetchResult> {

    /**
     * Placeholder value; the map is used only for its keys and revisions.
     */
    private static final int NO_CONTENT = 0;

    // Join points handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sSetContextDataJoinPoint;
    private static JoinPoint.StaticPart sAddDataJoinPoint;
    private static JoinPoint.StaticPart sClearDataJoinPoint;

    private final RevisionTreeMap<Long, Integer> mData = new RevisionTreeMap<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("JobFetchContext.java", JobFetchContext.class);
        sSetContextDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContextDataAndCompare", "com.wellatec.jdsync.context.impl.JobFetchContext",
                "java.util.List", "data", "", "void"), 36);
        sAddDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDataToContext", "com.wellatec.jdsync.context.impl.JobFetchContext",
                "java.util.List", "data", "", "void"), 48);
        sClearDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearData", "com.wellatec.jdsync.context.impl.JobFetchContext", "", "", "",
                "void"), 58);
    }

    @Override
    public void setContextDataAndCompare(@NonNull List<JobFetchResult> listData) {
        JoinPoint point = Factory.makeJP(sSetContextDataJoinPoint, this, this, listData);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mData.increaseRevision();

        // Goes through the public, traced addDataToContext, so the add join point fires too and a
        // subclass override would run here.
        addDataToContext(listData);

        // Deletes come only after all adds, one per key of the removed map.
        Map<Long, Integer> removedElements = mData.removeObjectsWithOldRevisions();
        for (Long elementId : removedElements.keySet()) {
            informListenerDelete(elementId);
        }

    }

    @Override
    public void addDataToContext(@NonNull List<JobFetchResult> listData) {
        JoinPoint point = Factory.makeJP(sAddDataJoinPoint, this, this, listData);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        for (JobFetchResult entity : listData) {
            // Ids are flattened across results; a job id repeated in several holders or results
            // ends up as one key, and a result with an empty holder list adds nothing.
            for (JobFetchResultHolder resultHolder : entity.getResultHolderList()) {
                mData.put(resultHolder.getJobId(), NO_CONTENT);
            }
        }
    }

    @Override
    public void clearData() {
        JoinPoint point = Factory.makeJP(sClearDataJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mData.clear();
    }
}
