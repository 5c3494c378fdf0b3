/*
 * Lists the nested objects a job list request can ask to have embedded, each as one bit flag
 * paired with the string sent for it. A caller adds the values of the wanted constants into one
 * int. embedString then hands that mask, together with all constants, to the shared embed
 * strategy, which builds the request string.
 */
package com.wellatec.jdservices.requests.job;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.requests.common.embed.CommonEmbedStrategyImpl;
import com.wellatec.jdservices.requests.common.embed.Embeddable;

import java.util.Collections;
import java.util.List;

/**
 * The objects that can be embedded in the jobs of a job list.
 */
public enum JobEmbed implements Embeddable {
    /**
     * Every value is a distinct power of two, so adding distinct embeds is the same as OR-ing
     * them: WORK_PLAN + NOTES = 0x0001 + 0x0004 = 0x0005, which keeps both bits. Adding one embed
     * twice carries into the next bit instead, e.g. WORK_PLAN + WORK_PLAN = 0x0002, which is
     * WORK_ORDERS.
     */
    WORK_PLAN(0x0001, "workPlan"),
    WORK_ORDERS(0x0002, "workOrders"),
    NOTES(0x0004, "notes"),
    WORK_RECORDS(0x0008, "workRecords"),
    WORK_PLAN_OPERATION(0x0010, "workPlan.operations"),
    WORK_PLAN_WORK_ASSIGNMENTS(0x0020, "workPlan.workAssignments"),
    WORK_ORDER_GUIDANCE_LINES(0x0040, "workOrders.guidanceLines"),
    WORK_ORDER_WORK_RECORDS(0x0080, "workOrders.workRecords"),
    WORK_PLAN_WORK_ASSIGNMENT_IMPLEMENTS(0x0100, "workPlan.workAssignments.implements"),
    WORK_RECORD_WORK_ANSWER(0x0200, "workRecords.workAnswers"),
    WORK_PLAN_WORK_QUESTION_ASSIGNMENTS(0x0400, "workPlan.workQuestionAssignments"),
    WORK_PLAN_WORK_ASSIGNMENT_WORK_RECORD_STATUS_UPDATES(0x0800, "workPlan.workAssignments.workRecords.statusUpdates"),
    WORK_PLAN_WORK_ASSIGNMENT_WORK_RECORD_WORK_ANSWER(0x1000, "workPlan.workAssignments.workRecords.workAnswers"),
    MEASUREMENT_TOTALS(0x2000, "measurementTotals"),
    WORK_ORDER_MEASUREMENT_TOTAL(0x4000, "workOrders.measurementTotals");

    private final int mValue;
    private final String mEmbedString;

    JobEmbed(int value, String embedString) {
        mValue = value;
        mEmbedString = embedString;
    }

    @Override
    public int getValue() {
        return mValue;
    }

    @Override
    public List<String> getEmbedStringList() {
        return Collections.singletonList(mEmbedString);
    }

    /**
     * @param embeds The sum of the values of the embeds to request.
     * @return The embed strings of the given embeds, joined with commas; empty for none.
     */
    @NonNull
    public static String embedString(int embeds) {
        return new CommonEmbedStrategyImpl<JobEmbed>().embedString(embeds, values());
    }
}
