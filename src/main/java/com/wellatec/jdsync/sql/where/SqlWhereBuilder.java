package com.wellatec.jdsync.sql.where;

import static com.wellatec.jdsync.sql.where.SqlWhereBuilderState.IN_STATE;
import static com.wellatec.jdsync.sql.where.SqlWhereBuilderState.WHERE_STATE;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.wellatec.jdsync.utils.log.WeaveLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for generating SQL where clauses.
 */
@SuppressWarnings({"UnusedDeclaration", "unused", "SimplifiableIfStatement"})
public class SqlWhereBuilder {

    private static final String COLUMN_NAME_MUST_BE_AS_PER_STANDARD =
            "SqlWhereBuilder column name is not as per standard naming convention:";
    private static final String PARENTHESIS_LEFT = " ( ";
    private static final String PARENTHESIS_RIGHT = " ) ";
    private static final String AND = " AND ";
    private static final String OR = " OR ";
    private static final String IN = " IN ";
    private static final String NOT = " NOT ";
    private static final String KEYWORD_COLLATE = " COLLATE NOCASE";
    private static final String SPACE = " ";
    // Accepts letters, digits, underscore and dot, so "table.column" passes. Because of "*", an
    // empty string also matches.
    private final String mRegExp = "^[a-zA-Z0-9_.]*$";
    // Raised by leftParenthesis and lowered by rightParenthesis; buildWhere requires it to be
    // exactly 0.
    private int mNumberOpenedParenthesis = 0;
    // Raised by beginCase and lowered by finishCase. when, then and caseElse require it to be
    // above 0, and buildWhere requires it to be exactly 0.
    private int mNumberOpenedCases = 0;

    private final StringBuilder mWhereStringBuilder = new StringBuilder();
    private final ArrayList<String> mArguments = new ArrayList<>();
    private final StringBuilder mOrderStringBuilder = new StringBuilder();
    private StringBuilder mInStringBuilder = new StringBuilder();
    // Starts in WHERE_STATE. Only beginIn, beginNotIn, beginNotInCaseInsensitive and finishIn
    // change it.
    private SqlWhereBuilderState mSqlWhereBuilderState = WHERE_STATE;
    private final StringBuilder mGroupByStringBuilder = new StringBuilder();
    // Stays null until limit is called, so buildLimit returns null when no limit was set.
    private String mLimit;

    /**
     * Adds a check that the column is not null.
     *
     * @param column the column to check
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder isNotNull(final String column) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" IS NOT NULL ");
        return this;
    }

    /**
     * Adds a check that the column is null.
     *
     * @param column the column to check
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder isNull(final String column) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" IS NULL ");
        return this;
    }

    /**
     * Adds a match for a string column.
     *
     * @param column the column to match
     * @param value  the value the column must have
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder match(final String column, final String value) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" = ")
                .append("?");
        mArguments.add(value);
        return this;
    }

    /**
     * Adds a match for a long column.
     *
     * @param column the column to match
     * @param value  the value the column must have
     * @return where builder instance
     */
    @NonNull()
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder match(final String column, final long value) {
        checkState(WHERE_STATE);
        return match(column, String.valueOf(value));
    }

