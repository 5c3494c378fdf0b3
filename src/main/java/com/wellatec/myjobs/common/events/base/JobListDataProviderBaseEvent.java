package com.wellatec.myjobs.common.events.base;

/**
 * Base class for a request or a reply from the data or network layer (DataProvider classes).<br/>
 * Please don't use it for other purposes!
 */
public abstract class JobListDataProviderBaseEvent extends ProviderBaseEvent {
}
