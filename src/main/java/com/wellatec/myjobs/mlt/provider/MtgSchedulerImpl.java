/*
 * Drives repeated tracking requests for one machine on a Handler. initialize must run before
 * startScheduler, because it creates the Handler and obtains the request scheduler and the session
 * manager. startScheduler starts the tracking service and posts a runnable that sends the request.
 * Each completion reposts that runnable after the delay the server returns, and each error reposts
 * it after ten seconds. Reposting stops once stopScheduler removes pending callbacks and clears
 * the active flag.
 */
package com.wellatec.myjobs.mlt.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.MtgSessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.myjobs.mlt.services.MTGService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MtgSchedulerImpl implements MtgScheduler {
    // Logging
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Member
    private boolean mIsTrackingActive;
    private Handler mMainHandler;
    private Runnable mRequestRunnable;
    /**
     * Absolute uptimeMillis time of the next scheduled request.
     */
    private long mMtgTrackingActivityTimeInMillis;
    private String mMachineID;
    private Context mContext;

    // Interfaces
    private MtgSessionManager mMtgSessionManager;
    private MTGRequestScheduler mMTGRequestScheduler;
    private Intent mIntent;

    public MtgSchedulerImpl(Context pContext) {
        mContext = pContext;
    }

    @Override
    public void initialize() {
        LOG.info("initialize() was called.");

        mMtgSessionManager = ClassManager.createInstanceIfNeededForInterface(MtgSessionManager.class);
        mMTGRequestScheduler = ClassManager.createInstanceIfNeededForInterface(MTGRequestScheduler.class);

        // A Handler created without a Looper argument binds to the calling thread's Looper, so the
        // runnable and every repost run on that thread.
        mMainHandler = new Handler();
    }

    @Override
    public void startScheduler(String pMachineID) {

        // A second start while active is ignored, so a new machine id takes effect only after
        // stopScheduler.
        if (!mIsTrackingActive) {

            LOG.debug("MTG tracking scheduler started");
            mMachineID = pMachineID;
            mIsTrackingActive = true;

            mIntent = new Intent(mContext, MTGService.class);
            // The service receives this scheduler through a static setter before it is started.
            MTGService.setMtgScheduler(this);
            mContext.startService(mIntent);

            // start stream
            final RequestListener<Object> requestListener = new MtgSchedulerImpl.MTGRequestSyncListener(Object.class);

            // The listener reposts this same runnable instance, which lets stopScheduler cancel
            // any pending run with one call.
            mRequestRunnable = new Runnable() {
                public void run() {
                    mMTGRequestScheduler.startRequest(mMachineID, requestListener);
                    LOG.info("START MTG REQUEST.");
                }
            };

            // start as soon as possible
            mMainHandler.post(mRequestRunnable);

            // A failure to mark the machine as running is only logged, and tracking stays active.
            try {
                mMtgSessionManager.setCurrentMTGMachineIsRunning(true);
            } catch (MtgSessionManagerNoCurrentUserException pE) {
                LOG.error("Failed to set current running MTGMachine of the organization.");
            }

        } else {
            LOG.debug("Tried to start MTG tracking scheduler while task is already active");
        }
    }

    @Override
    public void stopScheduler() {
        LOG.info("stopScheduler was called.");
        try {
            mMtgSessionManager.removeCurrentMtgMachineIsRunning();
        } catch (MtgSessionManagerNoCurrentUserException pE) {
            LOG.error("Failed to set current running MTGMachine of the organization.");
        }

        mContext.stopService(mIntent);

        // Removing the runnable cancels a pending repost. A request already in flight still
        // completes, but once the flag below is false its callbacks post nothing.
        mMainHandler.removeCallbacks(mRequestRunnable);

        mIsTrackingActive = false;
    }

    @Override
    public boolean isActive() {
        return mIsTrackingActive;
    }


    private class MTGRequestSyncListener extends RequestListener<Object> {

        public MTGRequestSyncListener(Class<Object> pClass) {
            super(pClass);
        }

        @Override
        public void onRequestCompleted(Object pResult, RequestResponse pRequestResponse) {
            LOG.info("Mtg Startrequest successfull");
            // The response header gives the delay until the next request in milliseconds. For
            // example, at uptime 1,000,000 ms a header of "30000" schedules the next run at
            // 1,030,000 ms.
            final String nextCallInMillis = pRequestResponse.getResponse().getHeader("X-Wellatec-Next-Call-In-Millis");
            LOG.info(nextCallInMillis);

            // Handler.postAtTime expects a time in the uptimeMillis time base
            mMtgTrackingActivityTimeInMillis = SystemClock.uptimeMillis() + Long.parseLong(nextCallInMillis);

            if (mIsTrackingActive) {
                mMainHandler.postAtTime(mRequestRunnable, mMtgTrackingActivityTimeInMillis);
                LOG.debug("The mMtgTrackingActivityTimeInMillis: " + mMtgTrackingActivityTimeInMillis);
            }
        }

        @Override
        public void onRequestError(Exception pException, RequestResponse pRequestResponse) {
            LOG.error("Mtg Startrequest failed - Retry immediately");

            // Errors reschedule the same request after 10000 ms, ten seconds, while tracking is
            // active.
            if (mIsTrackingActive)
              mMainHandler.postDelayed(mRequestRunnable, 10000);
        }
    }
}
