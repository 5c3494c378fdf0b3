/*
 * Builds the task description for an application operation by appending the names of its assigned
 * products, then the names of its assigned tank mixes, to the incoming description. Names are
 * separated by ", ". Assignments are re-read from the operation through its refresh calls, and
 * each id is resolved through AddJobHelper. An id that resolves to null is skipped. When the
 * incoming description is empty, the first resolved name replaces it, so no separator comes first.
 */
package com.wellatec.myjobs.common.util.conversion.strategy;

import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.List;

public class TaskDescriptionApplicationOperationStrategy extends TaskDescriptionStrategy {

    @Override
    public String getTaskDescriptionForTask(Job job, Operation operation, AddJobHelper addJobHelper, String description) {
        // The cast assumes callers pass only application operations here; any other Operation
        // subtype throws ClassCastException.
        ApplicationOperation applicationOperation = (ApplicationOperation) operation;

        return getProductAndTankMixStringConcat(addJobHelper,
                description,
                applicationOperation.refreshProductAssignments(),
                applicationOperation.refreshTankMixAssignments());
    }

    private String getProductAndTankMixStringConcat(AddJobHelper addJobHelper,
                                                    String description,
                                                    List<ProductAssignment> productAssignments,
                                                    List<TankMixAssignment> tankMixAssignments) {
        // Example: starting from "", product names "A" and "B" and tank mix name "M" give "A",
        // then "A, B", then "A, B, M".
        for (ProductAssignment productAssignment : productAssignments) {
            Product product = addJobHelper.findProductByProductId(productAssignment.getProductId());
            if (product != null) {
                // A first name that is itself empty leaves the description empty, so the next name
                // again takes the first position without a separator.
                if ("".equals(description)) {
                    description = product.getName();
                } else {
                    String productName = product.getName();
                    // Once the description is non-empty, empty names are skipped so the text never
                    // gets a trailing ", ".
                    if (!"".equals(productName)) {
                        description = description.concat(", " + productName);
                    }
                }
            }
        }
        // Tank mixes are appended only after every product, using the same empty-description and
        // empty-name rules.
        for (TankMixAssignment tankMixAssignment : tankMixAssignments) {
            TankMix tankMix = addJobHelper.loadTankMixById(tankMixAssignment.getTankMixId());
            if (tankMix != null) {
                if ("".equals(description)) {
                    description = tankMix.getName();
                } else {
                    String tankMixName = tankMix.getName();
                    if (!"".equals(tankMixName)) {
                        description = description.concat(", " + tankMixName);
                    }
                }
            }
        }
        return description;
    }
}
