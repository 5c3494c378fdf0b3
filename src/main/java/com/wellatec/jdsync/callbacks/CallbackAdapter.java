package com.wellatec.jdsync.callbacks;

import com.wellatec.jdservices.model.machine.Breadcrumb;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;

import java.util.List;

/**
 * Class that adapts machine list, location list and request listener.
 */
public class CallbackAdapter extends RequestListener<Breadcrumb>
                                    implements MachineListInterface, LocationListInterface {

    // -------------------------------------------------------------------------------------
    // section methods

    /** {@inheritDoc} */
    @Override
    public void onMachineCreated(final Machine createdMachine) {
    	/* Implement as needed */
    }

    /** {@inheritDoc} */
    @Override
    public void onMachineDeleted(Machine deletedMachine) {
    	/* Implement as needed */
    }

    /** {@inheritDoc} */
    @Override
    public void onMachineUpdated(final Machine updatedMachine) {
    	/* Implement as needed */
    }

    /**
     * Empty by default, so a subclass overrides only the machine events it needs.
     */
    @Override
    public void onMachineLocationsUpdated(List<Machine> updatedMachineLocations) {
	    /* Implement as needed */
    }

    /**
     * No-op unless overridden, so a machine list failure is silently ignored by default.
     */
    @Override
    public void onMachineListFailed() {
	    /* Implement as needed */
    }

    /**
     * Empty default, so a listener interested only in machines or requests can leave location
     * events unhandled.
     */
    @Override
    public void onLocationsCreated(final List<Location> locations) {
        /* Implement as needed */
    }

    @Override
    public void onLocationsUpdated(final List<Location> locations) {
        /* Implement as needed */
    }

    /**
     * Override to react to removed locations; the default ignores them.
     */
    @Override
    public void onLocationsDeleted(final List<Location> locations) {
    	/* Implement as needed */
    }

    /**
     * No-op unless overridden, so a location list failure is silently ignored by default.
     */
    @Override
    public void onLocationListFailed() {
    	/* Implement as needed */
    }

    // -------------------------------------------------------------------------------------
    // protected constructor

    /**
     * Protected default constructor.
     */
    protected CallbackAdapter() {
        // Passes Breadcrumb.class because the parent listener is typed on Breadcrumb and needs the
        // class token of the response type.
        super(Breadcrumb.class);
    }

    // -------------------------------------------------------------------------------------
    // public methods

    public void registerCallbacks() {
        /* Implement as needed */
    }

    /**
     * Empty by default; a subclass that registers in registerCallbacks should undo it here.
     */
    public void deregisterCallbacks() {
        /* Implement as needed */
    }

    /**
     * Called with the parsed Breadcrumb and the raw response; ignored unless a subclass overrides
     * it.
     */
    @Override
    public void onRequestCompleted(final Breadcrumb responseData, final RequestResponse response) {
        /* Implement as needed */
    }

    /**
     * Request errors are dropped unless a subclass overrides this.
     */
    @Override
    public void onRequestError(final Exception exception, final RequestResponse response) {
        /* Implement as needed */
    }

    /**
     * Comes from the sync operation listener contract that MachineListInterface extends.
     */
    @Override
    public void finishedOperation() {
        /* Implement as needed */
    }

    /**
     * Sync operation errors are dropped unless a subclass overrides this.
     */
    @Override
    public void finishedOperationWithError(final Exception exception) {
        /* Implement as needed */
    }
}
