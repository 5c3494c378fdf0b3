/*
 * Location is a local database entity that mirrors an API Field. applyApiValues copies the Field's
 * id, name and archived flag, then applyFieldValues resolves the client and farm through their
 * DAOs, replaces or deletes the boundary, merges access points by ident and reconciles guidance
 * lines with the stored rows. addAdditionalValues and applyAdditionalValues map name, archived and
 * the farm and client keys to ContentValues columns. The refresh methods reload from the DAOs only
 * when mObjectId is not -1, so without an object id they leave the boundary null and the guidance
 * line list empty. Several public methods first hand a join point to TraceAspect.
 */
package com.wellatec.jdsync.model.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.client.Clients;
import com.wellatec.jdservices.model.farm.Farms;
import com.wellatec.jdservices.model.field.Field;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.job.work.GuidanceLineDao;
import com.wellatec.jdsync.dao.location.BoundaryDao;
import com.wellatec.jdsync.dao.location.ClientDao;
import com.wellatec.jdsync.dao.location.FarmDao;
import com.wellatec.jdsync.dao.location.LocationDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.point.AccessPoint;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity class of a entity of the android database
 */
@IgnoreGetSetLog
public class Location extends BaseEntity implements OrganizationBase, IdentBase, UploadableIdent<Field> {

    /**
     * the logging instance for which the log entries are grouped
     */
    private final static Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /**
     * the set of all access points belonging to the location
     */
    private final LinkedHashSet<AccessPoint> mAccessPointSet = new LinkedHashSet<>();

    /**
     * the boundary of the location
     */
    private Boundary mBoundary;

    /**
     * the client of the location
     */
    private Client mClient;

    /**
     * the farm the location belongs to
     */
    private Farm mFarm;

    /**
     * the GuidanceLines attached to the location
     */
    @NonNull
    private List<GuidanceLine> mGuidanceLineList = new ArrayList<>();

    /**
     * the name of the location
     */
    private String mName;

    /**
     * is the field archived
     */
    private boolean mArchived;

    /**
     * the road exit of the location
     */
    private RoadExit mRoadExit;

    @NonNull
    public List<GuidanceLine> getGuidanceLineList() {
        return mGuidanceLineList;
    }

    /**
     * Replaces the list reference; refreshGuidanceLines later calls clear() on whatever list is
     * held, so a list passed in here is emptied in place by the next refresh.
     */
    public void setGuidanceLineList(@NonNull List<GuidanceLine> pGuidanceLineList) {
        this.mGuidanceLineList = pGuidanceLineList;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String pName) {
        mName = pName;
    }

    public Client getClient() {
        return mClient;
    }

    public void setClient(final Client pClient) {
        mClient = pClient;
    }

    public Farm getFarm() {
        return mFarm;
    }

    public void setFarm(final Farm pFarm) {
        mFarm = pFarm;
    }

    public Boundary getBoundary() {
        return mBoundary;
    }

    /**
     * When both the current and the new boundary exist, the current instance is kept and its
     * values are overwritten through copyBoundaryValues, so other holders of that object see the
     * update; only when either side is null is the reference itself replaced.
     */
    public void setBoundary(final Boundary pBoundary) {
        if (mBoundary != null && pBoundary != null) {
            mBoundary.copyBoundaryValues(pBoundary);
        } else {
            mBoundary = pBoundary;
        }
    }

    public RoadExit getRoadExit() {
        return mRoadExit;
    }

    /**
     * Same keep-and-copy rule as setBoundary: an existing road exit is updated through
     * copyRoadExitValues, and a null on either side swaps the reference.
     */
    public void setRoadExit(final RoadExit pRoadExit) {
        if (mRoadExit != null && pRoadExit != null) {
            mRoadExit.copyRoadExitValues(pRoadExit);
        } else {
            mRoadExit = pRoadExit;
        }
    }

    /**
     * Returns the live set, so a caller's additions bypass addAccessPoint and the location id it
     * sets.
     */
    public LinkedHashSet<AccessPoint> getAccessPointSet() {
        return mAccessPointSet;
    }

    /**
     * Passes a join point for this call to TraceAspect before returning the flag.
     */
    public boolean isArchived() {
        JoinPoint jpf = Factory.makeJP(ajc$tjp_0, this, this);
        TraceAspect traceAspect = TraceAspect.aspectOf();
        traceAspect.weaveJoinPoint(jpf);
        return mArchived;
    }

    public void setArchived(final boolean pArchived) {
        mArchived = pArchived;
    }

