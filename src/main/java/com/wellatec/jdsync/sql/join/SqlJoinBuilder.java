/*
 * Collects the parts of one LEFT OUTER JOIN through a fixed chain of calls, forwards them to a
 * SqlSelectJoin, and then hands control back to the select builder. One object implements every
 * step interface. Each step returns this, typed as the next interface, so a caller holding those
 * types can only go joinTable, withAlias, joinedColumn, and then either withReferenceTableAlias or
 * thisTable followed by andReferenceColumn, or noTable followed by andValue. After that the caller
 * uses and() to add another condition or finish() to close the join. Fields carry values from one
 * step to the next, and every public method first reports its execution to TraceAspect.
 */
package com.wellatec.jdsync.sql.join;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.select.SqlSelectJoin;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementation of the SqlJoinBuilder. For details about the methods, check the
 * single interface description.
 *
 * @see SqlJoinTable
 * @see SqlJoinTableAlias
 * @see SqlJoinTableColumn
 * @see SqlReferenceTable
 * @see SqlReferenceTableColumn
 * @see SqlJoinFinish
 * @see SqlReferenceCustomValue
 */
public class SqlJoinBuilder implements SqlJoinTable, SqlJoinTableAlias, SqlJoinTableColumn,
    SqlReferenceTable, SqlReferenceTableColumn, SqlJoinFinish, SqlReferenceCustomValue {

    /*
     * Static join point descriptions used to report each method execution to the TraceAspect.
     */
    private static JoinPoint.StaticPart sJoinTablePart;
    private static JoinPoint.StaticPart sWithAliasPart;
    private static JoinPoint.StaticPart sJoinedColumnPart;
    private static JoinPoint.StaticPart sWithReferenceTableAliasPart;
    private static JoinPoint.StaticPart sThisTablePart;
    private static JoinPoint.StaticPart sNoTablePart;
    private static JoinPoint.StaticPart sAndReferenceColumnPart;
    private static JoinPoint.StaticPart sAndPart;
    private static JoinPoint.StaticPart sFinishPart;
    private static JoinPoint.StaticPart sAndValuePart;

    /**
     * Select builder that receives each completed piece of the join; withAlias opens the join
     * block on it and finish closes it.
     */
    private SqlSelectJoin mBuilder;

    /**
     * Held only until withAlias, because the join block is opened once both table and alias are
     * known.
     */
    private String mJoinTable;

    /**
     * Prefix for the joined side of every condition in this join; it is not reset by and(), so all
     * conditions share it.
     */
    private String mAlias;

    /**
     * Replaced by each joinedColumn call, so every condition written after and() uses the most
     * recent column.
     */
    private String mJoinedTableColumn;

    /**
     * Prefix for the reference side of the next condition; null (set by noTable) makes withColumn
     * write the reference value with no prefix.
     */
    private String mReferenceTable;

    static {
        // Runs once when the class loads, so the static parts exist before any instance method
        // builds a join point from them.
        initJoinPoints();
    }

    /**
     * Creates one static method-execution description for each public step, giving its name,
     * declaring type, parameter type and name, and return type as strings.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SqlJoinBuilder.java", SqlJoinBuilder.class);
        sJoinTablePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "joinTable", "com.wellatec.jdsync.sql.join.SqlJoinBuilder", "java.lang.String",
                "joiningTable", "", "com.wellatec.jdsync.sql.join.SqlJoinTableAlias"), 43);
        sWithAliasPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "withAlias", "com.wellatec.jdsync.sql.join.SqlJoinBuilder", "java.lang.String",
                "joinedTableAlias", "", "com.wellatec.jdsync.sql.join.SqlJoinTableColumn"), 50);
        sJoinedColumnPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "joinedColumn", "com.wellatec.jdsync.sql.join.SqlJoinBuilder",
                "java.lang.String", "joinedTableColumn", "", "com.wellatec.jdsync.sql.join.SqlReferenceTable"), 58);
        sWithReferenceTableAliasPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "withReferenceTableAlias", "com.wellatec.jdsync.sql.join.SqlJoinBuilder",
                "java.lang.String", "referenceTableAlias", "", "com.wellatec.jdsync.sql.join.SqlReferenceTableColumn"), 65);
        sThisTablePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "thisTable", "com.wellatec.jdsync.sql.join.SqlJoinBuilder", "", "", "",
                "com.wellatec.jdsync.sql.join.SqlReferenceTableColumn"), 72);
        sNoTablePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "noTable", "com.wellatec.jdsync.sql.join.SqlJoinBuilder", "", "", "",
                "com.wellatec.jdsync.sql.join.SqlReferenceCustomValue"), 79);
        sAndReferenceColumnPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "andReferenceColumn", "com.wellatec.jdsync.sql.join.SqlJoinBuilder",
                "java.lang.String", "referenceColumnName", "", "com.wellatec.jdsync.sql.join.SqlJoinFinish"), 86);
        sAndPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "and", "com.wellatec.jdsync.sql.join.SqlJoinBuilder", "", "", "",
                "com.wellatec.jdsync.sql.join.SqlJoinTableColumn"), 93);
        sFinishPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "finish", "com.wellatec.jdsync.sql.join.SqlJoinBuilder", "", "", "",
                "com.wellatec.jdsync.sql.select.SqlSelectBuilder"), 100);
        sAndValuePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "andValue", "com.wellatec.jdsync.sql.join.SqlJoinBuilder", "java.lang.String",
                "value", "", "com.wellatec.jdsync.sql.join.SqlJoinFinish"), 106);
    }

    public SqlJoinBuilder(@NonNull SqlSelectJoin builder) {
        mBuilder = builder;
    }

    /**
     * @see SqlJoinTable#joinTable(String)
     */
    @Override
    public SqlJoinTableAlias joinTable(@NonNull String joiningTable) {
        // Each step first wraps the current instance and its argument into a join point and passes
        // it to TraceAspect, then does its own work.
        JoinPoint point = Factory.makeJP(sJoinTablePart, this, this, joiningTable);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Only stored here; nothing is sent to the select builder until withAlias supplies the
        // alias.
        mJoinTable = joiningTable;

        return this;
    }

    /**
     * @see SqlJoinTableAlias#withAlias(String)
     */
    @Override
    public SqlJoinTableColumn withAlias(@NonNull String joinedTableAlias) {
        JoinPoint point = Factory.makeJP(sWithAliasPart, this, this, joinedTableAlias);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mAlias = joinedTableAlias;

        // Opens the join block on the select builder; andReferenceColumn and andValue append to
        // that block, so withAlias must run before either of them.
        mBuilder.joinTable(mJoinTable, mAlias);

        return this;
    }

    /**
     * @see SqlJoinTableColumn#joinedColumn(String)
     */
    @Override
    public SqlReferenceTable joinedColumn(@NonNull String joinedTableColumn) {
        JoinPoint point = Factory.makeJP(sJoinedColumnPart, this, this, joinedTableColumn);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mJoinedTableColumn = joinedTableColumn;

        return this;
    }

    /**
     * @see SqlReferenceTable#withReferenceTableAlias(String)
     */
    @Override
    public SqlReferenceTableColumn withReferenceTableAlias(@NonNull String referenceTableAlias) {
        JoinPoint point = Factory.makeJP(sWithReferenceTableAliasPart, this, this, referenceTableAlias);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Stored as given and later written before the dot in the condition, with no check against
        // the query.
        mReferenceTable = referenceTableAlias;

        return this;
    }

    /**
     * @see SqlReferenceTable#thisTable()
     */
    @Override
    public SqlReferenceTableColumn thisTable() {
        JoinPoint point = Factory.makeJP(sThisTablePart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Uses the main table name, not an alias, so a condition reads joinedAlias.column =
        // mainTable.column.
        mReferenceTable = mBuilder.getTableName();

        return this;
    }

    /**
     * @see SqlReferenceTable#noTable()
     */
    @Override
    public SqlReferenceCustomValue noTable() {
        JoinPoint point = Factory.makeJP(sNoTablePart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Clearing the reference makes the condition compare against a plain value instead of a
        // column.
        mReferenceTable = null;

        return this;
    }

    /**
     * @see SqlReferenceTableColumn#andReferenceColumn(String)
     */
    @Override
    public SqlJoinFinish andReferenceColumn(@NonNull String referenceColumnName) {
        JoinPoint point = Factory.makeJP(sAndReferenceColumnPart, this, this, referenceColumnName);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Writes one condition block from the joined alias and column, the chosen reference table
        // (possibly null) and this column name.
        mBuilder.withColumn(mAlias, mJoinedTableColumn, mReferenceTable, referenceColumnName);

        return this;
    }

    /**
     * @see SqlJoinFinish#and()
     */
    @Override
    public SqlJoinTableColumn and() {
        JoinPoint point = Factory.makeJP(sAndPart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Appends an AND between condition blocks; the chain then returns to joinedColumn for the
        // next condition.
        mBuilder.and();

        return this;
    }

    /**
     * @see SqlJoinFinish#finish()
     */
    @Override
    public SqlSelectBuilder finish() {
        JoinPoint point = Factory.makeJP(sFinishPart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The select builder copies the finished join into its statement here; without this call
        // the join never reaches build().
        return mBuilder.finishJoin();
    }

    /**
     * @see SqlReferenceCustomValue#andValue(String)
     */
    @Override
    public SqlJoinFinish andValue(@NonNull String value) {
        JoinPoint point = Factory.makeJP(sAndValuePart, this, this, value);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Single quotes are doubled so the value stays one SQL string literal.
        String escapedValue = value == null ? null : value.replace("'", "''");
        // Example: value O'Brien becomes O''Brien and then 'O''Brien', which is passed as the
        // reference column with mReferenceTable normally null.
        String finalValue = "'" + escapedValue + "'";
        mBuilder.withColumn(mAlias, mJoinedTableColumn, mReferenceTable, finalValue);

        return this;
    }

}
