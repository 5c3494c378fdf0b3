package com.wellatec.myjobs.common.events.provider.filter;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;

/**
 * Is fired when the related filter is applied and all statuses were deselected.
 *
 */
public class JobListFilterAllUnselectedEvent extends JobListDataProviderBaseEvent {
}
