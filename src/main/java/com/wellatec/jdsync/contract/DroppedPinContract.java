/*
 * Describes the dropped_pin table for queries and builds a select that joins its center point, its
 * road exit, and the point attached to that road exit. Projection building and row conversion use
 * the same three aliases as the joins, so a joined column is named and read back under one
 * consistent alias. convertProjectionToMap splits one flat result row into the base map plus a set
 * of values for each joined alias.
 */
package com.wellatec.jdsync.contract;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.List;
import java.util.Map;

public class DroppedPinContract extends BaseContract implements OrganizationBase {
	public static final String TABLE_NAME = "dropped_pin";
	public static final String COLUMN_FK_USER = "fk_user";
	public static final String COLUMN_TIMESTAMP = "timestamp";

	public static final String CENTER_POINT_ALIAS = "dp_cp";
	public static final String ROAD_EXIT_ALIAS = "dp_re";

	/**
	 * These contracts only supply the column lists and the row splitting for the joined tables.
	 * The point contract serves both point joins.
	 */
	private PointContract mPointContract = new PointContract();
	private RoadExitContract mRoadExitContract = new RoadExitContract();

	@Trace
	@Override
	public @NonNull
	String getTableName() { return TABLE_NAME; }

	@Trace
	@Override
	public @NonNull SqlSelectBuilder createSelectTableStatement() {
		final SqlSelectBuilder builder = super.createSelectTableStatement();
		// The road exit join also adds the road exit's point, which references the road exit
		// alias.
		joinCenterPoint(builder);
		joinRoadExit(builder);
		return builder;
	}

	@Trace
	@Override
	public @Nullable Map<String, String> createProjectionMap() {
		// A null from the base class is replaced by an empty map, so the own and joined columns
		// can still be added.
		Map<String, String> projectionMap = super.createProjectionMap();
		if (projectionMap == null) {
			projectionMap = new ArrayMap<>();
		}
		addColumnToProjectionMap(projectionMap, COLUMN_FK_USER);
		addColumnToProjectionMap(projectionMap, COLUMN_TIMESTAMP);
		// Point columns are added twice, once under each point alias, so the center point and the
		// road exit point stay distinct.
		addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), CENTER_POINT_ALIAS);
		addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), "re_cp");
		addToProjectionMap(projectionMap, mRoadExitContract.getAllFullColumnNames(), ROAD_EXIT_ALIAS);
		return projectionMap;
	}


	@NonNull
	@Trace
	@Override
	public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues values) {
		final Map<String, ContentValues> map = super.convertProjectionToMap(values);
		// Each joined contract takes its columns for the given alias out of the same flat row.
		// Each alias has to match the one used in the joins above.
		mPointContract.addJoinedProjectionToMap(map, values, CENTER_POINT_ALIAS);
		mRoadExitContract.addJoinedProjectionToMap(map, values, ROAD_EXIT_ALIAS);
		mPointContract.addJoinedProjectionToMap(map, values, "re_cp");
		return map;
	}

	@Trace
	@Override
	public @NonNull List<String> getAllFullColumnNames() {
		// Only the table's own two columns are appended here. Joined columns are not part of this
		// list.
		final List<String> allFullColumnNames = super.getAllFullColumnNames();
		addColumnToList(allFullColumnNames, COLUMN_TIMESTAMP);
		addColumnToList(allFullColumnNames, COLUMN_FK_USER);
		return allFullColumnNames;
	}

	private void joinRoadExit(final SqlSelectBuilder builder) {
		builder.joinTable("road_exit")
				.withAlias(ROAD_EXIT_ALIAS)
				.joinedColumn("fk_dropped_pin")
				.thisTable()
				.andReferenceColumn("object_id")
				.finish();

		// This join references ROAD_EXIT_ALIAS instead of this table, so it must come after the
		// road_exit join. It links point.fk_road_exit to the road exit's object_id.
		builder.joinTable("point")
				.withAlias("re_cp")
				.joinedColumn("fk_road_exit")
				.withReferenceTableAlias(ROAD_EXIT_ALIAS)
				.andReferenceColumn("object_id")
				.finish();
	}

	private void joinCenterPoint(final SqlSelectBuilder builder) {
		builder.joinTable("point")
				.withAlias(CENTER_POINT_ALIAS)
				.joinedColumn("fk_dropped_pin")
				.thisTable()
				.andReferenceColumn("object_id")
				.finish();
	}
}
