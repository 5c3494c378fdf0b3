package com.wellatec.jdsync.contract.base;

import android.content.ContentValues;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl;
import com.wellatec.jdsync.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for each contract. Each sub class has to implement the {@link #getTableName()} method to
 * make it possible to generate a Select statement.
 */
public abstract class BaseContract {

    public static final String COLUMN_OBJECT_ID = "object_id";
    public static final String COLUMN_UPDATE_TIMESTAMP = "update_timestamp";
    public static final String COLUMN_INSERT_TIMESTAMP = "insert_timestamp";
    public static final String COLUMN_IDENT = "ident";
    public static final String COLUMN_FK_ORGANIZATION = "fk_organization";

    /**
     * @return the corresponding table name of the contract.
     */
    @NonNull
    public abstract String getTableName();

    /**
     * Creates a {@link SqlSelectBuilder} for this contract.
     * @return {@link SqlSelectBuilder} object.
     */
    @CallSuper
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        return new SqlSelectBuilderImpl(getTableName());
    }

    /**
     * Creates the projection map to use with a {@link SqlSelectBuilder}.
     * The sub classes can add their columns on top of that.
     *
     * @return created projection map
     */
    @Nullable
    public Map<String, String> createProjectionMap() {
        // Keys are raw column names and values are table-qualified names; subclasses add their own
        // columns on top of this map.
        Map<String, String> result = new HashMap<>();

        result.put(COLUMN_OBJECT_ID, createFullTableColumnNameWithPointDelimiter(COLUMN_OBJECT_ID));
        result.put(COLUMN_UPDATE_TIMESTAMP, createFullTableColumnNameWithPointDelimiter(COLUMN_UPDATE_TIMESTAMP));
        result.put(COLUMN_INSERT_TIMESTAMP, createFullTableColumnNameWithPointDelimiter(COLUMN_INSERT_TIMESTAMP));

        // The ident and organization columns are added only for contracts that also implement
        // these interfaces; getAllFullColumnNames and convertJoinedTableToObject follow the same
        // rule, so the three checks must change together.
        if (this instanceof IdentBase) {
            result.put(COLUMN_IDENT, createFullTableColumnNameWithPointDelimiter(COLUMN_IDENT));
        }

        if (this instanceof OrganizationBase) {
            result.put(COLUMN_FK_ORGANIZATION, createFullTableColumnNameWithPointDelimiter(COLUMN_FK_ORGANIZATION));
        }

        return result;
    }

    /**
     * Converts the projection from {@link #createProjectionMap()} to a {@link Map} of it ({@link ContentValues}).
     * Useful if more than one object has to be returned directly from the database query. For example a left join.
     *
     * @param values {@link ContentValues} to create from.
     *
     * @return generated result
     */
    @CallSuper
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        // Returns an empty map here; overrides add one entry per joined object, keyed by its
        // joined table identifier key.
        Map<String, ContentValues> result = new HashMap<>();

        // subclasses have to override this to do something

        return result;
    }

    /**
     * Returns all Columns of this table.
     *
     * @return list with columns of this table
     */
    @CallSuper
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Every entry is table.column, the form addToProjectionMap expects when it splits on the
        // dot.
        List<String> result = new ArrayList<>();

        addColumnToList(result, COLUMN_OBJECT_ID);
        addColumnToList(result, COLUMN_UPDATE_TIMESTAMP);
        addColumnToList(result, COLUMN_INSERT_TIMESTAMP);

        if (this instanceof IdentBase) {
            addColumnToList(result, COLUMN_IDENT);
        }

        if (this instanceof OrganizationBase) {
            addColumnToList(result, COLUMN_FK_ORGANIZATION);
        }

        return result;
    }

    /**
     * Used to make a join object out of given ContentValues. The joinedContentValues will normally be created
     * by a previous generated {@link #convertProjectionToMap(ContentValues)} method.
     * <b>IMPORTANT</b>: Make sure to overwrite this method in each and every Contract which is part of a SQL Join operation.
     *
     * @param joinedContentValues {@link ContentValues} result of {@link #convertProjectionToMap(ContentValues)}
     * @param alias               SQL alias used for this object
     * @return {@link ContentValues} if object could be created, if not NULL.
     */
    @CallSuper
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues joinedContentValues, @Nullable String alias) {
        // The key is the alias, an underscore and table_column, e.g. alias "cs_pt" gives
        // "cs_pt_change_set_property_object_id", matching the AS name built by addToProjectionMap;
        // a null alias is handed to StringUtil.appendUnderscore as is.
        String joinIdentifierKey = StringUtil.appendUnderscore(alias).concat(createFullTableColumnNameWithUnderScoreDelimiter(COLUMN_OBJECT_ID));
        // Stays null when the joined row has no object_id, as a left join gives when nothing
        // matched, so callers can tell no joined object was found.
        ContentValues result = null;

        // add to result if object_id is available! Otherwise it can lead to a Table Join without any data
        if (joinedContentValues.containsKey(joinIdentifierKey)
                && joinedContentValues.getAsLong(joinIdentifierKey) != null) {
            result = new ContentValues();

            // The base columns are copied before the subclass columns, so overrides call super
            // first and add to its result only when it is not null.
            ContentValuesContractUtil contractValueConverter = new ContentValuesContractUtil(this, joinedContentValues, result, alias);

            contractValueConverter.putAsLongForJoined(COLUMN_OBJECT_ID);
            contractValueConverter.putAsLongForJoined(COLUMN_UPDATE_TIMESTAMP);
            contractValueConverter.putAsLongForJoined(COLUMN_INSERT_TIMESTAMP);

            if (this instanceof IdentBase) {
                contractValueConverter.putAsStringForJoined(COLUMN_IDENT);
            }

            if (this instanceof OrganizationBase) {
                contractValueConverter.putAsLongForJoined(COLUMN_FK_ORGANIZATION);
            }
        }

        return result;
    }

    protected final void addColumnToProjectionMap(@NonNull Map<String, String> projectionMap, String columnName) {
        projectionMap.put(columnName, createFullTableColumnNameWithPointDelimiter(columnName));
    }

    protected final void addColumnToList(@NonNull List<String> allColumns, String columnName) {
        allColumns.add(createFullTableColumnNameWithPointDelimiter(columnName));
    }

    /**
     * Adds a list of full column names (format used is <table_name>.<column_name>) to a map. If an alias is given the format
     * will be alias.<column_name>
     *
     * @param projectionMap  map with the key value store
     * @param fullNameCols   list which has all full namespace columns to use for the statementJoinedTable
     * @param subProjectName result alias for the added columns. Will be used for "AS" handling
     */
    protected final void addToProjectionMap(Map<String, String> projectionMap, List<String> fullNameCols, @Nullable String subProjectName) {
        for (String fullColumnName : fullNameCols) {
            // The AS name swaps the dot for an underscore, e.g. "change_set_property.name" becomes
            // "change_set_property_name".
            String columnName = fullColumnName.replace('.', '_');

            if (subProjectName != null) {
                // Only the part after the first dot is kept, so each entry must look like
                // table.column; an entry with no dot throws ArrayIndexOutOfBoundsException on
                // splitted[1].
                String[] splitted = fullColumnName.split("[.]");
                // With an alias the column is read through it, e.g. "cs_pt.name" AS
                // "cs_pt_change_set_property_name", so the select must join the table under that
                // same alias.
                fullColumnName = new StringBuilder(subProjectName)
                        .append('.')
                        .append(splitted[1])
                        .toString();

                columnName = new StringBuilder(subProjectName)
                        .append('_')
                        .append(columnName)
                        .toString();
            }

            // add to projectionMap together with its "AS" name
            projectionMap.put(fullColumnName, new StringBuilder(fullColumnName).append(" ")
                    .append(" AS ").append(" ")
                    .append(columnName)
                    .toString());
        }
    }

    /**
     * Creates the identifier key for an already joined database table.
     *
     * @param alias table alias (null == no alias)
     * @return identifier key
     */
    public final String createJoinedTableIdentifierKey(@Nullable String alias) {
        // Must build the same key as the check in convertJoinedTableToObject, because
        // addJoinedProjectionToMap files each joined object under it.
        return StringUtil.appendUnderscore(alias).concat(createFullTableColumnNameWithUnderScoreDelimiter(COLUMN_OBJECT_ID));
    }

    /**
     * Returns the table name together with the corresponding raw column name. This format is used with SQL
     * select statements. There the columns have to have this modified name.
     *
     * @param rawColumnName name of the column without a table prefix
     * @return modified column name
     */
    public final String createFullTableColumnNameWithPointDelimiter(String rawColumnName) {
        // E.g. "change_set" and "state" give "change_set.state".
        return new StringBuilder(getTableName())
                .append('.')
                .append(rawColumnName)
                .toString();
    }

    /**
     * Same as {@link #createFullTableColumnNameWithPointDelimiter(String)}, but prefix + rawColumnName are connected
     * by underscore.
     *
     * @param rawColumnName name of the column without a table prefix
     * @return modified column name
     */
    public final String createFullTableColumnNameWithUnderScoreDelimiter(String rawColumnName) {
        // E.g. "change_set" and "object_id" give "change_set_object_id", the column form used once
        // a projection has been read back.
        return new StringBuilder(getTableName())
                .append('_')
                .append(rawColumnName)
                .toString();
    }

    /**
     * Adds the joined {@link ContentValues} out of values to the given <b>result</b>.
     *
     * @param result              result map to extract and add the joined values to
     * @param values              projected values which have the information for the joined object as well
     * @param joinProjectionAlias projection alias used when creating the projection
     */
    public final void addJoinedProjectionToMap(@NonNull Map<String, ContentValues> result, @NonNull ContentValues values, @NonNull String joinProjectionAlias) {
        // only add a result if the value object has not been cleared!
        ContentValues joinedChangeSet = convertJoinedTableToObject(values, joinProjectionAlias);
        // A null result means the joined row carried no object_id, so no entry is put for it.
        if (joinedChangeSet != null) {
            result.put(createJoinedTableIdentifierKey(joinProjectionAlias), joinedChangeSet);
        }
    }

}
