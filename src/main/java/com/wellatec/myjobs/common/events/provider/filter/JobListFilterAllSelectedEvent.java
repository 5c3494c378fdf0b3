package com.wellatec.myjobs.common.events.provider.filter;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;

/**
 * Is fired when the related filter is applied and all statuses were selected.
 *
 */
public class JobListFilterAllSelectedEvent extends JobListDataProviderBaseEvent {
}
