/*
 * Static helpers that route entity writes through a BaseDao. Plain inserts skip objects that are
 * already persisted, and timestamp refreshes touch only persisted ones. Upserts match by id, by
 * ident, or by ident together with an organization id. Before each write, an optional
 * DaoUtilFkHelper fills in the object's foreign key. Collection variants call the helper for each
 * element and then delegate to the single-object form without a helper. Other helpers build
 * entities from joined-query ContentValues and create DAO or contract instances on demand.
 */
package com.wellatec.jdsync.utils.dao;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CommonDaoUtil {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private CommonDaoUtil() {
    }

    /**
     * Delegates with no helper, so the object's foreign key stays as the caller set it.
     */
    public static <T extends BaseEntity> void insertObject(BaseDao<T> baseDao, T objectToInsert) {
        insertObject(baseDao, objectToInsert, null);
    }

    public static <T extends BaseEntity> void insertObject(
            BaseDao<T> baseDao,
            T objectToInsert,
            @Nullable DaoUtilFkHelper<T> helper
    ) {
        // A null or already persisted object is skipped, so a repeated call inserts it only once;
        // the helper runs only when an insert will happen.
        if (objectToInsert != null && !objectToInsert.isPersisted()) {
            if (helper != null) helper.setForeignKey(objectToInsert);
            baseDao.insert(objectToInsert);
        }
    }

    /**
     * Unlike the single-object form, this one needs a non-null collection and helper, and it
     * dereferences each element, so a null element throws.
     */
    public static <T extends BaseEntity> void insertObjectList(
            BaseDao<T> baseDao,
            Collection<T> objectToInsertList,
            @NonNull DaoUtilFkHelper<T> helper
    ) {
        for (T object : objectToInsertList) {
            if (!object.isPersisted()) {
                helper.setForeignKey(object);
                baseDao.insert(object);
            }
        }
    }

    public static <T extends BaseEntity> void refreshObjectTimestamp(
            BaseDao<T> baseDao,
            T objectToRefresh
    ) {
        // Only a persisted object has a row whose timestamp can be updated, so null or unsaved
        // objects are ignored.
        if (objectToRefresh != null && objectToRefresh.isPersisted()) {
            baseDao.updateTimestamp(objectToRefresh);
        }
    }

    public static <T extends BaseEntity> void refreshObjectListTimestamp(
            BaseDao<T> baseDao,
            Collection<T> objectToRefreshList
    ) {
        for (T object : objectToRefreshList) {
            if (object.isPersisted()) {
                baseDao.updateTimestamp(object);
            }
        }
    }

    public static <T extends BaseEntity> void insertOrUpdateById(
            BaseDao<T> baseDao,
            T object
    ) {
        insertOrUpdateById(baseDao, object, null);
    }

    public static <T extends BaseEntity> void insertOrUpdateById(
            BaseDao<T> baseDao,
            T object,
            @Nullable DaoUtilFkHelper<T> helper
    ) {
        if (object != null) {
            if (helper != null) helper.setForeignKey(object);
            baseDao.insertOrUpdateById(object);
        }
    }

    /**
     * The helper runs here, and the single-object overload is then called without one, so each
     * element's foreign key is set once before its upsert.
     */
    public static <T extends BaseEntity> void insertOrUpdateById(
            BaseDao<T> baseDao,
            @NonNull Collection<T> objectList,
            @NonNull DaoUtilFkHelper<T> helper
    ) {
        for (T object : objectList) {
            helper.setForeignKey(object);
            insertOrUpdateById(baseDao, object);
        }
    }

    public static <T extends BaseEntity & IdentBase> void insertOrUpdateByIdent(
            BaseDao<T> baseDao,
            T object
    ) {
        // The cast selects the overload that takes a helper rather than the one that takes an
        // organization id.
        insertOrUpdateByIdent(baseDao, object, (DaoUtilFkHelper<T>) null);
    }

    public static <T extends BaseEntity & IdentBase> void insertOrUpdateByIdent(
            BaseDao<T> baseDao,
            List<T> objectList
    ) {
        // A no-op helper lets a list reuse the collection overload, which requires a non-null
        // helper.
        insertOrUpdateByIdent(baseDao, objectList, new DaoUtilFkHelper<T>() {
            @Override
            public void setForeignKey(T object) {
                // no foreign key to set
            }
        });
    }

    public static <T extends BaseEntity & IdentBase> void insertOrUpdateByIdent(
            BaseDao<T> baseDao,
            T object,
            @Nullable DaoUtilFkHelper<T> helper
    ) {
        if (object != null) {
            if (helper != null) helper.setForeignKey(object);
            baseDao.insertOrUpdateByIdent(object);
        }
    }

    public static <T extends BaseEntity & IdentBase> void insertOrUpdateByIdent(
            BaseDao<T> baseDao,
            @NonNull Collection<T> objectList,
            @NonNull DaoUtilFkHelper<T> helper
    ) {
        for (T object : objectList) {
            helper.setForeignKey(object);
            insertOrUpdateByIdent(baseDao, object);
        }
    }

    public static <T extends BaseEntity & IdentBase & OrganizationBase> void insertOrUpdateByIdent(
            BaseDao<T> baseDao,
            T object,
            @NonNull Long organizationId
    ) {
        insertOrUpdateByIdent(baseDao, object, organizationId, null);
    }

    public static <T extends BaseEntity & IdentBase & OrganizationBase> void insertOrUpdateByIdent(
            BaseDao<T> baseDao,
            T object,
            @NonNull Long organizationId,
            @Nullable DaoUtilFkHelper<T> helper
    ) {
        if (object != null) {
            if (helper != null) helper.setForeignKey(object);
            // The organization id goes to the DAO together with the object, not onto the object
            // itself.
            baseDao.insertOrUpdateByIdent(object, organizationId);
        }
    }

    public static <T extends BaseEntity & IdentBase & OrganizationBase> void insertOrUpdateByIdent(
            BaseDao<T> baseDao,
            @NonNull Collection<T> objectList,
            @NonNull Long organizationId,
            @NonNull DaoUtilFkHelper<T> helper
    ) {
        for (T object : objectList) {
            helper.setForeignKey(object);
            insertOrUpdateByIdent(baseDao, object, organizationId);
        }
    }

    /**
     * Looks up the ContentValues stored under the contract's joined-table key for alias, creates T
     * through its no-argument constructor, and lets the entity fill itself through convertValues.
     * It returns null when the map has no entry for that key.
     */
    @Nullable
    public static <T extends BaseEntity> T convertObject(
            Map<String, ContentValues> valuesMap,
            Class<T> clazz,
            BaseContract contract,
            String alias
    ) {
        T result = null;
        ContentValues values = valuesMap.get(contract.createJoinedTableIdentifierKey(alias));
        if (values != null) {
            try {
                result = clazz.newInstance();
                result.convertValues(values);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns object unchanged when it is non-null, otherwise a new instance of tClass, so the
     * result must be kept by the caller.
     */
    @CheckResult
    @NonNull
    public static <T extends BaseDao<?>> T getOrCreateImpl(T object, Class<T> tClass) {
        return getOrCreate(object, tClass);
    }

    @CheckResult
    @NonNull
    public static <T extends BaseContract> T getOrCreateImpl(T object, Class<T> tClass) {
        return getOrCreate(object, tClass);
    }

    private static <T> T getOrCreate(T object, Class<T> tClass) {
        try {
            return (object == null) ? tClass.newInstance() : object;
        } catch (InstantiationException | IllegalAccessException e) {
            // Unlike convertObject, a failure here is logged and rethrown wrapped in
            // DaoUtilException, so a non-null result is always returned.
            LOG.error("Error creating an instance of {}\n{}", tClass, e);
            throw new DaoUtilException(e);
        }
    }
}
