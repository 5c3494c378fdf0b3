/*
 * Stores and reads an ETag string per sync operation class, optionally split by a salt. Both paths
 * derive one key from the class's simple name and the salt, look up the Etag row through a single
 * EtagDao, and writes go through insertOrUpdateById.
 */
package com.wellatec.jdsync.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.EtagDao;
import com.wellatec.jdsync.model.Etag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EtagUtils<T extends SyncOperationBase<?,?>> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private Class<T> mClassOfT;
    private EtagDao mEtagDao = new EtagDao();

    EtagUtils(Class<T> classOfT) {
        mClassOfT = classOfT;
    }

    public void storeEtag(@Nullable String etagString) {
        storeEtagWithSalt(etagString, null);
    }

    public void storeEtagWithSalt(@Nullable String etagString,
                                  @Nullable String salt) {
        LOG.debug("Storing etag {} with salt {}", etagString, salt);
        // A class Foo with salt 7 gives Foo_7; a null salt gives Foo_null, so storeEtag and
        // fetchEtag share that key.
        String combinedId = createCombinedId(mClassOfT.getSimpleName(), salt);
        Etag etag = mEtagDao.findByCombinedId(combinedId);
        if (etag == null) {
            etag = new Etag();
        }
        etag.setCombinedId(combinedId);
        etag.setValue(etagString);
        mEtagDao.insertOrUpdateById(etag);
    }

    public String fetchEtag() {
        return fetchEtagWithSalt(null);
    }

    public String fetchEtagWithSalt(@Nullable String salt){
        String combinedId = createCombinedId(mClassOfT.getSimpleName(), salt);
        Etag etag = mEtagDao.findByCombinedId(combinedId);
        // Returns an empty string, not null, when nothing is stored.
        return etag != null ? etag.getValue() : "";

    }

    private String createCombinedId(@NonNull String classType,
                                    @Nullable String salt) {
        return classType + "_" + salt;
    }
}
