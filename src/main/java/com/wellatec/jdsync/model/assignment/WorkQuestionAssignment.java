/*
 * Stores the link between a work plan and a work question, plus a required flag, as a local
 * database row, and converts it to and from API objects. Data from the server enters through
 * applyApiValues. That method first runs the base-class delete and link handling, then resolves
 * the work question in one of two ways: it saves an embedded question through WorkQuestionDao, or
 * it looks up the ident found in a "workQuestion" link. BaseEntity.convertValues moves the three
 * own columns through addAdditionalValues and applyAdditionalValues. For upload,
 * createUploadObject reloads the question by its local id and nests the question's own upload
 * object.
 */
package com.wellatec.jdsync.model.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.WorkQuestionAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.work.WorkQuestionDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.OrganizationMappingProvider;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Represents a work question assignment on the local database. See {@link BaseEntity} for more
 * information.
 */
@IgnoreGetSetLog
public class WorkQuestionAssignment extends BaseEntity implements IdentBase,
        Uploadable<com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment> {
    // Static join points handed to the trace aspect when the traced methods are executed
    private static final JoinPoint.StaticPart IS_REQUIRED_PART;
    private static final JoinPoint.StaticPart APPLY_API_VALUES_PART;
    private static final JoinPoint.StaticPart REFRESH_WORK_QUESTION_PART;
    private static final JoinPoint.StaticPart CREATE_UPLOAD_OBJECT_PART;

    /**
     * Written to fk_work_plan; applyApiValues never sets it, so callers must assign it before
     * saving.
     */
    private long mWorkPlanId;
    /**
     * Local object id of the question, not its ident; applyWorkQuestion sets it and
     * refreshWorkQuestion loads by it.
     */
    private long mWorkQuestionId;
    private boolean mRequired;
    /**
     * Must be set before applying an API object that embeds its question, otherwise
     * applyWorkQuestion throws.
     */
    private OrganizationMappingProvider mOrganizationMappingProvider;
    /**
     * Cache filled only by refreshWorkQuestion, so getWorkQuestion returns null until that has
     * run.
     */
    private WorkQuestion mWorkQuestion;

    static {
        // The static parts are built once here, so each traced call only creates its per-call join
        // point.
        Factory factory = new Factory("WorkQuestionAssignment.java", WorkQuestionAssignment.class);
        IS_REQUIRED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRequired", "com.wellatec.jdsync.model.assignment.WorkQuestionAssignment", "",
                "", "", "boolean"), 76);
        APPLY_API_VALUES_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.assignment.WorkQuestionAssignment",
                "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 117);
        REFRESH_WORK_QUESTION_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshWorkQuestion",
                "com.wellatec.jdsync.model.assignment.WorkQuestionAssignment", "", "", "",
                "com.wellatec.jdsync.model.job.work.WorkQuestion"), 248);
        CREATE_UPLOAD_OBJECT_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createUploadObject",
                "com.wellatec.jdsync.model.assignment.WorkQuestionAssignment", "", "", "",
                "com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment"), 257);
    }

    public long getWorkPlanId() {
        return mWorkPlanId;
    }

    public void setWorkPlanId(long workPlanId) {
        mWorkPlanId = workPlanId;
    }

    public long getWorkQuestionId() {
        return mWorkQuestionId;
    }

    public void setWorkQuestionId(long workQuestionId) {
        mWorkQuestionId = workQuestionId;
    }

    public boolean isRequired() {
        // The join point is handed to the trace aspect before the flag is returned.
        JoinPoint point = Factory.makeJP(IS_REQUIRED_PART, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mRequired;
    }

    public void setRequired(boolean required) {
        mRequired = required;
    }

    public void setOrganizationMappingProvider(OrganizationMappingProvider organizationMappingProvider) {
        mOrganizationMappingProvider = organizationMappingProvider;
    }

    public WorkQuestion getWorkQuestion() {
        return mWorkQuestion;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // These keys must match the ones read back in applyAdditionalValues.
        values.put("fk_work_plan", mWorkPlanId);
        values.put("fk_work_question", mWorkQuestionId);
        values.put("is_required", mRequired);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mWorkPlanId = values.getAsLong("fk_work_plan");
        mWorkQuestionId = values.getAsLong("fk_work_question");
        mRequired = values.getAsBoolean("is_required");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        JoinPoint point = Factory.makeJP(APPLY_API_VALUES_PART, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // A false result means the API object is marked deleted: a persisted row was already
        // removed and no own fields are updated.
        if (!applyApiBaseValues(apiBaseObject, "work_question_assignment", WorkQuestionAssignment.class, WorkQuestionAssignmentDao.class)) {
            return false;
        }
        // The cast throws ClassCastException for any other ApiBaseObject subtype.
        com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment workQuestionAssignment =
                (com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment) apiBaseObject;
        // The server id replaces the random UUID ident that the BaseEntity constructor assigned.
        mIdent = workQuestionAssignment.getId();
        mRequired = workQuestionAssignment.isRequired();
        // This may throw InvalidApiDataException after mIdent and mRequired have already been
        // overwritten.
        applyWorkQuestion(workQuestionAssignment);
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit id into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (mWorkPlanId ^ (mWorkPlanId >>> 32));
        result = 31 * result + (int) (mWorkQuestionId ^ (mWorkQuestionId >>> 32));
        return 31 * result + (mRequired ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly means a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;

        // The base check compares object id, organization, ident and both timestamps; the cached
        // question and the provider take no part.
        if (!super.equals(o)) {
            return false;
        }

        WorkQuestionAssignment that = (WorkQuestionAssignment) o;

        if (mWorkPlanId != that.mWorkPlanId) return false;
        if (mWorkQuestionId != that.mWorkQuestionId) return false;
        if (mRequired != that.mRequired) return false;

        return true;
    }

    @Override
    public String toString() {
        return "WorkQuestionAssignment{" +
                "mRequired=" + mRequired +
                ", mOrganizationMappingProvider=" + ((mOrganizationMappingProvider != null) ? mOrganizationMappingProvider.getProvidedOrganizationId() : "null") +
                ", mWorkPlanId=" + mWorkPlanId +
                ", mWorkQuestion=" + mWorkQuestion +
                ", mWorkQuestionId=" + mWorkQuestionId +
                "} " + super.toString();
    }

    /**
     * Sets mWorkQuestionId from the API object, or throws InvalidApiDataException when no stored
     * question can be found.
     */
    private void applyWorkQuestion(com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment apiObject) {
        Long objectId = null;
        // Without an embedded question, only a link can name it, so the question must already
        // exist locally.
        if (apiObject.getQuestion() == null) {
            Link workQuestionLink = LinkUtil.findLinkForRel("workQuestion", apiObject.getLinks());
            if (workQuestionLink == null) {
                throw new InvalidApiDataException("No WorkQuestion Link found for WorkQuestionAssignment.", apiObject);
            }
            // The ident is taken from the link URI's "workQuestions" path component.
            String workQuestionIdent = LinkUtil.getPathComponent("workQuestions", workQuestionLink.getUri());
            if (workQuestionIdent == null) {
                throw new InvalidApiDataException("No WorkQuestion id found for WorkQuestionAssignment Link.", apiObject);
            }
            WorkQuestionDao workQuestionDao = new WorkQuestionDao();
            // Returns null when no local question has this ident; the check below turns that into
            // an exception.
            objectId = workQuestionDao.findObjectIdByIdent(workQuestionIdent);
        } else {
            WorkQuestionDao workQuestionDao = new WorkQuestionDao();
            WorkQuestion workQuestion = workQuestionDao.createOrFetchByIdent(apiObject.getQuestion().getId());
            // The organization is set after the API values are applied and before saving, so the
            // saved row carries the provider's organization.
            workQuestion.applyApiValues(apiObject.getQuestion());
            if (mOrganizationMappingProvider != null) {
                workQuestion.setOrganizationId(mOrganizationMappingProvider.getProvidedOrganizationId());
            } else {
                throw new InvalidApiDataException("No organization can be found for WorkQuestion.");
            }
            workQuestionDao.insertOrUpdateByIdent(workQuestion);
            // Read after saving, so it refers to the stored row.
            objectId = workQuestion.getObjectId();
        }
        if (objectId == null) {
            throw new InvalidApiDataException("No WorkQuestion could be fetched for WorkQuestionAssignment.", apiObject);
        }
        mWorkQuestionId = objectId;
    }

    @Nullable
    public WorkQuestion refreshWorkQuestion() {
        JoinPoint point = Factory.makeJP(REFRESH_WORK_QUESTION_PART, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        WorkQuestionDao workQuestionDao = new WorkQuestionDao();
        mWorkQuestion = workQuestionDao.findById(mWorkQuestionId);
        return mWorkQuestion;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment createUploadObject() {
        JoinPoint point = Factory.makeJP(CREATE_UPLOAD_OBJECT_PART, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        final com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment uploadObject =
                new com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment();
        uploadObject.setId(mIdent);
        uploadObject.setRequired(mRequired);
        // Needed because mWorkQuestion is otherwise only filled by an explicit refresh.
        refreshWorkQuestion();
        if (mWorkQuestion == null) {
            throw new UploadDataException("No work question fetched for work question assignment {}", this);
        }
        uploadObject.setQuestion(mWorkQuestion.createUploadObject());
        // Uses the same reference name that applyApiValues passes when storing links, so the links
        // received earlier are sent back.
        uploadObject.setLinks(createApiLinkList("work_question_assignment"));
        return uploadObject;
    }
}
