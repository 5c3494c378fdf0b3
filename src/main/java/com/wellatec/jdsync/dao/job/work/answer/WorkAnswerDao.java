/*
 * Stores and loads work answers. Each answer owns one Value, whose foreign key is set to the
 * answer's id, and one mapping row for each linked possible answer. When reading, the answer is
 * rebuilt from query projections split by column prefix. The create and update hooks read
 * object.getObjectId() as that foreign key, so the answer's id must already be set when they run.
 * Collaborating DAOs and contracts are built lazily by the private getters and kept in fields.
 */
package com.wellatec.jdsync.dao.job.work.answer;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.answer.PossibleAnswerContract;
import com.wellatec.jdsync.contract.job.work.answer.WorkAnswerContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.mapping.PossibleWorkAnswerMappingDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.mapping.PossibleWorkAnswerMapping;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.List;
import java.util.Map;

public class WorkAnswerDao extends BaseDao<WorkAnswer> {

	/**
	 * Fields below may be null until their getter runs, so code reads them only through the
	 * getters.
	 */
	private ValueContract mValueContract;
	private ValueDao mValueDao;

	private WorkAnswerContract mWorkAnswerContract;

	private PossibleAnswerContract mPossibleAnswerContract;
	private PossibleAnswerDao mPossibleAnswerDao;

	private PossibleWorkAnswerMappingDao mPossibleWorkAnswerMappingDao;

	public WorkAnswerDao() {
		super(WorkAnswer.class);
	}

	@NonNull
	private PossibleAnswerContract getPossibleAnswerContract() {
		// The result goes back into the field and is passed in on the next call, so repeated calls
		// can reuse the cached instance.
		mPossibleAnswerContract = CommonDaoUtil.getOrCreateImpl(mPossibleAnswerContract,
			PossibleAnswerContract.class);
		return mPossibleAnswerContract;
	}

	@NonNull
	private PossibleWorkAnswerMappingDao getPossibleWorkAnswerMappingDao() {
		mPossibleWorkAnswerMappingDao = CommonDaoUtil.getOrCreateImpl(
			mPossibleWorkAnswerMappingDao, PossibleWorkAnswerMappingDao.class);
		return mPossibleWorkAnswerMappingDao;
	}

	@NonNull
	private PossibleAnswerDao getPossibleAnswerDao() {
		mPossibleAnswerDao = CommonDaoUtil.getOrCreateImpl(mPossibleAnswerDao,
			PossibleAnswerDao.class);
		return mPossibleAnswerDao;
	}

	@NonNull
	private ValueContract getValueContract() {
		mValueContract = CommonDaoUtil.getOrCreateImpl(mValueContract, ValueContract.class);
		return mValueContract;
	}

	@NonNull
	private ValueDao getValueDao() {
		mValueDao = CommonDaoUtil.getOrCreateImpl(mValueDao, ValueDao.class);
		return mValueDao;
	}

	@NonNull
	private WorkAnswerContract getWorkAnswerContract() {
		mWorkAnswerContract = CommonDaoUtil.getOrCreateImpl(mWorkAnswerContract, WorkAnswerContract.class);
		return mWorkAnswerContract;
	}

	@NonNull
	@Override
	protected BaseContract getContract() {
		return getWorkAnswerContract();
	}

	@Override
	protected void createDependingObjects(@NonNull WorkAnswer object) {
		long objectId = object.getObjectId();

		// The helper stamps the answer's id onto the Value before it is inserted.
		CommonDaoUtil.insertObject(getValueDao(), object.getValue(), createValueDaoHelper(objectId));
		insertPossibleWorkAnswerMapping(object, objectId);
	}

	@Override
	protected void updateDependingObjects(@NonNull WorkAnswer object) {
		long objectId = object.getObjectId();

		// The Value is upserted by id, so an existing row is updated rather than duplicated.
		CommonDaoUtil.insertOrUpdateById(getValueDao(), object.getValue(), createValueDaoHelper(objectId));

		// Old mappings are deleted first so that possible answers removed from the list stop being
		// linked. Without this, stale mapping rows would remain.
		getPossibleWorkAnswerMappingDao().deleteByWorkAnswer(objectId);
		insertPossibleWorkAnswerMapping(object, objectId);
	}

