/*
 * Builds the table part of a select: the main table name followed by any LEFT OUTER JOIN blocks. A
 * join is built in a separate buffer by joinTable(table, alias), withColumn and and(), and
 * finishJoin copies it into the statement buffer, so build returns only joins that were finished.
 * The one-argument joinTable starts a SqlJoinBuilder on this instance, and that builder makes
 * those SqlSelectJoin calls in order. Every public method first reports its execution to
 * TraceAspect.
 */
package com.wellatec.jdsync.sql.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.sql.join.SqlJoinBuilder;
import com.wellatec.jdsync.sql.join.SqlJoinTableAlias;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementation of the SqlSelectBuilder. For details about the methods, check the
 * single interface description.
 *
 * @see SqlSelectBuilder
 * @see SqlSelectJoin
 */
public class SqlSelectBuilderImpl implements SqlSelectBuilder, SqlSelectJoin {

    /*
     * Static join point descriptions used to report each method execution to the TraceAspect.
     */
    private static JoinPoint.StaticPart sBuildPart;
    private static JoinPoint.StaticPart sJoinTablePart;
    private static JoinPoint.StaticPart sJoinTableWithAliasPart;
    private static JoinPoint.StaticPart sWithColumnPart;
    private static JoinPoint.StaticPart sAndPart;
    private static JoinPoint.StaticPart sFinishJoinPart;
    private static JoinPoint.StaticPart sGetTableNamePart;

    /**
     * Name of the requested table.
     */
    private String mTableName = "";

    /**
     * Holds the created statement.
     */
    private StringBuilder mStatementBuilder;

    /**
     * Holds the created join statement.
     */
    private StringBuilder mTempJoinBuilder;

    static {
        // Runs once at class load, so the static parts exist before any method builds a join
        // point.
        initJoinPoints();
    }

    /**
     * Creates one method-execution description per public method; the two joinTable overloads get
     * separate parts, told apart by their parameter lists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SqlSelectBuilderImpl.java", SqlSelectBuilderImpl.class);
        sBuildPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "build", "com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl", "", "", "",
                "java.lang.String"), 45);
        sJoinTablePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "joinTable", "com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl",
                "java.lang.String", "joinedTable", "", "com.wellatec.jdsync.sql.join.SqlJoinTableAlias"), 51);
        sJoinTableWithAliasPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "joinTable", "com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl",
                "java.lang.String:java.lang.String", "joinedTable:joinedTableAlias", "",
                "com.wellatec.jdsync.sql.select.SqlSelectJoin"), 57);
        sWithColumnPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "withColumn", "com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "joinedTableAlias:joinedTableColumn:tableAlias:tableColumn", "",
                "com.wellatec.jdsync.sql.select.SqlSelectJoin"), 69);
        sAndPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "and", "com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl", "", "", "",
                "com.wellatec.jdsync.sql.select.SqlSelectJoin"), 93);
        sFinishJoinPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "finishJoin", "com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl", "", "", "",
                "com.wellatec.jdsync.sql.select.SqlSelectBuilder"), 100);
        sGetTableNamePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getTableName", "com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl", "", "",
                "", "java.lang.String"), 107);
    }

    /**
     * The statement buffer starts empty, so build with no finished joins returns just the table
     * name.
     */
    public SqlSelectBuilderImpl(@NonNull String table) {
        mTableName = table;
        mStatementBuilder = new StringBuilder();
    }

    /**
     * @see SqlSelectBuilder#build()
     */
    @Override
    @NonNull
    public String build() {
        // Each method first wraps the current instance and its arguments into a join point for
        // TraceAspect, then does its own work.
        JoinPoint point = Factory.makeJP(sBuildPart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The name is concatenated directly with the join text, whose blocks each begin with a
        // space; for example, "person" plus one join gives "person LEFT OUTER JOIN ...".
        return mTableName + mStatementBuilder.toString();
    }

    /**
     * @see SqlSelectBuilder#joinTable(String)
     */
    @Override
    public SqlJoinTableAlias joinTable(@NonNull String joinedTable) {
        JoinPoint point = Factory.makeJP(sJoinTablePart, this, this, joinedTable);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // A new SqlJoinBuilder per call keeps each join's state separate; it stores the table name
        // and returns at the withAlias step.
        return new SqlJoinBuilder(this).joinTable(joinedTable);
    }

    /**
     * @see SqlSelectJoin#joinTable(String, String)
     */
    @Override
    public SqlSelectJoin joinTable(@NonNull String joinedTable,
                                   @NonNull String joinedTableAlias) {
        JoinPoint point = Factory.makeJP(sJoinTableWithAliasPart, this, this, joinedTable, joinedTableAlias);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Each call starts a fresh buffer, so the text of any earlier join that was not passed to
        // finishJoin is dropped.
        mTempJoinBuilder = new StringBuilder();
        mTempJoinBuilder.append(" LEFT OUTER JOIN ")
            .append(joinedTable)
            .append(" AS ")
            .append(joinedTableAlias)
            .append(" ON ");

        return this;
    }

    /**
     * @see SqlSelectJoin#withColumn(String, String, String, String)
     */
    @Override
    public SqlSelectJoin withColumn(@NonNull String joinedTableAlias,
                                    @NonNull String joinedTableColumn,
                                    @Nullable String tableAlias,
                                    @Nullable String tableColumn) {
        JoinPoint point = Factory.makeJP(sWithColumnPart, this, this,
            new Object[]{joinedTableAlias, joinedTableColumn, tableAlias, tableColumn});
        TraceAspect.aspectOf().weaveJoinPoint(point);

        // Example: after joinTable("address", "a"), withColumn("a", "person_id", "person", "id")
        // appends " ( a.person_id = person.id AND a.person_id NOT NULL  ) ".
        mTempJoinBuilder.append(" ( ")
            .append(joinedTableAlias)
            .append('.')
            .append(joinedTableColumn)
            .append(" = ");

        // A null alias omits the prefix, so tableColumn is written as is, such as the quoted
        // literal from andValue.
        if (tableAlias != null) {
            mTempJoinBuilder.append(tableAlias)
                .append('.');
        }

        // Each block also tests the joined column against NOT NULL and is wrapped in parentheses,
        // so and() can chain blocks with AND.
        mTempJoinBuilder.append(tableColumn)
            .append(" AND ")
            .append(joinedTableAlias)
            .append('.')
            .append(joinedTableColumn)
            .append(" NOT NULL ")
            .append(" ) ");

        return this;
    }

    /**
     * @see SqlSelectJoin#and()
     */
    @Override
    public SqlSelectJoin and() {
        JoinPoint point = Factory.makeJP(sAndPart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Only a connector is added here; the next withColumn supplies the following block.
        mTempJoinBuilder.append(" AND ");
        return this;
    }

    /**
     * @see SqlSelectJoin#finishJoin()
     */
    @Override
    public SqlSelectBuilder finishJoin() {
        JoinPoint point = Factory.makeJP(sFinishJoinPart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The buffer is not cleared here; the next joinTable replaces it with a new one.
        mStatementBuilder.append(mTempJoinBuilder.toString());
        return this;
    }

    /**
     * @see SqlSelectJoin#getTableName()
     */
    @Override
    public String getTableName() {
        JoinPoint point = Factory.makeJP(sGetTableNamePart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // SqlJoinBuilder.thisTable uses this value as the reference prefix in conditions.
        return mTableName;
    }
}
