package com.wellatec.jdsync.dao.tankmix;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.tankmix.TankMixContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.mapping.TankMixCropTypeMappingDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.mapping.TankMixCropTypeMapping;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.tankmix.TankMixComponent;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.TankMixSortOption;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Provides access to {@link TankMix} entities. A tank mix owns its solution rate (a value row with
 * fk_tankmix_rate), its carrier and components (tankmix_components rows, each with its own rate)
 * and its target crops (tankmix_crop_type_mapping rows).
 */
public class TankMixDao extends BaseDao<TankMix> {

    /**
     * Which tank mixes a search returns by their archived flag.
     */
    public enum TankMixArchiveStatus {
        ARCHIVED,
        NON_ARCHIVED,
        BOTH
    }

    private TankMixContract mTankMixContract;
    private ValueContract mValueContract;
    private ValueDao mValueDao;
    private TankMixComponentDao mTankMixComponentDao;
    private TankMixCropTypeMappingDao mTankMixCropTypeMappingDao;

    /**
     * Creates a new {@link BaseDao} to access {@link TankMix} entities.
     */
    public TankMixDao() {
        super(TankMix.class);
    }

    @NonNull
    private TankMixContract getTankMixContract() {
        mTankMixContract = CommonDaoUtil.getOrCreateImpl(mTankMixContract, TankMixContract.class);
        return mTankMixContract;
    }

    @NonNull
    private ValueContract getValueContract() {
        mValueContract = CommonDaoUtil.getOrCreateImpl(mValueContract, ValueContract.class);
        return mValueContract;
    }

    @NonNull
    private ValueDao getValueDao() {
        mValueDao = CommonDaoUtil.getOrCreateImpl(mValueDao, ValueDao.class);
        return mValueDao;
    }

    @NonNull
    private TankMixComponentDao getTankMixComponentDao() {
        mTankMixComponentDao = CommonDaoUtil.getOrCreateImpl(mTankMixComponentDao, TankMixComponentDao.class);
        return mTankMixComponentDao;
    }

    @NonNull
    private TankMixCropTypeMappingDao getTankMixCropTypeMappingDao() {
        mTankMixCropTypeMappingDao = CommonDaoUtil.getOrCreateImpl(mTankMixCropTypeMappingDao,
                TankMixCropTypeMappingDao.class);
        return mTankMixCropTypeMappingDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getTankMixContract();
    }