	@Override
	protected void convertReferencedObjectValues(@NonNull WorkAnswer entity,
		@NonNull ContentValues projection) {
		// The flat projection is split into ContentValues per prefix, and the "wa_va" and "wa_pa"
		// keys below pick out the nested objects.
		Map<String, ContentValues> valuesMap = getWorkAnswerContract().convertProjectionToMap(
			projection);

		convertValue(entity, valuesMap);

		convertPossibleAnswer(entity, valuesMap);
	}

	@Override
	protected void convertAdditionalObjectValues(@NonNull WorkAnswer entity,
		@NonNull ContentValues projection) {
		Map<String, ContentValues> valuesMap = getWorkAnswerContract().convertProjectionToMap(
			projection);
		// Later projections for an already built answer add only another possible answer. The
		// Value was set from the first projection and is left unchanged.
		convertPossibleAnswer(entity, valuesMap);
	}

	@Override
	protected void createReferencingObjects(@NonNull WorkAnswer object) {
		// nothing to do here
	}

	@Override
	protected void updateReferencingObjects(@NonNull WorkAnswer object) {
		// nothing to do here
	}

	@Override
	protected void updateReferencedObjectTimestamp(@NonNull WorkAnswer object) {
		// Refreshes timestamps on the referenced Value and on every listed possible answer.
		CommonDaoUtil.refreshObjectTimestamp(getValueDao(), object.getValue());
		CommonDaoUtil.refreshObjectListTimestamp(getPossibleAnswerDao(), object.getPossibleAnswerList());
	}

	private void insertPossibleWorkAnswerMapping(@NonNull WorkAnswer object, long workAnswerId) {
		// An empty list inserts no mappings. Each mapping pairs one possible answer's id with this
		// answer's id.
		for (PossibleAnswer possibleAnswer : object.getPossibleAnswerList()) {
			PossibleWorkAnswerMapping possibleWorkAnswerMapping = new PossibleWorkAnswerMapping();
			possibleWorkAnswerMapping.setPossibleAnswerId(possibleAnswer.getObjectId());
			possibleWorkAnswerMapping.setWorkAnswerId(workAnswerId);

			getPossibleWorkAnswerMappingDao().insertOrUpdateById(possibleWorkAnswerMapping);
		}
	}

	@NonNull
	private DaoUtilFkHelper<Value> createValueDaoHelper(final long objectId) {
		// The anonymous helper captures objectId, so each call yields a helper bound to one
		// answer.
		return new DaoUtilFkHelper<Value>() {
			@Override
			public void setForeignKey(Value value) {
				value.setWorkAnswerId(objectId);
			}
		};
	}

	private void convertPossibleAnswer(@NonNull WorkAnswer entity,
		Map<String, ContentValues> valuesMap) {
		PossibleAnswer possibleAnswer = CommonDaoUtil.convertObject(valuesMap,
			PossibleAnswer.class, getPossibleAnswerContract(),
			"wa_pa");

		// A null result, meaning the projection held no possible answer, is skipped. The contains
		// check, which relies on PossibleAnswer equality, keeps duplicates out when several
		// projections carry the same one.
		if ((possibleAnswer != null) && !entity.getPossibleAnswerList().contains(possibleAnswer)) {
			entity.addPossibleAnswer(possibleAnswer);
		}
	}

	private void convertValue(@NonNull WorkAnswer entity, Map<String, ContentValues> valuesMap) {
		// Set even when convertObject returns null, which replaces any earlier value.
		Value value = CommonDaoUtil.convertObject(valuesMap, Value.class, getValueContract(), "wa_va");
		entity.setValue(value);
	}

	public List<WorkAnswer> findByWorkQuestion(long workQuestion) {
		// Qualified as table.column so the match stays unambiguous when other tables are joined.
		String fkCol = getWorkAnswerContract().createFullTableColumnNameWithPointDelimiter(
			"fk_work_question");

		return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match(fkCol,
			workQuestion));
	}

	public List<WorkAnswer> findByWorkRecord(long workRecord) {
		return findEntitiesWhereValuesEquals(getWorkRecordMatcher(workRecord));
	}

	/**
	 * Returns the count reported by the base delete for rows matching the work record.
	 */
	public long deleteByWorkRecord(long workRecord) {
		return delete(getWorkRecordMatcher(workRecord));
	}

	@NonNull
	private SqlWhereBuilder getWorkRecordMatcher(long workRecord) {
		String fkCol = getWorkAnswerContract().createFullTableColumnNameWithPointDelimiter(
			"fk_work_record");

		return new SqlWhereBuilder()
			.match(fkCol, workRecord);
	}

}
