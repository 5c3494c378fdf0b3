/*
 * Shows three connectivity sections: location, internet and the server. Each section is drawn from
 * a data model returned by a provider obtained from ConnectivityMonitorFactory. onCreateView binds
 * the views and draws all three sections, and onResume redraws them. onStart registers a listener
 * with each provider and onStop removes it, and each callback redraws only its own section.
 * Buttons in the disabled sections open system panels or settings, ask the location provider to
 * turn on GPS, or request permission, with the answer arriving in onRequestPermissionsResult.
 */
package com.wellatec.jdconnectivitymonitor.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.wellatec.jdconnectivitymonitor.R;
import com.wellatec.jdconnectivitymonitor.factory.ConnectivityMonitorFactory;
import com.wellatec.jdconnectivitymonitor.location.callback.LocationConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.location.provider.LocationConnectivity;
import com.wellatec.jdconnectivitymonitor.model.ConnectivityMonitorDataModel;
import com.wellatec.jdconnectivitymonitor.model.WellatecServerConnectivityDataModel;
import com.wellatec.jdconnectivitymonitor.network.callback.NetworkConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.network.provider.NetworkConnectivity;
import com.wellatec.jdconnectivitymonitor.reachbility.callback.WellatecConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.reachbility.provider.WellatecServerConnectivity;

/**
 * Shows the current state of network, GPS and server connectivity.
 */

public class ConnectivityMonitorFragment extends Fragment {
    public static final String CONNECTIVITY_MONITOR_FRAGMENT_TAG = "CONNECTIVITY_MONITOR_FRAGMENT_TAG";

    /**
     * All view fields are assigned by initView, so every set*Data method depends on onCreateView
     * having run first.
     */
    private View locationDisabledLayout;
    private View locationEnabledLayout;
    private View internetDisabledLayout;
    private View internetEnabledLayout;
    private ImageView locationServiceDisabledIcon;
    private TextView locationServiceDisabledHeader;
    private TextView locationServiceDisabledDescription;
    private Button locationServiceButton;
    private Button locationPermissionButton;
    private ImageView locationServiceEnabledIcon;
    private TextView locationServiceEnabledHeader;
    private ImageView internetServiceDisabledIcon;
    private TextView internetServiceDisabledHeader;
    private TextView internetServiceDisabledDescription;
    private Button internetDataButton;
    private Button internetWifiButton;
    private ImageView internetServiceEnabledIcon;
    private TextView internetServiceEnabledHeader;
    private View wellatecServerNotWorkingView;
    private ImageView wellatecServerNotWorkingIcon;
    private TextView wellatecServerNotWorkingDescription;
    private ProgressBar progressBar;

    // Connectivity Classes
    private NetworkConnectivity mNetworkConnectivity = ConnectivityMonitorFactory.getNetworkConnectivityManager();
    /**
     * The providers are fetched when the fragment object is created. onStart and onStop use these
     * same instances and the same listener objects, so each registration is matched by a removal.
     */
    private LocationConnectivity mLocationConnectivity = ConnectivityMonitorFactory.getLocationConnectivityManager();
    private WellatecServerConnectivity mWellatecServerConnectivity = ConnectivityMonitorFactory.getWellatecServerConnectivityManager();


    /**
     * The isConnected flag is ignored here and in the two listeners below. Each one rebuilds its
     * section from the provider's data model, so the icon, texts and buttons all follow the
     * provider's state rather than a single boolean.
     */
    private WellatecConnectionUpdatesListener wellatecConnectionUpdatesListener = new WellatecConnectionUpdatesListener() {
        @Override
        public void wellatecConnectivityStatusChanged(boolean isConnected) {
            setWellatecConnectivityData();
        }
    };

    private LocationConnectionUpdatesListener locationConnectionUpdatesListener = new LocationConnectionUpdatesListener() {

        @Override
        public void locationConnectivityStatusChanged(boolean isConnected) {
            setLocationData();
        }
    };

    private NetworkConnectionUpdatesListener networkConnectionUpdatesListener = new NetworkConnectionUpdatesListener() {
        @Override
        public void networkConnectivityStatusChanged(boolean isConnected) {
            setInternetConnectivityData();
        }
    };

    /**
     * initView must bind every view before setLayoutData writes to them. attachToRoot is false
     * because the fragment manager adds the returned view to the container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.connectivity_monitor_fragment, container, false);
        initView(rootView);
        setLayoutData();
        return rootView;
    }


    private void registerForListeningNetworkConnectivityChange() {
        mNetworkConnectivity.registerForConnectivityChange(getActivity(), networkConnectionUpdatesListener);
    }

    private void registerForListeningLocationConnectivityChange() {
        mLocationConnectivity.registerForLocationChange(getActivity(), locationConnectionUpdatesListener);
    }

    private void registerForListeningWellatecServerConnectivityChange() {
        mWellatecServerConnectivity.registerForWellatecServerConnectivityChange(wellatecConnectionUpdatesListener);
    }

    /**
     * Redraws every section on each resume. This picks up changes made while no listener was
     * registered, such as settings the user changed in a panel or screen opened by the buttons.
     */
    @Override
    public void onResume() {
        super.onResume();
        setLayoutData();
    }

