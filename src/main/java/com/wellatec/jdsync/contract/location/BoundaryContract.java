/*
 * Describes how boundary rows are read: it builds the SQL select that joins each boundary to its
 * area value, centre point, extent with its two corner points, and multipolygon rings with their
 * points, plus the projection map that names every joined column under its alias.
 * convertProjectionToMap later splits one flat result row back into per-alias ContentValues using
 * the same aliases, so the aliases in the joins, the projection map and the split must stay
 * identical. The default select builder and full projection map are built once into static fields
 * shared by every instance. The job-linked select and the ring-free projection map are rebuilt on
 * each call.
 */
package com.wellatec.jdsync.contract.location;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.MultipolygonRingContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class BoundaryContract extends BaseContract implements IdentBase {

	public static final String TABLE_NAME = "boundary";

	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_FK_LOCATION = "fk_location";
	/**
	 * Aliases under which joined tables appear in the select; each one is used both in a join and
	 * in the matching projection and split calls.
	 */
	public static final String ALIAS_AREA = "bo_ar";
	public static final String CENTER_COORDINATE_ALIAS = "bo_cp";
	public static final String EXTENT_ALIAS = "bo_ex";
	public static final String MULTIPOLYGON_RING_ALIAS = "bo_mu";

	/**
	 * Aliases for the location, work order and job chain, used only by
	 * createSelectTableStatementSumByJob.
	 */
	public static final String ALIAS_LOCATION = "bo_lo";
	public static final String ALIAS_JOB = "bo_jo";
	private static final String ALIAS_WORK_ORDER = "bo_wo";

	/**
	 * Built lazily by createSelectTableStatement and held statically, so every instance and every
	 * caller receive the same builder object.
	 */
	private static SqlSelectBuilder sSelectBuilder;

	/**
	 * Built lazily by createProjectionMap and held statically; later calls on any instance return
	 * this same map.
	 */
	private static Map<String, String> sProjectionMap;

	/**
	 * Helper contracts used for their column lists and to split joined columns back out of a row;
	 * PointContract serves four aliases here: both corners, the centre and the ring points.
	 */
	private ExtentContract mExtentContract = new ExtentContract();
	private MultipolygonRingContract mMultipolygonRingContract = new MultipolygonRingContract();
	private PointContract mPointContract = new PointContract();
	private ValueContract mValueContract = new ValueContract();

	/**
	 * Same entries as createProjectionMap without the multipolygon ring and its points; the result
	 * is not stored in sProjectionMap, so each call builds it again.
	 */
	public Map<String, String> createProjectionMapWithoutMultiPolygonRing() {
		Map<String, String> projectionMap = super.createProjectionMap();
		// The base may return null, so an empty map is created to receive the columns added below.
		if (projectionMap == null) {
			projectionMap = new ArrayMap<>();
		}
		addColumnToProjectionMap(projectionMap, COLUMN_NAME);
		addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCATION);
		// The corner aliases come from ExtentContract so that they match the point joins made in
		// joinExtent.
		addToProjectionMap(projectionMap, mExtentContract.getAllFullColumnNames(), EXTENT_ALIAS);
		addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), ExtentContract.TOP_LEFT_ALIAS);
		addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), ExtentContract.BOTTOM_RIGHT_ALIAS);
		addToProjectionMap(projectionMap, mValueContract.getAllFullColumnNames(), ALIAS_AREA);
		addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), CENTER_COORDINATE_ALIAS);
		return projectionMap;
	}

	@Override
	@NonNull
	public String getTableName() {
		return TABLE_NAME;
	}

	@NonNull
	@Override
	public SqlSelectBuilder createSelectTableStatement() {
		// The first call builds the base select and adds the value, centre point, extent and ring
		// joins; every later call returns that cached builder unchanged.
		if (sSelectBuilder == null) {
			sSelectBuilder = super.createSelectTableStatement();
			joinValue(sSelectBuilder);
			joinCenterPoint(sSelectBuilder);
			joinExtent(sSelectBuilder);
			joinMultipolygonRing(sSelectBuilder);
		}
		return sSelectBuilder;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		if (sProjectionMap == null) {
			sProjectionMap = super.createProjectionMap();
			if (sProjectionMap == null) {
				sProjectionMap = new ArrayMap<>();
			}
			addColumnToProjectionMap(sProjectionMap, COLUMN_NAME);
			addColumnToProjectionMap(sProjectionMap, COLUMN_FK_LOCATION);
			addToProjectionMap(sProjectionMap, mExtentContract.getAllFullColumnNames(), EXTENT_ALIAS);
			addToProjectionMap(sProjectionMap, mPointContract.getAllFullColumnNames(), ExtentContract.TOP_LEFT_ALIAS);
			addToProjectionMap(sProjectionMap, mPointContract.getAllFullColumnNames(),
					ExtentContract.BOTTOM_RIGHT_ALIAS);
			addToProjectionMap(sProjectionMap, mValueContract.getAllFullColumnNames(), ALIAS_AREA);
			addToProjectionMap(sProjectionMap, mPointContract.getAllFullColumnNames(), CENTER_COORDINATE_ALIAS);
			addToProjectionMap(sProjectionMap, mMultipolygonRingContract.getAllFullColumnNames(), MULTIPOLYGON_RING_ALIAS);
			// This literal must match the alias of the ring point join in joinMultipolygonRing and
			// the split in convertProjectionToMap.
			addToProjectionMap(sProjectionMap, mPointContract.getAllFullColumnNames(), "mu_cp");
		}
		return sProjectionMap;
	}

	@NonNull
	@Override
	public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
		// The base splits out this table's own columns; each joined contract then reads the
		// columns projected under its alias from the same flat row.
		Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(values);

		mValueContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_AREA);
		mPointContract.addJoinedProjectionToMap(contentValuesMap, values, CENTER_COORDINATE_ALIAS);
		mExtentContract.addJoinedProjectionToMap(contentValuesMap, values, EXTENT_ALIAS);
		mPointContract.addJoinedProjectionToMap(contentValuesMap, values, ExtentContract.TOP_LEFT_ALIAS);
		mPointContract.addJoinedProjectionToMap(contentValuesMap, values, ExtentContract.BOTTOM_RIGHT_ALIAS);
		mMultipolygonRingContract.addJoinedProjectionToMap(contentValuesMap, values, BoundaryContract.MULTIPOLYGON_RING_ALIAS);
		mPointContract.addJoinedProjectionToMap(contentValuesMap, values, "mu_cp");

		return contentValuesMap;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		// Extends the base column list with name and fk_location, in the same way the helper
		// contracts' lists are used above.
		List<String> columnNames = super.getAllFullColumnNames();
		addColumnToList(columnNames, COLUMN_NAME);
		addColumnToList(columnNames, COLUMN_FK_LOCATION);
		return columnNames;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
		// Copies name as a string and fk_location as a long from the aliased columns into the
		// object the base built; a null object from the base is returned as is.
		ContentValues object = super.convertJoinedTableToObject(values, alias);

		if (object != null) {
			ContentValuesContractUtil valueContractUtil = new ContentValuesContractUtil(this, values, object, alias);
			valueContractUtil.putAsStringForJoined(COLUMN_NAME);
			valueContractUtil.putAsLongForJoined(COLUMN_FK_LOCATION);
		}

		return object;
	}

	@NonNull
	public SqlSelectBuilder createSelectTableStatementSumByJob() {
		// super is called directly so that the centre point, extent and ring joins of the cached
		// select are left out.
		SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
		joinValue(sqlSelectBuilder);
		joinLocation(sqlSelectBuilder);
		joinWorkOrder(sqlSelectBuilder);
		joinJob(sqlSelectBuilder);
		return sqlSelectBuilder;
	}

	/**
	 * Rings are matched by fk_boundary to this boundary, then points by fk_multipolygon_ring to
	 * the ring alias, so the point join has to come after the ring join.
	 */
	private void joinMultipolygonRing(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("multipolygon_ring")
		                .withAlias(MULTIPOLYGON_RING_ALIAS)
		                .joinedColumn("fk_boundary")
		                .thisTable()
		                .andReferenceColumn("object_id")
		                .finish();

		sqlSelectBuilder.joinTable("point")
		                .withAlias("mu_cp")
		                .joinedColumn("fk_multipolygon_ring")
		                .withReferenceTableAlias(MULTIPOLYGON_RING_ALIAS)
		                .andReferenceColumn("object_id")
		                .finish();
	}

	/**
	 * Extent is matched by its fk_boundary. The two corner joins reference the extent alias
	 * instead of this table, unlike ExtentContract's own joins, which reference the extent table
	 * directly.
	 */
	private void joinExtent(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable(ExtentContract.TABLE_NAME)
		                .withAlias(EXTENT_ALIAS)
		                .joinedColumn(ExtentContract.COLUMN_FK_BOUNDARY)
		                .thisTable()
		                .andReferenceColumn("object_id")
		                .finish();

		sqlSelectBuilder.joinTable("point")
		                .withAlias(ExtentContract.TOP_LEFT_ALIAS)
		                .joinedColumn("fk_extent_top_left")
		                .withReferenceTableAlias(EXTENT_ALIAS)
		                .andReferenceColumn("object_id")
		                .finish();

		sqlSelectBuilder.joinTable("point")
		                .withAlias(ExtentContract.BOTTOM_RIGHT_ALIAS)
		                .joinedColumn("fk_extent_bottom_right")
		                .withReferenceTableAlias(EXTENT_ALIAS)
		                .andReferenceColumn("object_id")
		                .finish();
	}

	/**
	 * Centre point: point rows whose fk_boundary equals this boundary's object_id.
	 */
	private void joinCenterPoint(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("point")
		                .withAlias(CENTER_COORDINATE_ALIAS)
		                .joinedColumn("fk_boundary")
		                .thisTable()
		                .andReferenceColumn("object_id")
		                .finish();
	}

	/**
	 * Area: value rows whose fk_boundary_area equals this boundary's object_id.
	 */
	private void joinValue(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("value")
		                .withAlias(ALIAS_AREA)
		                .joinedColumn("fk_boundary_area")
		                .thisTable()
		                .andReferenceColumn("object_id")
		                .finish();
	}

	/**
	 * The direction is reversed compared with the other joins: location.object_id is matched
	 * against this boundary's fk_location.
	 */
	private void joinLocation(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("location")
		                .withAlias(ALIAS_LOCATION)
		                .joinedColumn("object_id")
		                .thisTable()
		                .andReferenceColumn(BoundaryContract.COLUMN_FK_LOCATION)
		                .finish();
	}

	/**
	 * work_order rows whose fk_location equals the object_id of the location joined before.
	 */
	private void joinWorkOrder(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("work_order")
		                .withAlias(ALIAS_WORK_ORDER)
		                .joinedColumn("fk_location")
		                .withReferenceTableAlias(ALIAS_LOCATION)
		                .andReferenceColumn("object_id")
		                .finish();
	}

	/**
	 * job.object_id is matched against the fk_job of the joined work order.
	 */
	private void joinJob(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("job")
		                .withAlias(ALIAS_JOB)
		                .joinedColumn("object_id")
		                .withReferenceTableAlias(ALIAS_WORK_ORDER)
		                .andReferenceColumn("fk_job")
		                .finish();
	}

}
