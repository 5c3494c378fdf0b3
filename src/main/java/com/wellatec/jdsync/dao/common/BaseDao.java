package com.wellatec.jdsync.dao.common;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.LinkDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.model.Link;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.common.IdValueHolder;
import com.wellatec.jdsync.sort.SortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.DatabaseHelper;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for each DAO which is able to manipulate an associated object model.
 * <p>
 * This base class implements database access methods like insert, update or delete.
 * Furthermore it creates the model objects from the values of its contract.
 * </p>
 *
 * @param <T> associated model or element class
 */
public abstract class BaseDao<T extends BaseEntity> {

    protected static final String UNSUPPORTED_IDENT_BASE = "Contract does not implement interface IdentBase.";

    protected static final String SQL_ERROR = "SqlError: ";
    protected static final long INVALID_ID = -1;
    private static final String DELETE_ALL_RETURN_COUNT = "1";
    private static final String UNSUPPORTED_ORGANIZATION_BASE = "Contract does not implement interface OrganizationBase.";

    /**
     * Logger instance for class.
     */
    protected static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private Class<T> mClassOfT;

    /**
     * Constructs a new instance and assigns the class of the enclosed generic item.
     *
     * @param classOfT the class of type, which will be provided by the implementing DAO
     */
    public BaseDao(final Class<T> classOfT) {
        mClassOfT = classOfT;
    }

    /**
     * Gets the writable database, which can be used for further statements.
     *
     * @return the writable SQLiteDatabase
     */
    protected SQLiteDatabase getWritableDatabase () throws SQLException {
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * The database is only closed when it is still open. A null argument is ignored.
     */
    protected void close (SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    /**
     * Inserts a target object into the database and returns a valid database id.
     * <p>
     * The database table and assigned columns are derived from its underlying contract.
     * This implementation will invoke the {@link #createReferencingObjects(BaseEntity)} before the
     * parent object was created to support 1:1 and 1:n dependencies between objects.
     * </p>
     *
     * @param object detailed object which shall be created
     * @return unique row id
     * @throws DatabasePersistentException if object could not be created by database
     */
    public long insert(@NonNull T object)
            throws DatabasePersistentException {
        LOG.debug("Trying to insert object with internal ID {} and external ID {} in table {}", object.getIdent(), object.getObjectId(), getTableName());
        LOG.trace("Trying to insert object {}", object);

        final SQLiteDatabase db = getWritableDatabase();
        // The transaction is opened before the referencing objects are created, so their inserts,
        // this row, the links and the depending objects commit or roll back together. It is
        // non-exclusive so that readers are not blocked while it runs.
        db.beginTransactionNonExclusive();
        long rowId = INVALID_ID;

        try {
            // Referencing objects are created first because this row's foreign keys may need their
            // row ids. convertValues() is only called after this step, so it can see those ids.
            createReferencingObjects(object);

            final ContentValues values = object.convertValues();

            // insertOrThrow raises an exception where plain insert would return -1. That makes the
            // catch block and the rollback the only failure path, so rowId never leaves this
            // method as INVALID_ID after a successful commit.
            rowId = db.insertOrThrow(getTableName(), null, values);
            // The new row id is stored on the object before the links and depending objects are
            // written, because they use it as their foreign key.
            object.setObjectId(rowId);

            // Links are only written for contracts that implement IdentBase. For any other
            // contract the object's link list is ignored.
            if (getContract() instanceof IdentBase) {
                CommonDaoUtil.insertObjectList(new LinkDao(), object.getLinkList(), createLinkDaoHelper(rowId));
            }

            createDependingObjects(object);

            // Nothing is committed unless every step above finished. An exception thrown earlier
            // skips this line, and endTransaction then rolls everything back.
            db.setTransactionSuccessful();

        } catch (final SQLiteException exception) {
            LOG.error(String.format("Error in dao: " + this.getClass().getSimpleName() + ".\nFailed to insert object with internal ID {} in table <%s>:\n%s", object.getIdent(), getTableName(), object.toString()), exception);
            LOG.error(String.format("Error in dao: " + this.getClass().getSimpleName() + ".\nFailed to insert object with external ID {} in table <%s>:\n%s", object.getObjectId(), getTableName(), object.toString()), exception);
            throw new DatabasePersistentException(
                    String.format("Error in dao: " + this.getClass().getSimpleName() + ".\nFailed to insert object with internal ID {} and external ID {} in table <%s>:\n%s", object.getIdent(), object.getObjectId(), getTableName(), object.toString()),
                    exception);

        } finally {
            // endTransaction runs on every path. Without a prior setTransactionSuccessful it
            // discards all work done since beginTransactionNonExclusive, including rows written by
            // nested DAO calls.
            db.endTransaction();
        }

        LOG.debug("Inserted new object with internal ID {} and external ID {} in table {} and row ID {}", object.getIdent(), object.getObjectId(), getTableName(), rowId);

        return rowId;
    }

    @NonNull
    private DaoUtilFkHelper<Link> createLinkDaoHelper(final long rowId) {
        // Every link written for this object gets this row's id and this DAO's table name, so one
        // link table can refer to rows of many tables.
        return new DaoUtilFkHelper<Link>() {
            @Override
            public void setForeignKey(final Link objectToSetFk) {
                objectToSetFk.setRefId(rowId);
                objectToSetFk.setRefTable(getTableName());
            }
        };
    }

    /**
     * Updates a target object from the database by the primary key and returns the affected row count.
     * <p>
     * The database table and assigned columns are derived from its underlying contract.
     * This implementation will invoke the {@link #updateReferencingObjects(BaseEntity)} before the
     * parent object was updated to support 1:1 and 1:n dependencies between objects.
     * </p>
     *
     * @param object detailed object which shall be updated
     * @return affected row count
     * @throws DatabasePersistentException if object could not be updated by database
     */
    public long update(@NonNull T object)
            throws DatabasePersistentException {
        LOG.debug("Trying to update object with internal ID {} and external ID {} in table {}", object.getIdent(), object.getObjectId(), getTableName());
        LOG.debug("Trying to update object {}", object);

        int rowCount = 0;
        // The primary key is bound as a string argument instead of being concatenated into the
        // SQL. An object whose id is still INVALID_ID (-1) matches no row, and rowCount stays 0.
        final String[] primaryKey = { String.valueOf(object.getObjectId()) };
        // The id column is table-qualified, as in the where clauses built by the other methods of
        // this class.
        final String whereClause = getFullIdColumnName().concat(" = ?");
        final SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();

        try {
            // Referencing objects are updated before this row for the same reason as in insert:
            // convertValues() may read their ids.
            updateReferencingObjects(object);

            final ContentValues values = object.convertValues();

            rowCount = db.update(getTableName(), values, whereClause, primaryKey);

            if (getContract() instanceof IdentBase) {
                // For links, insert-or-update by id is used instead of a plain insert. Links that
                // are already stored are rewritten, not duplicated.
                CommonDaoUtil.insertOrUpdateById(new LinkDao(), object.getLinkList(), createLinkDaoHelper(object.getObjectId()));
            }

            updateDependingObjects(object);

            db.setTransactionSuccessful();

        } catch (final SQLException exception) {
            LOG.error(String.format("Error in dao: " + this.getClass().getSimpleName() + ".\nFailed to update object with internal ID {} in table <%s>:\n%s", object.getIdent(), getTableName(), object.toString()), exception);
            LOG.error(String.format("Error in dao: " + this.getClass().getSimpleName() + ".\nFailed to update object with external ID {} in table <%s>:\n%s", object.getObjectId(), getTableName(), object.toString()), exception);
            throw new DatabasePersistentException(
                    String.format("Error in dao: " + this.getClass().getSimpleName() + ".\nFailed to update object with internal ID {} and external ID {} in table <%s>:\n%s", object.getIdent(), object.getObjectId(), getTableName(), object.toString()),
                    exception);

        } finally {
            // As in insert, this rolls back every change made since the transaction began unless
            // it was marked successful.
            db.endTransaction();
        }

        LOG.debug("Updated object with internal ID {} and external ID {} in table {} with {} affected rows.", object.getIdent(), object.getObjectId(), getTableName(), rowCount);

        return rowCount;
    }

    /**
     * Same as {@link #insertOrUpdateByIdent(BaseEntity, Long)} but with no organization reference.
     *
     * @param object object do update or insert
     *
     * @return result of insert or update database operation
     *
     * @throws UnsupportedOperationException if base contracts implements neither {@link IdentBase}
     *                                       nor {@link OrganizationBase}
     * @throws DatabasePersistentException if either the insert or update failed
     */
    @NonNull
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull final T object) {
        return insertOrUpdateByIdent(object, null);
    }

    /**
     * Inserts a new object or overwrites an existing entity using the contract's ident property.
     * <p>
     * This will use the predecessor {@link #findObjectIdByIdent(SqlWhereBuilder, List) find by ident method},
     * to perform a fetch for a valid object ID.
     * </p>
     *
     * @param object object do update or insert
     * @param organizationId value which identifies the actual organization or <code>null</code>
     *
     * @return result of insert or update database operation
     *
     * @throws UnsupportedOperationException if base contracts implements neither {@link IdentBase}
     *                                       nor {@link OrganizationBase}
     * @throws DatabasePersistentException if either the insert or update failed
     */
    @NonNull
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull final T object, @Nullable final Long organizationId) {
        Long rowId;

        // With an organization id, the ident only has to be unique within that organization.
        // Without one, it must be unique across the whole table, and more than one match throws.
        if (organizationId != null) {
            rowId = findObjectIdByIdent(object.getIdent(), organizationId);
        } else {
            rowId = findObjectIdByIdent(object.getIdent());
        }

        boolean update = false;

        // A match copies the stored row id onto the object, so the update below targets that row
        // and not the id the object carried before.
        if (rowId != null) {
            update = true;
            object.setObjectId(rowId);
        }

        return insertOrUpdate(update, object);
    }