    /**
     * Adds a match for a boolean column.
     *
     * @param column the column to match
     * @param value  the value the column must have
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder match(final String column, final boolean value) {
        checkState(WHERE_STATE);
        return match(column, getBoolValue(value));
    }

    /**
     * Adds a match for a double column.
     *
     * @param column the column to match
     * @param value  the value the column must have
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder match(final String column, final double value) {
        checkState(WHERE_STATE);
        return match(column, String.valueOf(value));
    }

    /**
     * Matches a string column case insensitive.
     *
     * @param column the column to match
     * @param value  the value to match
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder matchCaseInsensitive(final String column, final String value) {
        checkState(WHERE_STATE);
        // The collation follows the placeholder, so the whole comparison uses NOCASE, e.g. "name =
        // ? COLLATE NOCASE".
        mWhereStringBuilder
                .append(column)
                .append(" = ")
                .append("?")
                .append(KEYWORD_COLLATE);
        mArguments.add(value);
        return this;
    }

    /**
     * Adds a not match for a string column.
     *
     * @param column the column to match
     * @param value  the value the column must not have
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder notMatch(final String column, final String value) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" != ")
                .append("?");
        mArguments.add(value);
        return this;
    }

    /**
     * Adds a not match for a long column.
     *
     * @param column the column to match
     * @param value  the value the column must not have
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder notMatch(final String column, final long value) {
        checkState(WHERE_STATE);
        return notMatch(column, String.valueOf(value));
    }

    /**
     * Adds a not match for a boolean column.
     *
     * @param column the column to match
     * @param value  the value the column must not have
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder notMatch(final String column, final boolean value) {
        checkState(WHERE_STATE);
        return notMatch(column, getBoolValue(value));
    }

    /**
     * Adds a not match for a double column.
     *
     * @param column the column to match
     * @param value  the value the column must not have
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder notMatch(final String column, final double value) {
        checkState(WHERE_STATE);
        return notMatch(column, String.valueOf(value));
    }

    /**
     * Adds a greaterThan filter.
     *
     * @param column the column to match
     * @param value  the value the column must be greater than
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder greaterThan(final String column, final long value) {
        return greaterThan(column, String.valueOf(value));
    }

    /**
     * Adds a greaterThan filter.
     *
     * @param column the column to match
     * @param value  the value the column must be greater than
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder greaterThan(final String column, final double value) {
        return greaterThan(column, String.valueOf(value));
    }

    /**
     * Adds a greaterThan filter.
     *
     * @param column the column to match
     * @param value  the value the column must be greater than
     * @return where builder instance
     */
    @NonNull
    private SqlWhereBuilder greaterThan(final String column, final String value) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" > ")
                .append("?");
        mArguments.add(value);
        return this;
    }

    /**
     * Adds a greaterOrEqual filter.
     * The column must be greater than or equal than the given value.
     *
     * @param column the column to match
     * @param value  the value the column must be greater than or equal to
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder greaterOrEqualThan(final String column, final long value) {
        return greaterOrEqualThan(column, String.valueOf(value));
    }

    /**
     * Adds a greaterOrEqual filter.
     * The column must be greater than or equal than the given value.
     *
     * @param column the column to match
     * @param value  the value the column must be greater than or equal to
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder greaterOrEqualThan(final String column, final double value) {
        return greaterOrEqualThan(column, String.valueOf(value));
    }

    /**
     * Adds a greaterOrEqual filter.
     * The column must be greater than or equal than the given value.
     *
     * @param column the column to match
     * @param value  the value the column must be greater than or equal to
     * @return where builder instance
     */
    @NonNull
    private SqlWhereBuilder greaterOrEqualThan(final String column, final String value) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" >= ")
                .append("?");
        mArguments.add(value);
        return this;
    }

    /**
     * Adds a lessThan filter.
     *
     * @param column the column to match
     * @param value  the value the column must be less than
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder lessThan(final String column, final long value) {
        return lessThan(column, String.valueOf(value));
    }

    /**
     * Adds a lessThan filter.
     *
     * @param column the column to match
     * @param value  the value the column must be less than
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder lessThan(final String column, final double value) {
        return lessThan(column, String.valueOf(value));
    }

    /**
     * Adds a lessThan filter.
     *
     * @param column the column to match
     * @param value  the value the column must be less than
     * @return where builder instance
     */
    @NonNull
    private SqlWhereBuilder lessThan(final String column, final String value) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" < ")
                .append("?");
        mArguments.add(value);
        return this;
    }

    /**
     * Adds a lessOrEqual filter.
     * The column must be less than or equal than the given value.
     *
     * @param column the column to match
     * @param value  the value the column must be less than or equal to
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder lessOrEqualThan(final String column, final long value) {
        return lessOrEqualThan(column, String.valueOf(value));
    }

    /**
     * Adds a lessOrEqual filter.
     * The column must be less than or equal than the given value.
     *
     * @param column the column to match
     * @param value  the value the column must be less than or equal to
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder lessOrEqualThan(final String column, final double value) {
        return lessOrEqualThan(column, String.valueOf(value));
    }

    /**
     * Adds a lessOrEqual filter.
     * The column must be less than or equal than the given value.
     *
     * @param column the column to match
     * @param value  the value the column must be less than or equal to
     * @return where builder instance
     */
    @NonNull
    private SqlWhereBuilder lessOrEqualThan(final String column, final String value) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" <= ")
                .append("?");
        mArguments.add(value);
        return this;
    }

    /**
     * Adds a like query for a string column.
     *
     * @param column the column to match
     * @param value  the value the column must contain
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder like(final String column, final String value) {
        checkState(WHERE_STATE);
        mWhereStringBuilder
                .append(column)
                .append(" LIKE ")
                .append("?");
        // The value is wrapped in "%" on both sides, giving a contains match. Any "%" or "_"
        // already in the value still acts as a LIKE wildcard.
        mArguments.add("%" + value + "%");
        return this;
    }

    /**
     * Matches an in filter with the given column.
     *
     * @param column the column to filter
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder beginIn(final String column) {
        checkState(WHERE_STATE);
        // A non-empty where text that does not end with OR or an open parenthesis gets an automatic
        // AND before the IN clause. Because and() skips a trailing " AND ", an explicit and() call
        // just before this one does not double the operator.
        if (needsImplicitAnd()) {
            and();
        }
        mWhereStringBuilder
                .append(column)
                .append(IN);
        leftParenthesis();
        // From here until finishIn, every method that checks WHERE_STATE throws, including and(),
        // or() and all matches. Only IN-state methods may follow.
        changeToState(IN_STATE);
        return this;
    }

    /**
     * Starts a case for the given statement.
     * @param state the statement to start the case for.
     * @return the where statement builder.
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder beginCase(final SqlWhereBuilderState state) {
        checkState(WHERE_STATE);
        // The CASE keyword goes to whichever builder the given state selects, while the counter is
        // shared across all of them.
        builderForState(state).append(" CASE ");
        mNumberOpenedCases++;
        return this;
    }

    /**
     * Adds a when for the given state.
     * @param state the statement to add a 'when' condition for.
     * @return the where statement builder.
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder when(final SqlWhereBuilderState state) {
        checkState(WHERE_STATE);
        checkCaseIsOpen();
        builderForState(state).append(" WHEN ");
        return this;
    }

    /**
     * Adds a 'then' for the given state. Needs to came after a when.
     * @param state the statement to add a 'then' condition for.
     * @return the where statement builder.
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder then(final SqlWhereBuilderState state) {
        checkState(WHERE_STATE);
        checkCaseIsOpen();
        builderForState(state).append(" THEN ");
        return this;
    }

    /**
     * Adds a case 'else' condition. Needs to came after a when/then clause.
     * @param state the states to put the else case in.
     * @return the where statement builder.
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder caseElse(final SqlWhereBuilderState state) {
        checkState(WHERE_STATE);
        checkCaseIsOpen();
        builderForState(state).append(" ELSE ");
        return this;
    }

    /**
     * Finishes the case statement. Needs to came after a when/then /caseElse clause.
     * @param state the states to put the end case in.
     * @return the where statement builder.
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder finishCase(final SqlWhereBuilderState state) {
        // The counter is lowered before the state check, so if checkState throws, the decrement
        // has already happened.
        mNumberOpenedCases--;
        checkState(WHERE_STATE);
        builderForState(state).append(" END ");
        return this;
    }

    /**
     * Adds a raw string to the sql string builder.
     * @param state the states to put the raw string in.
     * @param rawString the raw string to add.
     * @return the where statement builder.
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder addRaw(final SqlWhereBuilderState state, final String rawString) {
        // Not checked against the current state; the text is wrapped in single spaces so it does
        // not fuse with neighbouring tokens.
        builderForState(state).append(SPACE.concat(rawString).concat(SPACE));
        return this;
    }

    /**
     * Matches an not in filter with the given column.
     *
     * @param column the column to filter
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder beginNotIn(final String column) {
        checkState(WHERE_STATE);
        // Same implicit AND as in beginIn, so a NOT IN clause joins earlier conditions with AND.
        if (needsImplicitAnd()) {
            and();
        }
        mWhereStringBuilder
                .append(column)
                .append(NOT)
                .append(IN);
        leftParenthesis();
        changeToState(IN_STATE);
        return this;
    }

    /**
     * Matches an not in filter with the given column, case insensitive.
     *
     * @param column the column to filter
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder beginNotInCaseInsensitive(final String column) {
        checkState(WHERE_STATE);
        // Same implicit AND as in beginIn. The produced text looks like "col COLLATE NOCASE NOT IN
        // ( ".
        if (needsImplicitAnd()) {
            and();
        }
        mWhereStringBuilder
                .append(column)
                .append(KEYWORD_COLLATE)
                .append(NOT)
                .append(IN);
        leftParenthesis();
        changeToState(IN_STATE);
        return this;
    }

    /**
     * Adds it as in value.
     *
     * @param value the value to add to the in filter
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder addInValue(final String value) {
        checkState(IN_STATE);
        // The separator goes only between values, so three calls give "?, ?, ?".
        if (mInStringBuilder.length() > 0) {
            mInStringBuilder.append(", ");
        }
        mInStringBuilder.append("?");
        // Arguments are positional: every "?" in the final where text must line up with mArguments
        // in the order the calls were made.
        mArguments.add(value);
        return this;
    }

    /**
     * Adds it as in value.
     *
     * @param value the value to add to the in filter
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder addInValue(final long value) {
        return addInValue(String.valueOf(value));
    }

    /**
     * Finishes an in filter.
     *
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder finishIn() {
        // IN values were added to mArguments when addInValue ran, but their "?" text is only
        // copied into the where text here. The order still matches because no where-state method
        // can run while in IN_STATE, so no other placeholder can come in between.
        checkState(IN_STATE);
        mWhereStringBuilder
                .append(mInStringBuilder.toString());
        // Returning to WHERE_STATE here is what re-enables every where-state method. With no
        // values added, the result is " ( ) ".
        changeToState(WHERE_STATE);
        rightParenthesis();
        // A fresh builder is needed because addInValue uses its length to decide on the ", "
        // separator. Keeping the old one would start the next IN list with a comma and repeat the
        // previous placeholders.
        mInStringBuilder = new StringBuilder();
        return this;
    }

    /**
     * Orders the result.
     *
     * @param column  the column to order
     * @param orderBy ASC or DESC
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder orderBy(final String column, final String orderBy) {
        if (mOrderStringBuilder.length() > 0) {
            mOrderStringBuilder.append(", ");
        }
        // Only the column is checked against the naming pattern; the direction is appended as
        // given. The ", " separator above has already been added before this check runs.
        if (!isValidColumnName(column)) {
            throw new SqlWhereBuilderStateException(COLUMN_NAME_MUST_BE_AS_PER_STANDARD + column);
        }
        // Every order column gets NOCASE collation, e.g. orderBy("name", "ASC") yields "name
        // COLLATE NOCASE ASC".
        mOrderStringBuilder
                .append(column)
                .append(KEYWORD_COLLATE)
                .append(SPACE)
                .append(orderBy);
        return this;
    }

    @VisibleForTesting
    @WeaveLog(useReturnValue = true)
    public boolean isValidColumnName(@NonNull final String columnName) {
        return columnName.matches(mRegExp);
    }

    /**
     * Sets a LIMIT to the result.
     *
     * @param limit the limit to set.
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder limit(final int limit) {
        // A later limit call replaces any earlier one instead of adding to it.
        mLimit = String.valueOf(limit);
        return this;
    }

    /**
     * Sets a LIMIT to the result.
     *
     * @param offset the offset to start from
     * @param limit  the limit to set.
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder limit(final int offset, final int limit) {
        // Uses the "offset, count" form, so limit(20, 10) gives "20, 10": skip 20 rows, then
        // return 10.
        mLimit = offset + ", " + limit;
        return this;
    }

    /**
     * Adds the given column to the group by clause.
     * @param column the column to add to the group by clause.
     * @return the where statement.
     */
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder groupBy(@NonNull final String column) {
        // Columns are joined with ", " in call order, e.g. "a, b".
        if (mGroupByStringBuilder.length() > 0) {
            mGroupByStringBuilder.append(", ");
        }
        mGroupByStringBuilder.append(column);
        return this;
    }

    /**
     * Adds a left parenthesis to the where part.
     *
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder leftParenthesis() {
        mWhereStringBuilder.append(PARENTHESIS_LEFT);
        mNumberOpenedParenthesis++;
        return this;
    }

    /**
     * Adds a right parenthesis to the where part.
     *
     * @return where builder instance
     */
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder rightParenthesis() {
        // This does not check the counter, so an extra call drives it below 0. buildWhere then
        // throws because the counter is not 0.
        mWhereStringBuilder.append(PARENTHESIS_RIGHT);
        mNumberOpenedParenthesis--;
        return this;
    }

    /**
     * Sets logical operator to 'AND'.
     *
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder and() {
        checkState(WHERE_STATE);
        // Appends " AND " only when the where text does not already end with it, so repeated and()
        // calls produce one operator. For "a = ? AND " (length 10) lastIndexOf gives 5, which
        // equals 10 - 5, so nothing is added.
        if (mWhereStringBuilder.lastIndexOf(AND) != mWhereStringBuilder.length() - AND.length()) {
            mWhereStringBuilder.append(AND);
        }
        return this;
    }

    /**
     * Sets logical operator to 'OR'.
     *
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder or() {
        checkState(WHERE_STATE);
        // Same rule as and(): " OR " is appended only when the where text does not already end
        // with it. For "a = ?  OR " (length 10) lastIndexOf gives 6, which equals 10 - 4, so
        // nothing is added.
        if (mWhereStringBuilder.lastIndexOf(OR) != mWhereStringBuilder.length() - OR.length()) {
            mWhereStringBuilder.append(OR);
        }
        return this;
    }

    /**
     * Adds a raw query to the in part.
     *
     * @param rawQuery the rawQuery to add to the in part.
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder addRawInQuery(@NonNull final String rawQuery) {
        checkState(IN_STATE);
        // Appended as given, with no separator and no arguments, unlike addInValue.
        mInStringBuilder.append(rawQuery);
        return this;
    }

    /**
     * Adds a raw query to the where part.
     *
     * @param rawQuery the rawQuery to add to the where part.
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder addRawWhereQuery(@NonNull final String rawQuery) {
        checkState(WHERE_STATE);
        // Added without an AND or OR, so callers must place any operator themselves.
        mWhereStringBuilder.append(rawQuery);
        return this;
    }

    /**
     * Adds a raw query to the where part.
     *
     * @param rawQuery  the rawQuery to add to the where part.
     * @param arguments the arguments for the raw query.
     * @return where builder instance
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public SqlWhereBuilder addRawWhereQuery(@NonNull final String rawQuery, @NonNull final List<String> arguments) {
        checkState(WHERE_STATE);
        mWhereStringBuilder.append(rawQuery);
        // The arguments are appended after all earlier ones, so they must be listed in the same
        // order as the "?" marks in rawQuery.
        mArguments.addAll(arguments);
        return this;
    }

    /**
     * Builds the where string.
     *
     * @return the where string
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public String buildWhere() {
        // Checking here makes an unbalanced parenthesis or CASE fail when the text is built, not
        // later when the query runs.
        checkOpenedParenthesis();
        checkOpenedCases();
        return mWhereStringBuilder.toString();
    }

    /**
     * Builds the arguments.
     *
     * @return the arguments
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public String[] buildArguments() {
        // Returns an array in the order the values were added, matching the placeholder order in
        // the where text.
        return mArguments.toArray(new String[mArguments.size()]);
    }

    /**
     * Builds the order by clause.
     *
     * @return the order
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public String buildOrderBy() {
        return mOrderStringBuilder.toString();
    }

    /**
     * Builds the limit clause.
     *
     * @return the limit
     */
    @Nullable
    @WeaveLog(useReturnValue = true)
    public String buildLimit() {
        return mLimit;
    }

    /**
     * Builds the group by clause.
     * @return the group by clause.
     */
    @NonNull
    @WeaveLog(useReturnValue = true)
    public String buildGroupBy() {
        return mGroupByStringBuilder.toString();
    }

    /**
     * Returns the string.
     *
     * @return string for true / false: 1 == true, 0 == false
     */
    private String getBoolValue(final boolean value) {
        // Booleans are bound as "1" or "0".
        return String.valueOf(value ? 1 : 0);
    }

    private void checkState(final SqlWhereBuilderState expectedState) {
        if (mSqlWhereBuilderState != expectedState) {
            // Thrown for any call made in the wrong state, e.g. match while an IN list is open, or
            // addInValue without beginIn.
            throw new SqlWhereBuilderStateException("SqlWhereBuilder has state %s, but expected %s", mSqlWhereBuilderState.toString(),
                    expectedState.toString());
        }
    }

    private void changeToState(final SqlWhereBuilderState sqlWhereBuilderState) {
        mSqlWhereBuilderState = sqlWhereBuilderState;
    }

    private boolean needsImplicitAnd() {
        final String where = mWhereStringBuilder.toString();
        return where.length() > 0 && !where.endsWith(OR) && !where.endsWith(PARENTHESIS_LEFT);
    }

    private void checkCaseIsOpen() {
        if (mNumberOpenedCases <= 0) {
            throw new SqlWhereBuilderFormatException("Tried to add 'THEN' / 'WHEN' without starting 'CASE'");
        }
    }

    private void checkOpenedParenthesis() {
        if (mNumberOpenedParenthesis != 0) {
            throw new SqlWhereBuilderFormatException("SqlWhereBuilder has %d opened / left parenthesis. Close them first.", mNumberOpenedParenthesis);
        }
    }

    private void checkOpenedCases() {
        if (mNumberOpenedCases != 0) {
            throw new SqlWhereBuilderFormatException("SqlWhereBuilder has %d opened CASES. Close them first.", mNumberOpenedCases);
        }
    }

    @NonNull
    private StringBuilder builderForState(final SqlWhereBuilderState sqlWhereBuilderState) {
        StringBuilder builder = null;
        // IN_STATE maps to the where builder, not to the IN value list, so CASE and raw text given
        // IN_STATE land directly in the where text.
        switch (sqlWhereBuilderState) {
            case WHERE_STATE:
            case IN_STATE:
                builder = mWhereStringBuilder;
                break;
            case ORDER_BY_STATE:
                builder = mOrderStringBuilder;
                break;
            case GROUP_BY_STATE:
                builder = mGroupByStringBuilder;
                break;
            default:
                break;
        }
        return builder;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SqlWhereBuilder{");
        sb.append("mArguments=").append(mArguments);
        sb.append(", mGroupByStringBuilder=").append(mGroupByStringBuilder);
        sb.append(", mOrderStringBuilder=").append(mOrderStringBuilder);
        sb.append(", mWhereStringBuilder=").append(mWhereStringBuilder);
        sb.append(", mInStringBuilder=").append(mInStringBuilder);
        sb.append(", mLimit='").append(mLimit).append('\'');
        sb.append(", mNumberOpenedParenthesis=").append(mNumberOpenedParenthesis);
        sb.append(", mSqlWhereBuilderState=").append(mSqlWhereBuilderState);
        sb.append('}');
        return sb.toString();
    }
}
