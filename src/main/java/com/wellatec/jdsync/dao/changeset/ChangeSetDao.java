package com.wellatec.jdsync.dao.changeset;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.constants.ChangeSetState;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.change_set.ChangeSetContract;
import com.wellatec.jdsync.contract.change_set.ChangeSetPropertyContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.change_set.ChangeSetProperty;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.sync.upload.listener.ChangeSetChangeListener;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Dao object for database access to {@link ChangeSet}.
 *
 * Note: Since the ChangeSet class also holds the List of
 * ChangeSetProperty, this will also be persisted to database with a
 * foreign key to the ChangeSet.
 */
public class ChangeSetDao extends BaseDao<ChangeSet> {

    @Nullable
    private ChangeSetContract mChangeSetContract;

    @Nullable
    private ChangeSetPropertyContract mChangeSetPropertyContract;

    @Nullable
    private ChangeSetPropertyDao mChangeSetPropertyDao;


    /**
     * Creates a new ChangeSetDao.
     */
    public ChangeSetDao() {
        super(ChangeSet.class);
    }


    @NonNull
    private ChangeSetContract getChangeSetContract() {
        // Lazily resolved on first use, so construction does not require the contract to be
        // available yet; later calls reuse the cached instance.
        mChangeSetContract = CommonDaoUtil.getOrCreateImpl(mChangeSetContract, ChangeSetContract.class);
        return mChangeSetContract;
    }


    @NonNull
    private ChangeSetPropertyContract getChangeSetPropertyContract() {
        mChangeSetPropertyContract = CommonDaoUtil.getOrCreateImpl(mChangeSetPropertyContract, ChangeSetPropertyContract.class);
        return mChangeSetPropertyContract;
    }


    @NonNull
    private ChangeSetPropertyDao getChangeSetPropertyDao() {
        // Cached after the first call, so every property insert and delete in this DAO goes
        // through the same ChangeSetPropertyDao instance.
        mChangeSetPropertyDao = CommonDaoUtil.getOrCreateImpl(mChangeSetPropertyDao, ChangeSetPropertyDao.class);
        return mChangeSetPropertyDao;
    }


    @Override
    public long insert(@NonNull ChangeSet object) throws DatabasePersistentException {
        // The listener is notified only after the row has been inserted, so it never sees a change
        // set that failed to persist; if super.insert throws, no notification is sent.
        long objectId = super.insert(object);

        final ChangeSetChangeListener listener = ClassManager.getInstanceForInterface(ChangeSetChangeListener.class);
        listener.onChangeSetCreated();

        return objectId;
    }


    @Override
    @NonNull
    protected BaseContract getContract() {
        return getChangeSetContract();
    }


    @Override
    protected void createDependingObjects(@NonNull ChangeSet object) {
        long objectId = object.getObjectId();
        // The properties need the parent's id as their foreign key, so this runs with the id
        // already assigned to the change set.
        CommonDaoUtil.insertObjectList(getChangeSetPropertyDao(), object.getChangeSetPropertyList(), createChangeSetPropertyDaoHelper(objectId));
    }


    @Override
    protected void updateDependingObjects(@NonNull ChangeSet object) {
        long objectId = object.getObjectId();
        // Delete old entities and persist new ones.

        List<ChangeSetProperty> existingProperties = getChangeSetPropertyDao().findAllByChangeSet(object.getObjectId());
        // Updating replaces properties wholesale: every stored property of this change set is
        // deleted before the current list is inserted again.
        for (ChangeSetProperty property : existingProperties) {
            getChangeSetPropertyDao().delete(property);
        }

        // Resetting the ids to -1 makes the following insert treat each property as a new row
        // instead of referring to the rows just deleted.
        for (ChangeSetProperty changeSetProperty : object.getChangeSetPropertyList()) {
            changeSetProperty.setObjectId(-1);
        }
        CommonDaoUtil.insertObjectList(getChangeSetPropertyDao(), object.getChangeSetPropertyList(), createChangeSetPropertyDaoHelper(objectId));
    }


    @Override
    protected void convertReferencedObjectValues(@NonNull ChangeSet object, @NonNull ContentValues values) {
        addChangeSetProperty(object, values);
    }


