/*
 * Prepares a harvest operation for upload. It adds an optional crop-type link to the operation
 * itself and a product link to each harvest assignment that has a product. A missing crop type or
 * product is skipped rather than failing, so partly filled operations still pass through.
 */
package com.wellatec.jdservices.deserializer.strategy.operation;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.assignment.HarvestAssignment;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.operation.HarvestOperation;
import com.wellatec.jdservices.model.job.operation.Operation;

/**
 * Conversion strategy for a harvest operation.
 */
public class HarvestOperationConversionStrategy extends BaseOperationConversionStrategy<HarvestOperation> {

    public HarvestOperationConversionStrategy() {
        super(HarvestOperation.class);
    }

    @Override
    public void makeOperationUploadable(final String organizationId, final Operation operation, final Environment environment) {
        // Throws ClassCastException if the operation is not a HarvestOperation.
        final HarvestOperation harvestOperation = (HarvestOperation) operation;

        // Crop type is optional, and without one the operation keeps only the links it already
        // had.
        if (harvestOperation.getCropType() != null) {
            final Link cropTypeLink = LinkBuilderFactory.createBuilderWithRel("cropType", environment)
                    .withSegment("reference-crop-id")
                    .withValue(harvestOperation.getCropType().getId())
                    .build();
            harvestOperation.getLinks().add(cropTypeLink);
        }

        for (final HarvestAssignment harvestAssignment : harvestOperation.getHarvestAssignmentList()) {
            // Assignments without a product get no link. For example, if two of three assignments
            // have products, only those two are changed.
            if (harvestAssignment.getProduct() != null) {
                final Link productLink = LinkBuilderFactory.createBuilderWithRel("product", environment)
                        .withSegment("products")
                        .withValue(harvestAssignment.getProduct().getId())
                        .build();

                harvestAssignment.getLinks().add(productLink);
            }
        }
    }
}
