/*
 * Describes the implement table for SQLite queries, so that one result row carries an implement
 * together with its equipment model, type, make, icon and apex type. createSelectTableStatement
 * joins those five tables on the implement's foreign key columns. createProjectionMap lists the
 * implement's own columns plus each joined table's columns under that table's alias, and
 * convertProjectionToMap splits a row back into per-table ContentValues using the same aliases.
 * getAllFullColumnNames and convertJoinedTableToObject serve the other direction, when another
 * contract joins implement under an alias of its own. The two WithWorkAssignmentMapping methods
 * add the work assignment implement mapping table and are meant to be used as a pair.
 */
package com.wellatec.jdsync.contract.job;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentIconContract;
import com.wellatec.jdsync.contract.equipment.EquipmentMakeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentModelContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.mapping.WorkAssignmentImplementMappingContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * SQLite table contract for {@link Implement}.
 *
 */
public class ImplementContract extends BaseContract
		implements IdentBase {
	public static final String TABLE_NAME = "implement";
	public static final String COLUMN_GUID = "guid";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_FK_EQUIPMENT_TYPE = "fk_equipment_type";
	public static final String COLUMN_FK_EQUIPMENT_MODEL = "fk_equipment_model";
	public static final String COLUMN_FK_EQUIPMENT_MAKE = "fk_equipment_make";
	public static final String COLUMN_FK_EQUIPMENT_ICON = "fk_equipment_icon";
	public static final String COLUMN_FK_EQUIPMENT_APEX_TYPE = "fk_equipment_apex_type";

	/**
	 * Each alias names one joined table in the select statement and also tags that table's columns
	 * in the projection and conversion, so the same constant must appear in all three places for a
	 * joined table's columns to be found.
	 */
	public static final String ALIAS_EQUIPMENT_TYPE = "ip_et";
	public static final String ALIAS_EQUIPMENT_MODEL = "ip_em";
	public static final String ALIAS_EQUIPMENT_MAKE = "ip_mk";
	public static final String ALIAS_EQUIPMENT_ICON = "ip_ic";
	public static final String ALIAS_EQUIPMENT_APEX_TYPE = "ip_eat";
	public static final String ALIAS_WORK_ASSIGNMENT_MAPPING = "ip_wa_ma";

	/**
	 * These contracts are used only for their column lists and to convert their part of a joined
	 * row; they hold no per-query state.
	 */
	private EquipmentTypeContract mEquipmentTypeContract = new EquipmentTypeContract();
	private EquipmentModelContract mEquipmentModelContract = new EquipmentModelContract();
	private EquipmentMakeContract mEquipmentMakeContract = new EquipmentMakeContract();
	private EquipmentIconContract mEquipmentIconContract = new EquipmentIconContract();
	private EquipmentApexTypeContract mEquipmentApexTypeContract = new EquipmentApexTypeContract();
	private WorkAssignmentImplementMappingContract mWorkAssignmentImplementMappingContract = new WorkAssignmentImplementMappingContract();

	@Override
	@NonNull
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	@NonNull
	public SqlSelectBuilder createSelectTableStatement() {
		// Each join matches the joined table's object_id against one implement foreign key, e.g.
		// equipment_model.object_id against fk_equipment_model, under the alias that
		// createProjectionMap and convertProjectionToMap also use.
		SqlSelectBuilder builder = super.createSelectTableStatement();
		joinEquipmentModel(builder);
		joinEquipmentType(builder);
		joinEquipmentMake(builder);
		joinEquipmentIcon(builder);
		joinEquipmentApexType(builder);
		return builder;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		Map<String, String> map = super.createProjectionMap();
		// Falls back to an empty ArrayMap so the columns below always have a map to go into.
		if(map == null){
			map = new ArrayMap<>();
		}
		addColumnToProjectionMap(map, COLUMN_FK_EQUIPMENT_MODEL);
		addColumnToProjectionMap(map, COLUMN_FK_EQUIPMENT_TYPE);
		addColumnToProjectionMap(map, COLUMN_FK_EQUIPMENT_MAKE);
		addColumnToProjectionMap(map, COLUMN_FK_EQUIPMENT_ICON);
		addColumnToProjectionMap(map, COLUMN_FK_EQUIPMENT_APEX_TYPE);
		addColumnToProjectionMap(map, COLUMN_GUID);
		addColumnToProjectionMap(map, COLUMN_NAME);
		// The joined tables' columns are added under the same aliases as in
		// createSelectTableStatement; a table projected here but not joined there would name an
		// alias the statement does not define.
		addToProjectionMap(map, mEquipmentTypeContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_TYPE);
		addToProjectionMap(map, mEquipmentModelContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_MODEL);
		addToProjectionMap(map, mEquipmentMakeContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_MAKE);
		addToProjectionMap(map, mEquipmentIconContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_ICON);
		addToProjectionMap(map, mEquipmentApexTypeContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_APEX_TYPE);
		return map;
	}

	@NonNull
	@Override
	public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues projection) {
		// Each joined contract takes its part from the same row, finding its columns by the alias
		// used when the row was projected.
		Map<String, ContentValues> results = super.convertProjectionToMap(projection);

		mEquipmentTypeContract.addJoinedProjectionToMap(results, projection, ALIAS_EQUIPMENT_TYPE);
		mEquipmentModelContract.addJoinedProjectionToMap(results, projection, ALIAS_EQUIPMENT_MODEL);
		mEquipmentMakeContract.addJoinedProjectionToMap(results, projection, ALIAS_EQUIPMENT_MAKE);
		mEquipmentIconContract.addJoinedProjectionToMap(results, projection, ALIAS_EQUIPMENT_ICON);
		mEquipmentApexTypeContract.addJoinedProjectionToMap(results, projection, ALIAS_EQUIPMENT_APEX_TYPE);
		return results;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		// These seven columns are the ones convertJoinedTableToObject reads back, so a column
		// added to one list also needs adding to the other.
		List<String> result = super.getAllFullColumnNames();

		addColumnToList(result, COLUMN_FK_EQUIPMENT_MODEL);
		addColumnToList(result, COLUMN_FK_EQUIPMENT_TYPE);
		addColumnToList(result, COLUMN_FK_EQUIPMENT_MAKE);
		addColumnToList(result, COLUMN_FK_EQUIPMENT_ICON);
		addColumnToList(result, COLUMN_FK_EQUIPMENT_APEX_TYPE);
		addColumnToList(result, COLUMN_GUID);
		addColumnToList(result, COLUMN_NAME);

		return result;
	}

	@Override
	@Nullable
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues projectionContentValues,
											 @Nullable String alias) {
		ContentValues result = super.convertJoinedTableToObject(projectionContentValues, alias);
		// A null result from the base class means there is nothing to fill, and null is passed
		// back unchanged.
		if(result != null){
			ContentValuesContractUtil converter =
					new ContentValuesContractUtil(this, projectionContentValues, result, alias);
			// Foreign keys are read as long values, guid and name as strings.
			converter.putAsLongForJoined(COLUMN_FK_EQUIPMENT_MODEL);
			converter.putAsLongForJoined(COLUMN_FK_EQUIPMENT_TYPE);
			converter.putAsLongForJoined(COLUMN_FK_EQUIPMENT_MAKE);
			converter.putAsLongForJoined(COLUMN_FK_EQUIPMENT_ICON);
			converter.putAsLongForJoined(COLUMN_FK_EQUIPMENT_APEX_TYPE);
			converter.putAsStringForJoined(COLUMN_GUID);
			converter.putAsStringForJoined(COLUMN_NAME);
		}
		return result;
	}

	@Nullable
	public Map<String, String> createProjectionMapWithWorkAssignmentMapping() {
		// Builds on createProjectionMap, so the five equipment tables' columns are already present
		// before the mapping columns are added under ALIAS_WORK_ASSIGNMENT_MAPPING.
		Map<String, String> map = createProjectionMap();
		if(map == null){
			map = new ArrayMap<>();
		}
		addToProjectionMap(map, mWorkAssignmentImplementMappingContract.getAllFullColumnNames(),
				ALIAS_WORK_ASSIGNMENT_MAPPING);
		return map;
	}

	@NonNull
	public SqlSelectBuilder createSelectTableStatementWithWorkAssignmentMapping() {
		// Starts from the full implement statement, so the five equipment joins come first and the
		// mapping join is added last; it pairs with createProjectionMapWithWorkAssignmentMapping.
		SqlSelectBuilder builder = createSelectTableStatement();
		joinWorkAssignmentMapping(builder);
		return builder;
	}

	private void joinEquipmentType(final SqlSelectBuilder builder) {

		builder.joinTable("equipment_type")
				.withAlias(ALIAS_EQUIPMENT_TYPE)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_EQUIPMENT_TYPE)
				.finish();
	}

	private void joinEquipmentModel(final SqlSelectBuilder builder) {

		builder.joinTable("equipment_model")
				.withAlias(ALIAS_EQUIPMENT_MODEL)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_EQUIPMENT_MODEL)
				.finish();
	}

	private void joinWorkAssignmentMapping(final SqlSelectBuilder builder) {

		// The direction is reversed here: the mapping table's fk_implement is matched against
		// implement's object_id, so an implement with several mapping rows appears once per
		// mapping row.
		builder.joinTable("work_assignment_implement_mapping")
				.withAlias(ALIAS_WORK_ASSIGNMENT_MAPPING)
				.joinedColumn("fk_implement").thisTable()
				.andReferenceColumn("object_id")
				.finish();
	}

	private void joinEquipmentMake(final SqlSelectBuilder builder) {

		builder.joinTable("equipment_make")
				.withAlias(ALIAS_EQUIPMENT_MAKE)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_EQUIPMENT_MAKE)
				.finish();
	}

	private void joinEquipmentIcon(final SqlSelectBuilder builder) {

		builder.joinTable("equipment_icon")
				.withAlias(ALIAS_EQUIPMENT_ICON)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_EQUIPMENT_ICON)
				.finish();
	}

	private void joinEquipmentApexType(final SqlSelectBuilder builder) {

		builder.joinTable("equipment_apex_type")
				.withAlias(ALIAS_EQUIPMENT_APEX_TYPE)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_EQUIPMENT_APEX_TYPE)
				.finish();
	}
}
