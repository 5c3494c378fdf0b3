/*
 * Copies column values out of a row read from a joined query, where each key carries an alias and
 * table prefix, into a second ContentValues keyed by the bare column name. The contract, source,
 * target and alias are fixed at construction, and each put method writes one typed value into the
 * shared target, so repeated calls build up a single target row.
 */
package com.wellatec.jdsync.sql;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.utils.StringUtil;

public class ContentValuesContractUtil {

    private final BaseContract mBaseContract;
    private final ContentValues mSourceValues;
    private final ContentValues mTargetValues;
    private final String mAlias;

    public ContentValuesContractUtil(@NonNull final BaseContract baseContract,
                                     @NonNull final ContentValues sourceValues,
                                     @NonNull final ContentValues targetValues,
                                     @Nullable final String alias) {
        mBaseContract = baseContract;
        mSourceValues = sourceValues;
        mTargetValues = targetValues;
        mAlias = alias;
    }

    /**
     * The source key is StringUtil.appendUnderscore(mAlias) concatenated with the contract's
     * underscore-delimited full column name, while the target key is just column. If the source
     * lacks that key, getAsString returns null, and null is stored under column instead of the
     * column being skipped.
     */
    public void putAsStringForJoined(@NonNull String column) {
        String value = mSourceValues.getAsString(
                StringUtil.appendUnderscore(mAlias)
                        .concat(mBaseContract
                                .createFullTableColumnNameWithUnderScoreDelimiter(column)));
        mTargetValues.put(column, value);
    }

    /**
     * getAsLong also returns null when the stored value cannot be converted to a long, so that
     * null reaches the target too.
     */
    public void putAsLongForJoined(@NonNull String column) {
        Long value = mSourceValues.getAsLong(
                StringUtil.appendUnderscore(mAlias)
                        .concat(mBaseContract
                                .createFullTableColumnNameWithUnderScoreDelimiter(column)));
        mTargetValues.put(column, value);
    }

    public void putAsDoubleForJoined(@NonNull String column) {
        Double value = mSourceValues.getAsDouble(
                StringUtil.appendUnderscore(mAlias)
                        .concat(mBaseContract
                                .createFullTableColumnNameWithUnderScoreDelimiter(column)));
        mTargetValues.put(column, value);
    }

    public void putAsBooleanForJoined(@NonNull String column) {
        Boolean value = mSourceValues.getAsBoolean(
                StringUtil.appendUnderscore(mAlias)
                        .concat(mBaseContract
                                .createFullTableColumnNameWithUnderScoreDelimiter(column)));
        mTargetValues.put(column, value);
    }
}
