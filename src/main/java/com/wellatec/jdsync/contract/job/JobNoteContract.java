/*
 * Describes the job_note table to the SQL layer: its name, its columns, and how a note row is read
 * together with its attached file resources, their meta data and the user it references. The
 * select statement, the projection map and the row splitter must agree on the three aliases.
 * Joined columns are projected under an alias, and convertProjectionToMap later picks them out
 * again by that same alias. Each override starts from the BaseContract result and extends it.
 */
package com.wellatec.jdsync.contract.job;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.file.FileResourceContract;
import com.wellatec.jdsync.contract.file.MetaDataContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * Database contract for the {@link JobNote} entity.
 */
public class JobNoteContract extends BaseContract implements IdentBase {

	public static final String TABLE_NAME = "job_note";

	public static final String COLUMN_FK_USER = "fk_user";
	public static final String COLUMN_FK_JOB = "fk_job";
	public static final String COLUMN_NOTE_CREATED = "note_created";
	public static final String COLUMN_NOTE_MODIFIED = "note_modified";
	public static final String COLUMN_TEXT = "text";
	
	/**
	 * Aliases keep the joined tables' columns apart in a single result row. Each one is used when
	 * joining, when projecting and when splitting a row, so a change must be made in all three
	 * places.
	 */
	public static final String ALIAS_FILE_RESOURCE = "jn_fr";
	public static final String ALIAS_FILE_RESOURCE_META_DATA = "jn_fr_md";
	public static final String ALIAS_USER = "jn_us";

	/**
	 * Contracts of the joined tables, used here only to list their full column names for the
	 * projection and to pull their share out of a joined row.
	 */
	private final FileResourceContract mFileResourceContract = new FileResourceContract();
	private final MetaDataContract mMetaDataContract = new MetaDataContract();
	private final UserContract mUserContract = new UserContract();

	@NonNull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@NonNull
	@Override
	public SqlSelectBuilder createSelectTableStatement() {
		SqlSelectBuilder selectStatement = super.createSelectTableStatement();
		// The file resource join comes before the user join, and its meta data join refers to the
		// file resource alias, so it must follow the file resource join.
		joinFileResource(selectStatement);
		joinUser(selectStatement);
		return selectStatement;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		Map<String, String> projectionMap = super.createProjectionMap();
		// A new map is created when the base returns none, so the note's own and joined columns
		// are still projected.
		if (projectionMap == null) {
			projectionMap = new ArrayMap<>();
		}

		addColumnToProjectionMap(projectionMap, COLUMN_FK_JOB);
		addColumnToProjectionMap(projectionMap, COLUMN_FK_USER);
		addColumnToProjectionMap(projectionMap, COLUMN_NOTE_CREATED);
		addColumnToProjectionMap(projectionMap, COLUMN_NOTE_MODIFIED);
		addColumnToProjectionMap(projectionMap, COLUMN_TEXT);
		// Joined tables' columns are added under their alias, so one row can carry note, file,
		// meta data and user values without name clashes.
		addToProjectionMap(projectionMap, mFileResourceContract.getAllFullColumnNames(), ALIAS_FILE_RESOURCE);
		addToProjectionMap(projectionMap, mMetaDataContract.getAllFullColumnNames(), ALIAS_FILE_RESOURCE_META_DATA);
		addToProjectionMap(projectionMap, mUserContract.getAllFullColumnNames(), ALIAS_USER);
		return projectionMap;
	}

	@NonNull
	@Override
	public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
		Map<String, ContentValues> joinedTables = super.convertProjectionToMap(values);
		// Each joined contract takes the values tagged with its alias from the flat row and adds
		// them to the map the base built for this table.
		mUserContract.addJoinedProjectionToMap(joinedTables, values, ALIAS_USER);
		mFileResourceContract.addJoinedProjectionToMap(joinedTables, values, ALIAS_FILE_RESOURCE);
		mMetaDataContract.addJoinedProjectionToMap(joinedTables, values, ALIAS_FILE_RESOURCE_META_DATA);
		return joinedTables;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		List<String> columnNames = super.getAllFullColumnNames();
		addColumnToList(columnNames, COLUMN_FK_JOB);
		addColumnToList(columnNames, COLUMN_FK_USER);
		addColumnToList(columnNames, COLUMN_NOTE_CREATED);
		addColumnToList(columnNames, COLUMN_NOTE_MODIFIED);
		addColumnToList(columnNames, COLUMN_TEXT);

		return columnNames;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
		// A null result from the base is passed on unchanged; otherwise both foreign keys and both
		// timestamps are copied as long values and the text as a string.
		ContentValues joinedValues = super.convertJoinedTableToObject(values, alias);
		if (joinedValues != null) {
			ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, joinedValues, alias);
			contractUtil.putAsLongForJoined(COLUMN_FK_JOB);
			contractUtil.putAsLongForJoined(COLUMN_FK_USER);
			contractUtil.putAsLongForJoined(COLUMN_NOTE_CREATED);
			contractUtil.putAsLongForJoined(COLUMN_NOTE_MODIFIED);
			contractUtil.putAsStringForJoined(COLUMN_TEXT);
		}

		return joinedValues;
	}

	/**
	 * Matches file resources whose ref_id equals this note's object_id and whose ref_table is the
	 * literal table name, so files of other tables' rows with the same id are excluded. Meta data
	 * is then matched on fk_file_resource against the file resource alias's object_id.
	 */
	private void joinFileResource(SqlSelectBuilder selectStatement) {
		selectStatement.joinTable("file_resource")
				.withAlias(ALIAS_FILE_RESOURCE)
				.joinedColumn("ref_id")
				.thisTable()
				.andReferenceColumn("object_id")
				.and().joinedColumn("ref_table")
				.noTable()
				.andValue(TABLE_NAME)
				.finish()
				.joinTable("meta_data")
				.withAlias(ALIAS_FILE_RESOURCE_META_DATA)
				.joinedColumn("fk_file_resource")
				.withReferenceTableAlias(ALIAS_FILE_RESOURCE)
				.andReferenceColumn("object_id")
				.finish();
	}

	/**
	 * Joins the user whose object_id equals this note's fk_user column.
	 */
	private void joinUser(SqlSelectBuilder selectStatement) {
		selectStatement.joinTable("user")
				.withAlias(ALIAS_USER)
				.joinedColumn("object_id")
				.thisTable()
				.andReferenceColumn(COLUMN_FK_USER)
				.finish();
	}
}
