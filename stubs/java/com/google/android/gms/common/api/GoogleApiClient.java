/*
 * Connects on the main looper's next turn and always succeeds, telling every connection callback
 * with a null hint. Unlike Play services, the added APIs and failure listeners are dropped, and a
 * connection is never suspended.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleApiClient (Play services are part of the device, not of this
 * host; README, "Stand-ins"): the device's location services are always there, so a client that
 * is asked to connect is connecting until the main thread's next turn, then connected, and tells
 * its connection callbacks. Only the members that the app calls.
 */
public class GoogleApiClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ConnectionCallbacks> mConnectionCallbacks;
    private boolean mIsConnecting;
    private boolean mIsConnected;

    private GoogleApiClient(List<ConnectionCallbacks> connectionCallbacks) {
        mConnectionCallbacks = connectionCallbacks;
    }

    /**
     * Connects unless connected or connecting already; the callbacks are told on the main thread.
     */
    public void connect() {
        if (mIsConnected || mIsConnecting) {
            return;
        }
        mIsConnecting = true;
        mHandler.post(() -> {
            // disconnected in the meantime
            if (!mIsConnecting) {
                return;
            }
            mIsConnecting = false;
            mIsConnected = true;
            for (ConnectionCallbacks callbacks : new ArrayList<>(mConnectionCallbacks)) {
                callbacks.onConnected(null);
            }
        });
    }

    public void disconnect() {
        mIsConnecting = false;
        mIsConnected = false;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public boolean isConnecting() {
        return mIsConnecting;
    }

    /**
     * Told when the client has connected.
     */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * Told when the client cannot connect, which does not happen on this device.
     */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /**
     * Builds a client with its connection callbacks.
     */
    public static final class Builder {

        private final List<ConnectionCallbacks> mConnectionCallbacks = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mConnectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mConnectionCallbacks);
        }
    }
}
