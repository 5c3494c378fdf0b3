package com.wellatec.myjobs.jobdetail;

/**
 * Defines callback interface to get notified when a job status button is clicked
 */
public interface JobStatusButtonListener {

    /**
     * The start button was clicked
     */
    void onJobStartButtonClicked();

    /**
     * The suspend button was clicked
     */
    void onJobSuspendButtonClicked();

    /**
     * The complete button was clicked
     */
    void onJobCompleteButtonClicked();

    /**
     * The continue button was clicked
     */
    void onJobContinueButtonClicked();

    /**
     * The restart button was clicked
     */
    void onJobRestartButtonClicked();
}
