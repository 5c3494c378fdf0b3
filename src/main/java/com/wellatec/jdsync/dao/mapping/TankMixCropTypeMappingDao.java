/*
 * Handles rows that link a tank mix to a crop type via BaseDao, with lookups by crop type or tank
 * mix and a delete by tank mix. Each public method first reports itself to TraceAspect through a
 * join point made from a class-level descriptor and the boxed id. It then hands a SqlWhereBuilder
 * equality match to the inherited find or delete. The contract sits in one instance field reached
 * through getContract, and all BaseDao hook overrides are empty.
 */
package com.wellatec.jdsync.dao.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.TankMixCropTypeMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.mapping.TankMixCropTypeMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TankMixCropTypeMappingDao extends BaseDao<TankMixCropTypeMapping>
{
    /**
     * Static descriptors for the three traced methods, filled once by initJoinPoints.
     */
    private static JoinPoint.StaticPart sFindByCropTypeJoinPoint;
    private static JoinPoint.StaticPart sFindByTankMixJoinPoint;
    private static JoinPoint.StaticPart sDeleteByTankMixJoinPoint;
    /**
     * Per-instance contract, created on first call of the getter below.
     */
    private TankMixCropTypeMappingContract mTankMixCropTypeMappingContract;

    static
    {
        // Runs at class load so the descriptors exist before any traced call.
        initJoinPoints();
    }

    // Join point descriptors used for method tracing
    private static void initJoinPoints()
    {
        // Each signature records a public ("1" equals Modifier.PUBLIC) method taking one long. The
        // first parameter is named "cropTypeId" while findByCropType takes cropType, so traces use
        // the name given here.
        Factory factory = new Factory("TankMixCropTypeMappingDao.java", TankMixCropTypeMappingDao.class);
        sFindByCropTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByCropType", "com.wellatec.jdsync.dao.mapping.TankMixCropTypeMappingDao",
                "long", "cropTypeId", "", "java.util.List"), 116);
        sFindByTankMixJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByTankMix", "com.wellatec.jdsync.dao.mapping.TankMixCropTypeMappingDao",
                "long", "tankMix", "", "java.util.List"), 130);
        sDeleteByTankMixJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByTankMix", "com.wellatec.jdsync.dao.mapping.TankMixCropTypeMappingDao",
                "long", "tankMix", "", "int"), 142);
    }

    public TankMixCropTypeMappingDao()
    {
        // Registers the model class with BaseDao.
        super(TankMixCropTypeMapping.class);
    }

    @NonNull
    private TankMixCropTypeMappingContract getTankMixCropTypeMappingContract()
    {
        // Hands CommonDaoUtil the current cached value and stores what it returns, so the same
        // field serves every later call.
        mTankMixCropTypeMappingContract = CommonDaoUtil.getOrCreateImpl(mTankMixCropTypeMappingContract, TankMixCropTypeMappingContract.class);
        return mTankMixCropTypeMappingContract;
    }

    /**
     * Empty, as are all hook overrides here; BaseDao gets no extra work for this mapping type.
     */
    @Override
    protected void updateReferencedObjectTimestamp(@NonNull TankMixCropTypeMapping tankMixCropTypeMapping)
    {
    }

    @NonNull
    @Override
    protected BaseContract getContract()
    {
        // Exposes the cached contract to BaseDao.
        return getTankMixCropTypeMappingContract();
    }

    @Override
    protected void createDependingObjects(@NonNull TankMixCropTypeMapping tankMixCropTypeMapping)
    {
    }

    @Override
    protected void createReferencingObjects(@NonNull TankMixCropTypeMapping tankMixCropTypeMapping)
    {
    }

    @Override
    protected void updateReferencingObjects(@NonNull TankMixCropTypeMapping tankMixCropTypeMapping)
    {
    }

    @Override
    protected void updateDependingObjects(@NonNull TankMixCropTypeMapping tankMixCropTypeMapping)
    {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull TankMixCropTypeMapping tankMixCropTypeMapping, @NonNull ContentValues contentValues)
    {
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull TankMixCropTypeMapping tankMixCropTypeMapping, @NonNull ContentValues contentValues)
    {
    }

    @NonNull
    public List<TankMixCropTypeMapping> findByCropType(long cropType)
    {
        // Reports the call to TraceAspect, with this as both caller and target and the boxed id as
        // argument, before the query runs.
        JoinPoint joinPoint = Factory.makeJP(sFindByCropTypeJoinPoint, this, this, Conversions.longObject(cropType));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Example: cropType 9 matches fk_crop_type = 9 and lists each tank mix mapped to that crop
        // type.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match("fk_crop_type", cropType));
    }

    @NonNull
    public List<TankMixCropTypeMapping> findByTankMix(long tankMix)
    {
        JoinPoint joinPoint = Factory.makeJP(sFindByTankMixJoinPoint, this, this, Conversions.longObject(tankMix));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Uses the same matcher as deleteByTankMix, so lookup and removal agree on the rows for
        // one tank mix.
        return findEntitiesWhereValuesEquals(getTankMixMatcher(tankMix));
    }

    public int deleteByTankMix(long tankMix)
    {
        JoinPoint joinPoint = Factory.makeJP(sDeleteByTankMixJoinPoint, this, this, Conversions.longObject(tankMix));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Deletes every row whose fk_tankmix equals the id and returns BaseDao.delete's int. An id
        // held by no row matches nothing.
        return delete(getTankMixMatcher(tankMix));
    }

    @NonNull
    private SqlWhereBuilder getTankMixMatcher(long tankMix)
    {
        // The column is spelled fk_tankmix, without an inner underscore; a new builder is made
        // each call.
        return new SqlWhereBuilder().match("fk_tankmix", tankMix);
    }
}
