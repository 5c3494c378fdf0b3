/*
 * Runs as a started, non-bound service that holds the process in the foreground while
 * DefaultLocationProvider tracks. The provider sets itself here through setDefaultLocationProvider
 * during initialize, and each start builds the notification channel from its name.
 */
package com.wellatec.mlt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class LocationService extends Service {
    private static final int SERVICE_ID = 1;
    private static final String CHANNEL_ID = "com.wellatec.mlt.Notification";
    /**
     * Static, so it must be set before the service starts; onStartCommand stops the service when
     * it is still null.
     */
    private static DefaultLocationProvider sDefaultLocationProvider;

    public LocationService() {
    }

    public static void setDefaultLocationProvider(DefaultLocationProvider defaultLocationProvider) {
        sDefaultLocationProvider = defaultLocationProvider;
    }

    /**
     * On API 26 and above it creates the channel and enters the foreground with an empty
     * notification under id 1. START_STICKY asks the system to recreate the service after it is
     * killed; if no provider has been set by then, the service stops itself.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (sDefaultLocationProvider == null) {
            stopSelf();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
                Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID).build();
                startForeground(SERVICE_ID, notification);
            }
        }
        return START_STICKY;
    }

    /**
     * The channel name comes from the provider's getCharSequenceName, so a null provider here
     * would throw.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = sDefaultLocationProvider.getCharSequenceName();
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to this service.
        return null;
    }

}
