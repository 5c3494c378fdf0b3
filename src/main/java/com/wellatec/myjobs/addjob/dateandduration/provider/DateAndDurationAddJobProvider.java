/*
 * Contract for the data source behind the date-and-duration step, resolved at runtime through
 * ClassManager by the manager. initialize receives the job id string and must come first.
 * fetchData and saveDate report through a listener, while getInitialDate returns its result
 * directly and may throw when the job is missing.
 */
package com.wellatec.myjobs.addjob.dateandduration.provider;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.dateandduration.exception.DateAndDurationProviderInitializeException;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.DateAndDurationItem;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

public interface DateAndDurationAddJobProvider
{


    void initialize(String jobId) throws DateAndDurationProviderInitializeException;


    boolean isInitialized();


    void unInitialize();


    void fetchData(DateAndDurationProviderListener<DateAndDurationItem> providerListener);


    DateAndDurationItem getInitialDate() throws JdSyncJobNotFoundException;


    void saveDate(@NonNull DateAndDurationItem dateAndDurationItem, DateAndDurationProviderListener<DateAndDurationItem> providerListener);

}
