package com.wellatec.jdsync.dao.croptype;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.crop_type.CropTypeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.sort.CropTypeSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilderState;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Provides access to {@link com.wellatec.jdsync.model.crop_type.CropType} entities. For {@link com.wellatec.jdsync.model.crop_type.CropType}
 * entities the basic operations, like creation, getting, searching or deleting is already implemented in this Dao.
 */
public class CropTypeDao extends BaseDao<CropType> {

    // join points for tracing the method executions
    private static JoinPoint.StaticPart sFindWithVarietyJoinPoint;
    private static JoinPoint.StaticPart sFindByNameJoinPoint;
    private static JoinPoint.StaticPart sFindByNameWithVarietyJoinPoint;
    private static JoinPoint.StaticPart sFindByNameWithoutVarietyJoinPoint;

    private CropTypeContract mCropTypeContract;
    /**
     * Both language fields are set by createFindByNameBuilder and read later in
     * overrideSortOption, so a builder must be created before sorting uses them; concurrent calls
     * on one instance would overwrite each other's values.
     */
    private String mDefaultLanguage;
    private String mLanguage;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CropTypeDao.java", CropTypeDao.class);
        sFindWithVarietyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findWithVariety", "com.wellatec.jdsync.dao.croptype.CropTypeDao", "long",
                "organizationId", "", "java.util.List"), 120);
        sFindByNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByName", "com.wellatec.jdsync.dao.croptype.CropTypeDao",
                "java.lang.String:java.lang.String:com.wellatec.jdsync.sort.SortOptionContainer:java.lang.String",
                "name:language:sortOptionContainer:defaultLanguage", "", "java.util.List"), 146);
        sFindByNameWithVarietyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByNameWithVariety", "com.wellatec.jdsync.dao.croptype.CropTypeDao",
                "java.lang.String:java.lang.String:long:com.wellatec.jdsync.sort.SortOptionContainer:java.lang.String",
                "name:language:organizationId:sortOptionContainer:defaultLanguage", "", "java.util.List"), 250);
        sFindByNameWithoutVarietyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByNameWithoutVariety", "com.wellatec.jdsync.dao.croptype.CropTypeDao",
                "java.lang.String:java.lang.String:long:com.wellatec.jdsync.sort.SortOptionContainer:java.lang.String",
                "name:language:organizationId:sortOptionContainer:defaultLanguage", "", "java.util.List"), 281);
    }

    /**
     * Creates a new {@link BaseDao} to access {@link CropType} entities.
     */
    public CropTypeDao() {
        super(CropType.class);
    }

    /**
     * Returns the {@link CropTypeContract}, creating it if needed.
     *
     * @return The {@link CropTypeContract} instance.
     */
    @NonNull
    private CropTypeContract getCropTypeContract() {
        mCropTypeContract = CommonDaoUtil.getOrCreateImpl(mCropTypeContract, CropTypeContract.class);
        return mCropTypeContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getCropTypeContract();
    }

    /**
     * Finds all {@link CropType}s which are referenced by any product of the given organization.
     *
     * @param organizationId the organization ID to filter the products
     * @return A {@link List} of {@link CropType} entities which are referenced by any product of the organization.
     */
    public @NonNull
    List<CropType> findWithVariety(long organizationId) {
        // The long is boxed because the join point takes its arguments as objects.
        JoinPoint joinPoint = Factory.makeJP(sFindWithVarietyJoinPoint, this, this,
                Conversions.longObject(organizationId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();

        // Only the variety filter is applied, so no name or language restriction reaches this
        // query.
        addVarietyFilter(sqlWhereBuilder, organizationId);

        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    /**
     * Finds all {@link CropType}s which are localized with the given language or its default language.
     * If no default language is given, the given language is used as default language.
     * <p>
     *
     * @param name             A {@link String} to query for crop type matches. If <code>null</code> is passed
     *                         no filter names will be applied to the result query.
     * @param language         A {@link String} with value of the two character ISO 639-1 representation of the preferred language.
     * @param defaultLanguage  A {@link String} with value of the two character ISO 639-1 representation of the
     *                         default language.
     * @param sortOptionContainer The {@link SortOptionContainer<CropTypeSortOption>} with which the result will be ordered.
     * @return A {@link List} of {@link CropType}s matching the given name filter. It may be empty, if no entity
     * matches the given name.
     */
    public @NonNull
    List<CropType> findByName(@Nullable String name, @NonNull String language, @Nullable SortOptionContainer<CropTypeSortOption> sortOptionContainer,
                              @Nullable String defaultLanguage) {
        JoinPoint joinPoint = Factory.makeJP(sFindByNameJoinPoint, this, this,
                new Object[]{name, language, sortOptionContainer, defaultLanguage});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        final SqlWhereBuilder sqlWhereBuilder = createFindByNameBuilder(name, language, defaultLanguage, sortOptionContainer);

        // The localized text statement is needed because the name filter and the name sort refer
        // to the "language" and "text" columns.
        SqlSelectBuilder selectTableStatementWithLocalizedText = getCropTypeContract().createSelectTableStatementWithLocalizedText();

        return findEntitiesWhereValuesEquals(sqlWhereBuilder, selectTableStatementWithLocalizedText, null);
    }

    /**
     * Creates a {@link SqlWhereBuilder} to query for CropType names. For entries localized in the preferred
     * <code>language</code> or the <code>defaultLanguage</code> the localized text is searched, otherwise the name.
     *
     * @param name             A {@link String} to query for crop type matches. If <code>null</code> or empty is passed
     *                         no filter names will be applied to the result query.
     * @param language         A {@link String} with value of the two character ISO 639-1 representation of the preferred language.
     * @param defaultLanguage  A {@link String} with value of the two character ISO 639-1 representation of the
     *                         default language.
     * @param sortOptionContainer The {@link SortOptionContainer<CropTypeSortOption>} with which the result will be ordered.
     * @return A {@link SqlWhereBuilder} object
     */
    @NonNull
    private SqlWhereBuilder createFindByNameBuilder(@Nullable String name, @NonNull String language,
                                                    @Nullable String defaultLanguage,
                                                    @Nullable SortOptionContainer<CropTypeSortOption> sortOptionContainer) {
        // note: mLanguage and mDefaultLanguage is used in overrideSortOption()
        mLanguage = language;
        // A null default language falls back to the preferred language, so the queries still get
        // two non-null values.
        if (defaultLanguage != null) {
            mDefaultLanguage = defaultLanguage;
        } else {
            // there is no different default language
            mDefaultLanguage = language;
        }

        final SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        {
            // Four arguments in the order language, default, language, default; they bind to
            // placeholders that the localized select statement expects, so the count and order
            // must match that statement.
            List<String> arguments = new ArrayList<>();
            for (int i = 0; i < 2; ++i) {
                arguments.add(mLanguage);
                arguments.add(mDefaultLanguage);
            }
            // An empty raw query adds only the arguments, not a condition.
            sqlWhereBuilder.addRawWhereQuery("", arguments);
        }

        List<String> columns = new ArrayList<>();
        // An empty or null name adds no name condition, so every localized entry is returned.
        if (name != null && !name.isEmpty()) {
            SqlWhereBuilderState whereState = SqlWhereBuilderState.WHERE_STATE;
            // Rows localized in either language are searched in "text"; all others fall through to
            // the ELSE branch and are searched in "name".
            sqlWhereBuilder.beginCase(whereState)
                    .when(whereState)
                    .match("language", mLanguage)
                    .or()
                    .match("language", mDefaultLanguage)
                    .then(whereState);
            columns.add("text");
            applyFindByNameSearchString(sqlWhereBuilder, name, columns);

            sqlWhereBuilder.caseElse(whereState);
            // The list is reused, so it is cleared so that the ELSE branch searches "name" alone,
            // not "text" as well.
            columns.clear();
            columns.add("name");
            applyFindByNameSearchString(sqlWhereBuilder, name, columns);
            sqlWhereBuilder.finishCase(whereState);
        }

        // Sorting is added last; it may call overrideSortOption, which relies on the language
        // fields set above.
        applySortOptions(sqlWhereBuilder, sortOptionContainer);

        return sqlWhereBuilder;
    }

    /**
     * Only the NAME sort option is replaced; returning false leaves every other column to the
     * default ordering.
     */
    @Override
    protected boolean overrideSortOption(SqlWhereBuilder sqlWhereBuilder, String databaseColumnName, String sortOrder) {
        boolean wasOrdered = false;
        // The sort key is the localized column when it is non-null for the preferred or default
        // language, otherwise the plain "name".
        if (databaseColumnName.equals(CropTypeSortOption.NAME.getColumn())) {
            wasOrdered = true;
            SqlWhereBuilderState orderByState = SqlWhereBuilderState.ORDER_BY_STATE;
            // if the given option is the CropTypeSortOption.NAME only a localized name order by is allowed
            sqlWhereBuilder.beginCase(orderByState)
                    .when(orderByState)
                    .addRaw(orderByState, databaseColumnName + " IS NOT NULL " +
                            " AND language = " + quoteSqlLiteral(mLanguage) +
                            " OR language = " + quoteSqlLiteral(mDefaultLanguage))
                    .then(orderByState)
                    .addRaw(orderByState, databaseColumnName)
                    .caseElse(orderByState)
                    .addRaw(orderByState, "name")
                    .finishCase(orderByState)
                    .addRaw(orderByState, sortOrder);
        }

        // True tells the caller that the ordering has already been added and must not be added
        // again.
        return wasOrdered;
    }

    /**
     * Wraps the value in single quotes for use as SQL string literal, doubling contained quotes.
     */
    private static String quoteSqlLiteral(String value) {
        // String.valueOf turns null into the text null, which is then quoted like any other value;
        // for example O'Brien becomes 'O''Brien'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Finds {@link CropType}s by name like {@link #findByName(String, String, SortOptionContainer, String)}, restricted to
     * those referenced by a product of the given organization (see {@link #addVarietyFilter(SqlWhereBuilder, long)}).
     *
     * @param name             {@link String} to search for (optional).
     * @param language         A {@link String} with value of the two character ISO 639-1 representation of the preferred language.
     * @param organizationId   id of organization for which {@link CropType}s should be filtered (required)
     * @param sortOptionContainer The {@link SortOptionContainer<CropTypeSortOption>} for result ordering
     * @param defaultLanguage  A {@link String} with value of the two character ISO 639-1 representation of the
     *                         default language.
     * @return List of {@link CropType}s
     */
    @NonNull
    public List<CropType> findByNameWithVariety(@Nullable String name, @NonNull String language, long organizationId,
                                                @Nullable SortOptionContainer<CropTypeSortOption> sortOptionContainer, @Nullable String defaultLanguage) {
        JoinPoint joinPoint = Factory.makeJP(sFindByNameWithVarietyJoinPoint, this, this,
                new Object[]{name, language, Conversions.longObject(organizationId), sortOptionContainer, defaultLanguage});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        // The name builder must be created first, because it also stores the languages that
        // sorting depends on.
        SqlWhereBuilder sqlWhereBuilder = createFindByNameBuilder(name, language, defaultLanguage, sortOptionContainer);

        // The IN filter is appended after the name and sort parts of the builder.
        addVarietyFilter(sqlWhereBuilder, organizationId);

        SqlSelectBuilder selectTableStatementWithLocalizedText = getCropTypeContract().createSelectTableStatementWithLocalizedText();
        return findEntitiesWhereValuesEquals(sqlWhereBuilder, selectTableStatementWithLocalizedText, null);
    }

    /**
     * Finds {@link CropType}s by name like {@link #findByName(String, String, SortOptionContainer, String)}, restricted to
     * those not referenced by a product of the given organization (see {@link #addNonVarietyFilter(SqlWhereBuilder, long)}).
     *
     * @param name             {@link String} to search for (optional).
     * @param language         A {@link String} with value of the two character ISO 639-1 representation of the preferred language.
     * @param organizationId   id of organization for which {@link CropType}s should be filtered (required)
     * @param sortOptionContainer The {@link SortOptionContainer<CropTypeSortOption>} for result ordering
     * @param defaultLanguage  A {@link String} with value of the two character ISO 639-1 representation of the
     *                         default language.
     * @return List of {@link CropType}s
     */
    @NonNull
    public List<CropType> findByNameWithoutVariety(@Nullable String name, @NonNull String language, long organizationId,
                                                   @Nullable SortOptionContainer<CropTypeSortOption> sortOptionContainer, @Nullable String defaultLanguage) {
        JoinPoint joinPoint = Factory.makeJP(sFindByNameWithoutVarietyJoinPoint, this, this,
                new Object[]{name, language, Conversions.longObject(organizationId), sortOptionContainer, defaultLanguage});
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

        SqlWhereBuilder sqlWhereBuilder = createFindByNameBuilder(name, language, defaultLanguage, sortOptionContainer);

        // NOT IN returns crop types that no product of the organization references.
        addNonVarietyFilter(sqlWhereBuilder, organizationId);

        SqlSelectBuilder selectTableStatementWithLocalizedText = getCropTypeContract().createSelectTableStatementWithLocalizedText();
        return findEntitiesWhereValuesEquals(sqlWhereBuilder, selectTableStatementWithLocalizedText, null);
    }

    /**
     * Filters {@link CropType}s so that only those are returned that are referenced by a product
     * of the given organization.
     *
     * @param sqlWhereBuilder filter
     * @param organizationId  id of organization for which {@link CropType}s should be filtered (required)
     */
    private void addVarietyFilter(final SqlWhereBuilder sqlWhereBuilder, final long organizationId) {
        // The organization id is appended straight into the subquery text rather than bound as an
        // argument; being a long, it can only add digits and a minus sign.
        sqlWhereBuilder.beginIn("object_id").addRawInQuery(getProductQuery(organizationId).toString()).finishIn();
    }

    /**
     * Filters {@link CropType}s so that only those are returned that are NOT referenced by a product
     * of the given organization.
     *
     * @param sqlWhereBuilder filter
     * @param organizationId  id of organization for which {@link CropType}s should be filtered (required)
     */
    private void addNonVarietyFilter(final SqlWhereBuilder sqlWhereBuilder, final long organizationId) {
        sqlWhereBuilder.beginNotIn("object_id").addRawInQuery(getProductQuery(organizationId).toString()).finishIn();
    }

    /**
     * Creates query for 'product' table fetching the products'
     * {@link CropType} by organization id. Fetches only products with {@link CropType}s and
     * removes duplicates.
     *
     * @param organizationId id of organization for which {@link CropType}s should be fetched (required)
     * @return query fetching the products' {@link CropType} by organization id
     */
    private StringBuilder getProductQuery(long organizationId) {
        // Builds, for organization 7: SELECT product.fk_crop_type FROM product WHERE
        // product.fk_crop_type NOT NULL AND product.fk_organization = 7 GROUP BY
        // product.fk_crop_type. NOT NULL leaves out products without a crop type, which also
        // matters for NOT IN, where a single null in the subquery would match no rows; GROUP BY
        // removes duplicates.
        return new StringBuilder(" SELECT ")
                .append("product")
                .append('.')
                .append("fk_crop_type")
                .append(" FROM ").append("product")
                .append(" WHERE ")
                .append("product")
                .append('.')
                .append("fk_crop_type")
                .append(" NOT NULL ")
                .append(" AND ")
                .append("product")
                .append('.')
                .append("fk_organization")
                .append(" = ")
                .append(organizationId)
                .append(" GROUP BY ")
                .append("product")
                .append('.')
                .append("fk_crop_type");
    }

    @Override
    protected void createReferencingObjects(@NonNull CropType parentDataObject) {
        // no referencing objects
    }

    @Override
    protected void createDependingObjects(@NonNull CropType dataObject) {
        // no depending objects
    }

    /**
     * Nothing is added to ContentValues beyond what BaseDao writes.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull CropType dataObject, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void convertReferencedObjectValues(@NonNull CropType dataObject, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void updateDependingObjects(@NonNull CropType dataObject) {

    }

    @Override
    protected void updateReferencingObjects(@NonNull CropType parentDataObject) {

    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull CropType parentDataObject) {

    }
}
