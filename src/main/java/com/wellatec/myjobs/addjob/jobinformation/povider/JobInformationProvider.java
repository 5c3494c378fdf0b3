/*
 * Contract for a job information source: initialize before use, fetchItems delivers a job's
 * display rows to a listener, and getSubViewConfigurationList returns the configurations that
 * match those rows.
 */
package com.wellatec.myjobs.addjob.jobinformation.povider;

import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.common.exceptions.provider.selection.SelectionProviderInitializeException;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

public interface JobInformationProvider {

    void initialize() throws SelectionProviderInitializeException;

    boolean isInitialized();

    void unInitialize();

    void fetchItems(long jobId, JobInformationProviderListener<DoubleTextContentItem> listener);

    List<InitialAddJobSubViewConfiguration> getSubViewConfigurationList();
}
