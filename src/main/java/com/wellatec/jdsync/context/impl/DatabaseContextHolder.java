/*
 * Remembers one hash per entity object id and classifies each add as insert, update or no change
 * by comparing hashes. startContextRefresh and finishContextRefresh bracket a full reload: the
 * first bumps the map revision, the second takes out the entries the map reports as old-revision
 * and returns their ids. The holder sends no notifications itself; DatabaseContext acts on its
 * results.
 */
package com.wellatec.jdsync.context.impl;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.context.api.ContextChange;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DatabaseContextHolder<T extends BaseEntity> {

    // Join points handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sAddDataJoinPoint;
    private static JoinPoint.StaticPart sStartRefreshJoinPoint;
    private static JoinPoint.StaticPart sFinishRefreshJoinPoint;
    private static JoinPoint.StaticPart sClearDataJoinPoint;

    /**
     * Key is getObjectId, value is the entity's hashCode, not the entity itself.
     */
    private final RevisionTreeMap<Long, Integer> mData = new RevisionTreeMap<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DatabaseContextHolder.java", DatabaseContextHolder.class);
        sAddDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDataToContext", "com.wellatec.jdsync.context.impl.DatabaseContextHolder",
                "com.wellatec.jdsync.model.base.BaseEntity", "data", "", "int"), 44);
        sStartRefreshJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startContextRefresh", "com.wellatec.jdsync.context.impl.DatabaseContextHolder",
                "", "", "", "void"), 63);
        sFinishRefreshJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "finishContextRefresh",
                "com.wellatec.jdsync.context.impl.DatabaseContextHolder", "", "", "", "java.util.Set"), 74);
        sClearDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearData", "com.wellatec.jdsync.context.impl.DatabaseContextHolder", "", "",
                "", "void"), 83);
    }

    /**
     * Change detection rests on hashCode alone: two versions with equal hashes count as NO_CHANGE,
     * and an entity class without its own hashCode makes every new instance look like UPDATE.
     * Example: putting id 7 with hash 100 returns null, so INSERT; again with 100, NO_CHANGE; then
     * 101, UPDATE. A duplicate id within one list is compared against the earlier entry from that
     * same list.
     */
    @ContextChange
    public int addDataToContext(@NonNull T entity) {
        JoinPoint point = Factory.makeJP(sAddDataJoinPoint, this, this, entity);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        final Integer newHash = entity.hashCode();
        final Integer oldHash = mData.put(entity.getObjectId(), newHash);
        final int changeState;
        if (oldHash == null) {
            changeState = ContextChange.INSERT;
        } else if (!oldHash.equals(newHash)) {
            changeState = ContextChange.UPDATE;
        } else {
            changeState = ContextChange.NO_CHANGE;
        }

        return changeState;
    }

    public void startContextRefresh() {
        JoinPoint point = Factory.makeJP(sStartRefreshJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mData.increaseRevision();
    }

    public Set<Long> finishContextRefresh() {
        JoinPoint point = Factory.makeJP(sFinishRefreshJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The returned set is the key view of the removed map.
        Map<Long, Integer> removedElements = mData.removeObjectsWithOldRevisions();
        return removedElements.keySet();
    }

    public void clearData() {
        JoinPoint point = Factory.makeJP(sClearDataJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mData.clear();
    }
}
