/*
 * Empty common parent for job status provider events; it adds nothing to BaseEvent.
 */
package com.wellatec.myjobs.common.events.provider.jobstatus;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class JobStatusProviderBaseEvent extends BaseEvent {
}