    @Override
    protected void convertAdditionalObjectValues(@NonNull ChangeSet object, @NonNull ContentValues values) {
        // Same conversion as for referenced values, so the property found in the joined projection
        // is added to the change set in both paths.
        addChangeSetProperty(object, values);
    }


    @Override
    protected void updateReferencedObjectTimestamp(@NonNull ChangeSet referencedObjectProperty) {
        CommonDaoUtil.refreshObjectListTimestamp(getChangeSetPropertyDao(), referencedObjectProperty.getChangeSetPropertyList());
    }


    @NonNull
    private DaoUtilFkHelper<ChangeSetProperty> createChangeSetPropertyDaoHelper(final long objectId) {
        return new DaoUtilFkHelper<ChangeSetProperty>() {
            @Override
            public void setForeignKey(ChangeSetProperty objectToSetFk) {
                // Every property inserted through this helper is tied to the change set id
                // captured when the helper was created.
                objectToSetFk.setChangeSetId(objectId);

            }
        };
    }


    @Override
    protected void createReferencingObjects(@NonNull ChangeSet object) {
    }


    @Override
    protected void updateReferencingObjects(@NonNull ChangeSet object) {
    }


    private void addChangeSetProperty(@NonNull ChangeSet object, @NonNull ContentValues values) {
        // Reads the columns carrying the "cs_pt" prefix from the change set projection and appends
        // the resulting property to the object's list.
        object.addChangeSetProperty(CommonDaoUtil.convertObject(getChangeSetContract().convertProjectionToMap(values), ChangeSetProperty.class, getChangeSetPropertyContract(), "cs_pt"));
    }


    /**
     * Find all {@link ChangeSet} with {@link ChangeSetState} not in {@link ChangeSetState#TRANSMITTED} or {@link ChangeSetState#TRANSMITTING}
     *
     * @return a list of ChangeSets
     */
    @NonNull
    public List<ChangeSet> findAllNotTransmittingAndNotTransmitted() {
        return findAllNotTransmittingAndNotTransmitted(null);
    }


    /**
     * Find all {@link ChangeSet} with {@link ChangeSetState} not in {@link ChangeSetState#TRANSMITTED} or {@link ChangeSetState#TRANSMITTING}
     *
     * @param propertyPairs a pair of properties of a {@link ChangeSet} which need to be matched
     * @return a list of ChangeSets which contain at least all propertyPairs
     */
    @NonNull
    public List<ChangeSet> findAllNotTransmittingAndNotTransmitted(@Nullable Map<String, String> propertyPairs) {
        SqlWhereBuilder builder = new SqlWhereBuilder();
        // Both states are excluded, so the result holds only change sets that are not already
        // being uploaded or finished uploading.
        builder.notMatch(
                getChangeSetContract().createFullTableColumnNameWithPointDelimiter("state"),
                ChangeSetState.TRANSMITTING.getName()
        ).and().notMatch(
                getChangeSetContract().createFullTableColumnNameWithPointDelimiter("state"),
                ChangeSetState.TRANSMITTED.getName()
        );

        // A null or empty map adds no property filter and returns every change set that is not
        // transmitting or transmitted.
        if (propertyPairs != null && propertyPairs.size() > 0) {
            builder.beginIn(getChangeSetContract().createFullTableColumnNameWithPointDelimiter("object_id"))
                    .addRawInQuery(createPropertySubQuery(propertyPairs))
                    .finishIn();
        }
        return findEntitiesWhereValuesEquals(builder);
    }


    /**
     * Builds a sub query selecting the ids of all change sets whose properties match every given name/value pair.
     */
    private String createPropertySubQuery(@NonNull Map<String, String> propertyPairs) {
        // Produces, for example, for {a=1, b=2}: SELECT fk WHERE fk = object_id AND (name='a' AND
        // value='1') OR (name='b' AND value='2') GROUP BY fk HAVING count(*) = 2.
        StringBuilder queryBuilder = buildSelectOnForeignKey();
        addAllPropertiesAsMatchingStatement(propertyPairs, queryBuilder);
        // The HAVING count must equal the number of pairs, so the OR of the pairs acts as "all
        // pairs match". This relies on each name occurring once per change set; a duplicated
        // matching row would also reach the count.
        groupByForeignKey(propertyPairs, queryBuilder);

        return queryBuilder.toString();
    }


