/*
 * Fills the database with fixed reference data. Job types and operation types are read from JSON
 * asset files, and each record becomes a fresh entity that fills itself from the JSON and is
 * handed to its DAO. Localized-text mappings are then built for the stored operation and job
 * types, and for every product type except SEED from localized texts already in the database. All
 * members are static and run in the order set by insertStaticDataIntoDatabase.
 */
package com.wellatec.jdsync.static_data;

import android.content.Context;

import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.JobTypeDao;
import com.wellatec.jdsync.dao.localized.LocalizedTextDao;
import com.wellatec.jdsync.dao.localized.mapping.LocalizedJobTypeMappingDao;
import com.wellatec.jdsync.dao.localized.mapping.LocalizedOperationTypeMappingDao;
import com.wellatec.jdsync.dao.localized.mapping.LocalizedProductTypeMappingDao;
import com.wellatec.jdsync.dao.operation.OperationTypeDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.StaticDataImport;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.model.localized.mapping.LocalizedJobTypeMapping;
import com.wellatec.jdsync.model.localized.mapping.LocalizedOperationTypeMapping;
import com.wellatec.jdsync.model.localized.mapping.LocalizedProductTypeMapping;
import com.wellatec.jdsync.model.operation.OperationType;
import com.wellatec.jdsync.static_data.json_model.JsonEntityType;
import com.wellatec.jdsync.utils.LocalizableUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility to insert static data into the database.
 */
public final class StaticDataProvider {

    /**
     * Logger named JD_SYNC, the same name EtagUtils logs under.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /**
     * Private so the class is only used through its static methods.
     */
    private StaticDataProvider() {

    }

    /**
     * Looks up all static data and creates the objects in the data base.
     *
     * @param context active context.
     */
    public static void insertStaticDataIntoDatabase(Context context) {
        // The two type tables must be filled first because the operation and job mapping steps
        // read them back through findAll; the product step needs neither and reads localized texts
        // this class does not insert.
        insertJobTypes(context);
        insertOperationTypes(context);
        insertLocalizedOperationTypeMapping();
        insertLocalizedJobTypeMapping();
        insertLocalizedProductTypeMapping();
    }

    private static void insertJobTypes(Context context) {
        LOG.info("Loading the job types.");
        parseAndInsert(JobType.class, "static_data/job_types.json", new JobTypeDao(), context);
    }

    private static void insertOperationTypes(Context context) {
        LOG.info("Loading the operation types.");
        parseAndInsert(OperationType.class, "static_data/operation_types.json",
                new OperationTypeDao(), context);
    }

    /**
     * Each array element yields one new entity of type K, so a file with three records leads to at
     * most three DAO calls.
     */
    private static <K extends BaseEntity & StaticDataImport<JsonEntityType>> void parseAndInsert(Class<K>
            entity, String fileName, BaseDao<K> dao, Context context) {
        for (JsonEntityType jsonEntityType : parseJson(JsonEntityType[].class, context, fileName)) {
            BaseEntity newEntity = null;
            try {
                // Reflective creation needs an accessible no-argument constructor; on failure the
                // error is logged and the null check below skips only this record.
                newEntity = entity.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
                LOG.error("Could not instantiate object.");
            }

            if (newEntity == null) {
                continue;
            }

            ((StaticDataImport) newEntity).applyJsonObject(jsonEntityType);
            // entity.cast turns the BaseEntity back into K so it matches the DAO's type.
            dao.insertOrUpdateByIdent(entity.cast(newEntity));
        }
    }

    /**
     * Opens the named asset and lets Gson build the whole array at once; on an IOException the
     * error is logged and null is returned.
     */
    private static <T> T[] parseJson(Class<T[]> clazz, Context context, String path) {
        T[] result = null;
        Gson gson = new Gson();

        try {
            InputStream inJobTypes = context.getAssets().open(path);
            result = gson.fromJson(new InputStreamReader(inJobTypes), clazz);
        } catch (IOException e) {
            e.printStackTrace();
            LOG.error("Error while loading json data.", e);
        }

        return result;
    }

    /**
     * Runs after insertOperationTypes so findAll returns the freshly stored operation types.
     */
    private static void insertLocalizedOperationTypeMapping() {
        LocalizableUtil.insertAllMappingObjects(LocalizedOperationTypeMapping.class,
                new OperationTypeDao().findAll(), new LocalizedOperationTypeMappingDao());
    }

    private static void insertLocalizedJobTypeMapping() {
        LocalizableUtil.insertAllMappingObjects(LocalizedJobTypeMapping.class,
                new JobTypeDao().findAll(), new LocalizedJobTypeMappingDao());
    }

    private static void insertLocalizedProductTypeMapping() {
        ProductType[] products = ProductType.values();
        LocalizedTextDao localizedTextDao = new LocalizedTextDao();
        LocalizedProductTypeMappingDao localizedProductTypeMappingDao =
                new LocalizedProductTypeMappingDao();
        for (ProductType currentProductType : products) {
            if (!shouldBeTranslated(currentProductType)) {
                continue;
            }

            // Texts are matched by an ident equal to the constant's name(); a type with no such
            // texts is only logged and gets no mapping.
            List<LocalizedText> localizedTexts = localizedTextDao.findAllByIdent(currentProductType.name());
            if (localizedTexts.isEmpty()) {
                LOG.warn("No localized texts where found for product type with key {}",
                        currentProductType.name());
            } else {
                for (LocalizedText localizedText : localizedTexts) {
                    LocalizedProductTypeMapping localizedProductTypeMapping =
                            localizedProductTypeMappingDao
                                    .findByProductTypeAndLocalizedText(currentProductType,
                                            localizedText.getObjectId());
                    // An existing mapping for this type and text is reused, otherwise a new one is
                    // made; both keys are set before saving, so a type with two texts yields two
                    // mappings.
                    if (localizedProductTypeMapping == null) {
                        localizedProductTypeMapping = new LocalizedProductTypeMapping();
                    }

                    localizedProductTypeMapping.setLocalizedTextId(localizedText.getObjectId());
                    localizedProductTypeMapping.setProductTypeKey(currentProductType.name());
                    localizedProductTypeMappingDao.insertOrUpdateById(localizedProductTypeMapping);
                }
            }
        }
    }

    /**
     * Builds a list holding only SEED on each call, so every other product type returns true.
     */
    private static boolean shouldBeTranslated(final ProductType currentProductType) {
        List<ProductType> blackList = new ArrayList<>();
        blackList.add(ProductType.SEED);
        return !blackList.contains(currentProductType);
    }
}
