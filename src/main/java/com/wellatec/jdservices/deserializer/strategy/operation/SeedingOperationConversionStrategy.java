/*
 * Prepares a seeding operation for upload. It adds a product link to every seed assignment and,
 * when a crop type is set, a crop-type link to the operation. Parsing uses the base strategy's
 * Gson with SeedingOperation as the target.
 */
package com.wellatec.jdservices.deserializer.strategy.operation;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.operation.Operation;
import com.wellatec.jdservices.model.job.operation.SeedingOperation;
import com.wellatec.jdservices.model.job.product.ProductAssignment;

/**
 * Conversion strategy for a seeding operation.
 */
public class SeedingOperationConversionStrategy extends BaseOperationConversionStrategy<SeedingOperation> {

    public SeedingOperationConversionStrategy() {
        super(SeedingOperation.class);
    }

    @Override
    public void makeOperationUploadable(final String organizationId, final Operation operation, final Environment environment) {
        // Throws ClassCastException if handed any other Operation subtype.
        final SeedingOperation seedingOperation = (SeedingOperation) operation;

        for (final ProductAssignment seedAssignment : seedingOperation.getSeedAssignmentList()) {
            // getProduct() has no null check, so every seed assignment must carry a product or
            // this throws NullPointerException.
            final Link productLink = LinkBuilderFactory.createBuilderWithRel("product", environment)
                    .withSegment("products")
                    .withValue(seedAssignment.getProduct().getId())
                    .build();
            seedAssignment.getLinks().add(productLink);
        }

        // Crop type is optional and adds a link only when present.
        if (seedingOperation.getCropType() != null) {
            final Link cropTypeLink = LinkBuilderFactory.createBuilderWithRel("cropType", environment)
                    .withSegment("reference-crop-id")
                    .withValue(seedingOperation.getCropType().getId())
                    .build();

            seedingOperation.getLinks().add(cropTypeLink);
        }
    }
}