    private StringBuilder buildSelectOnForeignKey() {
        return new StringBuilder()
                .append(" SELECT ")
                .append(getChangeSetPropertyContract().createFullTableColumnNameWithPointDelimiter("fk_change_set"))
                .append(" FROM ").append("change_set_property")
                .append(" WHERE ")
                .append(getChangeSetPropertyContract().createFullTableColumnNameWithPointDelimiter("fk_change_set"))
                .append(" = ").append(getChangeSetContract().createFullTableColumnNameWithPointDelimiter("object_id"))
                .append(" AND ");
    }


    /**
     * The pairs are joined with OR and are not wrapped in an outer parenthesis, so AND in the
     * preceding fragment binds more tightly than these ORs.
     */
    private void addAllPropertiesAsMatchingStatement(@NonNull Map<String, String> propertyPairs, StringBuilder queryBuilder) {
        Iterator<String> iterator = propertyPairs.keySet().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            queryBuilder.append(" ( ");
            queryBuilder.append(getChangeSetPropertyContract().createFullTableColumnNameWithPointDelimiter("name"));
            queryBuilder.append(" = ");
            // Names and values are written as quoted literals. Escaping the quotes keeps a value
            // containing ' inside its literal.
            queryBuilder.append('\'').append(escapeSqlLiteral(name)).append('\'');
            queryBuilder.append(" AND ");
            queryBuilder.append(getChangeSetPropertyContract().createFullTableColumnNameWithPointDelimiter("value"));
            queryBuilder.append(" = ");
            queryBuilder.append('\'').append(escapeSqlLiteral(propertyPairs.get(name))).append('\'');
            queryBuilder.append(" ) ");
            if (iterator.hasNext()) {
                queryBuilder.append(" OR ");
            }
        }
    }


    /**
     * Doubles single quotes so the text can be placed inside a quoted SQL literal.
     */
    private static String escapeSqlLiteral(@Nullable String value) {
        // A null value passes through as null and is appended as the text "null" inside quotes, so
        // it matches the string null and not SQL NULL.
        return value == null ? null : value.replace("'", "''");
    }


    private void groupByForeignKey(@NonNull Map<String, String> propertyPairs, StringBuilder queryBuilder) {
        // Group by the foreign key in case multiple entities match
        queryBuilder.append(" GROUP BY ")
                .append(" ( ")
                .append(getChangeSetPropertyContract().createFullTableColumnNameWithPointDelimiter("fk_change_set"))
                .append(" ) ")
                .append(" HAVING ")
                .append(" count(*) ")
                .append(" = ")
                .append(propertyPairs.size());
    }


    /**
     * Updates all changesets in the database which are {@link ChangeSetState#TRANSMITTING}.
     * The transmitting ChangeSets will be set {@link ChangeSetState#NEW}.
     */
    public void updateAllTransmittingChangeSetsToNew() {
        // Resets upload state in one SQL statement; this is useful when a transmission was
        // interrupted, so those change sets are picked up again as NEW.
        super.getWritableDatabase().execSQL(ChangeSetContract.CHANGE_STATE_SQL);
    }


    /**
     * Finds a {@link ChangeSet} which is matching the given parameters.
     *
     * @param changeSetType the operation type
     * @param objectId      the Id of the object
     * @param objectType    the type of the object
     *
     * @return the ChangeSet when found, null if no ChangeSet was found.
     */
    @Nullable
    public ChangeSet findByChangeSetOperationTypeObjectIdAndType(ChangeSetOperationType changeSetType, long objectId, String objectType) {
        SqlWhereBuilder builder = new SqlWhereBuilder();
        // The operation type is compared case-insensitively, while the business object id and type
        // must match exactly.
        builder.matchCaseInsensitive(
                getChangeSetContract().createFullTableColumnNameWithPointDelimiter("operation_type"), changeSetType.getName())
                .and()
                .match(getChangeSetContract().createFullTableColumnNameWithPointDelimiter("business_object_id"), objectId).and()
                .match(getChangeSetContract().createFullTableColumnNameWithPointDelimiter("business_object_type"), objectType);

        // If more than one change set matches, only the first result is returned.
        return findFirstWhereValuesEquals(builder);
    }

}
