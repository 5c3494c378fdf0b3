/*
 * Stores FileResource objects together with their list of MetaData children, and finds or deletes
 * resources by the row they refer to. On insert and update the depending-object hooks write the
 * metadata list through MetaDataDao, stamping each entry with the resource's object id through a
 * foreign-key helper. When a resource is built from projection values, they are split by table
 * alias and the part aliased "fr_md" becomes a MetaData that is added unless already present.
 * Contracts and the child DAO are obtained lazily through CommonDaoUtil.
 */
package com.wellatec.jdsync.dao.file;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.file.FileResourceContract;
import com.wellatec.jdsync.contract.file.MetaDataContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.model.file.MetaData;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.log.Traceable;

import java.util.List;
import java.util.Map;

public class FileResourceDao extends BaseDao<FileResource> {

    /**
     * Each of these three fields starts null and is filled by its getter the first time it is
     * needed.
     */
    private FileResourceContract mFileResourceContract;
    private MetaDataContract mMetaDataContract;
    private MetaDataDao mMetaDataDao;

    public FileResourceDao() {
        super(FileResource.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getFileResourceContract();
    }

    @NonNull
    private FileResourceContract getFileResourceContract() {
         mFileResourceContract =
                 CommonDaoUtil.getOrCreateImpl(mFileResourceContract, FileResourceContract.class);
        return mFileResourceContract;
    }

    @NonNull
    private MetaDataContract getMetaDataContract() {
         mMetaDataContract =
                 CommonDaoUtil.getOrCreateImpl(mMetaDataContract, MetaDataContract.class);
        return mMetaDataContract;
    }

    @NonNull
    private MetaDataDao getMetaDataDao() {
         mMetaDataDao = CommonDaoUtil.getOrCreateImpl(mMetaDataDao, MetaDataDao.class);
        return mMetaDataDao;
    }



    @Override
    protected void createDependingObjects(@NonNull FileResource objectToInsert) {
        // The helper writes this id into each MetaData as its file resource id; a resource with
        // object id 7 gives every entry in its list fileResourceId 7.
        long objectId = objectToInsert.getObjectId();
        CommonDaoUtil.insertObjectList(
                getMetaDataDao(),
                objectToInsert.getMetaDataList(),
                createMetaDataDaoHelper(objectId));
    }

    @Override
    protected void updateDependingObjects(@NonNull FileResource objectToUpdate) {
        long objectId = objectToUpdate.getObjectId();
        // Unlike creation, this goes through insertOrUpdateById, with the same foreign-key helper.
        CommonDaoUtil.insertOrUpdateById(
                getMetaDataDao(),
                objectToUpdate.getMetaDataList(),
                createMetaDataDaoHelper(objectId));
    }


    @Override
    protected void convertReferencedObjectValues(
            @NonNull FileResource objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Splits the flat projection into one ContentValues per table alias so the metadata
        // columns can be picked out under their own alias.
        Map<String, ContentValues> dbAliasContentValuesMap =
                getFileResourceContract().convertProjectionToMap(projectionValues);
        convertMetaData(objectToConvert, dbAliasContentValuesMap);
    }

    @Override
    protected void convertAdditionalObjectValues(
            @NonNull FileResource objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Repeats the alias split and metadata conversion of convertReferencedObjectValues.
        Map<String, ContentValues> dbAliasContentValuesMap =
                getFileResourceContract().convertProjectionToMap(projectionValues);
        convertMetaData(objectToConvert, dbAliasContentValuesMap);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull FileResource objectToUpdate) {
        CommonDaoUtil.refreshObjectListTimestamp(
                getMetaDataDao(),
                objectToUpdate.getMetaDataList());
    }

    @Override
    protected void createReferencingObjects(@NonNull FileResource objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull FileResource objectToUpdate) {
        // Nothing to do
    }


    @NonNull
    private DaoUtilFkHelper<MetaData> createMetaDataDaoHelper(final long objectId) {
        // The anonymous helper closes over the final objectId, so each helper is bound to one
        // resource.
        DaoUtilFkHelper<MetaData> helper = new DaoUtilFkHelper<MetaData>() {
            @Override
            @Traceable
            public void setForeignKey(MetaData objectToSetFk) {
                objectToSetFk.setFileResourceId(objectId);
            }
        };
        return helper;
    }

    private void convertMetaData(
            @NonNull FileResource objectToConvert,
            Map<String, ContentValues> dbAliasContentValuesMap)
    {
        MetaDataContract metaDataContract = getMetaDataContract();
        MetaData metaData = CommonDaoUtil.convertObject(
                dbAliasContentValuesMap,
                MetaData.class,
                metaDataContract,
                "fr_md");
        if (metaData != null) {
            // Both conversion hooks call this method, so without this check, which uses MetaData
            // equality, the same entry could be added twice for one projection.
            if (!objectToConvert.getMetaDataList().contains(metaData)) {
                objectToConvert.addMetaData(metaData);
            }
        }
    }


    @NonNull
    @Traceable
    public List<FileResource> findByRef(long referenceId, @NonNull String referenceTable) {
        // Returns every resource whose ref_id and ref_table both match; 42 and "equipment" selects
        // only resources with ref_id 42 and ref_table "equipment".
        SqlWhereBuilder refIdAndTableMatcher = getRefIdAndTableMatcher(referenceId, referenceTable);
        return findEntitiesWhereValuesEquals(refIdAndTableMatcher);
    }

    @Traceable
    public long deleteByRef(long referenceId, @NonNull String referenceTable) {
        // Deletes with the same two-column condition as findByRef and returns the value delete
        // reports.
        SqlWhereBuilder refIdAndTableMatcher = getRefIdAndTableMatcher(referenceId, referenceTable);
        return delete(refIdAndTableMatcher);
    }

    @NonNull
    private SqlWhereBuilder getRefIdAndTableMatcher(long referenceId, @NonNull String referenceTable) {
        // Unlike the MetaDataDao queries, the column names here are prefixed with the table name
        // and a point, so they stay unambiguous in any query that also names other tables.
        return new SqlWhereBuilder()
                .match(getFileResourceContract().createFullTableColumnNameWithPointDelimiter("ref_id"), referenceId)
                .and()
                .match(getFileResourceContract().createFullTableColumnNameWithPointDelimiter("ref_table"), referenceTable);
    }
}
