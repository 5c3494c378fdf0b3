/*
 * Builds a two-segment fragment for the field-list entry: a textual field list backed by a FIELDS
 * provider, and a map overview. The segments are keyed by their localized titles and handed to a
 * JobDetailSegmentedFragment, which is what the caller receives.
 */
package com.wellatec.myjobs.jobdetail.strategy;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentBaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentedFragment;
import com.wellatec.myjobs.jobdetail.mapview.ui.MapOverviewFragment;
import com.wellatec.myjobs.jobdetail.subview.JobDetailListSubViewProviderTypes;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.DetailSubViewFieldFragment;

import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a strategy for a specific list content item in the job detail list.
 * It returns a segmented fragment with two segments (textual field details and map
 * view)
 *
 * @see JobDetailListSubViewProviderTypes#FIELDS
 */
public class JobDetailFieldListStrategy extends JobDetailContentItemSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(
            "MY_J");

    @Override
    protected BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context) {

        // The analytics event is logged first, before the provider and fragments are created.
        AnalyticsHelper helper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, context);
        helper.logEventWithName("job_item_fields_clicked");

        LOG.info("\n"
                + "USER ACTION "
                + "\n"
                + "Field list was selected in job detail view.");
        LOG.trace(
                "JobDetailContentItemSelectionStrategy was called for fields");
        // The enum ordinal is passed, so reordering the constants in
        // JobDetailListSubViewProviderTypes changes the value sent here.
        JobDetailListSubViewProvider provider = ClassManager.createInstanceForInterface(
                JobDetailListSubViewProviderTypes.FIELDS.ordinal(),
                JobDetailListSubViewProvider.class, context);
        // LinkedHashMap keeps insertion order, so the field list is the first segment and the map
        // the second. Two equal titles would collapse into one entry, and the later put would win.
        LinkedHashMap<String, JobDetailSegmentBaseFragment> segments = new LinkedHashMap<>();

        DetailSubViewFieldFragment listFragment = new DetailSubViewFieldFragment();
        // The base class sets the data id only on the returned segmented fragment, so the inner
        // list fragment gets it here explicitly.
        listFragment.setDataId(dataId);
        listFragment.setJobDetailListSubViewProvider(provider);
        String fieldsToggleTitle = context.getString(R.string.jdm_fields_title);
        segments.put(fieldsToggleTitle, listFragment);

        // The map segment gets neither the data id nor a provider in this method.
        MapOverviewFragment mapFragment = new MapOverviewFragment();
        String mapToggleTitle = context.getString(R.string.jdm_job_detail_toggle_map);
        segments.put(mapToggleTitle, mapFragment);

        JobDetailSegmentedFragment segmentedFragment = new JobDetailSegmentedFragment();
        segmentedFragment.setSegmentedFragments(segments);
        return segmentedFragment;
    }
}
