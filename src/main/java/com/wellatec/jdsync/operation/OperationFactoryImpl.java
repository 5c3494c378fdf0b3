/*
 * Turns an operation type string into a new sync-model or API operation. It asks a fixed list of
 * matchers in turn and uses the first one that accepts the string. createOperationForJobType
 * builds one operation per type of a job type through createOperation, and attaches the stored
 * operation type found by the same string. When no matcher accepts a type, the error is logged and
 * OperationNotMatchedException is thrown, so neither create method returns null. Each public
 * method reports a join point to TraceAspect first.
 */
package com.wellatec.jdsync.operation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.JobType;
import com.wellatec.jdservices.enums.OperationType;
import com.wellatec.jdsync.dao.operation.OperationTypeDao;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.operation.matcher.ApplicationOperationMatcher;
import com.wellatec.jdsync.operation.matcher.DefaultOperationMatcher;
import com.wellatec.jdsync.operation.matcher.HarvestOperationMatcher;
import com.wellatec.jdsync.operation.matcher.OperationMatcher;
import com.wellatec.jdsync.operation.matcher.SeedingOperationMatcher;
import com.wellatec.jdsync.operation.matcher.TillageOperationMatcher;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperationFactoryImpl implements OperationFactory {
    private static final JoinPoint.StaticPart CREATE_OPERATION_JOIN_POINT;

    private static final JoinPoint.StaticPart CREATE_OPERATION_FOR_JOB_TYPE_JOIN_POINT;

    private static final JoinPoint.StaticPart CREATE_API_OPERATION_JOIN_POINT;

    // join points handed to the trace aspect on method execution
    static {
        Factory factory = new Factory("OperationFactoryImpl.java", OperationFactoryImpl.class);
        CREATE_OPERATION_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOperation", "com.wellatec.jdsync.operation.OperationFactoryImpl",
                        "java.lang.String", "operationType", "", "com.wellatec.jdsync.model.operation.Operation"), 42);
        CREATE_OPERATION_FOR_JOB_TYPE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOperationForJobType",
                        "com.wellatec.jdsync.operation.OperationFactoryImpl", "com.wellatec.jdservices.enums.JobType", "jobType", "",
                        "java.util.List"), 66);
        CREATE_API_OPERATION_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createApiOperation", "com.wellatec.jdsync.operation.OperationFactoryImpl",
                        "java.lang.String", "operationType", "", "com.wellatec.jdservices.model.job.operation.Operation"), 80);
    }

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /**
     * Shared by every instance and searched from first to last. The first match wins, so this
     * order decides the result when more than one matcher accepts a type.
     */
    private final static OperationMatcher[] MATCHER_ARRAY = new OperationMatcher[] {
            new ApplicationOperationMatcher(),
            new DefaultOperationMatcher(),
            new HarvestOperationMatcher(),
            new SeedingOperationMatcher(),
            new TillageOperationMatcher()};

    @Override
    @NonNull
    public Operation createOperation(@Nullable String type) {
        JoinPoint point = Factory.makeJP(CREATE_OPERATION_JOIN_POINT, this, this, type);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The type, null included, is passed to each matcher unchanged; this stays null only when
        // every matcher rejects it.
        Operation operation = null;
        for (OperationMatcher matcher : MATCHER_ARRAY) {
            if (matcher.match(type)) {
                operation = matcher.createOperationInstance();
                break;
            }
        }

        if (operation == null) {
            // getSimpleName gives the runtime class, e.g. "OperationFactoryImpl could not find an
            // Operation for the type: null".
            String errorMessage = String.format("%s could not find an Operation for the type: %s", getClass().getSimpleName(), type);
            LOG.error(errorMessage);
            // Throwing here, rather than returning null, keeps the method's @NonNull contract.
            throw new OperationNotMatchedException(errorMessage);
        }
        return operation;
    }


    @Override
    @NonNull
    public List<Operation> createOperationForJobType(@NonNull JobType jobType) {
        JoinPoint point = Factory.makeJP(CREATE_OPERATION_FOR_JOB_TYPE_JOIN_POINT, this, this, jobType);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        List<Operation> operationList = new ArrayList<>();
        OperationTypeDao operationTypeDao = new OperationTypeDao();

        // Operations follow the order of the job type's operation types. An empty set gives an
        // empty list, and a single unmatched type throws and discards the whole list.
        for (OperationType type : jobType.getOperationTypes()) {
            Operation operation = createOperation(type.getType());
            // Looked up by the same type string that chose the matcher.
            operation.setOperationType(operationTypeDao.findByIdent(type.getType()));
            operationList.add(operation);
        }

        return operationList;
    }

    @Override
    @NonNull
    public com.wellatec.jdservices.model.job.operation.Operation createApiOperation(@Nullable String type) {
        JoinPoint point = Factory.makeJP(CREATE_API_OPERATION_JOIN_POINT, this, this, type);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        com.wellatec.jdservices.model.job.operation.Operation apiOperation = null;
        // Same search as createOperation, but the matched entry builds an API-side operation
        // instead.
        for (OperationMatcher matcher : MATCHER_ARRAY) {
            if (matcher.match(type)) {
                apiOperation = matcher.createApiInstance();
                break;
            }
        }

        if (apiOperation == null) {
            String errorMessage = String.format("%s could not find an API Operation for the type: %s", getClass().getSimpleName(), type);
            LOG.error(errorMessage);
            throw new OperationNotMatchedException(errorMessage);
        }
        return apiOperation;
    }

}
