package com.wellatec.myjobs.jobdetail.subview.workreport;

/**
 * Represent the different question types within details of a job.
 *
 */
public enum WorkQuestionType {
    /** Questions of this type contain one line comments as answer values. */
    FREE_TEXT_QUESTION,

    /** Questions of this type are requesting the measurement of a certain value. */
    MEASUREMENT_QUESTION,

    /**
     * Questions of this type are asking for opinions and contain selections.
     */
    OBSERVATION_QUESTION
}
