/*
 * Shows a sectioned job list from JobListDataProvider as one flat RecyclerView list, with one row
 * per section plus one row per content item. getItemViewType asks JobListAdapterUtil whether a
 * flat position is a section row. The resulting view type, 0 for content or 1 for section, picks
 * both a creation strategy and a binding strategy from two SparseArrays filled in the constructor.
 * The adapter passes itself to the binding strategies as the selection listener, so a row click
 * maps back to a content item and posts ShowJobDetailsEvent with its id. Data changes arrive as
 * EventBus events on the main thread. Lookup failures are logged and posted as ErrorEvent instead
 * of being thrown.
 */
package com.wellatec.myjobs.joblist.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.jobdetail.ShowJobDetailsEvent;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateListEvent;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateSingleItemEvent;
import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidIndexPathException;
import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidPositionException;
import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidSectionPositionException;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.joblist.JobListContentItemSelectionListener;
import com.wellatec.myjobs.joblist.adapter.strategy.onbind.AdapterOnBindJobContentItemStrategy;
import com.wellatec.myjobs.joblist.adapter.strategy.onbind.AdapterOnBindJobListStrategy;
import com.wellatec.myjobs.joblist.adapter.strategy.onbind.AdapterOnBindJobSectionItemStrategy;
import com.wellatec.myjobs.joblist.adapter.strategy.oncreate.AdapterOnCreateJobContentItemStrategy;
import com.wellatec.myjobs.joblist.adapter.strategy.oncreate.AdapterOnCreateJobSectionStrategy;
import com.wellatec.myjobs.joblist.adapter.strategy.oncreate.AdapterOnCreateJobStrategy;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;
import com.wellatec.myjobs.joblist.uimodel.JobListContentItem;
import com.wellatec.myjobs.joblist.util.JobListAdapterUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link RecyclerView.Adapter} implementation used to render
 * the section and content items of the job list.
 */
public class SectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements JobListContentItemSelectionListener{

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * These view type values are also the keys of both strategy maps. A new row kind needs an
     * entry in each map and a case in getItemViewType.
     */
    private static final int CONTENT_ITEM = 0;
    private static final int SECTION_ITEM = 1;

    /**
     * The data source for the job list.
     */
    @NonNull
    private JobListDataProvider mJobListDataProvider;

    /**
     * {@link SparseArray} with strategies for how to
     * bind the ViewHolder to the index of an item in the data set.
     */
    private SparseArray<AdapterOnBindJobListStrategy> mOnBindViewHolderStrategyMap =
            new SparseArray<>();

    /**
     * {@link SparseArray} with strategies how to create the
     * {@link RecyclerView.ViewHolder} to display each item in the job list.
     */
    private SparseArray<AdapterOnCreateJobStrategy> mOnCreateViewHolderStrategyMap =
            new SparseArray<>();

    /**
     * Fills both strategy maps. The data provider stays unset until setDataProvider is called.
     */
    public SectionListAdapter() {
        LOG.trace("SectionListAdapter was created");

        // Map ViewHolder attributes.
        createAdapterOnBindViewHolderStrategyMap();

        createAdapterOnCreateViewHolderStrategyMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LOG.debug("onCreateViewHolder() was called");
        // The inflater is built from the parent's context and handed to the strategy, which
        // inflates and wraps the row view.
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // An unknown view type has no strategy and leads to a NullPointerException here.
        return mOnCreateViewHolderStrategyMap.get(viewType)
                                             .setViewHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LOG.debug("onBindViewHolder with position: " + position + " was called");
        // The strategy is chosen by the holder's own view type, which getItemViewType fixed when
        // the holder was created. This keeps the strategy's cast in line with the holder class.
        final AdapterOnBindJobListStrategy jobListStrategy = mOnBindViewHolderStrategyMap.get(holder.getItemViewType());
        try {
            // The adapter passes itself as the listener, so content rows call back
            // onJobListItemSelected with their position.
            jobListStrategy.setListItem(holder, position, mJobListDataProvider, this);
        } catch (final AdapterUtilInvalidSectionPositionException | JobListProviderSectionItemNotFoundException
                | JobListProviderContentItemNotFoundException | AdapterUtilInvalidIndexPathException
                | JobListProviderContentItemListNotFoundException exception) {
            LOG.error(exception.getMessage());
            // On failure the holder is not updated, so a recycled row keeps the data it showed
            // before.
            EventBus.getDefault().post(new ErrorEvent(exception));
        }
    }

    @Override
    public int getItemViewType(final int position) {
        LOG.trace("getItemViewType() with position: " + position + " was called");

        // Stays at CONTENT_ITEM when the section lookup fails, so a mapped strategy is always
        // found.
        int viewType = CONTENT_ITEM;
        try {
            // getItemCount is recomputed on every call, looping over all sections each time a view
            // type is asked for.
            final boolean isSectionItem = JobListAdapterUtil.listItemAtPositionIsSection(position,
                                                                      mJobListDataProvider,
                                                                      getItemCount());
            viewType = isSectionItem ? SECTION_ITEM : CONTENT_ITEM;
        } catch (JobListProviderSectionItemNotFoundException
                | AdapterUtilInvalidPositionException
                | JobListProviderContentItemListNotFoundException exception) {
            handleException(exception, position);
        }

        LOG.debug("getItemViewType() returned " + viewType);
        return viewType;
    }