    /**
     * Writes only name, archived and the farm and client keys; boundary, road exit, access points
     * and guidance lines are not stored through these values.
     */
    @Override
    protected void addAdditionalValues(@NonNull final ContentValues pCv) {
        pCv.put("name", mName);
        pCv.put("archived", mArchived);
        putObjectIdOrNullValue("fk_farm", pCv, mFarm);
        putObjectIdOrNullValue("fk_client", pCv, mClient);
    }

    /**
     * Reads back only name and archived, not the farm or client keys. The archived column must be
     * present, because the Boolean from getAsBoolean is unboxed into the primitive field.
     */
    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues pCv) {
        mName = pCv.getAsString("name");
        mArchived = pCv.getAsBoolean("archived");
    }

    /**
     * Returns false without touching any field when applyApiBaseValues rejects the object;
     * otherwise copies the Field's values and its nested data and returns true.
     */
    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject pApiBaseObject) {
        JoinPoint jpf = Factory.makeJP(ajc$tjp_1, this, this, pApiBaseObject);
        TraceAspect traceAspect = TraceAspect.aspectOf();
        traceAspect.weaveJoinPoint(jpf);
        if (!applyApiBaseValues(pApiBaseObject, "location", Location.class,
                LocationDao.class)) {
            return false;
        }
        // The cast requires a Field; any other ApiBaseObject that passes the base check raises a
        // ClassCastException here.
        final Field lField = (Field) pApiBaseObject;
        LOG.debug("Constructor Location with ID: {}", lField.getId());
        mIdent = lField.getId();

        mName = lField.getName();
        mArchived = lField.isArchived();

        // Runs after mIdent is set, so the error messages in applyClient and applyFarm carry the
        // new ident.
        applyFieldValues(lField);
        return true;
    }

    @Override
    public String toString() {
        return "Location{" +
                "mAccessPointSet=" + mAccessPointSet +
                ", mBoundary=" + mBoundary +
                ", mClient=" + mClient +
                ", mFarm=" + mFarm +
                ", mGuidanceLineList=" + mGuidanceLineList +
                ", mName='" + mName + '\'' +
                ", mArchived='" + mArchived + '\'' +
                ", mRoadExit=" + mRoadExit +
                "} " + super.toString();
    }

    /**
     * Order matters: an exception from applyClient or applyFarm leaves the boundary, access points
     * and guidance lines unchanged.
     */
    private void applyFieldValues(final Field pField) {
        applyClient(pField.getClients());
        applyFarm(pField.getFarms());
        applyBoundary(pField.getBoundarys());
        applyAccessPointSet(pField.getAccessPointSet());
        applyGuidanceLines(pField);
    }

    /**
     * The in-memory list is first replaced from the database, stored lines the API no longer lists
     * are deleted, then each API line updates its local match or becomes a new appended line.
     * Example: stored idents A and B, API idents A and C: B is deleted, A is updated and C is
     * added.
     */
    private void applyGuidanceLines(final Field pField) {
        refreshGuidanceLines();
        deleteNotFoundGuidanceLines(pField);
        for (com.wellatec.jdservices.model.field.coordinate.GuidanceLine lGuidanceLine : pField.getGuidanceLines()) {
            GuidanceLine lGuidanceLineDb = findInLocalList(lGuidanceLine.getId());
            if (lGuidanceLineDb == null) {
                lGuidanceLineDb = new GuidanceLine();
                mGuidanceLineList.add(lGuidanceLineDb);
            }
            // New lines get their values only here, so they carry the API data but are not stored
            // by this method.
            lGuidanceLineDb.applyApiValues(lGuidanceLine);

        }
    }

    /**
     * Scans the whole list without stopping early, so with duplicate idents the last match is
     * returned; null when nothing matches. Each local line must have a non-null ident.
     */
    private GuidanceLine findInLocalList(String id) {
        GuidanceLine result = null;
        for (final GuidanceLine lGuidanceLineTmp : mGuidanceLineList) {
            if (lGuidanceLineTmp.getIdent().equals(id)) {
                result = lGuidanceLineTmp;
            }
        }
        return result;
    }

    /**
     * Nested scan of local against API lines; removal goes through the iterator so the list can
     * shrink while it is walked.
     */
    private void deleteNotFoundGuidanceLines(final Field pField) {
        final List<Long> lDeleteList = new ArrayList<>();
        final Iterator<GuidanceLine> lGuidanceLineIterator = mGuidanceLineList.iterator();
        while (lGuidanceLineIterator.hasNext()) {
            final GuidanceLine lLocalGuidanceLine = lGuidanceLineIterator.next();
            boolean lFoundInApiList = false;
            for (final com.wellatec.jdservices.model.field.coordinate.GuidanceLine lApiGuidanceLine :
                    pField.getGuidanceLines()) {
                if (lLocalGuidanceLine.getIdent().equals(lApiGuidanceLine.getId())) {
                    lFoundInApiList = true;
                    break;
                }
            }
            if (!lFoundInApiList) {
                lDeleteList.add(lLocalGuidanceLine.getObjectId());
                lGuidanceLineIterator.remove();
            }
        }
        // All collected object ids are deleted in one DAO call, which runs even when the list is
        // empty.
        new GuidanceLineDao().deleteById(lDeleteList);
    }

    /**
     * A null or empty client list keeps the current client; more than one raises
     * InvalidApiDataException. Otherwise the single client is fetched or created by ident within
     * this organization, then given the organization id and API values.
     */
    private void applyClient(final Clients pClients) {
        if (pClients != null && pClients.getClientList() != null && !pClients.getClientList().isEmpty()) {
            if (pClients.getClientList().size() > 1) {
                throw new InvalidApiDataException("More than one client is embedded for location %s %s",
                        getIdent(), pClients.toString());
            }
            final SimpleIdName lClient = pClients.getClientList().get(0);
            mClient = new ClientDao().createOrFetchByIdent(lClient.getId(), getOrganizationId());
            mClient.setOrganizationId(getOrganizationId());
            mClient.applyApiValues(lClient);
        }
    }

    /**
     * Same single-entry rule as applyClient, but the farm is looked up with findByIdent and a new
     * Farm is built when none is found.
     */
    private void applyFarm(final Farms pFarms) {
        if (pFarms != null && pFarms.getFarmList() != null && !pFarms.getFarmList().isEmpty()) {
            if (pFarms.getFarmList().size() > 1) {
                throw new InvalidApiDataException("More than one farm is embedded for location %s %s",
                        getIdent(), pFarms.toString());
            }
            final SimpleIdName lFarm = pFarms.getFarmList().get(0);
            Farm lLocalFarm = new FarmDao().findByIdent(lFarm.getId(), getOrganizationId());
            if (lLocalFarm == null) {
                lLocalFarm = new Farm();
            }
            mFarm = lLocalFarm;
            mFarm.setOrganizationId(getOrganizationId());

            mFarm.applyApiValues(lFarm);
        }
    }

    /**
     * A missing list, an empty list or a first entry without an extent deletes any held boundary
     * and clears the field. Only the first entry's extent is checked, even when an active later
     * entry is chosen below.
     */
    private void applyBoundary(final List<com.wellatec.jdservices.model.field.coordinate.Boundary> pBoundaryList) {
        if (pBoundaryList == null || pBoundaryList.isEmpty() || pBoundaryList.get(0).getExtent() == null) {
            if (mBoundary != null) {
                new BoundaryDao().delete(mBoundary);
            }
            mBoundary = null;
        } else {
            com.wellatec.jdservices.model.field.coordinate.Boundary lApiBoundary = null;
            // Example: [inactive X, active Y] picks Y; a single entry is used whether active or
            // not; several entries with none active fall back to the first.
            if (pBoundaryList.size() > 1) {
                // with several boundaries the first active one is used
                for (final com.wellatec.jdservices.model.field.coordinate.Boundary lSingleBoundary : pBoundaryList) {
                    if (lSingleBoundary.isActive()) {
                        lApiBoundary = lSingleBoundary;
                        break;
                    }
                }
            }
            if (lApiBoundary == null) {
                lApiBoundary = pBoundaryList.get(0);
            }
            // The stored row is matched by the API boundary's ident together with this location's
            // object id.
            final Map<String, Object> lConditions = new HashMap<>();
            lConditions.put("ident", lApiBoundary.getId());
            lConditions.put("fk_location", getObjectId());
            // The comparison below uses the boundary stored for this location, not the one held in
            // memory.
            refreshBoundary();
            // a stored boundary with a different ident is replaced by the one from the API
            if (mBoundary != null && !mBoundary.getIdent().equals(lApiBoundary.getId())) {
                new BoundaryDao().delete(mBoundary);
            }
            mBoundary = new BoundaryDao().createOrFetchByColumns(lConditions);
            mBoundary.applyApiValues(lApiBoundary);
        }
    }

    /**
     * Every local point with a matching ident is updated, since the inner loop does not stop at
     * the first hit; API points with no match become new entries. Local points missing from the
     * API set are kept.
     */
    private void applyAccessPointSet(final Set<com.wellatec.jdservices.model.field.coordinate.AccessPoint> pAccessPointSet) {
        for (final com.wellatec.jdservices.model.field.coordinate.AccessPoint lAccessPoint : pAccessPointSet) {
            boolean lWasUpdated = false;
            for (final AccessPoint lLocalAccessPoint : mAccessPointSet) {
                if (lLocalAccessPoint.getIdent().equals(lAccessPoint.getId())) {
                    lLocalAccessPoint.applyApiValues(lAccessPoint);
                    lWasUpdated = true;
                }
            }
            if (!lWasUpdated) {
                AccessPoint lAccessPointDb = new AccessPoint();
                lAccessPointDb.applyApiValues(lAccessPoint);
                mAccessPointSet.add(lAccessPointDb);
            }
        }
    }

    /**
     * Returns false for null. Otherwise stamps the point with this location's object id and
     * returns the Set.add result, which is false when an equal point is already present.
     */
    public boolean addAccessPoint(final AccessPoint pAccessPoint) {
        JoinPoint jpf = Factory.makeJP(ajc$tjp_2, this, this, pAccessPoint);
        TraceAspect traceAspect = TraceAspect.aspectOf();
        traceAspect.weaveJoinPoint(jpf);
        if (pAccessPoint == null) {
            return false;
        }
        pAccessPoint.setLocationId(getObjectId());
        return mAccessPointSet.add(pAccessPoint);
    }

    /**
     * Clears the held list in place, then replaces it with the stored lines in both archive
     * states; when mObjectId is -1 the emptied list is returned.
     */
    public List<GuidanceLine> refreshGuidanceLines() {
        JoinPoint jpf = Factory.makeJP(ajc$tjp_3, this, this);
        TraceAspect traceAspect = TraceAspect.aspectOf();
        traceAspect.weaveJoinPoint(jpf);
        mGuidanceLineList.clear();
        if (!(mObjectId == -1L)) {
            mGuidanceLineList = new GuidanceLineDao().findByLocation(mObjectId,
                    GuidanceLineDao.GuidanceLineArchiveStatus.BOTH);
        }
        return mGuidanceLineList;
    }

    /**
     * The upload Field carries only the ident and the links built for "location"; name, boundary
     * and other values are not included.
     */
    @NonNull
    @Override
    public Field createUploadObject() {
        JoinPoint jpf = Factory.makeJP(ajc$tjp_4, this, this);
        TraceAspect traceAspect = TraceAspect.aspectOf();
        traceAspect.weaveJoinPoint(jpf);
        final Field lField = new Field();
        lField.setId(mIdent);
        lField.setLinks(createApiLinkList("location"));
        return lField;
    }

    /**
     * Resets the boundary to null and, when mObjectId is not -1, takes the first stored boundary
     * for the location; with none stored the result stays null.
     */
    public Boundary refreshBoundary() {
        JoinPoint jpf = Factory.makeJP(ajc$tjp_5, this, this);
        TraceAspect traceAspect = TraceAspect.aspectOf();
        traceAspect.weaveJoinPoint(jpf);
        mBoundary = null;
        if (!(mObjectId == -1L)) {
            List<Boundary> lBoundaryList = new BoundaryDao().findAllByLocation(mObjectId);
            if (!lBoundaryList.isEmpty()) {
                this.mBoundary = lBoundaryList.get(0);
            }
        }
        return mBoundary;
    }

    /**
     * One static join point descriptor per traced method, filled by the static initializer before
     * any of those methods can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        ajc$preClinit();
    }

    /**
     * Builds each descriptor from the method's name, declaring type, parameter types and return
     * type, in the same order as the fields above.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("Location.java", Location.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isArchived", "com.wellatec.jdsync.model.location.Location", "", "", "", "boolean"), 155);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.location.Location", "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 184);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAccessPoint", "com.wellatec.jdsync.model.location.Location", "com.wellatec.jdsync.model.point.AccessPoint", "accessPoint", "", "boolean"), 411);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshGuidanceLines", "com.wellatec.jdsync.model.location.Location", "", "", "", "java.util.List"), 426);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createUploadObject", "com.wellatec.jdsync.model.location.Location", "", "", "", "com.wellatec.jdservices.model.field.Field"), 437);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshBoundary", "com.wellatec.jdsync.model.location.Location", "", "", "", "com.wellatec.jdsync.model.location.Boundary"), 453);
    }

}