    /**
     * Reverses onStart, removing each listener from the provider it was added to. No section
     * updates arrive while the fragment is stopped, and each start/stop cycle adds and removes
     * every listener exactly once.
     */
    @Override
    public void onStop() {
        super.onStop();
        mNetworkConnectivity.deRegisterForConnectivityChange(getActivity(), networkConnectionUpdatesListener);
        mLocationConnectivity.deRegisterForLocationChange(getActivity(), locationConnectionUpdatesListener);
        mWellatecServerConnectivity.deRegisterForWellatecServerConnectivityChange(wellatecConnectionUpdatesListener);
    }

    /**
     * Registering here, not in onCreateView, pairs each listener with its removal in onStop. The
     * first drawing still comes from onCreateView and onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerForListeningNetworkConnectivityChange();
        registerForListeningLocationConnectivityChange();
        registerForListeningWellatecServerConnectivityChange();
    }

    /**
     * The two disabled layouts use the same child ids, and so do the two enabled layouts. Those
     * children are therefore looked up inside their own sub-layout, because a search from the root
     * would find the same first match for both sections.
     */
    private void initView(View v) {
        locationDisabledLayout = v.findViewById(R.id.location_disabled_layout);
        locationEnabledLayout = v.findViewById(R.id.location_enabled_layout);
        internetDisabledLayout = v.findViewById(R.id.internet_disabled_layout);
        internetEnabledLayout = v.findViewById(R.id.internet_enabled_layout);

        locationServiceDisabledIcon = locationDisabledLayout.findViewById(R.id.service_disabled_icon);
        locationServiceDisabledHeader = locationDisabledLayout.findViewById(R.id.service_disabled_header);
        locationServiceDisabledDescription = locationDisabledLayout.findViewById(R.id.service_disabled_description);
        // In the location disabled layout, the primary button turns on the location service and
        // the secondary button asks for permission.
        locationServiceButton = locationDisabledLayout.findViewById(R.id.primary_button);
        locationPermissionButton = locationDisabledLayout.findViewById(R.id.secondary_button);

        locationServiceEnabledIcon = locationEnabledLayout.findViewById(R.id.service_enabled_icon);
        locationServiceEnabledHeader = locationEnabledLayout.findViewById(R.id.service_enabled_description);

        internetServiceDisabledIcon = internetDisabledLayout.findViewById(R.id.service_disabled_icon);
        internetServiceDisabledHeader = internetDisabledLayout.findViewById(R.id.service_disabled_header);
        internetServiceDisabledDescription = internetDisabledLayout.findViewById(R.id.service_disabled_description);
        // In the internet disabled layout, Wi-Fi is the primary button and mobile data is the
        // secondary one. setInternetConnectivityData applies the model's primary and secondary
        // settings according to this pairing.
        internetWifiButton = internetDisabledLayout.findViewById(R.id.primary_button);
        internetDataButton = internetDisabledLayout.findViewById(R.id.secondary_button);

        internetServiceEnabledIcon = internetEnabledLayout.findViewById(R.id.service_enabled_icon);
        internetServiceEnabledHeader = internetEnabledLayout.findViewById(R.id.service_enabled_description);

        wellatecServerNotWorkingView = v.findViewById(R.id.wellatec_server_not_working_view);
        wellatecServerNotWorkingIcon = v.findViewById(R.id.wellatec_server_not_working_icon);
        wellatecServerNotWorkingDescription = v.findViewById(R.id.wellatec_server_not_working_description);

        progressBar = v.findViewById(R.id.progress_bar);

        setButtonClickListeners();
    }

