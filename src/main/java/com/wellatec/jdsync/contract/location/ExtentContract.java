/*
 * Describes the extent table, which carries foreign keys to a boundary and a road block and is
 * linked to two corner points. Its own select joins point rows by fk_extent_top_left and
 * fk_extent_bottom_right under TOP_LEFT_ALIAS and BOTTOM_RIGHT_ALIAS. The projection map names
 * those point columns under the same aliases, and convertProjectionToMap uses them again to split
 * a flat row. BoundaryContract reuses the two aliases for its own corner joins, so renaming them
 * affects both queries.
 */
package com.wellatec.jdsync.contract.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class ExtentContract extends BaseContract {

	public static final String TABLE_NAME = "extent";

	public static final String COLUMN_FK_BOUNDARY = "fk_boundary";
	public static final String COLUMN_FK_ROAD_BLOCK = "fk_road_block";

	/**
	 * Shared with BoundaryContract, which projects and splits corner points under these same
	 * names.
	 */
	public static final String TOP_LEFT_ALIAS = "ext_tl";
	public static final String BOTTOM_RIGHT_ALIAS = "ext_br";

	private static SqlSelectBuilder sSelectBuilder;

	private static Map<String, String> sProjectionMap;

	/**
	 * Supplies the point column list and splits the corner points out of a joined row.
	 */
	private PointContract mPointContract = new PointContract();

	@NonNull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@NonNull
	@Override
	public SqlSelectBuilder createSelectTableStatement() {
		// The first call builds the base select with both corner joins; later calls return the
		// cached builder.
		if (sSelectBuilder == null) {
			sSelectBuilder = super.createSelectTableStatement();
			joinTopPoint(sSelectBuilder);
			joinBottomPoint(sSelectBuilder);
		}
		return sSelectBuilder;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		if (sProjectionMap == null) {
			// Filled once, on the first call: the two foreign keys, then all point columns under
			// each corner alias.
			sProjectionMap = super.createProjectionMap();
			addColumnToProjectionMap(sProjectionMap, COLUMN_FK_BOUNDARY);
			addColumnToProjectionMap(sProjectionMap, COLUMN_FK_ROAD_BLOCK);
			addToProjectionMap(sProjectionMap, mPointContract.getAllFullColumnNames(), TOP_LEFT_ALIAS);
			addToProjectionMap(sProjectionMap, mPointContract.getAllFullColumnNames(), BOTTOM_RIGHT_ALIAS);
		}
		return sProjectionMap;
	}

	@NonNull
	@Override
	public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
		// The base splits out the extent's own columns; each corner point is then split out under
		// its alias.
		Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(values);

		mPointContract.addJoinedProjectionToMap(contentValuesMap, values, TOP_LEFT_ALIAS);
		mPointContract.addJoinedProjectionToMap(contentValuesMap, values, BOTTOM_RIGHT_ALIAS);

		return contentValuesMap;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		List<String> columnNames = super.getAllFullColumnNames();
		addColumnToList(columnNames, COLUMN_FK_BOUNDARY);
		addColumnToList(columnNames, COLUMN_FK_ROAD_BLOCK);
		return columnNames;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
		ContentValues object = super.convertJoinedTableToObject(values, alias);

		// Both foreign keys are copied as longs only when the base produced an object.
		if (object != null) {
			ContentValuesContractUtil valueContractUtil = new ContentValuesContractUtil(this, values, object, alias);
			valueContractUtil.putAsLongForJoined(COLUMN_FK_BOUNDARY);
			valueContractUtil.putAsLongForJoined(COLUMN_FK_ROAD_BLOCK);
		}

		return object;
	}

	/**
	 * Bottom-right corner: point rows whose fk_extent_bottom_right equals this extent's object_id.
	 */
	private void joinBottomPoint(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("point")
		                .withAlias(BOTTOM_RIGHT_ALIAS)
		                .joinedColumn("fk_extent_bottom_right")
		                .thisTable()
		                .andReferenceColumn("object_id")
		                .finish();
	}

	/**
	 * Top-left corner: point rows whose fk_extent_top_left equals this extent's object_id.
	 */
	private void joinTopPoint(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("point")
		                .withAlias(TOP_LEFT_ALIAS)
		                .joinedColumn("fk_extent_top_left")
		                .thisTable()
		                .andReferenceColumn("object_id")
		                .finish();
	}

}
