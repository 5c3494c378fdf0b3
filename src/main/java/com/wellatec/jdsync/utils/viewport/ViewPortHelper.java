package com.wellatec.jdsync.utils.viewport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.utils.log.TraceLog;
import com.wellatec.jdsync.model.ViewPort;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View Port Statement helper class to normalize view ports edge cases if crossing lon or lat
 * coordinates of the earth.
 */
public class ViewPortHelper {

    // The World Offset is 180.0 decimal degree. World Wide: 360 x 180 decimal degree.
    private static final int LEFT_BORDER = -180;
    private static final int RIGHT_BORDER = 180;
    private static final int TOP_BORDER = 90;
    private static final int BOTTOM_BORDER = -90;
    private static final int ZERO = 0;
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");
    // Will be set, if addStatementForViewPort() is called.
    private ViewPortFetchHelper mHelper;

    /**
     * Check, if received view port crosses east-west of the earth.
     */
    private boolean isEastWestEdgeCase(@NonNull final ViewPort viewPort) {
        // Longitude wraps when the west edge is east of the east edge, e.g. NW lon 170 and SE lon
        // -170. A zero on either side is not treated as a crossing.
        return (viewPort.getSouthEastLongitude() < ZERO) && (viewPort.getNorthWestLongitude() > ZERO);
    }

    /**
     * Check, if received view port crosses north-south of the earth.
     */
    private boolean isNorthSouthEdgeCase(@NonNull final ViewPort viewPort) {
        // The latitudes are inverted here: the north edge is negative and the south edge positive,
        // e.g. NW lat -80 and SE lat 80.
        return (viewPort.getNorthWestLatitude() < ZERO) && (viewPort.getSouthEastLatitude() > ZERO);
    }

    /**
     * Return the left part of the view port.
     */
    @NonNull
    private ViewPort createViewPortWorldPartLeft(@NonNull final ViewPort viewPort) {

        // Keeps the west edge and runs to 180. For NW lon 170 this gives 170..180.
        return new ViewPort(viewPort.getNorthWestLatitude(),
                viewPort.getNorthWestLongitude(),
                viewPort.getSouthEastLatitude(),
                (double) RIGHT_BORDER);
    }

    /**
     * Return the right part of the view port.
     */
    @NonNull
    private ViewPort createViewPortWorldPartRight(@NonNull final ViewPort viewPort) {
        // Starts at -180 and keeps the east edge. For SE lon -170 this gives -180..-170.
        return new ViewPort(viewPort.getNorthWestLatitude(),
                (double) LEFT_BORDER,
                viewPort.getSouthEastLatitude(),
                viewPort.getSouthEastLongitude());
    }

    /**
     * Return the top part of the view port.
     */
    @NonNull
    private ViewPort createViewPortWorldPartTop(@NonNull final ViewPort viewPort) {
        // Raises the north edge to 90 and keeps the south edge. For SE lat 80 this covers 80..90.
        return new ViewPort((double) TOP_BORDER,
                viewPort.getNorthWestLongitude(),
                viewPort.getSouthEastLatitude(),
                viewPort.getSouthEastLongitude());
    }

    /**
     * Return the bottom part of the view port.
     */
    @NonNull
    private ViewPort createViewPortWorldPartBottom(@NonNull final ViewPort viewPort) {
        // Keeps the north edge and lowers the south edge to -90. For NW lat -80 this covers
        // -90..-80.
        return new ViewPort(viewPort.getNorthWestLatitude(),
                viewPort.getNorthWestLongitude(),
                (double) BOTTOM_BORDER,
                viewPort.getSouthEastLongitude());
    }

    /**
     * Return the north-east part of the view port.
     */
    @NonNull
    private ViewPort createViewPortPartNorthEast(@NonNull final ViewPort viewPort) {
        // Each corner part replaces one latitude edge and one longitude edge with a world border.
        // The parts are used only when both axes wrap.
        return new ViewPort(viewPort.getNorthWestLatitude(),
                (double) LEFT_BORDER,
                (double) BOTTOM_BORDER,
                viewPort.getSouthEastLongitude());
    }

    /**
     * Return the south-east part of the view port.
     */
    @NonNull
    private ViewPort createViewPortPartSouthEast(@NonNull final ViewPort viewPort) {
        return new ViewPort((double) TOP_BORDER,
                (double) LEFT_BORDER,
                viewPort.getSouthEastLatitude(),
                viewPort.getSouthEastLongitude());
    }

    /**
     * Return the north-west part of the view port.
     */
    @NonNull
    private ViewPort createViewPortPartNorthWest(@NonNull final ViewPort viewPort) {
        return new ViewPort(viewPort.getNorthWestLatitude(),
                viewPort.getNorthWestLongitude(),
                (double) BOTTOM_BORDER,
                (double) RIGHT_BORDER);
    }

    /**
     * Return the south-west part of the view port.
     */
    @NonNull
    private ViewPort createViewPortPartSouthWest(@NonNull final ViewPort viewPort) {
        return new ViewPort((double) TOP_BORDER,
                viewPort.getNorthWestLongitude(),
                viewPort.getSouthEastLatitude(),
                (double) RIGHT_BORDER);
    }

