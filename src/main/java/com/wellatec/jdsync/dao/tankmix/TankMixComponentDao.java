/*
 * Stores tank mix components together with their rate, which is kept as a separate Value row
 * linked back to the component. On create and update, the rate is written through ValueDao with a
 * helper that sets the component's object id on the Value as its foreign key. On read, the rate's
 * columns are converted back into a Value and set on the component. The component contract, value
 * contract and ValueDao are each created on first use and cached in fields. Public methods report
 * a join point to TraceAspect before working, and components can be found or deleted by their
 * fk_tankmix column.
 */
package com.wellatec.jdsync.dao.tankmix;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.tankmix.TankMixComponentContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.tankmix.TankMixComponent;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TankMixComponentDao extends BaseDao<TankMixComponent> {

    // Join points reported to the trace aspect when the traced methods run.
    private static final JoinPoint.StaticPart TRACE_INSERT_OR_UPDATE_BATCH;
    private static final JoinPoint.StaticPart TRACE_FIND_BY_TANK_MIX_ID;
    private static final JoinPoint.StaticPart TRACE_DELETE_BY_TANK_MIX_ID;
    private static final JoinPoint.StaticPart TRACE_SET_FOREIGN_KEY;

    static {
        // All four static parts are built once when the class loads, including the one for the
        // helper's setForeignKey, and are reused on every traced call.
        Factory factory = new Factory("TankMixComponentDao.java", TankMixComponentDao.class);
        TRACE_INSERT_OR_UPDATE_BATCH = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdateBatch", "com.wellatec.jdsync.dao.tankmix.TankMixComponentDao",
                        "java.util.List", "tankMixComponents", "", "java.util.List"), 118);
        TRACE_FIND_BY_TANK_MIX_ID = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByTankMixId", "com.wellatec.jdsync.dao.tankmix.TankMixComponentDao",
                        "long", "tankMixId", "", "java.util.List"), 128);
        TRACE_DELETE_BY_TANK_MIX_ID = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByTankMixId", "com.wellatec.jdsync.dao.tankmix.TankMixComponentDao",
                        "long", "tankMixId", "", "int"), 154);
        TRACE_SET_FOREIGN_KEY = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setForeignKey",
                        "com.wellatec.jdsync.dao.tankmix.TankMixComponentDao$1", "com.wellatec.jdsync.model.value.Value",
                        "objectToSetFk", "", "void"), 148);
    }

    /**
     * These three fields are null until their getters first run; each getter stores what
     * getOrCreateImpl returns, so later calls reuse it.
     */
    private TankMixComponentContract mTankMixComponentContract;
    private ValueDao mValueDao;
    private ValueContract mValueContract;

    public TankMixComponentDao() {
        super(TankMixComponent.class);
    }

    @NonNull
    private TankMixComponentContract getTankMixComponentContract() {
        return mTankMixComponentContract =
                CommonDaoUtil.getOrCreateImpl(mTankMixComponentContract, TankMixComponentContract.class);
    }

    @NonNull
    private ValueContract getValueContract() {
        return mValueContract = CommonDaoUtil.getOrCreateImpl(mValueContract, ValueContract.class);
    }

    @NonNull
    private ValueDao getValueDao() {
        return mValueDao = CommonDaoUtil.getOrCreateImpl(mValueDao, ValueDao.class);
    }

    public List<InsertOrUpdateContainer> insertOrUpdateBatch(@NonNull List<TankMixComponent> tankMixComponents) {
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_INSERT_OR_UPDATE_BATCH, this, this,
                tankMixComponents));
        // The containers come back in the same order as the input, one per component, and an empty
        // input gives an empty list.
        List<InsertOrUpdateContainer> insertOrUpdateContainers = new ArrayList<>();
        for (TankMixComponent tankMixComponent : tankMixComponents) {
            InsertOrUpdateContainer container = insertOrUpdateById(tankMixComponent);
            insertOrUpdateContainers.add(container);

            // The timestamp is updated after each component is saved, not once for the whole
            // batch.
            updateTimestamp(tankMixComponent);
        }
        return insertOrUpdateContainers;
    }

    public List<TankMixComponent> findByTankMixId(long id) {
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_FIND_BY_TANK_MIX_ID, this, this,
                Conversions.longObject(id)));
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Returns every component whose fk_tankmix equals the given id.
        whereBuilder.match("fk_tankmix", id);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    @Override
    protected void createDependingObjects(@NonNull TankMixComponent tankMixComponent) {
        // The rate is saved as its own Value row, and the helper first links it to this
        // component's object id.
        CommonDaoUtil.insertObject(getValueDao(), tankMixComponent.getRate(), getValueDaoHelper(tankMixComponent.getObjectId()));
    }

    @Override
    protected void updateDependingObjects(@NonNull TankMixComponent tankMixComponent) {
        // On update, the rate row is inserted or updated by id through the same foreign-key
        // helper.
        CommonDaoUtil.insertOrUpdateById(getValueDao(), tankMixComponent.getRate(), getValueDaoHelper(tankMixComponent.getObjectId()));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull TankMixComponent entity, @NonNull ContentValues contentValues) {
        // The flat row values are split by the contract into a map of groups, so the rate's
        // columns can be read apart from the component's own.
        Map<String, ContentValues> allContentValues = getTankMixComponentContract().convertProjectionToMap(contentValues);
        convertValue(entity, allContentValues);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull TankMixComponent tankMixComponent) {
        // A component without a rate has no Value row to touch, so the null check skips the
        // ValueDao call.
        if (tankMixComponent.getRate() != null) {
            getValueDao().updateTimestamp(tankMixComponent.getRate());
        }
    }

    private void convertValue(@NonNull TankMixComponent tankMixComponent, Map<String, ContentValues> allContentValues) {
        // Builds a Value from the group stored under the key tmc_ra and sets it as the component's
        // rate.
        Value value = CommonDaoUtil.convertObject(allContentValues, Value.class, getValueContract(), "tmc_ra");
        tankMixComponent.setRate(value);
    }

    @NonNull
    private DaoUtilFkHelper<Value> getValueDaoHelper(final long objectId) {
        // The anonymous helper captures objectId, which must be final for the capture, and uses it
        // each time a Value is saved for this component.
        return new DaoUtilFkHelper<Value>() {
            @Override
            public void setForeignKey(Value objectToSetFk) {
                // Here this is the helper instance, not the DAO, so the trace reports the helper
                // as the target.
                TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_SET_FOREIGN_KEY, this, this,
                        objectToSetFk));
                objectToSetFk.setTankMixComponentId(objectId);
            }
        };
    }

    public int deleteByTankMixId(long tankMixId) {
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_DELETE_BY_TANK_MIX_ID, this, this,
                Conversions.longObject(tankMixId)));
        // Deletes every component of that tank mix in one statement and returns the int that
        // delete reports.
        return delete(new SqlWhereBuilder() //
                .match("fk_tankmix", tankMixId));
    }

    /**
     * These hooks are empty because the rate is handled by the depending-object and
     * referenced-object hooks above.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull TankMixComponent tankMixComponent, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void createReferencingObjects(@NonNull TankMixComponent tankMixComponent) {

    }

    @Override
    protected void updateReferencingObjects(@NonNull TankMixComponent tankMixComponent) {

    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // Gives BaseDao the cached component contract.
        return getTankMixComponentContract();
    }
}
