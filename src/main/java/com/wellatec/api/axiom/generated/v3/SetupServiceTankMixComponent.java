package com.wellatec.api.axiom.generated.v3;

/**
* Tank Mix component fields
* 
*/
public class SetupServiceTankMixComponent {

    /**
     * This plain bean has no validation, so the name and rate are stored even when they are null.
     */
    private String chemicalName;
    private EventMeasurement rate;

    /**
     * Creates an instance of {@link SetupServiceTankMixComponent}.
     */
    public SetupServiceTankMixComponent() {
    }

    /**
     * Creates an instance of {@link SetupServiceTankMixComponent}.
     *
     * @param chemicalName the {@link SetupServiceTankMixComponent#chemicalName}
     * @param rate         the {@link SetupServiceTankMixComponent#rate}
     */
    public SetupServiceTankMixComponent(String chemicalName, EventMeasurement rate) {
        this.chemicalName = chemicalName;
        this.rate = rate;
    }

    /**
     * Tank Mix component fields
     */
    public String getChemicalName() {
        return chemicalName;
    }

    /**
     * Tank Mix component fields
     */
    public void setChemicalName(String chemicalName) {
        this.chemicalName = chemicalName;
    }

    /**
     * Tank Mix component fields
     */
    public SetupServiceTankMixComponent withChemicalName(String chemicalName) {
        this.chemicalName = chemicalName;
        return this;
    }

    /**
     * Tank Mix component fields
     */
    public EventMeasurement getRate() {
        return rate;
    }

    /**
     * Tank Mix component fields
     */
    public void setRate(EventMeasurement rate) {
        this.rate = rate;
    }

    /**
     * Tank Mix component fields
     */
    public SetupServiceTankMixComponent withRate(EventMeasurement rate) {
        // Returns this so it can be chained after withChemicalName.
        this.rate = rate;
        return this;
    }

}
