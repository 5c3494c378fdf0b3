package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

/**
* Tank Mix fields
* 
*/
public class SetupServiceTankMix {

    private String tankMixId;
    private String tankMixName;
    /**
     * rate and carrier can be null, because none of the constructors or setters check their input.
     */
    private EventMeasurement rate;
    private SetupServiceTankMixComponent carrier;
    private List<SetupServiceTankMixComponent> components;

    /**
     * Creates an instance of {@link SetupServiceTankMix}.
     */
    public SetupServiceTankMix() {
    }

    /**
     * Creates an instance of {@link SetupServiceTankMix}.
     *
     * @param tankMixName the {@link SetupServiceTankMix#tankMixName}
     * @param rate        the {@link SetupServiceTankMix#rate}
     * @param carrier     the {@link SetupServiceTankMix#carrier}
     * @param components  the {@link SetupServiceTankMix#components}
     */
    public SetupServiceTankMix(String tankMixName, EventMeasurement rate,
                               SetupServiceTankMixComponent carrier, List<SetupServiceTankMixComponent> components) {
        this.tankMixName = tankMixName;
        this.rate = rate;
        this.carrier = carrier;
        // The list passed in is stored as the same reference, not copied, so later changes by the
        // caller show up here.
        this.components = components;
    }

    /**
     * Tank Mix fields
     */
    public String getTankMixId() {
        return tankMixId;
    }

    /**
     * Tank Mix fields
     */
    public void setTankMixId(String tankMixId) {
        this.tankMixId = tankMixId;
    }

    /**
     * Tank Mix fields
     */
    public SetupServiceTankMix withTankMixId(String tankMixId) {
        this.tankMixId = tankMixId;
        return this;
    }

    /**
     * Tank Mix fields
     */
    public String getTankMixName() {
        return tankMixName;
    }

    /**
     * Tank Mix fields
     */
    public void setTankMixName(String tankMixName) {
        this.tankMixName = tankMixName;
    }

    /**
     * Tank Mix fields
     */
    public SetupServiceTankMix withTankMixName(String tankMixName) {
        this.tankMixName = tankMixName;
        return this;
    }

    /**
     * Tank Mix fields
     */
    public EventMeasurement getRate() {
        return rate;
    }

    /**
     * Tank Mix fields
     */
    public void setRate(EventMeasurement rate) {
        this.rate = rate;
    }

    /**
     * Tank Mix fields
     */
    public SetupServiceTankMix withRate(EventMeasurement rate) {
        this.rate = rate;
        return this;
    }

    /**
     * Tank Mix fields
     */
    public SetupServiceTankMixComponent getCarrier() {
        return carrier;
    }

    /**
     * Tank Mix fields
     */
    public void setCarrier(SetupServiceTankMixComponent carrier) {
        this.carrier = carrier;
    }

    /**
     * Tank Mix fields
     */
    public SetupServiceTankMix withCarrier(SetupServiceTankMixComponent carrier) {
        this.carrier = carrier;
        return this;
    }

    /**
     * Tank Mix fields
     */
    public List<SetupServiceTankMixComponent> getTankMixComponents() {
        // Never returns null: a missing list is replaced by an empty one that later adds go into.
        if (components == null) {
            components = new ArrayList<>();
        }
        return components;
    }

    /**
     * Tank Mix fields
     */
    public void setTankMixComponents(List<SetupServiceTankMixComponent> components) {
        // Passing null is allowed; the next call to getTankMixComponents replaces it with an empty
        // list.
        this.components = components;
    }

    /**
     * Tank Mix fields
     */
    public SetupServiceTankMix withTankMixComponents(List<SetupServiceTankMixComponent> components) {
        // Stores the caller's list by reference, like setTankMixComponents, and returns this for
        // chaining.
        this.components = components;
        return this;
    }

}