    @NonNull
    public InsertOrUpdateContainer insertOrUpdateById(@NonNull final T object) {
        // This returns false when no row has the id. It throws when more than one row matches, or
        // when the row found has a different id.
        final boolean update = doesObjectIdExist(object.getObjectId());
        return insertOrUpdate(update, object);
    }

    @NonNull
    protected InsertOrUpdateContainer insertOrUpdate(final boolean update, @NonNull final T object) {
        long rowId;
        InsertOrUpdateContainer container;

        if (update) {
            // The affected row count from update() is discarded. The container always reports 1
            // here, even if no row changed.
            update(object);
            rowId = object.getObjectId();

            // The first container value is 1 for an update and 0 for an insert. The row id is the
            // existing id for an update and the new one for an insert.
            container = new InsertOrUpdateContainer(1, rowId);
        } else {
            rowId = insert(object);

            container = new InsertOrUpdateContainer(0, rowId);
        }

        return container;
    }

    /**
     * Performs a database lookup for the selected ident to find an object id, otherwise it
     * creates a detached instances of generic object type {@link T}.
     * <p>
     * The ident objects allows to assign referenced objects, even though it is not part of the
     * object model yet. This allows to simply store the objects afterwards without the need
     * of a modal which is asking for more details.
     * </p>
     *
     * @param ident identifier of element
     * @return a fetched or created database, but detached object
     */
    @NonNull
    public T createOrFetchByIdent(@NonNull final String ident) {
        return createOrFetchByIdent(ident, null);
    }

    /**
     * Performs a database lookup for the selected ident to find an object id, otherwise it
     * creates a detached instances of generic object type {@link T}.
     * <p>
     * The ident objects allows to assign referenced objects, even though it is not part of the
     * object model yet. This allows to simply store the objects afterwards without the need
     * of a modal which is asking for more details.
     * </p>
     *
     * @param ident identifier of element
     * @param organizationId optional organization id to restrict lookup to this entity
     *
     * @return a fetched or created database, but detached object
     * @see #createOrFetchByColumns(Map)
     */
    @NonNull
    public T createOrFetchByIdent(@NonNull final String ident, @Nullable final Long organizationId) {
        // A missing ident falls back to a new empty instance. That instance has no ident set and
        // is not stored.
        T object = findByIdent(ident, organizationId);

        if (object == null) {
            object = createModelInstance(null);
        }

        return object;
    }

    /**
     * Performs a database lookup for the selected map of columns to find an object id, otherwise it
     * creates a detached instances of generic object type {@link T}.
     * <p>
     * The ident objects allows to assign referenced objects, even though it is not part of the
     * object model yet. This allows to simply store the objects afterwards without the need
     * of a modal which is asking for more details.
     * </p>
     *
     * @param columnMap map of columns, which shall be used for further querying
     * @return a fetched or created database, but detached object
     *
     * @see #createOrFetchByIdent(String, Long)
     * @see #createModelInstance(ContentValues)
     * @see BaseEntity#convertValues()
     */
    @NonNull
    public T createOrFetchByColumns(@NonNull final Map<String, Object> columnMap) {
        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();

        for (final String column : columnMap.keySet()) {
            // These checks run before any condition is added, so an unsupported column throws
            // before a query is run.
            if (column.equals("fk_organization") && !(getContract() instanceof OrganizationBase)) {
                // SUPPRESS CHECKSTYLE StringLiteralsAsArgument
                throw new UnsupportedOperationException(UNSUPPORTED_ORGANIZATION_BASE);
            }

            if (column.equals("ident") && !(getContract() instanceof IdentBase)) {
                throw new UnsupportedOperationException(UNSUPPORTED_IDENT_BASE);
            }

            // AND is only inserted once a first condition exists. For example, the map {ident,
            // fk_organization} becomes "ident match AND fk_organization match".
            if (whereBuilder.buildWhere().length() > 0) {
                whereBuilder.and();
            }

            // Every value is matched as its String.valueOf form. A null map value becomes the text
            // "null", not an IS NULL test.
            whereBuilder.match(column, String.valueOf(columnMap.get(column)));
        }

        T object = findFirstWhereValuesEquals(whereBuilder);

        if (object == null) {
            object = createModelInstance(null);
        }

        return object;
    }

