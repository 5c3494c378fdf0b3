/*
 * Abstract base for a job status: each subclass supplies a drawable icon and string description
 * resource, while the base stores a flag saying whether the job belongs to the logged-in user.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public abstract class JobStatusBase {

    /**
     * Stays false until setLoggedInUsersJob is called.
     */
    private boolean mIsLoggedInUsersJob = false;

    @DrawableRes
    public abstract int getStateIcon();

    @StringRes
    public abstract int getStateDescription();

    public boolean isLoggedInUsersJob() {
        return mIsLoggedInUsersJob;
    }

    public void setLoggedInUsersJob(boolean isLoggedInUsersJob) {
        mIsLoggedInUsersJob = isLoggedInUsersJob;
    }
}
