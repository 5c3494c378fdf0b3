package com.wellatec.myjobs.search.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Debounces searches: each asyncSearch runs the search on a background timer thread after a delay
 * and posts the result to the main thread, unless a newer search cancels it first.
 */
public abstract class SearchProviderBase<T extends UiItemBase,
        L extends SearchProviderDefaultParameterObject<T>> {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Delay before a scheduled search starts, so quick changes of the phrase only trigger the last
     * search.
     */
    private static final int DELAY_IN_MS = 500;
    protected Context mContext;

    /**
     * Timer threads cannot be reused once cancelled, so asyncSearch replaces this timer every
     * time.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;

    /**
     * Standard constructor.
     *
     * @param context The application's context
     */
    public SearchProviderBase(Context context) {
        mContext = context;

    }

    /**
     * Starts an async search for an item.
     *
     * @param providerParameterObject The parameter for searching the item
     */
    public void asyncSearch(@NonNull final L providerParameterObject) {
        // ensure that previous running fetch tasks are canceled
        cancelSearch();

        // A new timer is needed because cancelSearch has cancelled the previous one, and a
        // cancelled timer cannot schedule again.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            // Set by cancel(), so a search that is already running still completes but does not
            // post its result.
            public boolean mIsCanceled = false;

            @Override
            public void run() {
                SearchProviderListener<T> resultFetchHandler = providerParameterObject.getListener();
                List<T> myJobsListItems = search(providerParameterObject);
                // A null result is dropped silently, and no callback is made.
                if (myJobsListItems != null) {
                    int totalItemCount = calculateEntryCount(myJobsListItems);
                    LOG.debug("Fetched AddJObListData with {} items.", totalItemCount);
                    // Checked after the search ends, so a result that was cancelled while the
                    // search ran is never delivered.
                    if (!mIsCanceled) {
                        postResult(resultFetchHandler, myJobsListItems, totalItemCount);
                    }
                }
            }

            @Override
            public boolean cancel() {
                mIsCanceled = true;

                return super.cancel();
            }
        };

        mTimer.schedule(mTimerTask, DELAY_IN_MS);
    }

    /**
     * Cancels the search.
     */
    public void cancelSearch() {
        LOG.trace("cancelSearch() was called.");

        // Stops the timer and its thread; purge removes the cancelled tasks from its queue.
        mTimer.cancel();
        mTimer.purge();
        // Null only before the first asyncSearch.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    /**
     * Post the result.
     *
     * @param resultFetchHandler The handler where the result should be published.
     * @param resultList         The result list which should be published
     * @param totalItemCount     The total number of items
     */
    private void postResult(@NonNull final SearchProviderListener<T> resultFetchHandler, @NonNull final List<T> resultList, int totalItemCount) {
        // The count is used as the quantity and as the format argument, so the plural form and the
        // number shown always match.
        String quantityString =
                mContext.getResources().getQuantityString(R.plurals.jdm_selection_list_entries, totalItemCount, totalItemCount);
        LOG.trace("post result with count: " + quantityString);

        final String paramTotalItemsCount = quantityString;


        // The listener is always called on the main thread, because the search itself runs on the
        // timer thread.
        Handler mainLooperFetchHandler = new Handler(Looper.getMainLooper());
        mainLooperFetchHandler.post(new Runnable() {
            @Override
            public void run() {
                //noinspection ConstantConditions
                resultFetchHandler.onResultFetched(resultList, paramTotalItemsCount);
            }
        });
    }

    /**
     * Returns the total count of entries within the result list.
     *
     * @param resultList The result list of type T
     * @return the total count for the given result list
     */
    protected int calculateEntryCount(List<T> resultList) {
        // Subclasses may override this to count entries in another way than the list size.
        return resultList.size();
    }


    /**
     * This method is responsible for the search logic.
     * It must be implemented in each subclass
     *
     * @param searchProviderParameterObject The parameter object which contains the data which the
     *                                      provider needs for searching.
     * @return list of found items.
     */
    protected abstract List<T> search(@NonNull L searchProviderParameterObject);
}