    private void setButtonClickListeners() {
        internetWifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 29 (Q) and later, the Wi-Fi settings panel is launched. Older versions go
                // through the provider instead: device settings when airplane mode is on,
                // otherwise turnOnWifi.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                    getActivity().startActivityForResult(panelIntent, 0);
                } else if (mNetworkConnectivity.isAirplaneModeOn(getContext())) {
                    mNetworkConnectivity.goToDeviceSettings(getActivity());
                } else {
                    mNetworkConnectivity.turnOnWifi(getActivity());
                }
            }
        });

        internetDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same split as the Wi-Fi button: API 29 and later show the internet connectivity
                // panel, and older versions always open device settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final Intent panelIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                    getActivity().startActivityForResult(panelIntent, 0);
                } else {
                    mNetworkConnectivity.goToDeviceSettings(getActivity());
                }
            }
        });

        locationServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // API 21 and below use the network provider's device-settings route instead of the
                // location provider's turnOnGps.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    mNetworkConnectivity.goToDeviceSettings(getActivity());
                } else {
                    mLocationConnectivity.turnOnGps(getActivity());
                }
            }
        });

        locationPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the fragment lets the permission answer reach
                // onRequestPermissionsResult. The section is also redrawn immediately, before the
                // user has answered.
                mLocationConnectivity.checkForLocationPermission(ConnectivityMonitorFragment.this);
                setLocationData();
            }
        });
    }

    /**
     * Redraws the location, internet and server sections, in that order.
     */
    private void setLayoutData() {
        setLocationData();
        setInternetConnectivityData();
        setWellatecConnectivityData();
    }

    /**
     * The warning view is hidden while the server is available, but its icon and text are set in
     * both cases, so they are current whenever it is shown.
     */
    private void setWellatecConnectivityData() {
        WellatecServerConnectivityDataModel dataModel = mWellatecServerConnectivity.getDataModelForWellatecServerConnectivityView(getActivity());

        wellatecServerNotWorkingView.setVisibility(dataModel.isWellatecServerAvailable() ? View.GONE : View.VISIBLE);
        wellatecServerNotWorkingIcon.setBackground(ContextCompat.getDrawable(getActivity(), dataModel.getIcon()));
        wellatecServerNotWorkingDescription.setText(dataModel.getText());
    }

    /**
     * The progress bar is shown before the provider is queried and hidden again at the end of the
     * same call. Only the branch for the current state is written, so while the service is
     * enabled, the hidden disabled layout keeps its previous texts and buttons.
     */
    private void setInternetConnectivityData() {
        setProgressBarVisibility(true);
        ConnectivityMonitorDataModel dataModel = mNetworkConnectivity.getDataModelForInternetConnectivityView(getActivity());

        if (dataModel.isServiceEnabled()) {
            internetDisabledLayout.setVisibility(View.GONE);
            internetEnabledLayout.setVisibility(View.VISIBLE);

            internetServiceEnabledIcon.setBackground(ContextCompat.getDrawable(getActivity(), dataModel.getIcon()));
            internetServiceEnabledHeader.setText(dataModel.getHeaderText());
        } else {
            internetDisabledLayout.setVisibility(View.VISIBLE);
            internetEnabledLayout.setVisibility(View.GONE);

            internetServiceDisabledIcon.setBackground(ContextCompat.getDrawable(getActivity(), dataModel.getIcon()));
            internetServiceDisabledHeader.setText(dataModel.getHeaderText());
            internetServiceDisabledDescription.setText(dataModel.getDescriptionText());

            // Visibility and label both come from the model. For example, a model with the primary
            // button visible and the secondary hidden shows only the Wi-Fi button.
            setButtonVisibility(internetWifiButton, dataModel.isPrimaryButtonVisible());
            internetWifiButton.setText(dataModel.getPrimaryButtonText());
            setButtonVisibility(internetDataButton, dataModel.isSecondaryButtonVisible());
            internetDataButton.setText(dataModel.getSecondaryButtonText());
        }
        setProgressBarVisibility(false);
    }

    /**
     * Same structure as the internet method, using the location provider's model. It is called
     * from the location listener, the permission button, the permission result and setLayoutData.
     */
    private void setLocationData() {
        setProgressBarVisibility(true);
        ConnectivityMonitorDataModel dataModel = mLocationConnectivity.getDataModelForLocationView(getActivity());

        if (dataModel.isServiceEnabled()) {
            locationDisabledLayout.setVisibility(View.GONE);
            locationEnabledLayout.setVisibility(View.VISIBLE);

            locationServiceEnabledIcon.setBackground(ContextCompat.getDrawable(getActivity(), dataModel.getIcon()));
            locationServiceEnabledHeader.setText(dataModel.getHeaderText());
        } else {
            locationDisabledLayout.setVisibility(View.VISIBLE);
            locationEnabledLayout.setVisibility(View.GONE);

            locationServiceDisabledIcon.setBackground(ContextCompat.getDrawable(getActivity(), dataModel.getIcon()));
            locationServiceDisabledHeader.setText(dataModel.getHeaderText());
            locationServiceDisabledDescription.setText(dataModel.getDescriptionText());

            setButtonVisibility(locationServiceButton, dataModel.isPrimaryButtonVisible());
            locationServiceButton.setText(dataModel.getPrimaryButtonText());
            setButtonVisibility(locationPermissionButton, dataModel.isSecondaryButtonVisible());
            locationPermissionButton.setText(dataModel.getSecondaryButtonText());
        }
        setProgressBarVisibility(false);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
     */
    private void setButtonVisibility(Button button, boolean visible) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setProgressBarVisibility(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 11 is handled here. Other codes receive only the superclass handling
        // called above.
        if (requestCode == 11) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Location permission has been granted.
                setLocationData();
            } else if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                // Permission denied with no rationale to show; open the app's permission settings.
                mLocationConnectivity.goToApplicationPermissionSettings(getActivity());
            }
        }
    }
}
