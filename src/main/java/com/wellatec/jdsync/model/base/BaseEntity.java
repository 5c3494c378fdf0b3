package com.wellatec.jdsync.model.base;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.LinkDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.exception.ModelToDaoException;
import com.wellatec.jdsync.factory.DaoFactory;
import com.wellatec.jdsync.model.Link;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the basic structure of an entity with methods for converting it to db content values
 * and when using {@link IdentBase} also creates an initial ident. The class has additionally methods
 * for creating child link entities and converting db dates.
 * <p/>
 * Implement the abstract methods in your class entity class.
 */
@IgnoreGetSetLog
public abstract class BaseEntity {
    /**
     * Marks an entity that has no database row yet; isPersisted compares against it.
     */
    public static final long INVALID_ID = -1;

    // Static join points handed to the trace aspect when the traced methods are executed
    private static final JoinPoint.StaticPart IS_PERSISTED_PART;
    private static final JoinPoint.StaticPart CONVERT_TO_VALUES_PART;
    private static final JoinPoint.StaticPart CONVERT_FROM_VALUES_PART;

    private static final Logger LOG;

    protected String mIdent = null;
    /**
     * Starts as INVALID_ID so convertValues leaves object_id out and the row is inserted rather
     * than updated.
     */
    protected long mObjectId = INVALID_ID;
    protected Long mOrganizationId = null;

    private Date mInsertTimestamp = null;
    private List<Link> mLinkList = new ArrayList<>();
    private Date mUpdateTimestamp = null;

