package com.wellatec.jdservices.credentials.account_manager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/*
 * Service whose only job is to return an instance of the Authenticator as an IBinder object.
 */
public class JdAuthenticatorService extends Service {

    private JdAuthenticator mAuthenticator;

    /**
     * The authenticator is built once per service instance, so every bind hands out the same
     * binder.
     */
    @Override
    public void onCreate() {
        mAuthenticator = new JdAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Relies on onCreate having run first; a bind before it would hit a null field.
        return mAuthenticator.getIBinder();
    }
}
