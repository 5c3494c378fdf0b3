/*
 * Builds the task description for a crop operation from the job's varieties, joined in list order
 * with ", " onto the incoming description. When the job has no varieties, it uses the localized
 * crop type name instead. In that fallback the incoming description is replaced, not extended.
 */
package com.wellatec.myjobs.common.util.conversion.strategy;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;

import java.util.List;

public class TaskDescriptionBaseCropOperationStrategy  extends TaskDescriptionStrategy {
    @Override
    public String getTaskDescriptionForTask(Job job, Operation operation, AddJobHelper addJobHelper, String description) {
        BaseCropOperation baseCropOperation = (BaseCropOperation) operation;
        List<Product> varieties = addJobHelper.findVarietiesByJob(job);

        if (varieties.isEmpty()) {
            description = LocalizableNameUtil.getLocalizedName(baseCropOperation.getCropType());
        } else {
            description = getVarietyStringConcat(description, varieties);
        }
        return description;
    }

    private String getVarietyStringConcat(String description, List<Product> varieties) {
        for (Product product : varieties) {
            // A variety whose name is null still appears in the list, as "---".
            String name = "---";
            if (product.getName() != null) {
                name = product.getName();
            }
            // Example: starting from "" with names "Corn", null and "", the result is "Corn", then
            // "Corn, ---"; the empty name is then skipped.
            if (description.equals("")) {
                description = name;
            } else {
                if (!name.equals("")) {
                    description = description.concat(", " + name);
                }
            }
        }
        return description;
    }
}
