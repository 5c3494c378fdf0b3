/*
 * Logback filter that passes only events ranked below WARN, so an appender using it gets TRACE,
 * DEBUG and INFO while WARN and ERROR are rejected.
 */
package com.wellatec.jdservices.utils.log.configuration;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import com.wellatec.jdservices.utils.log.IgnoreLog;

/**
 * Pass all events with a level lower than WARN
 */
public class LowerWarnThresholdFilter extends Filter<ILoggingEvent> {

    @IgnoreLog
    @Override
    public FilterReply decide(ILoggingEvent event) {
        // Compares numeric ranks: INFO (20000) is below WARN (30000) and is accepted, while WARN
        // itself is denied.
        if (event.getLevel().toInt() < Level.WARN.toInt()) {
            return FilterReply.ACCEPT;
        } else {
            return FilterReply.DENY;
        }
    }

}
