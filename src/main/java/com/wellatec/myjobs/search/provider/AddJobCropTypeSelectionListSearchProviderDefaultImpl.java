/*
 * Searches crop types by name in the job's organization in two passes, first those with varieties
 * and then those without, and returns them as one sectioned selection list. Each pass is converted
 * under its own localized title, and the without-variety results are appended after the
 * with-variety ones. The number of items gathered before sectioning is stored in a field that
 * search writes and calculateEntryCount reads. The stored count therefore matches a result only
 * when calculateEntryCount is called after that search on the same instance.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListSectionHelper;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobCropTypeConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobCropTypeSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Holds the item count from the most recent search on this instance and stays 0 until the
     * first search has run.
     */
    private int mEntryCount = 0;

    /**
     * The default constructor.
     *
     * @param context The context for this impl
     */
    public AddJobCropTypeSelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        // The id is kept boxed as a Long: the first lookup takes it as is, and the second unboxes
        // it with longValue().
        final Long organizationId = job.getOrganizationId();
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // This title labels the crop types that have varieties and goes to the first conversion.
        final String partnerProductsTitle = mContext
                .getString(R.string.jdm_popover_search_results_products_with_varieties);
        final List<AddJobSelectionListBaseItem> addJobSelectionListBaseItems
                = AddJobCropTypeConversionUtil.convertCropTypeListToAddJobSelectionListBaseItemList(job,
                                                                                                    addJobHelper.findCropTypesByNameWithVariety(searchPhrase,
                                                                                                                                                organizationId),
                                                                                                    partnerProductsTitle);
        final String productsTitle = mContext.getString(R.string.jdm_popover_search_results_products);
        // The list returned by the first conversion is appended to in place, so it has to be
        // mutable; the without-variety results always follow the with-variety ones.
        addJobSelectionListBaseItems
                .addAll(AddJobCropTypeConversionUtil.convertCropTypeListToAddJobSelectionListBaseItemList(job,
                                                                                                          addJobHelper.findCropTypesByNameWithoutVariety(searchPhrase,
                                                                                                                                                         organizationId.longValue()),
                                                                                                          productsTitle));
        // The count is taken before sectioning, so 3 with-variety and 2 without-variety matches
        // give 5, whatever entries the sectioned list adds.
        mEntryCount = addJobSelectionListBaseItems.size();
        final AddJobSelectionListSectionHelper addJobSelectionListSectionHelper
                = new AddJobSelectionListSectionHelper();
        final List<AddJobSelectionListBaseItem> sectionedList = addJobSelectionListSectionHelper
                .createSectionedListWithSectionSize(addJobSelectionListBaseItems);
        LOG.trace("Found crop types: {}", sectionedList);
        return sectionedList;
    }

    /**
     * Ignores the list it is given and returns the count stored by search, which is the number of
     * matches before sectioning.
     */
    @Override
    protected int calculateEntryCount(@NonNull final List<AddJobSelectionListBaseItem> data) {
        return mEntryCount;
    }
}