    static {
        Factory factory = new Factory("BaseEntity.java", BaseEntity.class);
        IS_PERSISTED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPersisted", "com.wellatec.jdsync.model.base.BaseEntity", "", "", "",
                "boolean"), 102);
        CONVERT_TO_VALUES_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "convertValues", "com.wellatec.jdsync.model.base.BaseEntity", "", "", "",
                "android.content.ContentValues"), 145);
        CONVERT_FROM_VALUES_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "convertValues", "com.wellatec.jdsync.model.base.BaseEntity",
                "android.content.ContentValues", "values", "", "void"), 173);
        LOG = LoggerFactory.getLogger("JD_SYNC");
    }

    /**
     * Every IdentBase entity starts with a random UUID ident, so it can be stored before the
     * server assigns one.
     */
    public BaseEntity() {
        if (this instanceof IdentBase) {
            mIdent = UUID.randomUUID().toString();
        }
    }

    public long getObjectId() {
        return mObjectId;
    }

    public void setObjectId(long objectId) {
        mObjectId = objectId;
    }

    public String getIdent() {
        return mIdent;
    }

    public void setIdent(String ident) {
        mIdent = ident;
    }

    public Long getOrganizationId() {
        return mOrganizationId;
    }

    public void setOrganizationId(Long organizationId) {
        mOrganizationId = organizationId;
    }

    public boolean isPersisted() {
        JoinPoint point = Factory.makeJP(IS_PERSISTED_PART, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mObjectId != INVALID_ID;
    }

    public Date getInsertTimestamp() {
        return mInsertTimestamp;
    }

    public void setInsertTimestamp(Date insertTimestamp) {
        mInsertTimestamp = insertTimestamp;
    }

    public Date getUpdateTimestamp() {
        return mUpdateTimestamp;
    }

    public void setUpdateTimestamp(Date updateTimestamp) {
        mUpdateTimestamp = updateTimestamp;
    }

    public List<Link> getLinkList() {
        return mLinkList;
    }

    public void setLinkList(List<Link> linkList) {
        mLinkList = linkList;
    }

    /**
     * Apply values from API object to class instance
     *
     * @param apiObject {@link ApiBaseObject}
     * @return false when object is deleted
     */
    public abstract boolean applyApiValues(@NonNull ApiBaseObject apiObject);

    /**
     * Add additional values into {@link ContentValues} for db object creation or update.
     *
     * @param values {@link ContentValues}
     */
    protected abstract void addAdditionalValues(@NonNull ContentValues values);

    /**
     * Apply additional values from given {@link ContentValues} into this class instance.
     *
     * @param values {@link ContentValues}
     */
    protected abstract void applyAdditionalValues(@NonNull ContentValues values);

    /**
     * Applies the common values of the given {@link ApiBaseObject}. When the api object is marked
     * as deleted, a persisted entity is deleted through a dao created by {@link DaoFactory}.
     * The stored links for the given reference are removed and the links of the api object are
     * copied into the link list of this entity.
     *
     * @param apiObject    {@link ApiBaseObject object}
     * @param apiReference String reference from the {@link ApiBaseObject}
     * @param entityClass  Class for finding the entity dao
     * @param daoClass     Class for working data
     * @param <K>          Class for {@link BaseEntity}
     * @param <T>          Class for {@link BaseDao}
     * @return false when the api object is marked as deleted, otherwise true
     */
    protected <K extends BaseEntity, T extends BaseDao<K>> boolean applyApiBaseValues(
            ApiBaseObject apiObject, String apiReference,
            Class<K> entityClass, Class<T> daoClass) {

        LOG.debug("Apply values for class {}.", entityClass.getSimpleName());
        LOG.trace("Apply values for object: {}", apiObject.toString());

        boolean result = true;
        // Only state 1, meaning deleted, is handled; every other state counts as a live object.
        switch (apiObject.getObjectState()) {
            // object state 1: the object is deleted
            case 1:
                // A never-persisted entity has no row, so nothing is deleted.
                if (mObjectId != INVALID_ID) {
                    deleteMe(entityClass, daoClass);
                }
                // The link handling below still runs for deleted objects.
                result = false;
                break;
            default:
                break;
        }

        // Stored and in-memory links are replaced, not merged, so links the API dropped do not
        // survive.
        mLinkList.clear();

        LinkDao linkDao = new LinkDao();
        // On an unpersisted entity this deletes by INVALID_ID.
        linkDao.deleteByReference(mObjectId, apiReference);

        List<com.wellatec.jdservices.api.model.Link> links = apiObject.getLinks();
        if (links != null) {
            for (com.wellatec.jdservices.api.model.Link apiLink : links) {
                Link entityLink = new Link();
                entityLink.applyLinkValues(apiLink);
                mLinkList.add(entityLink);
            }
        }

        return result;
    }

    /**
     * Convert this instance into {@link ContentValues} for db object creation or update.
     *
     * @return {@link ContentValues}
     */
    @NonNull
    public final ContentValues convertValues() {
        JoinPoint point = Factory.makeJP(CONVERT_TO_VALUES_PART, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        ContentValues values = new ContentValues();
        // An unpersisted entity has no object_id column, so the database assigns one on insert.
        if (isPersisted()) {
            values.put("object_id", mObjectId);
        }
        if (this instanceof IdentBase) {
            values.put("ident", mIdent);
        }
        if (this instanceof OrganizationBase) {
            values.put("fk_organization", mOrganizationId);
        }

        // Subclass values go in last and can overwrite the common columns.
        addAdditionalValues(values);
        return values;
    }

    /**
     * Apply from {@link ContentValues} values into this class instance
     *
     * @param values {@link ContentValues}
     */
    public final void convertValues(ContentValues values) {
        JoinPoint point = Factory.makeJP(CONVERT_FROM_VALUES_PART, this, this, values);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Throws NullPointerException on unboxing if the row has no object_id.
        mObjectId = values.getAsLong("object_id");

        Long updateTime = values.getAsLong("update_timestamp");
        if (updateTime != null) {
            // Stored timestamps are in seconds; for example, 1500000000 becomes 1500000000000 ms.
            mUpdateTimestamp = new Date(updateTime * 1000);
        }
        Long insertTime = values.getAsLong("insert_timestamp");
        if (insertTime != null) {
            mInsertTimestamp = new Date(insertTime * 1000);
        }
        if (this instanceof IdentBase) {
            mIdent = values.getAsString("ident");
        }
        if (this instanceof OrganizationBase) {
            mOrganizationId = values.getAsLong("fk_organization");
        }

        // Runs after the common fields are set, so subclasses can rely on them.
        applyAdditionalValues(values);
    }

    @Override
    public int hashCode() {
        // Links and subclass fields are not part of equality here.
        int result = (int) (mObjectId ^ (mObjectId >>> 32));
        result = 31 * result + (mOrganizationId != null ? mOrganizationId.hashCode() : 0);
        result = 31 * result + (mIdent != null ? mIdent.hashCode() : 0);
        result = 31 * result + (mInsertTimestamp != null ? mInsertTimestamp.hashCode() : 0);
        result = 31 * result + (mUpdateTimestamp != null ? mUpdateTimestamp.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets any two BaseEntity subclasses compare equal here; subclasses narrow this
        // with their own getClass check.
        if (!(o instanceof BaseEntity)) return false;

        BaseEntity that = (BaseEntity) o;
        return doPropertiesEquals(that);
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "mIdent='" + mIdent + '\'' +
                ", mObjectId=" + mObjectId +
                ", mOrganizationId=" + mOrganizationId +
                ", mInsertTimestamp=" + mInsertTimestamp +
                ", mLinkList=" + mLinkList +
                ", mUpdateTimestamp=" + mUpdateTimestamp +
                '}';
    }

    private boolean doPropertiesEquals(BaseEntity that) {
        return mObjectId == that.mObjectId
                && (mOrganizationId != null ? mOrganizationId.equals(that.mOrganizationId) : that.mOrganizationId == null)
                && (mIdent != null ? mIdent.equals(that.mIdent) : that.mIdent == null)
                && (mInsertTimestamp != null ? mInsertTimestamp.equals(that.mInsertTimestamp) : that.mInsertTimestamp == null)
                && (mUpdateTimestamp != null ? mUpdateTimestamp.equals(that.mUpdateTimestamp) : that.mUpdateTimestamp == null);
    }

    private <K extends BaseEntity, T extends BaseDao<K>> void deleteMe(Class<K> entityClass, Class<T> daoClass) {
        T dao = DaoFactory.createDao(daoClass);
        // A dao that cannot be created, or an entity class this object does not belong to, is a
        // programming error and throws ModelToDaoException.
        if (dao == null || (!entityClass.isAssignableFrom(this.getClass()))) {
            throw new ModelToDaoException(String.format("Could not create Dao of %s or class %s is not assignable to %s", daoClass, entityClass, this.getClass()));
        }
        // The cast is unchecked but follows from the isAssignableFrom check above.
        dao.delete((K) this);
    }

    /**
     * Puts the objectId of the given baseObject or NULL into the content values with key column.
     * This method is a helper for converting objects into a database content values object.
     *
     * @param column     column key
     * @param values     Content values object
     * @param baseObject object whose object id is put, or null
     */
    protected void putObjectIdOrNullValue(@NonNull String column,
                                          @NonNull ContentValues values,
                                          @Nullable BaseEntity baseObject) {
        if (baseObject != null) {
            values.put(column, baseObject.getObjectId());
        } else {
            values.putNull(column);
        }
    }

    /**
     * Puts the time of the given date or NULL into the content values with key column.
     * This method is a helper for converting objects into a database content values object.
     *
     * @param column column key
     * @param values Content values object
     * @param date   the date or null
     */
    protected void putDateOrNullValue(@NonNull String column,
                                      @NonNull ContentValues values,
                                      @Nullable Date date) {
        if (date != null) {
            // Writes milliseconds, while convertValues(ContentValues) reads the insert and update
            // timestamps as seconds.
            values.put(column, date.getTime());
        } else {
            values.putNull(column);
        }
    }

    /**
     * Puts the enum name or NULL into the content values with key column.
     * This method is a helper for converting objects into a database content values object.
     *
     * @param column    column key
     * @param values    Content values object
     * @param enumValue a enum reference
     */
    protected void putEnumOrNullValue(@NonNull String column,
                                      @NonNull ContentValues values,
                                      @Nullable Enum<?> enumValue) {
        if (enumValue != null) {
            // Stores name(), so renaming an enum constant breaks values already stored.
            values.put(column, enumValue.name());
        } else {
            values.putNull(column);
        }
    }

    /**
     * Create a api link list for reference and current class object id.
     *
     * @param reference reference name of the stored links
     * @return List with api {@link Link} objects
     */
    protected List<com.wellatec.jdservices.api.model.Link> createApiLinkList(
            @NonNull String reference) {
        LinkDao linkDao = new LinkDao();
        // Looked up by the current object id; an unpersisted entity queries INVALID_ID.
        List<Link> linkList = linkDao.findByReference(mObjectId, reference);
        ArrayList<com.wellatec.jdservices.api.model.Link> apiLinks = new ArrayList<>();
        for (Link link : linkList) {
            com.wellatec.jdservices.api.model.Link apiLink = new com.wellatec.jdservices.api.model.Link();
            apiLink.setRel(link.getRel());
            apiLink.setUri(link.getUri());
            apiLinks.add(apiLink);
        }
        return apiLinks;
    }
}
