/*
 * Describes a link table that maps a product type key, held as text, to a localized text id on top
 * of the shared base contract columns. Unlike numeric type links, the first column is a text key
 * rather than a foreign key. Each override extends the superclass result with the same two columns
 * in the same order.
 */
package com.wellatec.jdsync.contract.localized.mapping;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

/**
 * Database contract for the table {@link #TABLE_NAME}.
 * Maps key values of product types to localized texts.
 */
public class LocalizedProductTypeMappingContract extends BaseContract {

    public static final String TABLE_NAME = "localized_product_type_mapping";

    /**
     * Key of the product type.
     */
    public static final String COLUMN_PRODUCT_TYPE_KEY = "product_type_key";

    /**
     * Foreign key of the localized text.
     */
    public static final String COLUMN_FK_LOCALIZED_TEXT = "fk_localized_text";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // An empty ArrayMap stands in when the superclass returns null, so the result always
        // contains both columns.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_PRODUCT_TYPE_KEY);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCALIZED_TEXT);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> allFullColumnNames = super.getAllFullColumnNames();

        // These are appended after the inherited names, so base columns stay first.
        addColumnToList(allFullColumnNames, COLUMN_PRODUCT_TYPE_KEY);
        addColumnToList(allFullColumnNames, COLUMN_FK_LOCALIZED_TEXT);

        return allFullColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues contentValues = super.convertJoinedTableToObject(values, alias);
        // If the superclass declines the joined row and returns null, nothing is copied and null
        // comes back.
        if (contentValues != null) {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, contentValues, alias);
            // The product type is a text key, so it is copied as a string. The localized text link
            // below stays a long.
            util.putAsStringForJoined(COLUMN_PRODUCT_TYPE_KEY);
            util.putAsLongForJoined(COLUMN_FK_LOCALIZED_TEXT);
        }
        return contentValues;
    }
}
