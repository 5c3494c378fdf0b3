package com.wellatec.jdservices.model.field.coordinate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.location.Point;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Item contained in the list within a boundary of a field. Each item describes one part of the whole boundary
 * (so called ring). This part consists of own coordinates/points.
 *
 * The ring can be an exterior ring (outer edge) or an interior ring (inner edge of a hole/gap within another ring).
 *
 * Example of a list of rings:
 * <ol>
 * <li>Exterior ring with 4 points, see {@link #getPointList()}
 *   <ol>
 *     <li>Interior ring 1 with 5 points</li>
 *     <li>Interior ring 2 with 5 points</li>
 *     <li>Interior ring 3 with 5 points</li>
 *   </ol>
 * </li>
 * </ol>
 */
@IgnoreGetSetLog
public class MultipolygonRing extends ApiBaseObject {

    /**
     * This is the wire value of "type" that marks the outer edge of a boundary.
     */
    private static final String VALUE_OBJECT_MULTIPOLYGON_EXTERIOR = "exterior";

    @SerializedName("type")
    private String mType;

    /**
     * The list starts empty so a ring built in code always has a list. setPointList stores the
     * reference it is given, which may be null, so later changes to the caller's list show up
     * here.
     */
    @SerializedName("points")
    private List<Point> mPointList = new ArrayList<>();

    public List<Point> getPointList() {
        return mPointList;
    }

    public void setPointList(final List<Point> pointListParam) {
        mPointList = pointListParam;
    }

    /**
     * @return The type of the ring, e.g. "exterior".
     */
    public String getType() {
        return mType;
    }

    public void setType(final String typeParam) {
        mType = typeParam;
    }

    @Override
    public String toString() {
        return "MultipolygonRing{" + "mPointList=" + mPointList + ", mType='" + mType + '\'' + "} " + super.toString();
    }

    /**
     * Checks whether the item is an exterior ring (outer edge).
     */
    public boolean isExteriorRing() {
        // The constant is on the left so a null type returns false instead of throwing. The match
        // is case-sensitive, so a type of "Exterior" is not treated as an exterior ring.
        return VALUE_OBJECT_MULTIPOLYGON_EXTERIOR.equals(mType);
    }

}
