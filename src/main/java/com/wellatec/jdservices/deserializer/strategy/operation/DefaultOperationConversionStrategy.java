package com.wellatec.jdservices.deserializer.strategy.operation;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.job.operation.Operation;

/**
 * Conversion strategy for a plain operation.
 */
public class DefaultOperationConversionStrategy extends BaseOperationConversionStrategy<Operation> {

    public DefaultOperationConversionStrategy() {
        super(Operation.class);
    }

    /**
     * Plain operations carry no referenced entities, so nothing is linked before upload.
     */
    @Override
    public void makeOperationUploadable(final String organizationId, final Operation operation, final Environment environment) {
        // Nothing to prepare for a plain operation.
    }
}