    /**
     * Reads the insert and update timestamp columns of the stored entity and assigns them
     * to the enclosed entity, then updates the timestamps of referenced objects.
     *
     * @param entity entity to update respectively its timestamp
     */
    public void updateTimestamp(final T entity) {
        // INVALID_ID (-1) marks an entity that was never stored. Such an entity has no row to read
        // timestamps from.
        if (entity.getObjectId() == INVALID_ID) {
            // SUPPRESS CHECKSTYLE
            throw new DatabasePersistentException("Tried to update timestamp of an entity with no valid primary key: %s", entity);
        }

        final SQLiteDatabase db = getWritableDatabase();
        final String[] projection = { "insert_timestamp", "update_timestamp" };
        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .match("object_id", entity.getObjectId());

        Cursor cursor = null;

        try {
            cursor = db.query(getTableName(), projection, whereBuilder.buildWhere(), whereBuilder.buildArguments(), null, null, null, null);

            // When no row has the id, neither timestamp changes. The referenced objects are still
            // updated below.
            if (cursor.moveToNext()) {
                long timestamp = cursor.getLong(cursor.getColumnIndex("insert_timestamp"));
                // Zero is treated as "not set". A NULL column also reads as 0 here, so the entity
                // keeps its current timestamp in both cases.
                if (timestamp > 0) {
                    // The columns hold seconds and Date expects milliseconds. For example, a
                    // stored 1000 becomes new Date(1000000).
                    entity.setInsertTimestamp(new Date(timestamp * 1000));
                }

                timestamp = cursor.getLong(cursor.getColumnIndex("update_timestamp"));
                if (timestamp > 0) {
                    entity.setUpdateTimestamp(new Date(timestamp * 1000));
                }
            }

            updateReferencedObjectTimestamp(entity);

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Fetches a database object and creates an instance which belongs to the generic class type.
     * Find the instance by the associated database column "object_id".
     *
     * @param id unique value which identifies the base object or entity in this implementation
     * @return object for the associated id, or <code>null</code>
     */
    @Nullable
    public T findById(final long id) {
        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // The id column is table-qualified so the match stays unambiguous when the select
        // statement joins other tables.
        whereBuilder.match(getFullIdColumnName(), id);

        return findFirstWhereValuesEquals(whereBuilder);
    }

    /**
     * Finds an object for the selected ident string and for the selected organization id.
     *
     * @param ident specific ident of object
     * @param organizationId optional reference to the associated organization
     *
     * @return an independent detailed object
     * @throws UnsupportedOperationException if this contract does not implement interface IdentBase and OrganizationBase.
     */
    @Nullable
    public T findByIdent(@NonNull final String ident, @Nullable final Long organizationId)
            throws UnsupportedOperationException {
        checkIdentInterface();

        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // The ident is compared case-insensitively, so "abc" and "ABC" find the same row.
        whereBuilder.matchCaseInsensitive(getFullIdentColumnName(), ident);

        if (organizationId != null) {
            // The organization check only runs when an organization id is given. A contract
            // without OrganizationBase can still be searched by ident alone.
            checkOrganizationInterface();
            whereBuilder.and().match(getFullOrgIdColumnName(), organizationId.longValue());
        }

        return findFirstWhereValuesEquals(whereBuilder);
    }

    @Nullable
    public T findByIdent(@NonNull final String ident) {
        return findByIdent(ident, null);
    }

    @NonNull
    public List<T> findByIdList(@NonNull final List<Long> idList) {
        return findByIdList(idList, null);
    }

    @NonNull
    public List<T> findByIdList(@NonNull final Collection<Long> idList,
                                @Nullable final SortOptionContainer<SortOption<T>> sortOptionContainer) {
        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // An empty id list produces an empty IN list. What that matches depends on
        // SqlWhereBuilder.
        whereBuilder.beginIn(getContract().createFullTableColumnNameWithPointDelimiter("object_id"));

        for (final Long id : idList) {
            whereBuilder.addInValue(id.longValue());
        }

        whereBuilder.finishIn();

        // Sort options are applied after the IN clause, so they become the ORDER BY of the same
        // query.
        applySortOptions(whereBuilder, sortOptionContainer);

        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    /**
     * Finds the first entity for the selected database columns and returns it.
     *
     * @param whereBuilder where clause to find all required entities
     * @return first entity or <code>null</code> if not available
     *
     * @see #findEntitiesWhereValuesEquals(SqlWhereBuilder)
     */
    @Nullable
    protected T findFirstWhereValuesEquals(@NonNull final SqlWhereBuilder whereBuilder) {
        return findFirstWhereValuesEquals(whereBuilder, null, null);
    }

    /**
     * Finds the first entity for the selected database columns and returns it.
     *
     * @param whereBuilder where clause to find all required entities
     * @param selectBuilder optional table SELECT statement used for building the current fetch statement
     * @param projectionMap optional columns which will be fetched
     *
     * @return first entity or <code>null</code> if not available
     * @throws DatabasePersistentException if multiple entries were received
     * @see #findEntitiesWhereValuesEquals(SqlWhereBuilder, SqlSelectBuilder, Map)
     */
    @Nullable
    protected T findFirstWhereValuesEquals(@NonNull final SqlWhereBuilder whereBuilder,
                                           final SqlSelectBuilder selectBuilder,
                                           final Map<String, String> projectionMap)
            throws DatabasePersistentException {
        T result = null;
        final List<T> list = findEntitiesWhereValuesEquals(whereBuilder, selectBuilder, projectionMap);

        // No match returns null, one match returns it, and more than one match throws instead of
        // picking one.
        if (list.size() == 1) {
            result = list.get(0);

        } else if (list.size() > 1) {
            SqlSelectBuilder localSelectBuilder = selectBuilder;

            if (localSelectBuilder == null) {
                // A select statement is only built here so that the error message can show the
                // query that produced the duplicates.
                localSelectBuilder = getContract().createSelectTableStatement();
            }

            // SUPPRESS CHECKSTYLE
            final String error = "Wanted to fetch one object for {}" + mClassOfT + " but received " + list.size()
                    + "objects for:\n" + localSelectBuilder.build() + "\n" + whereBuilder.toString();

            LOG.error(error);
            throw new DatabasePersistentException(error);
        }

        return result;
    }

    /**
     * Returns all objects associated with a type from the database.
     *
     * @return list of all objects
     */
    @NonNull
    public List<T> findAll() {
        final BaseContract contract = getContract();

        Map<String, String> projectionMap = contract.createProjectionMap();

        // A null projection map is replaced by an empty map, because the map is handed straight to
        // SQLiteQueryBuilder.setProjectionMap below.
        if (projectionMap == null) {
            // Fall back and field projection is used.
            projectionMap = new ArrayMap<>();
        }

        final String tables = contract.createSelectTableStatement().build();

        return findAll(tables, projectionMap);
    }

    /**
     * Find all objects by the selected table statements.
     * <p>Enhances the simple {@link #findAll()} method by additional
     * table statements. This will enhance the projection map, but will
     * not effect the fetched columns</p>
     *
     * @param tables tables and possible joins
     * @param projectionMap fields which will be part of the projection in optional joined table.
     *
     * @return query results from selected tables
     */
    @NonNull
    protected List<T> findAll(
            @NonNull final String tables,
            @NonNull final Map<String, String> projectionMap)
            throws DatabasePersistentException {
        LOG.debug("Get all objects in table {}", getTableName());

        final SQLiteDatabase db = getWritableDatabase();
        final List<T> entityList = new ArrayList<>();

        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(tables);
        qb.setProjectionMap(projectionMap);

        Cursor cursor = null;

        try {
            // A null projection requests all columns of the given tables and joins.
            cursor = qb.query(db, null, null, null, null, null, null);
            final List<T> fetchedEntityList = cursorToObjects(cursor);
            entityList.addAll(fetchedEntityList);

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return entityList;
    }

    /**
     * Returns the object ids of all rows matching the selected filter.
     *
     * @param whereBuilder optional filter output to reduce selection
     * @param selectBuilder optional join statement used for table relation
     *
     * @return list of sorted object ids
     */
    protected List<Long> findIdList(@NonNull final SqlWhereBuilder whereBuilder,
                                    @Nullable final SqlSelectBuilder selectBuilder)
            throws DatabasePersistentException {

        SqlSelectBuilder localSelectBuilder = selectBuilder;

        if (localSelectBuilder == null) {
            localSelectBuilder = getContract().createSelectTableStatement();
        }

        final String[] projectionColumns = new String[]{ getFullIdColumnName() };
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(localSelectBuilder.build());

        final SQLiteDatabase db = getWritableDatabase();
        // The ids keep the cursor order, so an ORDER BY on the where builder decides the order of
        // the list.
        final List<Long> idList = new LinkedList<>();

        Cursor cursor = null;

        try {
            cursor = qb
                    .query(db,
                            projectionColumns,
                            whereBuilder.buildWhere(),
                            whereBuilder.buildArguments(),
                            whereBuilder.buildGroupBy(),
                            null,
                            whereBuilder.buildOrderBy(),
                            whereBuilder.buildLimit());

            // The id is looked up by its unqualified column name, although the projection uses the
            // table-qualified name. This throws if the cursor has no column named object_id.
            final int columnIndex = cursor.getColumnIndexOrThrow("object_id");

            while (cursor.moveToNext()) {
                idList.add(cursor.getLong(columnIndex));
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return idList;
    }

    /**
     * Finds a custom object from enclosed custom parser.
     * Requires full configured SQL statements to find required values.
     *
     * @param builder where clause for fetch statement
     * @param selectBuilder table join statements
     * @param projectionMap mapping of required fields
     * @param objectType wanted object type
     * @param fetchParser parser which creates an object from each row
     * @param projection columns to fetch, or <code>null</code> for all columns
     * @param <C> type of the parsed objects
     *
     * @return a list of parsed objects
     * @throws DatabasePersistentException if the query fails
     * @see CustomFetchParser
     */
    protected <C> List<C> findCustom(
            @NonNull final SqlWhereBuilder builder,
            @NonNull final SqlSelectBuilder selectBuilder,
            @NonNull final Map<String, String> projectionMap,
            @NonNull final Class<C> objectType,
            @NonNull final CustomFetchParser<C> fetchParser,
            @Nullable final String[] projection) throws DatabasePersistentException {
        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(selectBuilder.build());
        queryBuilder.setProjectionMap(projectionMap);

        final SQLiteDatabase db = getWritableDatabase();
        final List<C> customValueList = new LinkedList<>();

        Cursor cursor = null;

        try {
            cursor = queryBuilder
                    .query(db,
                            projection,
                            builder.buildWhere(),
                            builder.buildArguments(),
                            builder.buildGroupBy(),
                            null,
                            builder.buildOrderBy(),
                            builder.buildLimit());

            while (cursor.moveToNext()) {
                final C customObject = fetchParser.parseNextRow(cursor);

                // Rows for which the parser returns null are skipped. The result list can
                // therefore be shorter than the number of rows.
                if (customObject != null) {
                    customValueList.add(customObject);
                }
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return customValueList;
    }

    /**
     * Finds a custom object from enclosed custom parser.
     * Requires full configured SQL statements to find required values for all selected columns.
     * <p>
     * Projection is initially <code>null</code> and fetches actual item to database,
     * all columns for each row. Overridden method can be used to limit fetched columns
     * preliminary.
     * </p>
     *
     * @param builder where clause for fetch statement
     * @param selectBuilder table join statements
     * @param projectionMap mapping of required fields
     * @param objectType wanted object type
     * @param fetchParser fetch parser implementation which is responsible to create the correct object instance
     *
     * @return a list of parsed objects
     * @throws DatabasePersistentException if this method fails to create required values.
     */
    protected <C> List<C> findCustom(
            @NonNull final SqlWhereBuilder builder,
            @NonNull final SqlSelectBuilder selectBuilder,
            @NonNull final Map<String, String> projectionMap,
            @NonNull final Class<C> objectType,
            @NonNull final CustomFetchParser<C> fetchParser)
            throws DatabasePersistentException {
        return findCustom(builder, selectBuilder, projectionMap, objectType, fetchParser, null);
    }

    /**
     * Deletes all entries from the database.
     *
     * @return number of deleted rows
     */
    public int deleteAll() {
        LOG.debug("Delete all entities in table {}", getTableName());

        final SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        int rowsDeleted = 0;

        try {
            // SQLiteDatabase.delete only reports the number of deleted rows when a where clause is
            // passed. "1" matches every row and keeps that count.
            rowsDeleted = db.delete(getTableName(), DELETE_ALL_RETURN_COUNT, null);
            LOG.debug("Deleted {} rows in table {}", rowsDeleted, getTableName());

            db.setTransactionSuccessful();

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            db.endTransaction();
        }

        return rowsDeleted;
    }

    /**
     * Deletes a target object from the database by its primary key.
     * <p>
     * The database table and assigned columns are derived from its underlying contract.
     * </p>
     *
     * @param id primary key of target object
     * @return <code>true</code> if at least one row was deleted
     * @throws DatabasePersistentException if object could not be deleted from database
     */
    public boolean deleteById(final long id) {
        LOG.debug("Delete object with ID {} in table {}", id, getTableName());

        final String[] primaryKey = { String.valueOf(id) };
        // The primary key is bound as an argument, so no row matches an id that was never stored,
        // and the method returns false.
        final String selection = getFullIdColumnName().concat(" = ?");
        boolean successfullyDeleted = false;

        final SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();

        try {
            final int rowCount = db.delete(getTableName(), selection, primaryKey);
            successfullyDeleted = (rowCount > 0);

            LOG.debug("Deleted {} rows for identifier {} in table {}", rowCount, id, getTableName());

            db.setTransactionSuccessful();

        } catch (final SQLiteConstraintException exception) {
            // Only constraint violations are caught and wrapped. Any other SQL exception
            // propagates unchanged, and endTransaction still rolls back.
            LOG.error("ConstraintError", "Error deleting id {} in table {}\n{}", id, getTableName(), exception);
            throw new DatabasePersistentException(exception);

        } finally {
            db.endTransaction();
        }

        return successfullyDeleted;
    }

    /**
     * @param idList list of object ids, which must be unique for this object type
     * @return number of deleted rows
     *
     * @see #deleteById(long)
     */
    public int deleteById(final List<Long> idList) {
        LOG.debug("Delete objects with IDs {} in table {}", idList, getTableName());

        int rowCount;
        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Unlike deleteById(long), this IN clause uses the unqualified column name, since DELETE
        // works on a single table.
        whereBuilder.beginIn("object_id");

        for (final long id : idList) {
            whereBuilder.addInValue(id);
        }

        whereBuilder.finishIn();

        final SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();

        try {
            rowCount = db.delete(getTableName(), whereBuilder.buildWhere(), whereBuilder.buildArguments());
            LOG.debug("Deleted {} rows for identifier {} in table {}", rowCount, idList, getTableName());

            db.setTransactionSuccessful();

        } catch (final SQLiteConstraintException exception) {
            LOG.error("ConstraintError", "Error deleting ids {} in table {}\n{}", idList, getTableName(), exception);
            throw new DatabasePersistentException(exception);

        } finally {
            db.endTransaction();
        }

        return rowCount;
    }

    /**
     * Deletes a target object from the database.
     * <p>
     * This method uses the primary key of the object to perform a delete statement
     * with unique values. The database table and assigned columns are derived from
     * its underlying contract.
     * </p>
     *
     * @param object detailed object which shall be deleted
     * @return <code>true</code> if entity was successfully deleted
     * @throws DatabasePersistentException if object could not be deleted from database
     */
    public boolean delete(@NonNull final T object) {
        // The row is deleted by the object's id alone. Referencing, depending and link rows are
        // not touched here.
        return deleteById(object.getObjectId());
    }

    /**
     * Deletes object based on enclosed where statement.
     * <p>
     * The database table and assigned columns are derived from its underlying contract.
     * </p>
     *
     * @param whereBuilder various where statements which must provide a valid set of where conditions
     * @return rows deleted
     * @throws DatabasePersistentException if object could not be deleted from database
     */
    protected int delete(@NonNull final SqlWhereBuilder whereBuilder) {
        int rowCount;

        final SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();

        try {
            // The where builder must hold conditions. What an empty builder deletes depends on
            // what buildWhere() returns for it.
            rowCount = db.delete(getTableName(), whereBuilder.buildWhere(), whereBuilder.buildArguments());

            db.setTransactionSuccessful();

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            db.endTransaction();
        }

        return rowCount;
    }

    /**
     * Wrapper for {@link #findEntitiesWhereValuesEquals(SqlWhereBuilder, SqlSelectBuilder, Map)} with all default parameters.
     *
     * @param whereBuilder where clause which must provide a valid set of where conditions
     *
     * @return a list of entities where all conditions matches
     */
    @NonNull
    protected List<T> findEntitiesWhereValuesEquals(final SqlWhereBuilder whereBuilder) {
        return findEntitiesWhereValuesEquals(whereBuilder, null, null);
    }

    /**
     * Wrapper for {@link #findEntitiesWhereValuesEquals(SqlWhereBuilder, SqlSelectBuilder, Map, List)} with all default parameters.
     *
     * @param whereBuilder where clause which must provide a valid set of where conditions
     * @param selectBuilder table SELECT statement of current joins
     * @param projectionMap mapping of all fields which are part of the statement
     *
     * @return a list of entities where all conditions matches
     */
    @NonNull
    protected List<T> findEntitiesWhereValuesEquals(final SqlWhereBuilder whereBuilder,
                                                    final SqlSelectBuilder selectBuilder,
                                                    final Map<String, String> projectionMap) {
        return findEntitiesWhereValuesEquals(whereBuilder, selectBuilder, projectionMap, null);
    }

    /**
     * Finds entity based on enclosed where statement.
     * <p>
     * This method uses the selected table statement, which relies on several
     * join statements and the main table name. Join statement must be contain only
     * the additional columns and must not replace the joined table.
     * </p>
     *
     * @param whereBuilder multiple where statements which must provide a valid set of where conditions
     * @param selectBuilder table SELECT statement of current joins
     * @param projectionMap mapping of all fields which are part of the statement
     * @param columnList A list of columns to return. Passing null will return all columns.
     *
     * @return a list of entities where all conditions matches
     */
    @SuppressWarnings("unchecked")
    @NonNull
    protected List<T> findEntitiesWhereValuesEquals(@NonNull final SqlWhereBuilder whereBuilder,
                                                    @Nullable final SqlSelectBuilder selectBuilder,
                                                    @Nullable final Map<String, String> projectionMap,
                                                    @Nullable final List<String> columnList)
            throws DatabasePersistentException {

        LOG.debug("Find entities where {}", whereBuilder);

        SqlSelectBuilder localSelectBuilder = selectBuilder;
        Map<String, String> projection = projectionMap;

        if (localSelectBuilder == null) {
            localSelectBuilder = getContract().createSelectTableStatement();
        }

        // A null projection map falls back to the contract's map, which may itself be null. In
        // that case no map is set and columns are used as named.
        if (projection == null) {
            projection = getContract().createProjectionMap();
        }

        String[] columns = null;
        // An empty column list is treated like null, so all columns are fetched.
        if (columnList != null && !columnList.isEmpty()) {
            columns = columnList.toArray(new String[columnList.size()]);
        }

        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(localSelectBuilder.build());

        if (projection != null) {
            qb.setProjectionMap(projection);
        }

        final SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;

        final List<T> list = new ArrayList<>();

        try {
            cursor = qb.query(db,
                    columns,
                    whereBuilder.buildWhere(),
                    whereBuilder.buildArguments(),
                    whereBuilder.buildGroupBy(),
                    null,
                    whereBuilder.buildOrderBy(),
                    whereBuilder.buildLimit());

            // Rows are grouped into entities by cursorToObjects. With joins, several rows can
            // collapse into one entity.
            final List<T> entityList = cursorToObjects(cursor);
            list.addAll(entityList);

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Gets a count of rows for the selected where value.
     *
     * @param whereBuilder where statement to filter all rows, which are counted
     * @param selectBuilder table SELECT statement of current joins
     *
     * @return number of rows
     */
    protected int countEntitiesWhereValuesEquals(@NonNull final SqlWhereBuilder whereBuilder,
                                                 @Nullable final SqlSelectBuilder selectBuilder) {
        LOG.debug("Count entities where {}", whereBuilder);

        SqlSelectBuilder localSelectBuilder = selectBuilder;

        if (localSelectBuilder == null) {
            localSelectBuilder = getContract().createSelectTableStatement();
        }

        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(localSelectBuilder.build());
        // With a GROUP BY on the where builder, only the first row is read, so the result is the
        // count of the first group, not the total.
        final String[] projectionColumns = { " count(*) " };

        final SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        int count;

        try {
            cursor = qb.query(db,
                    projectionColumns,
                    whereBuilder.buildWhere(),
                    whereBuilder.buildArguments(),
                    whereBuilder.buildGroupBy(),
                    null,
                    whereBuilder.buildOrderBy(),
                    whereBuilder.buildLimit());

            // count(*) always returns a row without GROUP BY. The zero branch is only reached when
            // a GROUP BY yields no groups.
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);

            } else {
                count = 0;
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    /**
     * Calculates the sum of a column for the selected where filter values.
     *
     * @param columnName value which identifies the column, which will be used for calculation
     * @param whereBuilder where statement to filter all rows, which are counted
     * @param selectBuilder table SELECT statement of current joins
     * @return sum of the selected values as a double value
     */
    protected double sumColumnWhereEntitiesEquals(@NonNull final String columnName,
                                                  @NonNull final SqlWhereBuilder whereBuilder,
                                                  @Nullable final SqlSelectBuilder selectBuilder) {
        LOG.debug("Sum column {} where {}", columnName, whereBuilder);

        SqlSelectBuilder localSelectBuilder = selectBuilder;

        if (localSelectBuilder == null) {
            localSelectBuilder = getContract().createSelectTableStatement();
        }

        // The column name is put into the SQL text as it stands and is not bound as an argument.
        final String sumValue = "SUM(" + columnName + ")";
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(localSelectBuilder.build());
        final String[] projectionColumns = { sumValue };

        final SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        double sum = 0;

        try {
            cursor = qb.query(db,
                    projectionColumns,
                    whereBuilder.buildWhere(),
                    whereBuilder.buildArguments(),
                    whereBuilder.buildGroupBy(),
                    null,
                    whereBuilder.buildOrderBy(),
                    whereBuilder.buildLimit());

            // Only the first row is read, which gives the same first-group behavior as the count
            // method when a GROUP BY is present.
            if (cursor.moveToNext()) {
                sum = cursor.getDouble(0);
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return sum;
    }

    /**
     * Finds an object id, which must be unique for this ident and associated database
     * object type.
     *
     * @param ident identifies the entity
     *
     * @return valid object id, which is unique for this element
     */
    @Nullable
    public Long findObjectIdByIdent(@NonNull final String ident) throws UnsupportedOperationException {
        checkIdentInterface();

        // This passes no extra columns. The projection then holds only ident and object_id.
        return findObjectIdByIdent(new SqlWhereBuilder().matchCaseInsensitive("ident", ident), null);
    }

    /**
     * Finds an object id, which must be unique for this ident and associated database
     * object type.
     * <p>
     * The ident must be unique for the enclosed organization.
     * </p>
     *
     * @param ident identifies the entity
     *
     * @return valid object id, which is unique for this element
     * @throws UnsupportedOperationException if either contract doesn't implement {@link IdentBase} or {@link OrganizationBase}
     */
    @Nullable
    public Long findObjectIdByIdent(@NonNull final String ident, final long organizationId)
            throws UnsupportedOperationException {
        checkIdentInterface();
        checkOrganizationInterface();

        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .matchCaseInsensitive("ident", ident)
                .and()
                .match("fk_organization", organizationId);

        // fk_organization is added to the projection alongside ident. The result is still decided
        // only by object_id.
        return findObjectIdByIdent(whereBuilder, Collections.singletonList("fk_organization"));
    }

    @Nullable
    protected Long findObjectIdByIdent(@NonNull final SqlWhereBuilder whereBuilder,
                                       @Nullable List<String> columnList)
            throws DatabasePersistentException {
        LOG.debug("Find object by ident where {}", whereBuilder);

        final List<String> projectionColumns = new ArrayList<>();
        // A new list is built on each call, because findObjectIdByCustomColumns appends object_id
        // to the list it receives.
        projectionColumns.add("ident");

        if (columnList != null) {
            projectionColumns.addAll(columnList);
        }

        return findObjectIdByCustomColumns(whereBuilder, projectionColumns, null);
    }

    protected Long findObjectIdByCustomColumns(@NonNull final SqlWhereBuilder whereBuilder,
                                               @NonNull List<String> columnList,
                                               @Nullable Long locationIdentifier) {
        // object_id is appended to the caller's list, so the list must be mutable and is changed
        // by this call.
        columnList.add("object_id");

        final SQLiteDatabase db = getWritableDatabase();
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // The query runs on the bare table without joins, so the where builder must use column
        // names of that table only.
        qb.setTables(getContract().getTableName());

        Cursor cursor = null;
        final List<Long> list = new ArrayList<>();

        try {
            cursor = qb.query(db,
                    columnList.toArray(new String[columnList.size()]),
                    whereBuilder.buildWhere(),
                    whereBuilder.buildArguments(),
                    null,
                    null,
                    whereBuilder.buildOrderBy(),
                    whereBuilder.buildLimit());

            while (cursor.moveToNext()) {
                final ContentValues valueSet = cursorToValues(cursor);
                final Long objectId = valueSet.getAsLong("object_id");

                if (objectId != null) {
                    list.add(objectId);
                }
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // More than one matching row throws instead of returning the first id.
        if (list.size() > 1) {
            // SUPPRESS CHECKSTYLE RequireThis
            throw new DatabasePersistentException("Tried to fetch ObjectId but found multiple values:\n{}", whereBuilder);
        }

        if (list.size() == 1) {
            // locationIdentifier acts as the default. It is returned unchanged when no row matches
            // and replaced when exactly one does.
            locationIdentifier = list.get(0);
        }

        return locationIdentifier;
    }

    private boolean doesObjectIdExist(final long objectId) {
        LOG.debug("Check if entity exist {}", objectId);

        final String[] projectionColumns = { "object_id" };
        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder.match("object_id", objectId);

        final SQLiteDatabase db = getWritableDatabase();
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(getContract().getTableName());

        Cursor cursor = null;
        final List<Long> list = new ArrayList<>();

        try {
            cursor = qb.query(db,
                    projectionColumns,
                    whereBuilder.buildWhere(),
                    whereBuilder.buildArguments(),
                    null,
                    null,
                    whereBuilder.buildOrderBy(),
                    whereBuilder.buildLimit());

            while (cursor.moveToNext()) {
                final ContentValues valueSet = cursorToValues(cursor);
                final Long objectId2 = valueSet.getAsLong("object_id");

                if (objectId2 != null) {
                    list.add(objectId2);
                }
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (list.size() > 1) {
            // SUPPRESS CHECKSTYLE
            throw new DatabasePersistentException("Tried to fetch ObjectId but found multiple values:\n%s", whereBuilder);
        }

        boolean result = false;

        if (list.isEmpty()) {
            result = false;
        } else {
            // The Long from the list is unboxed, so this compares values, not references.
            if (list.get(0) == objectId) {
                result = true;
            } else {
                // This branch is reached when the row found has an id other than the one
                // requested.
                throw new DatabasePersistentException("Fetched object id {} is not equal expected result {}. %s",
                        list.get(0), objectId, whereBuilder);
            }
        }

        return result;
    }

    @Nullable
    protected Long doesObjectIdExist(@NonNull final SqlWhereBuilder whereBuilder) {
        LOG.debug("Check for object id where {}", whereBuilder);

        final String[] projectionColumns = { "object_id" };
        final SQLiteDatabase db = getWritableDatabase();
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(getContract().getTableName());

        Cursor cursor = null;
        final List<Long> list = new ArrayList<>();

        try {
            cursor = qb.query(db,
                    projectionColumns,
                    whereBuilder.buildWhere(),
                    whereBuilder.buildArguments(),
                    null,
                    null,
                    whereBuilder.buildOrderBy(),
                    whereBuilder.buildLimit());

            while (cursor.moveToNext()) {
                final ContentValues valueSet = cursorToValues(cursor);
                final Long objectId = valueSet.getAsLong("object_id");

                if (objectId != null) {
                    list.add(objectId);
                }
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (list.size() > 1) {
            // SUPPRESS CHECKSTYLE
            throw new DatabasePersistentException("Tried to fetch ObjectId but found multiple values:\n%s", whereBuilder);
        }

        Long result = null;

        // Zero rows give null and one row gives its id. More than one row has already thrown
        // above.
        if (list.size() == 1) {
            result = list.get(0);
        }

        return result;
    }

    @Nullable
    public String findIdentByObjectId(final long objectId) {
        checkIdentInterface();

        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder.match("object_id", objectId);

        final String[] projectionColumns = { "ident" };
        final SQLiteDatabase db = getWritableDatabase();
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(getContract().getTableName());

        Cursor cursor = null;
        String ident = null;

        try {
            cursor = qb.query(db,
                    projectionColumns,
                    whereBuilder.buildWhere(),
                    whereBuilder.buildArguments(),
                    null,
                    null,
                    whereBuilder.buildOrderBy(),
                    whereBuilder.buildLimit());

            // Every row overwrites ident, so with several rows the last one wins. With no rows the
            // result is null.
            while (cursor.moveToNext()) {
                final ContentValues valueSet = cursorToValues(cursor);
                ident = valueSet.getAsString("ident");
            }

        } catch (final SQLException exception) {
            LOG.error(SQL_ERROR, exception);
            throw new DatabasePersistentException(exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return ident;
    }

    @NonNull
    protected Map<Long, String> findLocalizableKeys(@NonNull final String idColumnName,
                                                    @NonNull final String keyColumnName) {
        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        final SqlSelectBuilder selectBuilder = getContract().createSelectTableStatement();
        Map<String, String> projectionMap = getContract().createProjectionMap();

        if (projectionMap == null) {
            // Fall back and field projection is used.
            projectionMap = new ArrayMap<>();
        }

        // An empty where builder applies no filter, so every row of the contract's select
        // statement is parsed.
        final List<IdValueHolder> idValueList = findCustom(whereBuilder, selectBuilder, projectionMap,
                IdValueHolder.class, getLocalizableKeyParser(idColumnName, keyColumnName));

        final Map<Long, String> localizableMap = new HashMap<>();

        for (final IdValueHolder idValueHolder : idValueList) {
            // Entries whose id equals INVALID_ID (-1) are left out of the map. A repeated id keeps
            // the value of the last row with that id.
            if (idValueHolder.getId() != INVALID_ID) {
                localizableMap.put(idValueHolder.getId(), idValueHolder.getValue());
            }
        }

        return localizableMap;
    }

    private CustomFetchParser<IdValueHolder> getLocalizableKeyParser(@NonNull final String idColumnName,
                                                                     @NonNull final String keyColumnName) {
        return new CustomFetchParser<IdValueHolder>() {
            @Override
            public IdValueHolder parseNextRow(@NonNull final Cursor cursor) {
                // Both columns must be present in the cursor, otherwise getColumnIndexOrThrow
                // throws for each row.
                final int colIdIndex = cursor.getColumnIndexOrThrow(idColumnName);
                final int keyIndex = cursor.getColumnIndexOrThrow(keyColumnName);

                final long id = cursor.getLong(colIdIndex);
                final String key = cursor.getString(keyIndex);

                final IdValueHolder idValueHolder = new IdValueHolder();
                idValueHolder.setId(id);
                idValueHolder.setValue(key);

                return idValueHolder;
            }
        };
    }

    protected abstract void updateReferencedObjectTimestamp(@NonNull T object);

    protected abstract void updateDependingObjects(@NonNull T object);

    protected abstract void createDependingObjects(@NonNull T object);

    protected abstract void createReferencingObjects(@NonNull T object);

    protected abstract void updateReferencingObjects(@NonNull T object);

    @NonNull
    protected abstract BaseContract getContract();

    protected abstract void convertAdditionalObjectValues(@NonNull T object, @NonNull ContentValues values);

    protected abstract void convertReferencedObjectValues(@NonNull T object, @NonNull ContentValues values);

    /**
     * Converts all database rows into separate objects.
     * Needs a dedicated projection which was used for building the cursor.
     * Each new object enables invocation of {@link #convertReferencedObjectValues},
     * following rows with the same object id invoke {@link #convertAdditionalObjectValues}.
     * <p>
     * {@link #getContract} must find all required field names.
     * </p>
     *
     * @param cursor result of projected cursor values
     * @return list of created objects
     */
    @NonNull
    private List<T> cursorToObjects(final Cursor cursor) {
        final List<T> list = new ArrayList<>();
        T object = null;

        while (cursor.moveToNext()) {
            final ContentValues values = cursorToValues(cursor);

            // Consecutive rows with the same object_id are merged into one entity, so the cursor
            // must deliver the rows of an entity next to each other. For example, ids 5, 5, 7 give
            // two objects, and the second row goes to convertAdditionalObjectValues.
            if (object != null && object.getObjectId() == values.getAsLong(getIdColumnName())) {
                convertAdditionalObjectValues(object, values);

            } else {
                // The cursor values are passed in, but this class's createModelInstance ignores
                // them and only calls the no-argument constructor.
                object = createModelInstance(values);

                object.convertValues(values);

                // Referenced values are converted only for the first row of each entity. Later
                // rows of the same entity go through convertAdditionalObjectValues.
                convertReferencedObjectValues(object, values);

                list.add(object);
            }

        }

        return list;
    }

    private ContentValues cursorToValues(final Cursor cursor) {
        final ContentValues values = new ContentValues();

        // On an empty cursor no column is read and an empty ContentValues is returned.
        if (cursor.getCount() > 0) {
            for (int j = 0; j < cursor.getColumnCount(); j++) {
                final int idx = cursor.getType(j);

                // Each value keeps its SQLite storage type. INTEGER becomes Long, FLOAT becomes
                // Double, and NULL is kept as an explicit null entry.
                switch (idx) {
                    case Cursor.FIELD_TYPE_NULL:
                        values.putNull(cursor.getColumnName(j));
                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        values.put(cursor.getColumnName(j), cursor.getLong(j));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        values.put(cursor.getColumnName(j), cursor.getDouble(j));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        values.put(cursor.getColumnName(j), cursor.getString(j));
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        values.put(cursor.getColumnName(j), cursor.getBlob(j));
                        break;
                    default:
                        break;
                }
            }
        }

        return values;
    }

    private String getFullIdColumnName() {
        return getContract().createFullTableColumnNameWithPointDelimiter("object_id");
    }

    private void checkOrganizationInterface() {
        if (!(getContract() instanceof OrganizationBase)) {
            throw new UnsupportedOperationException(UNSUPPORTED_ORGANIZATION_BASE);
        }
    }

        private void checkIdentInterface() {
        if (!(getContract() instanceof IdentBase)) {
            throw new UnsupportedOperationException(UNSUPPORTED_IDENT_BASE);
        }
    }

        private String getFullIdentColumnName() {
        return getContract().createFullTableColumnNameWithPointDelimiter("ident");
    }

        private String getFullOrgIdColumnName() {
        return getContract().createFullTableColumnNameWithPointDelimiter("fk_organization");
    }

    private String getTableName() {
        return getContract().getTableName();
    }

    private String getIdColumnName() {
        return "object_id";
    }

    protected T createModelInstance(
            @Nullable final ContentValues values) {
        try {
            // T must have an accessible no-argument constructor. Otherwise the reflection error is
            // wrapped in a DatabasePersistentException.
            return mClassOfT.newInstance();
        } catch (final java.lang.InstantiationException
                | IllegalAccessException exception) {
            LOG.error("Could not create instance of class {}\n{}", mClassOfT, exception);
            throw new DatabasePersistentException(exception);
        }
    }

    protected <O extends SortOption<T>> void applySortOptions(@NonNull final SqlWhereBuilder where,
                                                              @Nullable final SortOptionContainer<O> container) {
        if (container != null) {
            final Map<String, String> optionMap = container.getSortOptionMap();
            for (final Map.Entry<String, String> entry : optionMap.entrySet()) {
                // A subclass returns true to take over a sort key. The default ORDER BY is then
                // not added for that key.
                boolean overrideResult = overrideSortOption(where, entry.getKey(), entry.getValue());

                if (!overrideResult) {
                    where.orderBy(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * By default no sort key is overridden, so every option becomes a plain ORDER BY.
     */
    protected boolean overrideSortOption(final SqlWhereBuilder where, final String columnName, final String value) {
        return false;
    }

    /**
     * Finds entries based on the given name filter, which will be applied on the specified columns.
     * Only whole words will be considered. Word is defined as the characters before a space letter.
     *
     * @param whereBuilder    the where builder which will be extended by the search string
     * @param searchString    the string to be used in where clause, can be a phrase or single word
     * @param columnNameArray list of columns which will be used for leading full string searches.
     */
    protected void applyFindByNameSearchString(final SqlWhereBuilder whereBuilder,
                                               @Nullable final String searchString,
                                               @NonNull final List<String> columnNameArray) {
        if ((searchString != null) && !searchString.isEmpty()) {
            // define word separator
            final String separator = String.valueOf(' ');

            // split string to words
            final String[] words = searchString.split(separator);
            for (int i = 0; i < words.length; i++) {
                final String word = words[i];

                // Each word becomes one parenthesized group of LIKE conditions joined with OR
                // across the columns. The groups are joined with AND, so every word must match
                // some column. For example, "a b" on columns c1, c2 becomes (c1 LIKE a OR c2 LIKE
                // a) AND (c1 LIKE b OR c2 LIKE b).
                whereBuilder.leftParenthesis();

                final Iterator<String> iterator = columnNameArray.iterator();
                while (iterator.hasNext()) {
                    final String columnName = iterator.next();
                    whereBuilder.like(columnName, word);

                    if (iterator.hasNext()) {
                        whereBuilder.or();
                    }
                }

                whereBuilder.rightParenthesis();

                // No AND follows the last group, so the caller can append further conditions.
                if (i < words.length - 1) {
                    whereBuilder.and();
                }
            }
        }
    }

    /**
     * Parses a custom object type from the cursors current object.
     * Immediately invoked and the cursor will be moved afterwards, if {@link #findCustom(SqlWhereBuilder, SqlSelectBuilder, Map, Class, CustomFetchParser, String[])}
     * was invoked.
     */
    public interface CustomFetchParser<T> {

        /**
         * Parses the current waiting cursors object.
         *
         * @param cursor result of the specified database query
         *
         * @return optional, custom value or entity
         */
        T parseNextRow(@NonNull Cursor cursor);
    }
}