    /**
     * Add a predefined view port to a given {@link SqlWhereBuilder}.
     *
     * A call for this method will check, if an on the earths edge view port will be received.
     * If true, the view port will split up in the correct west, east, north south parts.
     * a where predicate for each of such view parts will be added by bracketing the
     * statements together.
     *
     * @param viewPort     the predefined view port to add to the where statement
     * @param helper       the view port helper implementation to return the string column key for lat and lon
     * @param statement summarized {@link SqlWhereBuilder} object
     */
    public void addStatementForViewPort(@Nullable final ViewPort viewPort,
                                        @NonNull final ViewPortFetchHelper helper,
                                        @NonNull SqlWhereBuilder statement) {
        // Save as member variable.
        mHelper = helper;

        // The helper is stored first, but a null or invalid view port leaves the statement
        // unchanged.
        if (null == viewPort || !viewPort.isValid()) {
            return;
        }

        // Both checks are computed once so the branch below can pick among the four combinations.
        boolean isEastWestEdgeCase = isEastWestEdgeCase(viewPort);
        boolean isNorthSouthEdgeCase = isNorthSouthEdgeCase(viewPort);

        if (isEastWestEdgeCase || isNorthSouthEdgeCase) {
            if (isEastWestEdgeCase && !isNorthSouthEdgeCase) {
                addEastWestStatement(viewPort, statement);
            } else if (!isEastWestEdgeCase) {
                // This branch is reached only when latitude wraps and longitude does not.
                addEastNorthStatement(viewPort, statement);
            } else {
                // Both axes wrap, so the view port is cut into four corner parts.
                createDoubleEdgeCasePredicate(viewPort, statement);
            }

        } else {
            addSingleStatementForViewPort(viewPort, statement);
        }
    }

    /**
     * Cut up an earths edge view port on West-East borders.
     *
     * @param viewPort the view port from the earths edge
     * @param statement the statement to add the view port cuts to
     */
    @TraceLog
    private void addEastWestStatement(@NonNull final ViewPort viewPort, @NonNull SqlWhereBuilder statement) {
        final ViewPort leftPart = createViewPortWorldPartLeft(viewPort);
        // The parts are wrapped in one pair of parentheses so they form a single term in an
        // enclosing where clause.
        statement.leftParenthesis();
        addSingleStatementForViewPort(leftPart, statement);
        final ViewPort rightPart = createViewPortWorldPartRight(viewPort);
        statement.or();
        addSingleStatementForViewPort(rightPart, statement);
        statement.rightParenthesis();
    }

    /**
     * Cut up an earths edge view port on North-South borders.
     *
     * @param viewPort the viewPort from the earths edge
     * @param statement the statement to add the view port cuts to
     */
    @TraceLog
    private void addEastNorthStatement(@NonNull final ViewPort viewPort, @NonNull SqlWhereBuilder statement) {
        final ViewPort topPart = createViewPortWorldPartTop(viewPort);
        statement.leftParenthesis();
        addSingleStatementForViewPort(topPart, statement);
        final ViewPort bottomPart = createViewPortWorldPartBottom(viewPort);
        statement.or();
        addSingleStatementForViewPort(bottomPart, statement);
        statement.rightParenthesis();
    }

    /**
     * Cut up an earths edge view port on West-East and North-South borders at the same time.
     *
     * A cut out rectangle inside the earths and longitude coordination system would be the result.
     *
     * @param viewPort the view port from the earths edge
     * @param statement the statement to add the view port cuts to
     */
    @TraceLog
    private void createDoubleEdgeCasePredicate(@NonNull final ViewPort viewPort, @NonNull SqlWhereBuilder statement) {
        // The four corner parts are joined with or() inside one pair of parentheses, in the order
        // NW, SW, NE, SE.
        final ViewPort partNorthWest = createViewPortPartNorthWest(viewPort);
        statement.leftParenthesis();
        addSingleStatementForViewPort(partNorthWest, statement);
        final ViewPort partSouthWest = createViewPortPartSouthWest(viewPort);
        statement.or();
        addSingleStatementForViewPort(partSouthWest, statement);
        final ViewPort partNorthEast = createViewPortPartNorthEast(viewPort);
        statement.or();
        addSingleStatementForViewPort(partNorthEast, statement);
        final ViewPort partSouthEast = createViewPortPartSouthEast(viewPort);
        statement.or();
        addSingleStatementForViewPort(partSouthEast, statement);
        statement.rightParenthesis();
    }

    /**
     * Adds a statement for a predefined view port to a {@link SqlWhereBuilder}.
     *
     * A view port from the range inside of the earth coordinates system that does not cross
     * the earths edge.
     *
     * @param viewPort the view port to add the statement for
     * @param statement the statement to add the view port statement to
     */
    @TraceLog
    private void addSingleStatementForViewPort(final ViewPort viewPort, SqlWhereBuilder statement) {
        LOG.debug("Adding statement for viewport {}", viewPort);
        // mHelper is set at the start of addStatementForViewPort. Calling this method before that
        // would dereference null.
        final String latitudeKey = mHelper.getViewPortLatitudeKey();
        final String longitudeKey = mHelper.getViewPortLongitudeKey();
        // All bounds are inclusive. Latitude runs from the SE value up to the NW value, and
        // longitude from the NW value up to the SE value. A value exactly on a split border such
        // as 180 matches.
        statement.leftParenthesis()
                .greaterOrEqualThan(latitudeKey, viewPort.getSouthEastLatitude().doubleValue())
                .and()
                .lessOrEqualThan(latitudeKey, viewPort.getNorthWestLatitude().doubleValue())
                .and()
                .greaterOrEqualThan(longitudeKey, viewPort.getNorthWestLongitude().doubleValue())
                .and()
                .lessOrEqualThan(longitudeKey, viewPort.getSouthEastLongitude().doubleValue())
                .rightParenthesis();
    }
}
