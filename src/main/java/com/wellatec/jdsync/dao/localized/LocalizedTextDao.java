package com.wellatec.jdsync.dao.localized;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.LocalizedTextContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.Collection;
import java.util.List;

/**
 * DAO for localized texts, where a row is identified by ident plus language. Every inherited
 * ident-only operation throws UnsupportedOperationException, so callers must use the
 * ident-and-language methods below.
 */
public class LocalizedTextDao extends BaseDao<LocalizedText> {

    /**
     * Thrown by every inherited ident-only lookup, because one ident has a row per language and a
     * lookup by ident alone could pick any of them.
     */
    private static final String IDENT_ERROR_MESSAGE = "Ident is only unique in combination with language code.";

    private LocalizedTextContract mLocalizedTextContract;

    public LocalizedTextDao() {
        super(LocalizedText.class);
    }

    /**
     * Creates the contract on first use and caches it in the field, so later calls reuse the same
     * instance.
     */
    private LocalizedTextContract getLocalizedTextContract() {
        mLocalizedTextContract = CommonDaoUtil.getOrCreateImpl(mLocalizedTextContract, LocalizedTextContract.class);

        return mLocalizedTextContract;
    }

    /**
     * Rejected because an insert or update keyed only by ident cannot tell which language row to
     * touch.
     */
    @NonNull
    @Override
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull LocalizedText object) {
        throw new UnsupportedOperationException(IDENT_ERROR_MESSAGE);
    }

    @NonNull
    @Override
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull LocalizedText object, @Nullable Long organizationId) {
        throw new UnsupportedOperationException(IDENT_ERROR_MESSAGE);
    }

    @NonNull
    @Override
    public LocalizedText createOrFetchByIdent(@NonNull String ident) {
        throw new UnsupportedOperationException(IDENT_ERROR_MESSAGE);
    }

    @NonNull
    @Override
    public LocalizedText createOrFetchByIdent(@NonNull String ident, @Nullable Long organizationId) {
        throw new UnsupportedOperationException(IDENT_ERROR_MESSAGE);
    }

    @Nullable
    @Override
    public LocalizedText findByIdent(@NonNull String ident, @Nullable Long organizationId) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(IDENT_ERROR_MESSAGE);
    }

    @Nullable
    @Override
    public LocalizedText findByIdent(@NonNull String ident) {
        throw new UnsupportedOperationException(IDENT_ERROR_MESSAGE);
    }

    /**
     * Rejected for the same reason: an ident alone may match several rows, one per language.
     */
    @Nullable
    @Override
    public Long findObjectIdByIdent(@NonNull String ident) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(IDENT_ERROR_MESSAGE);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getLocalizedTextContract();
    }

    @Override
    protected void updateDependingObjects(@NonNull LocalizedText object) {
        // Localized text does not update other objects
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull LocalizedText object) {
        // Localized text has no referenced objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull LocalizedText object) {
        // Localized text has no referencing objects
    }

    @Override
    protected void createDependingObjects(@NonNull LocalizedText object) {
        // Localized text does not create other objects
    }

    @Override
    protected void createReferencingObjects(@NonNull LocalizedText object) {
        // Localized text has no referencing objects
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull LocalizedText object, @NonNull ContentValues values) {
        // Localized text has no additional values
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull LocalizedText object, @NonNull ContentValues values) {
        // Localized text has no referenced values
    }

    /**
     * Find the localized text inside the DB according to the provided ident and language
     *
     * @param ident    ident of the localized text entry
     * @param language language of the localized text entry
     * @return the localized text entry according to ident and language,
     * otherwise null if the entry does not exists inside the DB
     */
    @Nullable
    public LocalizedText findByIdentAndLanguage(@NonNull final String ident, @NonNull final String language) {
        // The ident is compared case-insensitively, but the language must match exactly. A
        // language given in different casing finds nothing.
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.matchCaseInsensitive("ident", ident).and().match("language", language);

        return findFirstWhereValuesEquals(where);
    }

    /**
     * Find all the localized text inside the DB according to the provided ident
     *
     * @param ident ident of the localized text entry
     * @return a list with all localized texts for the given ident
     */
    @NonNull
    public List<LocalizedText> findAllByIdent(@NonNull final String ident) {
        // Returns every language variant of the ident, again compared case-insensitively.
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.matchCaseInsensitive("ident", ident);

        return findEntitiesWhereValuesEquals(where);
    }

    /**
     * Delete all localized texts that are not affected by the given keys
     *
     * @param language      name of the language
     * @param keyCollection collection of localized text keys the localized texts should not be deleted from
     * @return the number of affected rows
     */
    public int deleteByLanguageAndNotInCollection(@NonNull final String language, @NonNull final Collection<String> keyCollection) {
        // Restricted to one language: rows in other languages are never deleted here. The ident
        // NOT IN check is case-insensitive, so a key differing only in case keeps its row. Values
        // must be added between beginNotInCaseInsensitive and finishIn.
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.match("language", language).and().beginNotInCaseInsensitive("ident");
        for (final String key : keyCollection) {
            where.addInValue(key);
        }
        where.finishIn();

        return delete(where);
    }

    /**
     * Delete all localized texts that are not affected by the given languages
     *
     * @param languageCollection collection of language keys the localized texts should not be deleted from
     * @return the number of affected rows
     */
    public int deleteByLanguageNotInCollection(@NonNull final Collection<String> languageCollection) {
        // Unlike the ident check above, this NOT IN on language is case-sensitive. Any row whose
        // language is not listed in exactly that casing is deleted.
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.beginNotIn("language");
        for (final String language : languageCollection) {
            where.addInValue(language);
        }
        where.finishIn();

        return delete(where);
    }

    /**
     * Get the crop type localized text entry by the given id and language.
     *
     * @param cropTypeId crop type id
     * @param language   language
     * @return crop type localized text entry
     */
    @Nullable
    public LocalizedText findByCropType(final long cropTypeId, @NonNull final String language) {
        // The "lt_cm" alias has to match the alias used in the select statement from
        // createSelectTableStatementForCropType. If one of them is renamed without the other, the
        // query fails. The same pairing applies to the other find-by-type methods.
        final SqlWhereBuilder where = createFindByBuilder(language, cropTypeId, "lt_cm.fk_crop_type");

        return findFirstWhereValuesEquals(where, getLocalizedTextContract().createSelectTableStatementForCropType(), null);
    }

    /**
     * Get the operation type localized text entries by the given language.
     *
     * @param operationTypeId operation type id
     * @param language        language
     * @return operation type localized text entry
     */
    @Nullable
    public LocalizedText findByOperationType(final long operationTypeId, @NonNull final String language) {
        final SqlWhereBuilder where = createFindByBuilder(language, operationTypeId, "lt_om.fk_operation_type");

        return findFirstWhereValuesEquals(where, getLocalizedTextContract().createSelectTableStatementForOperationType(), null);
    }

    /**
     * Get the job type localized text entries by the given id and language.
     *
     * @param jobTypeId job type id
     * @param language  language
     * @return job type localized text entry
     */
    @Nullable
    public LocalizedText findByJobType(final long jobTypeId, @NonNull final String language) {
        final SqlWhereBuilder where = createFindByBuilder(language, jobTypeId, "lt_jm.fk_job_type");

        return findFirstWhereValuesEquals(where, getLocalizedTextContract().createSelectTableStatementForJobType(), null);
    }

    /**
     * Get the tillage type localized text entries by the given id and language.
     *
     * @param tillageTypeId tillage type id
     * @param language      language
     * @return tillage type localized text entry
     */
    @Nullable
    public LocalizedText findByTillageType(final long tillageTypeId, @NonNull final String language) {
        final SqlWhereBuilder where = createFindByBuilder(language, tillageTypeId, "lt_tm.fk_tillage_type");

        return findFirstWhereValuesEquals(where, getLocalizedTextContract().createSelectTableStatementForTillageType(), null);
    }

    /**
     * Get the product type localized text entries by the given id and language.
     *
     * @param productType product type
     * @param language    language
     * @return product type localized text entry
     */
    @Nullable
    public LocalizedText findByProductType(@NonNull final ProductType productType, @NonNull final String language) {
        // Product types are matched by their enum constant name rather than by an id. Renaming a
        // ProductType constant stops it matching rows stored under the old name.
        final SqlWhereBuilder where = createFindByBuilder(language, productType.name(), "lt_pm.product_type_key");

        return findFirstWhereValuesEquals(where, getLocalizedTextContract().createSelectTableStatementForProductType(), null);
    }

    private SqlWhereBuilder createFindByBuilder(@NonNull final String language, final Object idToLookup, final String joinColumnNameForId) {
        // The language column is qualified with this table's name because the statement is a join,
        // and an unqualified name could refer to the wrong table.
        final String languageColumnNameWithPointDelimiter = getContract().createFullTableColumnNameWithPointDelimiter("language");
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.match(joinColumnNameForId, idToLookup.toString()).and().match(languageColumnNameWithPointDelimiter, language);

        return where;
    }
}
