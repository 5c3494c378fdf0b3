/*
 * Stores a field boundary row with its "name" and "fk_location" columns, and refreshes it from an
 * API boundary object. applyApiValues copies the ident, name and area, and the extent. It derives
 * the center coordinate as the midpoint of the extent's corners. It then rebuilds the ring list
 * from the exterior rings only, after deleting the old rings through MultipolygonRingDao. The
 * setters for center, area and extent keep the object id of the child they replace, and
 * copyBoundaryValues goes through those setters so copied children inherit the existing ids.
 */
package com.wellatec.jdsync.model.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.field.coordinate.Multipolygon;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.location.BoundaryDao;
import com.wellatec.jdsync.dao.point.MultipolygonRingDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.point.MultipolygonRing;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.model.value.Value;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@IgnoreGetSetLog
public class Boundary extends BaseEntity implements IdentBase {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private String mName;
    private Point mCenterCoordinate;
    private Value mArea;

    /**
     * The list reference never changes; getMultipolygonRings returns this live list, so callers'
     * edits change the boundary directly.
     */
    private final List<MultipolygonRing> mMultipolygonRings = new ArrayList<>();
    private Extent mExtent;
    private long mLocationId;

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        mName = name;
    }

    public Point getCenterCoordinate() {
        return mCenterCoordinate;
    }

    public void setCenterCoordinate(final Point centerCoordinate) {
        // The old id passes to the new point only when the old center was persisted; passing null
        // just clears the center.
        if (mCenterCoordinate != null && mCenterCoordinate.isPersisted() && centerCoordinate != null) {
            centerCoordinate.setObjectId(mCenterCoordinate.getObjectId());
        }
        mCenterCoordinate = centerCoordinate;
    }

    public Value getArea() {
        return mArea;
    }

    public void setArea(final Value area) {
        // Unlike the center, the old area's id is copied whether or not the old value was
        // persisted.
        if (mArea != null && area != null) {
            area.setObjectId(mArea.getObjectId());
        }
        mArea = area;
    }

    @NonNull
    public List<MultipolygonRing> getMultipolygonRings() {
        return mMultipolygonRings;
    }

    public Extent getExtent() {
        return mExtent;
    }

    public void setExtent(@NonNull final Extent extent) {
        // An existing extent is kept and only its corner points are replaced, so its object id
        // survives; the passed object itself is stored only on the first call.
        if (mExtent != null) {
            mExtent.copyExtentValues(extent);
        }
        else {
            mExtent = extent;
        }
    }

    public long getLocationId() {
        return mLocationId;
    }

    public void setLocationId(final long locationId) {
        mLocationId = locationId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        contentValues.put("name", mName);
        contentValues.put("fk_location", mLocationId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValue) {
        mName = contentValue.getAsString("name");
        // The row must hold a non-null "fk_location", because the Long from getAsLong is unboxed
        // into a long.
        mLocationId = contentValue.getAsLong("fk_location");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // When the base values are not applied, false is returned before any field of this
        // boundary is touched.
        if (!applyApiBaseValues(apiBaseObject, "boundary", Boundary.class,
                BoundaryDao.class)) {
            return false;
        }

        final com.wellatec.jdservices.model.field.coordinate.Boundary source =
                (com.wellatec.jdservices.model.field.coordinate.Boundary) apiBaseObject;
        LOG.debug("Constructor Boundary with ID: {}", source.getId());
        mIdent = source.getId();
        mName = source.getName();
        if (source.getArea() != null) {
            // The existing Value is reused so it keeps its object id; a new one is made only when
            // none exists.
            if (mArea == null) {
                mArea = new Value();
            }
            mArea.applyApiValues(source.getArea());
        }
        else if (mArea != null && source.getArea() == null) {
            (new ValueDao()).deleteById(mArea.getObjectId());
            mArea = null;
        }

        final com.wellatec.jdservices.model.field.coordinate.Extent extent = source.getExtent();
        // A source without an extent leaves both the current extent and the center unchanged.
        if (extent != null) {
            if (mExtent == null) {
                mExtent = new Extent();
            }
            mExtent.applyApiValues(extent);
            // Going through the setter lets a persisted center keep its id.
            setCenterCoordinate(convertExtentToPoint(mExtent));
        }

        // Old rings are deleted and the list emptied on every call, so a source with no
        // multipolygon list leaves the boundary with no rings.
        deleteAllRings();

        if (source.getMultipolygonList() != null) {
            for (final Multipolygon multipolygon : source.getMultipolygonList()) {
                for (final com.wellatec.jdservices.model.field.coordinate.MultipolygonRing multipolygonRing :
                        multipolygon.getMultipolygonRingList()) {
                    // Only exterior rings are kept
                    if (multipolygonRing.isExteriorRing()) {
                        final MultipolygonRing ring = new MultipolygonRing();
                        ring.applyApiValues(multipolygonRing);
                        mMultipolygonRings.add(ring);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This folds the 64-bit id into an int. For example, mLocationId 1 gives 1 ^ 0 = 1, so the
        // result is 31 * super.hashCode() + 1.
        result = 31 * result + (int) (mLocationId ^ (mLocationId >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Boundary)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final Boundary boundary = (Boundary) o;

        // Two boundaries are equal only when the base equality holds and the location ids match,
        // which matches hashCode.
        return mLocationId == boundary.mLocationId;
    }

    @Override
    public String toString() {
        return "Boundary{" +
                "mMultipolygonRings=" + mMultipolygonRings +
                ", mArea=" + mArea +
                ", mCenterCoordinate=" + mCenterCoordinate +
                ", mExtent=" + mExtent +
                ", mLocationId=" + mLocationId +
                ", mName='" + mName + '\'' +
                "} " + super.toString();
    }

    public void copyBoundaryValues(final Boundary that) {
        setName(that.mName);
        setCenterCoordinate(that.mCenterCoordinate);
        setExtent(that.mExtent);
        setIdent(that.mIdent);
        setArea(that.mArea);
        setLocationId(that.getLocationId());
        addMultipolygonRingList(that.mMultipolygonRings);
        setOrganizationId(that.mOrganizationId);
    }

    public void addMultipolygonRingList(final List<MultipolygonRing> multipolygonRings) {
        mMultipolygonRings.addAll(multipolygonRings);
    }

    public void addMultipolygonRing(final MultipolygonRing multipolygonRing) {
        mMultipolygonRings.add(multipolygonRing);
    }

    public void clearMultipolygonRingList() {
        mMultipolygonRings.clear();
    }

    private Point convertExtentToPoint(final Extent extent) {
        // Each coordinate is the plain mean of the two corners. For example, lats 50.0 and 48.0
        // give 49.0, and lons 8.0 and 10.0 give 9.0.
        final double lat = (extent.getTopLeft().getLat() + extent.getBottomRight().getLat()) / 2.0;
        final double lon = (extent.getTopLeft().getLon() + extent.getBottomRight().getLon()) / 2.0;
        return new Point(lat, lon);
    }

    private void deleteAllRings() {
        // Each ring is deleted through the DAO before the in-memory list is cleared, so no stored
        // ring is left without an entry in the list.
        final MultipolygonRingDao ringDao = new MultipolygonRingDao();
        for (final MultipolygonRing multipolygonRing : mMultipolygonRings) {
            ringDao.delete(multipolygonRing);
        }
        mMultipolygonRings.clear();
    }
}