    /**
     * Finds the tank mixes whose name matches the search words and, when a crop type is given,
     * which target that crop type.
     *
     * @param name                search words, or <code>null</code> for all names
     * @param sortOptionContainer order of the result, or <code>null</code>
     * @param cropTypeId          object id of the target crop type, or <code>null</code> for all
     * @param archiveStatus       which tank mixes to return by their archived flag
     * @return the matching tank mixes
     */
    @NonNull
    public List<TankMix> findByNameAndCropType(@Nullable String name,
                                               @Nullable SortOptionContainer<TankMixSortOption> sortOptionContainer,
                                               @Nullable Long cropTypeId,
                                               @NonNull TankMixArchiveStatus archiveStatus) {
        TankMixContract contract = getTankMixContract();
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        if (archiveStatus != TankMixArchiveStatus.BOTH) {
            whereBuilder.match(contract.createFullTableColumnNameWithPointDelimiter("archived"),
                    archiveStatus == TankMixArchiveStatus.ARCHIVED);
        }
        if (name != null && !name.isEmpty()) {
            if (whereBuilder.buildWhere().length() > 0) {
                whereBuilder.and();
            }
            applyFindByNameSearchString(whereBuilder, name,
                    Collections.singletonList(contract.createFullTableColumnNameWithPointDelimiter("name")));
        }
        if (cropTypeId != null) {
            List<TankMixCropTypeMapping> mappingList = getTankMixCropTypeMappingDao().findByCropType(cropTypeId);
            if (mappingList.isEmpty()) {
                return Collections.emptyList();
            }
            // beginIn joins itself with AND to a condition written before
            whereBuilder.beginIn(contract.createFullTableColumnNameWithPointDelimiter("object_id"));
            for (TankMixCropTypeMapping mapping : mappingList) {
                whereBuilder.addInValue(mapping.getTankMixId());
            }
            whereBuilder.finishIn();
        }
        applySortOptions(whereBuilder, sortOptionContainer);
        // the joined rows of one tank mix must stay next to each other to be read into one object
        whereBuilder.orderBy(contract.createFullTableColumnNameWithPointDelimiter("object_id"), "ASC");
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    @Override
    protected void createReferencingObjects(@NonNull TankMix tankMix) {
        // no referencing objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull TankMix tankMix) {
        // no referencing objects
    }

    @Override
    protected void createDependingObjects(@NonNull TankMix tankMix) {
        writeDependingObjects(tankMix);
    }

    @Override
    protected void updateDependingObjects(@NonNull TankMix tankMix) {
        // the stored carrier, components and target crops are written anew, so those the tank mix
        // no longer has do not stay
        getTankMixComponentDao().deleteByTankMixId(tankMix.getObjectId());
        getTankMixCropTypeMappingDao().deleteByTankMix(tankMix.getObjectId());
        writeDependingObjects(tankMix);
    }

    /**
     * Writes the solution rate, the carrier, the components and the target crops with this tank
     * mix as their foreign key. Rows that are still stored are updated by their id.
     */
    private void writeDependingObjects(@NonNull TankMix tankMix) {
        final long tankMixId = tankMix.getObjectId();
        Value solutionRate = tankMix.getSolutionRate();
        if (solutionRate != null) {
            solutionRate.setTankMixId(tankMixId);
            getValueDao().insertOrUpdateById(solutionRate);
        }
        List<TankMixComponent> componentList = new ArrayList<>(tankMix.getComponents());
        if (tankMix.getCarrier() != null) {
            componentList.add(tankMix.getCarrier());
        }
        for (TankMixComponent component : componentList) {
            component.setTankMixId(tankMixId);
        }
        getTankMixComponentDao().insertOrUpdateBatch(componentList);
        for (TankMixCropTypeMapping mapping : tankMix.getTargetCrops()) {
            mapping.setTankMixId(tankMixId);
            getTankMixCropTypeMappingDao().insertOrUpdateById(mapping);
        }
    }

    /**
     * Reads the solution rate from the joined row; the carrier and the components are read with
     * their own rates from the component table.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull TankMix tankMix, @NonNull ContentValues values) {
        Map<String, ContentValues> projectionMap = getTankMixContract().convertProjectionToMap(values);
        tankMix.setSolutionRate(CommonDaoUtil.convertObject(projectionMap, Value.class, getValueContract(),
                TankMixContract.ALIAS_TANKMIX_RATE));

        List<TankMixComponent> componentList = new ArrayList<>();
        for (TankMixComponent component : getTankMixComponentDao().findByTankMixId(tankMix.getObjectId())) {
            if (component.isCarrier()) {
                tankMix.setCarrier(component);
            } else {
                componentList.add(component);
            }
        }
        tankMix.setComponents(componentList);
        tankMix.setTargetCrops(getTankMixCropTypeMappingDao().findByTankMix(tankMix.getObjectId()));
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull TankMix tankMix, @NonNull ContentValues values) {
        // further rows only repeat the joined components, which are already read
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull TankMix tankMix) {
        CommonDaoUtil.refreshObjectTimestamp(getValueDao(), tankMix.getSolutionRate());
        CommonDaoUtil.refreshObjectListTimestamp(getTankMixComponentDao(), tankMix.getComponents());
        CommonDaoUtil.refreshObjectTimestamp(getTankMixComponentDao(), tankMix.getCarrier());
    }
}
