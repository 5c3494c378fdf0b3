package com.wellatec.myjobs.jdsync.handler;

import com.wellatec.jdservices.requests.job.JobEmbed;
import com.wellatec.jdservices.requests.location.FieldEmbed;

/**
 * This class provides the embeds to sync.
 */
final class SyncEmbedProvider {

    /**
     * Prevent instantiation.
     */
    private SyncEmbedProvider() {
    }

    /**
     * Provides all job embeds.
     *
     * @return A bitmask with all embeds a job should be returned.
     */
    static int jobEmbeds() {
        // Values are summed as flags, so each embed must be a distinct bit and appear only once or
        // the sum changes meaning.
        return JobEmbed.WORK_PLAN.getValue()
                + JobEmbed.WORK_ORDERS.getValue()
                + JobEmbed.NOTES.getValue()
                + JobEmbed.WORK_RECORDS.getValue()
                + JobEmbed.WORK_PLAN_OPERATION.getValue()
                + JobEmbed.WORK_PLAN_WORK_ASSIGNMENTS.getValue()
                + JobEmbed.WORK_ORDER_GUIDANCE_LINES.getValue()
                + JobEmbed.WORK_ORDER_WORK_RECORDS.getValue()
                + JobEmbed.WORK_PLAN_WORK_ASSIGNMENT_IMPLEMENTS.getValue()
                + JobEmbed.WORK_RECORD_WORK_ANSWER.getValue()
                + JobEmbed.WORK_PLAN_WORK_QUESTION_ASSIGNMENTS.getValue()
                + JobEmbed.WORK_PLAN_WORK_ASSIGNMENT_WORK_RECORD_STATUS_UPDATES.getValue()
                + JobEmbed.WORK_PLAN_WORK_ASSIGNMENT_WORK_RECORD_WORK_ANSWER.getValue()
                + JobEmbed.MEASUREMENT_TOTALS.getValue()
                + JobEmbed.WORK_ORDER_MEASUREMENT_TOTAL.getValue();
    }

    /**
     * Provides the field embeds. Get all relevant objects together with on call.
     *
     * @return A bitmask with all embeds a field should be returned.
     */
    static int fieldSyncEmbedOptions() {
        // Summed like the job embeds; adding a value twice would corrupt the bitmask instead of
        // being ignored.
        return FieldEmbed.FARMS.getValue() + FieldEmbed.CLIENTS.getValue() +
                FieldEmbed.ACTIVE_SIMPLIFIED_BOUNDARY.getValue() +
                FieldEmbed.GUIDANCE_LINES.getValue();
    }
}
