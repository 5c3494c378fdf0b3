/*
 * Persists MetaData entries through BaseDao and offers lookup and deletion by the owning file
 * resource. The contract is obtained through CommonDaoUtil and kept in a field. All seven hooks
 * are empty, so writing an entry touches no other rows; FileResourceDao inserts and updates these
 * entries after setting their file resource id.
 */
package com.wellatec.jdsync.dao.file;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.file.MetaDataContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.file.MetaData;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.Traceable;

import java.util.List;

public class MetaDataDao extends BaseDao<MetaData> {

    /**
     * Null until getMetaDataContract first stores the CommonDaoUtil result.
     */
    private MetaDataContract mMetaDataContract;

    public MetaDataDao() {
        super(MetaData.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getMetaDataContract();
    }

    @NonNull
    private MetaDataContract getMetaDataContract() {
         // The field is overwritten with the returned contract, which the next call passes back
         // in.
         mMetaDataContract =
                 CommonDaoUtil.getOrCreateImpl(mMetaDataContract, MetaDataContract.class);
        return mMetaDataContract;
    }

    @Override
    protected void createDependingObjects(@NonNull MetaData objectToInsert) {
        // Nothing to do
    }



    @Override
    protected void convertReferencedObjectValues(
            @NonNull MetaData objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull MetaData objectToConvert, @NonNull ContentValues projectionValues) {
    // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull MetaData objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull MetaData objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull MetaData objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull MetaData objectToUpdate) {
        // Nothing to do
    }

    @NonNull
    @Traceable
    public List<MetaData> findByFileResource(long fileResource) {
        // Matches the unqualified fk_file_resource column; a file resource id of 7 returns all
        // metadata rows stored with 7 in that column.
        SqlWhereBuilder matcher = new SqlWhereBuilder();
        matcher.match("fk_file_resource", fileResource);
        return findEntitiesWhereValuesEquals(matcher);
    }

    @Traceable
    public int deleteByFileResource(long fileResource) {
        // Same condition as findByFileResource; the int result comes from delete.
        SqlWhereBuilder matcher = new SqlWhereBuilder();
        matcher.match("fk_file_resource", fileResource);
        return delete(matcher);
    }
}
