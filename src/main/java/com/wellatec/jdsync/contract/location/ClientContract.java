/*
 * Describes the client table, which has a name column besides the base columns. It supplies a
 * cached projection map, the column list, conversion of an aliased joined row, and a select that
 * also joins the client's locations. The projection map and the location select are each built
 * once into static fields shared by all instances, so every caller gets the same objects.
 */
package com.wellatec.jdsync.contract.location;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class ClientContract extends BaseContract implements IdentBase, OrganizationBase {

	public static final String TABLE_NAME = "client";

	public static final String COLUMN_NAME = "name";

	public static final String LOCATION_ALIAS = "cl_lo";

	private static SqlSelectBuilder sSelectBuilder;

	private static Map<String, String> sProjectionMap;

	@NonNull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		// Built on the first call only; a null base map is replaced with an empty one before name
		// is added.
		if (sProjectionMap == null) {
			sProjectionMap = super.createProjectionMap();
			if (sProjectionMap == null) {
				sProjectionMap = new ArrayMap<>();
			}

			addColumnToProjectionMap(sProjectionMap, COLUMN_NAME);
		}
		return sProjectionMap;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		List<String> columnNames = super.getAllFullColumnNames();
		addColumnToList(columnNames, COLUMN_NAME);
		return columnNames;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
		ContentValues object = super.convertJoinedTableToObject(values, alias);

		// Adds name as a string only when the base produced an object; otherwise null is passed
		// through.
		if (object != null) {
			ContentValuesContractUtil valueContractUtil = new ContentValuesContractUtil(this, values, object, alias);
			valueContractUtil.putAsStringForJoined(COLUMN_NAME);
		}

		return object;
	}

	@NonNull
	public SqlSelectBuilder createSelectTableStatementWithLocation() {
		// Starts from the inherited createSelectTableStatement and adds the location join once;
		// later calls return the same builder.
		if (sSelectBuilder == null) {
			sSelectBuilder = createSelectTableStatement();
			joinLocation(sSelectBuilder);
		}
		return sSelectBuilder;
	}

	/**
	 * location rows whose fk_client equals this client's object_id.
	 */
	private void joinLocation(SqlSelectBuilder sqlSelectBuilder) {
		sqlSelectBuilder.joinTable("location")
		                .withAlias(LOCATION_ALIAS)
		                .joinedColumn("fk_client")
		                .thisTable()
		                .andReferenceColumn("object_id")
		                .finish();
	}

}
