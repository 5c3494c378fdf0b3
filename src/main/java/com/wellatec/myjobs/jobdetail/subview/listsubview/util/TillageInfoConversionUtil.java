/*
 * Converts each tillage operation in a job's operation list into a row showing its localized
 * tillage type and its depth, and skips other operation types. Only operations that have a tillage
 * type produce a row. The depth falls back to "---" when it is missing, and every row carries the
 * job id.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util for parsing tillage information for list detailed subviews.
 */
public final class TillageInfoConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private TillageInfoConversionUtil() {
    }

    /**
     * Converts the {@link TillageOperation}'s elements to {@link DetailSubViewContentItem} elements.
     *
     * @param jobId    long JobId
     * @param operationList The operationList of the given job.
     * @param context  The context the parsing takes place in.
     * @return A {@link List} of  {@link DetailSubViewContentItem} elements to be displayed in the view.
     */
    @NonNull
    public static List<DetailSubViewContentItem> convertTillageOperationListToDetailSubViewContentItemList(long jobId,
                                                                                                           @NonNull List<Operation> operationList, @NonNull Context context) {
        LOG.info("Tillage operation list is being converted to DetailSubViewContentItem list");
        String typeHeaderText = context.getString(R.string.jdm_job_detail_application_type);
        String depthHeaderText = context.getString(R.string.jdm_job_detail_tillage_depth);

        List<DetailSubViewContentItem> jobInformationListForSubView =
                new ArrayList<>();

        // Declared outside the loop and overwritten for each tillage operation.
        String type;

        for (Operation currentOperation : operationList) {
            if (currentOperation instanceof TillageOperation) {
                TillageOperation tillageOperation = (TillageOperation) currentOperation;

                if (tillageOperation.getTillageType() != null) {
                    type = LocalizableNameUtil.getLocalizedName(tillageOperation.getTillageType());
                } else {
                    // When the type is null, "---" shows up only in the log message below, because
                    // such operations are not added to the list.
                    type = "---";
                }

                String depth;
                Value depthValue = tillageOperation.refreshDepth();
                // A depth object whose value string is null is treated the same as having no
                // depth.
                if (depthValue != null && depthValue.getValueAsString() != null) {
                    depth = depthValue.getValueAsString();
                    // The raw value string and the unit are joined with one space and no decimal
                    // formatting, so a value "20" with unit "cm" gives "20 cm".
                    depth += " " + depthValue.getUnit();
                } else {
                    depth = "---";
                }

                DetailSubViewContentItem detailSubViewContentItem = new DetailSubViewContentItem(typeHeaderText, depthHeaderText, type, depth);
                detailSubViewContentItem.setId(String.valueOf(jobId));
                // The row is built for every tillage operation but added only when the type is
                // present.
                if (tillageOperation.getTillageType() != null) {
                    jobInformationListForSubView.add(detailSubViewContentItem);
                }

                LOG.debug("Tillage operation with type " + type + " has been converted");
            }
        }
        // The count equals the rows added, which can be fewer than the tillage operations seen.
        LOG.debug(jobInformationListForSubView.size() + " tillage operations have been converted" +
                " to DetailSubViewContentItems");
        return jobInformationListForSubView;
    }
}
