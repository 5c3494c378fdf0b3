/*
 * Contract for the machine location tracking provider. It covers an initialize, query and
 * tear-down lifecycle, choosing a machine by its ident, and fetching or toggling tracking with
 * results sent through a provider listener. It also covers subscribing a location callback and
 * stopping that subscription, and initialize may throw the session manager's initialize exception.
 */
package com.wellatec.myjobs.mlt.provider;

import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerInitializeException;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.MachineLocationCallbackInterface;
import com.wellatec.myjobs.mlt.model.MltItem;

public interface MltProvider {
    void initialize() throws MtgSessionManagerInitializeException;

    boolean isInitialized();

    void unInitialize();

    void setMachineIdent(String pMachineIdent);

    void fetchData(MltProviderListener<MltItem> pListener);

    void enableMlt(MltProviderListener<MltItem> pListener);

    void disableMlt(MltProviderListener<MltItem> pListener);

    void onMachineSelected(String pMachineId);

    void onMachineDeleted(long pMachineId, MltProviderListener<MltItem> listener);

    void startSubscribingForMachineLocationCallback(MachineLocationCallbackInterface pCallback);

    void stopSubscribingForMachineLocationCallback();
}
