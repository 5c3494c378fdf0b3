package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless conversion helpers; the class is final and cannot be instantiated.
 */
public final class ImplementConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Private constructor to prevent from instantiation
    private ImplementConversionUtil() {

    }

    /**
     * This method converts a List of {@link Implement} to a List of {@link JobDetailImplementItem}.
     * Each item gets the implement's drawable and its name. If the implement has no name
     * assigned, "---" is used instead.
     * @param implementList the implements to convert
     * @param context used to resolve the implement drawables
     * @return the converted items
     */
    @NonNull
    public static List<JobDetailImplementItem> convertImplementListToJobDetailImplementItemList(@NonNull List<Implement> implementList, Context context) {
        // A new helper is created and initialized on each call, before any implement is converted;
        // an empty list still pays this cost and returns an empty list.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        LOG.debug(implementList.size() + " implements are being converted into JobDetailImplementItems");
        List<JobDetailImplementItem> jobDetailImplementItems = new ArrayList<>();
        for (final Implement implement : implementList) {
            // The context is passed through to the helper to resolve the drawable.
            Drawable icon = addJobHelper.getImplementDrawable(implement,context);
            // Both a null name and an empty name show as "---"; a blank name such as "  " is kept
            // as it is.
            String rightText = "---";
            if(implement.getName() != null && !implement.getName().isEmpty()) {
                rightText = implement.getName();
            }
            JobDetailImplementItem jobDetailImplementItem = new JobDetailImplementItem(icon, rightText);
            jobDetailImplementItems.add(jobDetailImplementItem);
            // Logs the raw name, which may be null, not the displayed text.
            LOG.debug("Implement with name " + implement.getName() + " and icon id " + icon + " has been converted");
        }

        return jobDetailImplementItems;
    }
}
