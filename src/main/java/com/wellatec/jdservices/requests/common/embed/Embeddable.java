package com.wellatec.jdservices.requests.common.embed;

import java.util.List;

/**
 * Provides possibility for enum to become part of embed strategy.
 * This is useful to load additional objects with the one primary object.
 *
 * Example usage:
 *
 * implements {@link Embeddable}
 *
 * public enum JobInclude implements {@link Embeddable} {
 *
 *     JOB(0x0001, JdsConstants.JOB_TYPE),
 *     CERTIFICATION(0x0002, JdsConstants.CERTIFICATION_TYPE),
 *     TASK(0x0004, JdsConstants.TASK_TYPE),
 *     FIELD(0x0008, JdsConstants.FIELD_TYPE),
 *     PRODUCT(0x0010, JdsConstants.PRODUCT_TYPE),
 *     IMPLEMENT(0x0020, JdsConstants.IMPLEMENT_TYPE),
 *     JOB_NOTE(0x0040, JdsConstants.JOB_NOTE_TYPE);
 *
 *     private int expressionNumber;
 *     private String embedString;
 *
 *     JobInclude(final int expressionNumber, final String embedString) {
 *         this.expressionNumber = expressionNumber;
 *         this.embedString = embedString;
 *     }
 *
 *     public int getValue() {
 *         return expressionNumber;
 *     }
 *
 *     public List<String> getEmbedStringList() {
 *         List<String> embedStringList = new ArrayList<>();
 *         embedStringList.add(embedString);
 *         return embedStringList;
 *     }
 * }
 */
public interface Embeddable {

    /**
     * This value will be put into a bitwise flag to identify,
     * if an embed string is to be included or not.
     * @return int value
     */
    public int getValue();

    /**
     * This value can be used to create the embed string.
     * One {@link Embeddable} could return more than one embed string.
     * @return A list of embed strings
     */
    public List<String> getEmbedStringList();
}
