/*
 * Persists machine location records through the shared base DAO, stores each record's point
 * through a point DAO, and rebuilds that point from grouped query columns when reading. The
 * overriding update loads the stored location for the same machine and writes only when the
 * incoming event timestamp is strictly newer. In that case it copies the point coordinates and any
 * non-null optional fields onto the stored record. A live-data sink obtained at construction
 * receives each accepted location before it is written. Contracts and the point DAO are created
 * lazily on first use and cached in fields.
 */
package com.wellatec.jdsync.dao.machine;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.injection.ClassManagerException;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.machine.MachineLocationContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.livedata.MachineLocationLiveData;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.machine.MachineLocation;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.Map;

public class MachineLocationDao extends BaseDao<MachineLocation>
{
    private MachineLocationContract mMachineLocationContract;
    private PointContract mPointContract;

    private PointDao mPointDao;
    private MachineLocationLiveData mMachineLocationLiveData;

    public MachineLocationDao()
    {
        super(MachineLocation.class);
        try {
            // If this lookup throws, the error is logged and the field stays null, so construction
            // still succeeds and update skips posting.
            mMachineLocationLiveData = ClassManager.getInstanceForInterface(MachineLocationLiveData.class);
        } catch (ClassManagerException e) {
            LOG.error("MachineLocationLiveData is not initialized", e);
        }
    }

    @NonNull
    private MachineLocationContract getMachineLocationContract()
    {
        mMachineLocationContract = CommonDaoUtil.getOrCreateImpl(mMachineLocationContract, MachineLocationContract.class);
        return mMachineLocationContract;
    }

    @NonNull
    private PointContract getPointContract()
    {
        mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);
        return mPointContract;
    }

    @NonNull
    private PointDao getPointDao()
    {
        mPointDao = CommonDaoUtil.getOrCreateImpl(mPointDao, PointDao.class);
        return mPointDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract()
    {
        return getMachineLocationContract();
    }

    @Override
    protected void createDependingObjects(@NonNull MachineLocation object)
    {
        Point point = object.getPoint();

        // Only a point not yet persisted is inserted, after it is linked to this record through
        // the record's object id.
        if (point != null && !point.isPersisted())
        {
            point.setMachineLocationId(object.getObjectId());
            getPointDao().insert(point);
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull MachineLocation object)
    {
        //MachineLocation does not have referencing objects.
    }

    @Override
    protected void updateDependingObjects(@NonNull MachineLocation object)
    {
        Point point = object.getPoint();

        if (point != null)
        {
            point.setMachineLocationId(object.getObjectId());
            // Unlike the create path, the point is passed on whether or not it is persisted, after
            // being linked to this record's object id.
            getPointDao().insertOrUpdateById(point);
        }
    }

    @Override
    protected void updateReferencingObjects(@NonNull MachineLocation object)
    {
        //MachineLocation does not have referencing objects.
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull MachineLocation object, @NonNull ContentValues sourceContentValues)
    {
        //There are no additional object values to convert to MachineLocation specific types.
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull MachineLocation object, @NonNull ContentValues sourceContentValues)
    {
        //Get ContentValues of the referenced Point.
        Map<String, ContentValues> groupedContentValues = getMachineLocationContract().convertProjectionToMap(sourceContentValues);
        // The joined point columns are grouped under a key built from the "ml_po" alias. If the
        // query produced no such group, no point is set on the object.
        String groupedPointContentValuesKey = getPointContract().createJoinedTableIdentifierKey("ml_po");
        ContentValues pointContentValues = groupedContentValues.get(groupedPointContentValuesKey);

        if (pointContentValues != null)
        {
            Point point = new Point();
            point.convertValues(pointContentValues);
            object.setPoint(point);
        }
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull MachineLocation object)
    {
        if (object.getPoint() != null)
        {
            getPointDao().updateTimestamp(object.getPoint());
        }
    }

    @Trace
    @Override
    public long update (@NonNull MachineLocation machineLocation) throws DatabasePersistentException
    {
        // Find MachineLocation of specific machine.
        // If a newer value exists, does not update and returns 0.
        MachineLocation oldMachineLocation = findByMachine(machineLocation.getMachineId());
        long affectedRows = 0;
        // For example, a stored timestamp T with an incoming timestamp of T plus five seconds
        // gives compareTo > 0, so the copy and write run. An incoming timestamp equal to or older
        // than T, or no stored row for the machine, returns 0 without writing.
        if (oldMachineLocation != null && machineLocation.getEventTimestamp().compareTo(oldMachineLocation.getEventTimestamp()) > 0)
        {
            oldMachineLocation.setEventTimestamp(machineLocation.getEventTimestamp());
            // Coordinates are copied onto the stored point in place, so the stored record, with
            // its own ids, is the object written below. These lines need both the stored and the
            // incoming location to have a point.
            oldMachineLocation.getPoint().setLon(machineLocation.getPoint().getLon());
            oldMachineLocation.getPoint().setLat(machineLocation.getPoint().getLat());
            oldMachineLocation.getPoint().setAlt(machineLocation.getPoint().getAlt());

            // A null optional field in the incoming location keeps the stored value instead of
            // clearing it.
            if (machineLocation.getSpeed() != null)
            {
                oldMachineLocation.setSpeed(machineLocation.getSpeed());
            }

            if (machineLocation.getHeading() != null)
            {
                oldMachineLocation.setHeading(machineLocation.getHeading());
            }

            if (machineLocation.getFuelLevel() != null)
            {
                oldMachineLocation.setFuelLevel(machineLocation.getFuelLevel());
            }

            if (machineLocation.getOrigin() != null)
            {
                oldMachineLocation.setOrigin(machineLocation.getOrigin());
            }

            if (machineLocation.getCorrelationId() != null)
            {
                oldMachineLocation.setCorrelationId(machineLocation.getCorrelationId());
            }

            // Posting happens before the database write, so observers receive the location even if
            // the write then throws.
            if (mMachineLocationLiveData != null) {
                mMachineLocationLiveData.postMachineLocation(oldMachineLocation);
            }

            // The result is the affected row count from the base update of the stored record.
            affectedRows = super.update(oldMachineLocation);
        }

        return affectedRows;
    }

    @Trace
    @Nullable
    public MachineLocation findByMachine(long objectId)
    {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Requested without Join, so column does not need to be defined "table.column".
        sqlWhereBuilder.match("fk_machine", objectId);
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }

    @Trace
    @Nullable
    public MachineLocation findMachineLocationByMachineIdent(long machineIdent) {
        // A fresh MachineDao is built on each call instead of being cached like the point DAO.
        MachineDao machineDao = new MachineDao();
        // A machine ident that does not resolve makes machine null, and null is then returned.
        Machine machine = machineDao.findByIdent(String.valueOf(machineIdent));

        if (machine == null)
        {
            return null;
        }

        return findByMachine(machine.getObjectId());
    }
}
