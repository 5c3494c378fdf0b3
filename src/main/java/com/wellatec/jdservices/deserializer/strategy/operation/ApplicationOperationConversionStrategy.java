/*
 * Prepares an application operation for upload. Each product assignment gets a product link, and
 * each tank-mix assignment gets a tank-mix link scoped to the organization. JSON parsing comes
 * from the base strategy using the class passed in the constructor. This class only adds to the
 * link lists of the assignments it is handed.
 */
package com.wellatec.jdservices.deserializer.strategy.operation;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.operation.ApplicationOperation;
import com.wellatec.jdservices.model.job.operation.Operation;
import com.wellatec.jdservices.model.job.product.ProductAssignment;
import com.wellatec.jdservices.model.tankmix.TankMixAssignment;

/**
 * Conversion strategy for a ApplicationOperation.
 */
public class ApplicationOperationConversionStrategy extends BaseOperationConversionStrategy<ApplicationOperation> {

    public ApplicationOperationConversionStrategy() {
        super(ApplicationOperation.class);
    }

    @Override
    public void makeOperationUploadable(final String organizationId, final Operation operation, final Environment environment) {
        // Throws ClassCastException unless the caller pairs this strategy with an
        // ApplicationOperation.
        final ApplicationOperation applicationOperation = (ApplicationOperation) operation;

        for (final ProductAssignment productAssignment : applicationOperation.getProductAssignmentList()) {
            // getProduct() is dereferenced with no null check, so every product assignment must
            // carry a product here, unlike in the harvest strategy.
            final Link productLink = LinkBuilderFactory.createBuilderWithRel("product", environment)
                    .withSegment("products")
                    .withValue(productAssignment.getProduct().getId())
                    .build();
            productAssignment.getLinks().add(productLink);
        }

        for (final TankMixAssignment tankMixAssignment : applicationOperation.getTankMixAssignments()) {
            // Segments and values are chained in order, so organization o1 and tank mix t7 yield
            // organizations, o1, tankMixes, t7.
            final Link tankMixLink = LinkBuilderFactory.createBuilderWithRel("tankMix", environment)
                    .withSegment("organizations")
                    .withValue(organizationId)
                    .withSegment("tankMixes")
                    .withValue(tankMixAssignment.getTankMixId())
                    .build();
            tankMixAssignment.getLinks().add(tankMixLink);
        }
    }
}
