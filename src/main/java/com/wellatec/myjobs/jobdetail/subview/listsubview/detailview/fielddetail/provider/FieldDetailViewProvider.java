/*
 * Contract for a source of field detail data: initialize it with job and field ids, optionally set
 * edit mode, then fetchData delivers either one result or an error to the given listener.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.provider;

import com.wellatec.myjobs.common.exceptions.provider.fielddetail.FieldDetailProviderInitializeException;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

/**
 * Interface for a FieldDetailProvider.
 */

public interface FieldDetailViewProvider {
    void initialize(final String jobId, final String fieldId) throws FieldDetailProviderInitializeException;

    boolean isInitialized();

    void fetchData(final FieldDetailViewProviderListener<DetailSubViewContentItem> observer);

    void setEditable(final boolean editMode);
}
