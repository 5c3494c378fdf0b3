package com.wellatec.myjobs.joblist.adapter.strategy.onbind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidIndexPathException;
import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidSectionPositionException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.joblist.JobListContentItemSelectionListener;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;

/**
 * Strategy interface which is implemented to further customize how the kinds of items
 * are bound in the {@link com.wellatec.myjobs.joblist.adapter.SectionListAdapter}.
 */
public interface AdapterOnBindJobListStrategy {

    /**
     * Method to set the binding for a specific list item.
     *
     * @param holder                {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} which provides the list item view.
     * @param position              {@link Integer} containing the index position.
     * @param jobListDataProvider   {@link JobListDataProvider} which provides the datasource for the view holders
     * @param listener              {@link JobListContentItemSelectionListener} handles the selection callback of the list item
     * @throws AdapterUtilInvalidSectionPositionException   If an invalid section position has been provided.
     * @throws JobListProviderSectionItemNotFoundException  If no section item could be found.
     * @throws AdapterUtilInvalidIndexPathException         If an invalid index path has been provided.
     * @throws JobListProviderContentItemNotFoundException  If no content item could be found.
     * @throws JobListProviderContentItemListNotFoundException If no content item list could be found.
     */
    void setListItem(RecyclerView.ViewHolder holder, int position, final JobListDataProvider jobListDataProvider, JobListContentItemSelectionListener listener)
            throws AdapterUtilInvalidSectionPositionException, JobListProviderSectionItemNotFoundException,
            AdapterUtilInvalidIndexPathException, JobListProviderContentItemNotFoundException,
            JobListProviderContentItemListNotFoundException;
}
