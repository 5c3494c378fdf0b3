/*
 * Runs a started service that, on API 26 and above, registers its notification channel and
 * promotes itself to the foreground with a blank notification on every start request. It returns
 * START_STICKY, so the system may recreate it after killing it, and it refuses binding. A
 * scheduler can be handed in through a static setter, even before any instance exists.
 */
package com.wellatec.myjobs.mlt.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.wellatec.myjobs.mlt.provider.MtgScheduler;

/**
 * Foreground service for MLT.
 */

public class MTGService extends Service {
    private static final String CHANNEL_ID = "com.wellatec.mlt.Notification";
    private static final String MTG_SERVICE_NAME = "MTGService";
    private static final int SERVICE_ID = 2;

    private static MtgScheduler sMtgScheduler = null;

    /**
     * Writes a static field, so the value is shared by every instance of the service within the
     * process.
     */
    public static void setMtgScheduler (final MtgScheduler mtgScheduler) {
        sMtgScheduler = mtgScheduler;
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // requests.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before the notification naming CHANNEL_ID is shown; creating
            // the same channel again on later start requests has no effect.
            createNotificationChannel();

            final Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID).build();

            startForeground(SERVICE_ID, notification);
        }
        // Below API 26 nothing is shown and the service is not promoted, but it is still marked
        // sticky.
        return START_STICKY;
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(CHANNEL_ID, MTG_SERVICE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("");
            final NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
