/*
 * Describes the organization_preference table, which OrganizationContract joins under its
 * preference alias. The same eleven preference columns are registered in three places. The
 * projection map holds them for direct queries, the full column list feeds the parent's aliased
 * projection, and the joined-row conversion reads four of them as booleans and seven as strings. A
 * column added in only one or two of these places will not be carried all the way from the joined
 * select into the converted object.
 */
package com.wellatec.jdsync.contract.organization;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class OrganizationPreferenceContract extends BaseContract implements OrganizationBase {

    public static final String TABLE_NAME = "organization_preference";

    public static final String COLUMN_EULA_COUNTRY = "eula_country";
    public static final String COLUMN_FIELD_DETECTION = "field_detection";
    public static final String COLUMN_FILE_SMART_NAME_TYPE = "file_smart_name_type";
    public static final String COLUMN_INDUSTRY_PREFERENCE = "industry_preference";
    public static final String COLUMN_JOB_PRIORITIZATION_PREFERENCE = "job_prioritization_preference";
    public static final String COLUMN_MANUAL_DATA_ROUTING = "manual_data_routing";
    public static final String COLUMN_SUPPORTING_OTHER_ORGANIZATION = "supporting_other_organization";
    public static final String COLUMN_TIME_ZONE = "time_zone";
    public static final String COLUMN_UNIT_OF_MEASURE = "unit_of_measure";
    public static final String COLUMN_YIELD_PREFERENCE = "yield_preference";
    public static final String COLUMN_MACHINE_DATA_INCLUDED_IN_TERMINAL_RETRIEVAL = "machine_data_included_in_terminal_retrieval";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The parent's map may be null; a fresh ArrayMap is used in its place so that all eleven
        // columns still get registered.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        // The order here matches getAllFullColumnNames and convertJoinedTableToObject, which makes
        // it easier to check that each column appears in all three places.
        addColumnToProjectionMap(projectionMap, COLUMN_EULA_COUNTRY);
        addColumnToProjectionMap(projectionMap, COLUMN_FIELD_DETECTION);
        addColumnToProjectionMap(projectionMap, COLUMN_FILE_SMART_NAME_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_INDUSTRY_PREFERENCE);
        addColumnToProjectionMap(projectionMap, COLUMN_JOB_PRIORITIZATION_PREFERENCE);
        addColumnToProjectionMap(projectionMap, COLUMN_MANUAL_DATA_ROUTING);
        addColumnToProjectionMap(projectionMap, COLUMN_SUPPORTING_OTHER_ORGANIZATION);
        addColumnToProjectionMap(projectionMap, COLUMN_TIME_ZONE);
        addColumnToProjectionMap(projectionMap, COLUMN_UNIT_OF_MEASURE);
        addColumnToProjectionMap(projectionMap, COLUMN_YIELD_PREFERENCE);
        addColumnToProjectionMap(projectionMap, COLUMN_MACHINE_DATA_INCLUDED_IN_TERMINAL_RETRIEVAL);
        return projectionMap;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues projection) {
        // No joined rows are added here, because this contract declares no joins of its own, so
        // the parent's split is returned unchanged.
        Map<String, ContentValues> contentValues = super.convertProjectionToMap(projection);
        return contentValues;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // This list is what OrganizationContract prefixes with its preference alias; a column
        // missing here is never selected through the organization join.
        List<String> fullColumnNames = super.getAllFullColumnNames();
        addColumnToList(fullColumnNames, COLUMN_EULA_COUNTRY);
        addColumnToList(fullColumnNames, COLUMN_FIELD_DETECTION);
        addColumnToList(fullColumnNames, COLUMN_FILE_SMART_NAME_TYPE);
        addColumnToList(fullColumnNames, COLUMN_INDUSTRY_PREFERENCE);
        addColumnToList(fullColumnNames, COLUMN_JOB_PRIORITIZATION_PREFERENCE);
        addColumnToList(fullColumnNames, COLUMN_MANUAL_DATA_ROUTING);
        addColumnToList(fullColumnNames, COLUMN_SUPPORTING_OTHER_ORGANIZATION);
        addColumnToList(fullColumnNames, COLUMN_TIME_ZONE);
        addColumnToList(fullColumnNames, COLUMN_UNIT_OF_MEASURE);
        addColumnToList(fullColumnNames, COLUMN_YIELD_PREFERENCE);
        addColumnToList(fullColumnNames, COLUMN_MACHINE_DATA_INCLUDED_IN_TERMINAL_RETRIEVAL);
        return fullColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String joinedAlias) {
        ContentValues object = super.convertJoinedTableToObject(values, joinedAlias);
        // When the parent returns null, there is nothing to fill and the null is passed back.
        // Otherwise the helper copies each aliased column from values into object.
        if (object != null) {
            ContentValuesContractUtil helper = new ContentValuesContractUtil(this, values, object, joinedAlias);
            helper.putAsStringForJoined(COLUMN_EULA_COUNTRY);
            // Field detection is one of the four flags read as a boolean; the other three are
            // manual data routing, supporting another organization and machine data in terminal
            // retrieval.
            helper.putAsBooleanForJoined(COLUMN_FIELD_DETECTION);
            // File smart name type, industry, job prioritization, time zone, unit of measure,
            // yield and EULA country are kept as strings.
            helper.putAsStringForJoined(COLUMN_FILE_SMART_NAME_TYPE);
            helper.putAsStringForJoined(COLUMN_INDUSTRY_PREFERENCE);
            helper.putAsStringForJoined(COLUMN_JOB_PRIORITIZATION_PREFERENCE);
            helper.putAsBooleanForJoined(COLUMN_MANUAL_DATA_ROUTING);
            helper.putAsBooleanForJoined(COLUMN_SUPPORTING_OTHER_ORGANIZATION);
            helper.putAsStringForJoined(COLUMN_TIME_ZONE);
            helper.putAsStringForJoined(COLUMN_UNIT_OF_MEASURE);
            helper.putAsStringForJoined(COLUMN_YIELD_PREFERENCE);
            // The last of the four boolean flags. Changing a column between boolean and string has
            // to be done here, since the projection and the column list record only names.
            helper.putAsBooleanForJoined(COLUMN_MACHINE_DATA_INCLUDED_IN_TERMINAL_RETRIEVAL);
        }
        return object;
    }
}
