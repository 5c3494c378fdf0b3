/*
 * Describes the file_resource table, which records a mime type and points at a row of another
 * table through ref_table and ref_id. Every select built here also joins meta_data under the alias
 * fr_md, matching meta_data.fk_file_resource to this table's object_id. The projection map then
 * adds all the meta data columns under that same alias. convertProjectionToMap hands the row to
 * the held MetaDataContract so the joined part is added to the result map.
 */
package com.wellatec.jdsync.contract.file;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * File as a resource - usually has only a type (mime type) and a connection
 * to the resource database.
 */
public class FileResourceContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "file_resource";

    public static final String COLUMN_REF_ID = "ref_id";
    public static final String COLUMN_REF_TABLE = "ref_table";
    public static final String COLUMN_MIME_TYPE = "mime_type";

    /**
     * One alias is shared by the join, the aliased projection and the projection split, so
     * changing it here changes all three together.
     */
    public static final String ALIAS_META_DATA = "fr_md";

    /**
     * Delegate for the joined meta data columns.
     */
    private MetaDataContract mMetaDataContract = new MetaDataContract();

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        // The base select is extended rather than replaced, so the meta data join sits on top of
        // the base table selection.
        SqlSelectBuilder builder = super.createSelectTableStatement();
        joinMetaData(builder);
        return builder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_REF_ID);
        addColumnToProjectionMap(projectionMap, COLUMN_REF_TABLE);
        addColumnToProjectionMap(projectionMap, COLUMN_MIME_TYPE);
        // delegation to other
        addToProjectionMap(projectionMap, mMetaDataContract.getAllFullColumnNames(),
                ALIAS_META_DATA);

        // The map now holds the base columns, ref_id, ref_table, mime_type, and every full column
        // name of MetaDataContract under fr_md.
        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        // The base split supplies this table's entries; the meta data contract then adds the
        // columns read under fr_md into the same map.
        Map<String, ContentValues> objectMap = super.convertProjectionToMap(values);
        // delegation to other base DTOs and Contracts
        mMetaDataContract.addJoinedProjectionToMap(objectMap, values, ALIAS_META_DATA);

        return objectMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Lists only this table's own columns; the aliased meta data columns appear in the
        // projection map only.
        List<String> allColumns = super.getAllFullColumnNames();
        addColumnToList(allColumns, COLUMN_REF_ID);
        addColumnToList(allColumns, COLUMN_REF_TABLE);
        addColumnToList(allColumns, COLUMN_MIME_TYPE);
        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues contentValues = super.convertJoinedTableToObject(values, alias);
        if (contentValues != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, contentValues, alias);
            // ref_id goes through the long variant, while ref_table and mime_type are read as
            // strings; a null base result skips all three.
            contractUtil.putAsLongForJoined(COLUMN_REF_ID);
            contractUtil.putAsStringForJoined(COLUMN_REF_TABLE);
            contractUtil.putAsStringForJoined(COLUMN_MIME_TYPE);
        }
        return contentValues;
    }

    /*
     * SUPPORTING METHODS
     */
    private void joinMetaData(SqlSelectBuilder builder) {
        // Joins meta_data as fr_md, with meta_data.fk_file_resource equal to this table's
        // object_id; the reference column is given as a literal string, not a constant.
        builder
                .joinTable(MetaDataContract.TABLE_NAME).withAlias(ALIAS_META_DATA).joinedColumn(MetaDataContract.COLUMN_FK_FILE_RESOURCE).thisTable().andReferenceColumn("object_id")
                .finish();
    }
}