    @Override
    public int getItemCount() {
        LOG.debug("getItemCount() was called");
        int itemCount = 0;
        // Total rows = sections + all content items. For example, two sections holding 3 and 0
        // jobs give 2 + 3 + 0 = 5 rows.
        final int sectionItemCount = mJobListDataProvider.getSectionItemCount();
        itemCount += sectionItemCount;

        for (int i = 0; i < sectionItemCount; i++) {
            try {
                itemCount += mJobListDataProvider.getContentItemCountForSectionPosition(i);
            } catch (JobListProviderSectionItemNotFoundException
                    | JobListProviderContentItemListNotFoundException exception) {
                // A section whose content count cannot be read adds only its own row, and the loop
                // goes on with the next section.
                handleException(exception, i);
            }
        }

        LOG.debug("getItemCount() returned " + itemCount + ", number of sections is: " + sectionItemCount);

        return itemCount;
    }

    /**
     * Must be called before RecyclerView first queries the adapter, because getItemCount and the
     * other lookups read this field directly. Setting it does not refresh the list by itself.
     */
    public void setDataProvider(@NonNull final JobListDataProvider jobListDataProvider) {
        mJobListDataProvider = jobListDataProvider;
    }

    /**
     * Notify only one item in the list.
     *
     * @param sectionListUpdateSingleItemEvent {@link SectionListUpdateSingleItemEvent} to contain the IndexPath
     *                                         of the item in the section list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataAtIndex(@NonNull final SectionListUpdateSingleItemEvent sectionListUpdateSingleItemEvent) {
        LOG.trace("onUpdateDataAtIndex() was called");
        int position;
        try {
            // Converts the event's section and item index into a flat position, so only that one
            // row is bound again.
            position = JobListAdapterUtil.getPositionForIndexPath(sectionListUpdateSingleItemEvent.getIndexPath(), mJobListDataProvider);
            notifyItemChanged(position);
            LOG.debug("Data at IndexPath " + sectionListUpdateSingleItemEvent.getIndexPath().toString() + " was updated");
        } catch (JobListProviderSectionItemNotFoundException | JobListProviderContentItemListNotFoundException exception) {
            // If the lookup fails, no row is notified and the error is reported instead.
            handleException(exception, position = 0);
        }
    }

    /**
     * Notify for changes in entire list.
     *
     * @param sectionListUpdateListEvent {@link SectionListUpdateListEvent} to contain a data update.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateData(@NonNull final SectionListUpdateListEvent sectionListUpdateListEvent) {
        // Because the subscription is sticky, the last posted SectionListUpdateListEvent is
        // delivered again when the adapter registers. A late registration therefore still
        // refreshes. Every row is bound again.
        LOG.trace("onUpdateMapData() was called");
        notifyDataSetChanged();
    }

    /**
     * Maps the ViewTypes to the appropriate strategy for binding the ViewHolder for a specific item.
     */
    private void createAdapterOnBindViewHolderStrategyMap() {
        LOG.trace("createAdapterOnBindViewHolderStrategyMap() was called");
        // Keys match the values returned by getItemViewType.
        mOnBindViewHolderStrategyMap.put(CONTENT_ITEM,
                                         new AdapterOnBindJobContentItemStrategy());
        mOnBindViewHolderStrategyMap.put(SECTION_ITEM,
                                         new AdapterOnBindJobSectionItemStrategy());
    }


    private void createAdapterOnCreateViewHolderStrategyMap() {
        LOG.trace("createAdapterOnCreateViewHolderStrategyMap() was called");
        // Keys match those of the bind map, so each view type has both a creation strategy and a
        // binding strategy.
        mOnCreateViewHolderStrategyMap.put(CONTENT_ITEM,
                                           new AdapterOnCreateJobContentItemStrategy());
        mOnCreateViewHolderStrategyMap.put(SECTION_ITEM,
                                           new AdapterOnCreateJobSectionStrategy());
    }

    @Override
    public void onJobListItemSelected(View view, final int position) {
        LOG.trace("Item at position " + position + " was clicked");
        // The analytics event is logged before the lookup, so it is recorded even when the
        // position cannot be resolved.
        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class,view.getContext());
        analyticsHelper.logEventWithName("job_list_job_item_clicked");

        try {
            // Maps the flat position back to a section and item index, then fetches the content
            // item there.
            final IndexPath indexPath = JobListAdapterUtil.getIndexPathForPosition(position, mJobListDataProvider);
            final JobListContentItem contentItem = mJobListDataProvider.getContentItemAtIndexPath(indexPath);
            final String id = contentItem.getId();
            LOG.debug("Item with id " + id + " was selected.");
            // Only the item's id is posted; subscribers to ShowJobDetailsEvent open the details.
            EventBus.getDefault().post(new ShowJobDetailsEvent(id));
        } catch (JobListProviderSectionItemNotFoundException
                | AdapterUtilInvalidIndexPathException
                | JobListProviderContentItemListNotFoundException
                | JobListProviderContentItemNotFoundException exception) {
            handleException(exception, position);
        }
    }

    /**
     * Shared error path for type lookup, counting, updates and selection. It logs the message and
     * posts an ErrorEvent on the default EventBus.
     */
    private void handleException(final BaseException baseException, final int position) {
        LOG.error(baseException.getMessage());
        EventBus.getDefault().post(new ErrorEvent(baseException));
    }
}
