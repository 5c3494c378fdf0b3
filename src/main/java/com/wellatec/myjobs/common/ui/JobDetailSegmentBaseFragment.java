package com.wellatec.myjobs.common.ui;

public abstract class JobDetailSegmentBaseFragment extends BaseFragment implements JobDetailSegment {

    protected static final String JOB_ITEM_SOURCE_VIEW_NAME = "job_item";
    protected static final String JOB_ITEM_FIELDS_OVERVIEW_SOURCE_VIEW_NAME = "job_item_fields_overview";
    protected static final String JOB_ITEM_SELECTED_FIELD_SOURCE_VIEW_NAME = "job_item_selected_field";

    /**
     * True only when the direct parent is a JobDetailSegmentedFragment.
     */
    @Override
    public boolean isContainedBySegmentedFragment() {
        return getParentFragment() instanceof JobDetailSegmentedFragment;
    }

    /**
     * @return null as default, so default behavior will occour, in order to use custom behavior override this method
     */
    @Override
    public String getSourceViewName() {
        return null;
    }

    @Override
    public void willSwitchToFragment(JobDetailSegmentBaseFragment fragment) {

    }
}
