/*
 * Stores and loads job notes through the shared BaseDao flow, adding the parts a note brings with
 * it: its author user and its list of file resources with their metadata. On save, the author is
 * upserted through UserDao by account name, and each file resource is upserted by ident with a
 * back-reference to the note id and the "job_note" table. On load, the values of a joined row are
 * split by table prefix into author, file resource and metadata, and repeated rows of the same
 * note are merged into one resource list. Related contracts and DAOs are obtained lazily and kept
 * in fields.
 */
package com.wellatec.jdsync.dao.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.file.FileResourceContract;
import com.wellatec.jdsync.contract.file.MetaDataContract;
import com.wellatec.jdsync.contract.job.JobNoteContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.file.FileResourceDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.model.file.MetaData;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class JobNoteDao extends BaseDao<JobNote> {

    // Join point descriptions used for execution tracing
    private static final JoinPoint.StaticPart sFindByJobJoinPoint;
    private static final JoinPoint.StaticPart sSetForeignKeyJoinPoint;

    static {
        // Built once at class load, these describe findByJob and the helper's setForeignKey so
        // each call can pass TraceAspect a join point holding its arguments.
        Factory factory = new Factory("JobNoteDao.java", JobNoteDao.class);
        sFindByJobJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByJob", "com.wellatec.jdsync.dao.job.JobNoteDao", "long", "job", "",
                        "java.util.List"), 254);
        sSetForeignKeyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setForeignKey", "com.wellatec.jdsync.dao.job.JobNoteDao$1",
                        "com.wellatec.jdsync.model.file.FileResource", "objectToSetFk", "", "void"), 180);
    }

    /**
     * These start as null and are filled by the getters below, so read them only through those
     * getters.
     */
    private JobNoteContract mJobNoteContract;
    private FileResourceContract mFileResourceContract;
    private MetaDataContract mMetaDataContract;
    private UserContract mUserContract;

    private FileResourceDao mFileResourceDao;
    private UserDao mUserDao;

    public JobNoteDao() {
        super(JobNote.class);
    }

    @NonNull
    private FileResourceContract getFileResourceContract() {
        // Passes the current field to CommonDaoUtil.getOrCreateImpl and stores what it returns, so
        // later calls hand that value back in; the other getters work the same way.
        mFileResourceContract = CommonDaoUtil.getOrCreateImpl(mFileResourceContract, FileResourceContract.class);
        return mFileResourceContract;
    }

    @NonNull
    private FileResourceDao getFileResourceDao() {
        mFileResourceDao = CommonDaoUtil.getOrCreateImpl(mFileResourceDao, FileResourceDao.class);
        return mFileResourceDao;
    }

    @NonNull
    private JobNoteContract getJobNoteContract() {
        mJobNoteContract = CommonDaoUtil.getOrCreateImpl(mJobNoteContract, JobNoteContract.class);
        return mJobNoteContract;
    }

    @NonNull
    private MetaDataContract getMetaDataContract() {
        mMetaDataContract = CommonDaoUtil.getOrCreateImpl(mMetaDataContract, MetaDataContract.class);
        return mMetaDataContract;
    }

    @NonNull
    private UserContract getUserContract() {
        mUserContract = CommonDaoUtil.getOrCreateImpl(mUserContract, UserContract.class);
        return mUserContract;
    }

    @NonNull
    private UserDao getUserDao() {
        mUserDao = CommonDaoUtil.getOrCreateImpl(mUserDao, UserDao.class);
        return mUserDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getJobNoteContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull JobNote entity) {
        // A note without an author writes no user row.
        if (entity.getAuthor() != null) {
            getUserDao().insertOrUpdateByAccountName(entity.getAuthor());
        }
    }

    @Override
    protected void createDependingObjects(@NonNull JobNote entity) {
        // The id read here is what every file resource of the note is linked to through the
        // helper.
        final long jobNoteId = entity.getObjectId();
        CommonDaoUtil.insertOrUpdateByIdent(getFileResourceDao(), entity.getFileResourceList(),
                createFileResourceHelper(jobNoteId));
    }

    @Override
    protected void updateReferencingObjects(@NonNull JobNote entity) {
        // Same author upsert as on create, so an author changed on the note is written too.
        if (entity.getAuthor() != null) {
            getUserDao().insertOrUpdateByAccountName(entity.getAuthor());
        }
    }

    @Override
    protected void updateDependingObjects(@NonNull JobNote entity) {
        final long jobNoteId = entity.getObjectId();
        CommonDaoUtil.insertOrUpdateByIdent(getFileResourceDao(), entity.getFileResourceList(),
                createFileResourceHelper(jobNoteId));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull JobNote entity, @NonNull ContentValues values) {
        // Splits the flat row values into one ContentValues per joined table, keyed by table
        // identifier, before the author and file resource are built from their parts.
        Map<String, ContentValues> map = getJobNoteContract().convertProjectionToMap(values);
        convertUser(entity, map);
        convertFileResource(entity, map);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull JobNote entity, @NonNull ContentValues values) {
        // Only the file resource part is read here; unlike convertReferencedObjectValues, the
        // author is left untouched.
        Map<String, ContentValues> map = getJobNoteContract().convertProjectionToMap(values);
        convertFileResource(entity, map);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull JobNote jobNote) {
        CommonDaoUtil.refreshObjectTimestamp(getUserDao(), jobNote.getAuthor());
        CommonDaoUtil.refreshObjectListTimestamp(getFileResourceDao(), jobNote.getFileResourceList());
    }

    @NonNull
    private DaoUtilFkHelper<FileResource> createFileResourceHelper(final long jobNoteId) {
        // Every resource saved for a note points back to it by the pair of note id and "job_note"
        // table name.
        return new DaoUtilFkHelper<FileResource>() {
            @Override
            public void setForeignKey(FileResource objectToSetFk) {
                JoinPoint joinPoint = Factory.makeJP(sSetForeignKeyJoinPoint, this, this, objectToSetFk);
                TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
                objectToSetFk.setRefId(jobNoteId);
                objectToSetFk.setRefTable("job_note");
            }
        };
    }

    private void convertUser(@NonNull final JobNote entity, Map<String, ContentValues> map) {
        // The author comes from the part keyed with the "jn_us" prefix.
        entity.setAuthor(CommonDaoUtil.convertObject(map, User.class,
                getUserContract(), "jn_us"));
    }

    private void convertFileResource(@NonNull final JobNote entity, Map<String, ContentValues> map) {
        final String fileResourceKey = getFileResourceContract().createJoinedTableIdentifierKey("jn_fr");
        // No file resource part means this row joined no resource, and the note's list stays as it
        // is.
        ContentValues fileResourceValues = map.get(fileResourceKey);
        if (fileResourceValues != null) {
            FileResource fileResource = new FileResource();
            fileResource.convertValues(fileResourceValues);
            // A note with several resources or metadata entries arrives as several rows, and
            // matching on object id merges them: for rows (resource 5, metadata A) and (resource
            // 5, metadata B), the first adds resource 5 with A, the second finds resource 5 and
            // only adds B.
            FileResource existingFileResource = findFileResource(fileResource.getObjectId(), entity.getFileResourceList());
            if (existingFileResource != null) {
                convertMetaData(map, existingFileResource);
            } else {
                convertMetaData(map, fileResource);
                entity.addFileResource(fileResource);
            }
        }
    }

    private void convertMetaData(Map<String, ContentValues> map, FileResource existingFileResource) {
        final String metaDataKey = getMetaDataContract().createJoinedTableIdentifierKey("jn_fr_md");
        ContentValues metaDataValues = map.get(metaDataKey);
        if (metaDataValues != null) {
            MetaData metaData = new MetaData();
            metaData.convertValues(metaDataValues);
            // Metadata repeated across rows is skipped when the list already contains an equal
            // entry.
            if (!existingFileResource.getMetaDataList().contains(metaData)) {
                existingFileResource.addMetaData(metaData);
            }
        }
    }

    @Nullable
    private FileResource findFileResource(long fileResourceId, List<FileResource> list) {
        for (FileResource fileResource : list) {
            if (fileResource.getObjectId() == fileResourceId) {
                return fileResource;
            }
        }
        return null;
    }

    @NonNull
    public List<JobNote> findByJob(final long jobId) {
        JoinPoint joinPoint = Factory.makeJP(sFindByJobJoinPoint, this, this, Conversions.longObject(jobId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Qualifies fk_job with the note table name, so the column stays unambiguous when the
        // select joins other tables.
        final String fkJobColumnName = getJobNoteContract().createFullTableColumnNameWithPointDelimiter("fk_job");
        whereBuilder.match(fkJobColumnName, jobId);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }
}
