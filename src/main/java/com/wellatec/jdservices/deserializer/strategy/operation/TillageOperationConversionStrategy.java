/*
 * Prepares a tillage operation for upload by adding a tillage-type link to the operation when a
 * tillage type is set. Otherwise the operation is left unchanged.
 */
package com.wellatec.jdservices.deserializer.strategy.operation;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.operation.Operation;
import com.wellatec.jdservices.model.job.operation.TillageOperation;

/**
 * Conversion strategy for a tillage operation.
 */
public class TillageOperationConversionStrategy extends BaseOperationConversionStrategy<TillageOperation> {

    public TillageOperationConversionStrategy() {
        super(TillageOperation.class);
    }

    @Override
    public void makeOperationUploadable(final String organizationId, final Operation operation, final Environment environment) {
        // Throws ClassCastException unless the operation is a TillageOperation.
        final TillageOperation tillageOperation = (TillageOperation) operation;

        if (tillageOperation.getTillageType() != null) {
            // The link value is the tillage type's getGuid(), not getId() as the other strategies
            // use.
            final Link tillageTypeLink = LinkBuilderFactory.createBuilderWithRel("tillageType", environment)
                    .withSegment("tillageTypes")
                    .withValue(tillageOperation.getTillageType().getGuid())
                    .build();

            tillageOperation.getLinks().add(tillageTypeLink);
        }
    }
}
