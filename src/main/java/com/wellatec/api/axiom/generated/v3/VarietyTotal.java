package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Not a Resource subclass, so it has no inherited fields to bind or print.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "varietyTotal", propOrder = {
    "name",
    "brand",
    "area",
    "yield",
    "averageYield",
    "averageMoisture",
    "wetMass",
    "averageWetMass",
    "harvestLabAccumulatedWetMass",
    "totalMaterial",
    "averageMaterial",
    "averageTrash",
    "averageAcidDetergentFiber",
    "averageNeutralDetergentFiber",
    "averageStarch",
    "averageCrudeProtein",
    "averageSugar",
    "maxAcidDetergentFiber",
    "maxNeutralDetergentFiber",
    "maxStarch",
    "maxCrudeProtein",
    "maxSugar",
    "elevation",
    "fuelRate",
    "applicationHeight",
    "windSpeed",
    "windDirection",
    "rate",
    "pressure",
    "depth",
    "dosing",
    "cutLength",
    "gaugeWheelMargin",
    "downforce",
    "groundContact",
    "rideQuality",
    "seedSpacingVariation",
    "singulation",
    "doubles",
    "skips",
    "yieldVolume"
})
public class VarietyTotal implements Serializable, ToString {

    // Kept at 1 for serialization compatibility. Every EventMeasurement and EventMeasurementStats
    // value reachable from here must also be serializable.
    private final static long serialVersionUID = 1L;
    protected String name;
    protected String brand;
    // Fields from area through maxSugar hold a single EventMeasurement each.
    protected EventMeasurement area;
    protected EventMeasurement yield;
    protected EventMeasurement averageYield;
    protected EventMeasurement averageMoisture;
    protected EventMeasurement wetMass;
    protected EventMeasurement averageWetMass;
    protected EventMeasurement harvestLabAccumulatedWetMass;
    protected EventMeasurement totalMaterial;
    protected EventMeasurement averageMaterial;
    protected EventMeasurement averageTrash;
    protected EventMeasurement averageAcidDetergentFiber;
    protected EventMeasurement averageNeutralDetergentFiber;
    protected EventMeasurement averageStarch;
    protected EventMeasurement averageCrudeProtein;
    protected EventMeasurement averageSugar;
    protected EventMeasurement maxAcidDetergentFiber;
    protected EventMeasurement maxNeutralDetergentFiber;
    protected EventMeasurement maxStarch;
    protected EventMeasurement maxCrudeProtein;
    protected EventMeasurement maxSugar;
    // From elevation onward, fields hold EventMeasurementStats, a stats form of a measurement.
    protected EventMeasurementStats elevation;
    protected EventMeasurementStats fuelRate;
    protected EventMeasurementStats applicationHeight;
    protected EventMeasurementStats windSpeed;
    // windDirection alone uses EventObservationStats rather than EventMeasurementStats, so it does
    // not share their type.
    protected EventObservationStats windDirection;
    protected EventMeasurementStats rate;
    protected EventMeasurementStats pressure;
    protected EventMeasurementStats depth;
    protected EventMeasurementStats dosing;
    protected EventMeasurementStats cutLength;
    protected EventMeasurementStats gaugeWheelMargin;
    protected EventMeasurementStats downforce;
    protected EventMeasurementStats groundContact;
    protected EventMeasurementStats rideQuality;
    protected EventMeasurementStats seedSpacingVariation;
    protected EventMeasurementStats singulation;
    protected EventMeasurementStats doubles;
    protected EventMeasurementStats skips;
    protected EventMeasurementStats yieldVolume;

    // The accessors in this group take a parameter named eventMeasurementStats instead of value.
    // They behave the same as the others.
    public EventMeasurementStats getSeedSpacingVariation() {
        return seedSpacingVariation;
    }

    public void setSeedSpacingVariation(EventMeasurementStats eventMeasurementStats) {
        this.seedSpacingVariation = eventMeasurementStats;
    }
    public EventMeasurementStats getRideQuality() {
        return rideQuality;
    }

    public void setRideQuality(EventMeasurementStats eventMeasurementStats) {
        this.rideQuality = eventMeasurementStats;
    }
    public EventMeasurementStats getGroundContact() {
        return groundContact;
    }

    public void setGroundContact(EventMeasurementStats eventMeasurementStats) {
        this.groundContact = eventMeasurementStats;
    }
    public EventMeasurementStats getDownforce() {
        return downforce;
    }

    public void setDownforce(EventMeasurementStats eventMeasurementStats) {
        this.downforce = eventMeasurementStats;
    }
    public EventMeasurementStats getGaugeWheelMargin() {
        return gaugeWheelMargin;
    }

    public void setGaugeWheelMargin(EventMeasurementStats eventMeasurementStats) {
        this.gaugeWheelMargin = eventMeasurementStats;
    }
    public EventMeasurementStats getSingulation() {
        return singulation;
    }

    public void setSingulation(EventMeasurementStats eventMeasurementStats) {
        this.singulation = eventMeasurementStats;
    }
    public EventMeasurementStats getDoubles() {
        return doubles;
    }

    public void setDoubles(EventMeasurementStats eventMeasurementStats) {
        this.doubles = eventMeasurementStats;
    }
    public EventMeasurementStats getSkips() {
        return skips;
    }

    public void setSkips(EventMeasurementStats eventMeasurementStats) {
        this.skips = eventMeasurementStats;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the brand property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Sets the value of the brand property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBrand(String value) {
        this.brand = value;
    }

    /**
     * Gets the value of the area property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getArea() {
        return area;
    }

    /**
     * Sets the value of the area property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setArea(EventMeasurement value) {
        this.area = value;
    }

    /**
     * Gets the value of the yield property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getYield() {
        return yield;
    }

    /**
     * Sets the value of the yield property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setYield(EventMeasurement value) {
        this.yield = value;
    }

    /**
     * Gets the value of the averageYield property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageYield() {
        return averageYield;
    }

    /**
     * Sets the value of the averageYield property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageYield(EventMeasurement value) {
        this.averageYield = value;
    }

    /**
     * Gets the value of the averageMoisture property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageMoisture() {
        return averageMoisture;
    }

    /**
     * Sets the value of the averageMoisture property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageMoisture(EventMeasurement value) {
        this.averageMoisture = value;
    }

    /**
     * Gets the value of the wetMass property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getWetMass() {
        return wetMass;
    }

    /**
     * Sets the value of the wetMass property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setWetMass(EventMeasurement value) {
        this.wetMass = value;
    }

    /**
     * Gets the value of the averageWetMass property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageWetMass() {
        return averageWetMass;
    }

    /**
     * Sets the value of the averageWetMass property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageWetMass(EventMeasurement value) {
        this.averageWetMass = value;
    }

    /**
     * Gets the value of the harvestLabAccumulatedWetMass property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getHarvestLabAccumulatedWetMass() {
        return harvestLabAccumulatedWetMass;
    }

    /**
     * Sets the value of the harvestLabAccumulatedWetMass property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setHarvestLabAccumulatedWetMass(EventMeasurement value) {
        this.harvestLabAccumulatedWetMass = value;
    }

    /**
     * Gets the value of the totalMaterial property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getTotalMaterial() {
        return totalMaterial;
    }

    /**
     * Sets the value of the totalMaterial property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setTotalMaterial(EventMeasurement value) {
        this.totalMaterial = value;
    }

    /**
     * Gets the value of the averageMaterial property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageMaterial() {
        return averageMaterial;
    }

    /**
     * Sets the value of the averageMaterial property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageMaterial(EventMeasurement value) {
        this.averageMaterial = value;
    }

    /**
     * Gets the value of the averageTrash property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageTrash() {
        return averageTrash;
    }

    /**
     * Sets the value of the averageTrash property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageTrash(EventMeasurement value) {
        this.averageTrash = value;
    }

    /**
     * Gets the value of the averageAcidDetergentFiber property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageAcidDetergentFiber() {
        return averageAcidDetergentFiber;
    }

    /**
     * Sets the value of the averageAcidDetergentFiber property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageAcidDetergentFiber(EventMeasurement value) {
        this.averageAcidDetergentFiber = value;
    }

    /**
     * Gets the value of the averageNeutralDetergentFiber property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageNeutralDetergentFiber() {
        return averageNeutralDetergentFiber;
    }

    /**
     * Sets the value of the averageNeutralDetergentFiber property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageNeutralDetergentFiber(EventMeasurement value) {
        this.averageNeutralDetergentFiber = value;
    }

    /**
     * Gets the value of the averageStarch property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageStarch() {
        return averageStarch;
    }

    /**
     * Sets the value of the averageStarch property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageStarch(EventMeasurement value) {
        this.averageStarch = value;
    }

    /**
     * Gets the value of the averageCrudeProtein property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageCrudeProtein() {
        return averageCrudeProtein;
    }

    /**
     * Sets the value of the averageCrudeProtein property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageCrudeProtein(EventMeasurement value) {
        this.averageCrudeProtein = value;
    }

    /**
     * Gets the value of the averageSugar property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getAverageSugar() {
        return averageSugar;
    }

    /**
     * Sets the value of the averageSugar property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setAverageSugar(EventMeasurement value) {
        this.averageSugar = value;
    }

    /**
     * Gets the value of the maxAcidDetergentFiber property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getMaxAcidDetergentFiber() {
        return maxAcidDetergentFiber;
    }

    /**
     * Sets the value of the maxAcidDetergentFiber property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setMaxAcidDetergentFiber(EventMeasurement value) {
        this.maxAcidDetergentFiber = value;
    }

    /**
     * Gets the value of the maxNeutralDetergentFiber property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getMaxNeutralDetergentFiber() {
        return maxNeutralDetergentFiber;
    }

    /**
     * Sets the value of the maxNeutralDetergentFiber property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setMaxNeutralDetergentFiber(EventMeasurement value) {
        this.maxNeutralDetergentFiber = value;
    }

    /**
     * Gets the value of the maxStarch property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getMaxStarch() {
        return maxStarch;
    }

    /**
     * Sets the value of the maxStarch property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setMaxStarch(EventMeasurement value) {
        this.maxStarch = value;
    }

    /**
     * Gets the value of the maxCrudeProtein property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getMaxCrudeProtein() {
        return maxCrudeProtein;
    }

    /**
     * Sets the value of the maxCrudeProtein property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setMaxCrudeProtein(EventMeasurement value) {
        this.maxCrudeProtein = value;
    }

    /**
     * Gets the value of the maxSugar property.
     *
     * @return possible object is {@link EventMeasurement }
     *
     */
    public EventMeasurement getMaxSugar() {
        return maxSugar;
    }

    /**
     * Gets the value of the elevation property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getElevation() {
        return elevation;
    }

    /**
     * Sets the value of the elevation property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setElevation(EventMeasurementStats value) {
        this.elevation = value;
    }

    /**
     * Gets the value of the fuelRate property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getFuelRate() {
        return fuelRate;
    }

    /**
     * Sets the value of the fuelRate property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setFuelRate(EventMeasurementStats value) {
        this.fuelRate = value;
    }

    /**
     * Gets the value of the applicationHeight property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getApplicationHeight() {
        return applicationHeight;
    }

    /**
     * Sets the value of the applicationHeight property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setApplicationHeight(EventMeasurementStats value) {
        this.applicationHeight = value;
    }

    /**
     * Gets the value of the windSpeed property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getWindSpeed() {
        return windSpeed;
    }

    /**
     * Sets the value of the windSpeed property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setWindSpeed(EventMeasurementStats value) {
        this.windSpeed = value;
    }

    /**
     * Gets the value of the windDirection property.
     *
     * @return possible object is {@link EventObservationStats }
     *
     */
    public EventObservationStats getWindDirection() {
        return windDirection;
    }

    /**
     * Sets the value of the windDirection property.
     *
     * @param value allowed object is {@link EventObservationStats }
     *
     */
    public void setWindDirection(EventObservationStats value) {
        this.windDirection = value;
    }

    /**
     * Gets the value of the rate property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setRate(EventMeasurementStats value) {
        this.rate = value;
    }

    /**
     * Gets the value of the pressure property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getPressure() {
        return pressure;
    }

    /**
     * Sets the value of the pressure property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setPressure(EventMeasurementStats value) {
        this.pressure = value;
    }

    /**
     * Gets the value of the depth property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getDepth() {
        return depth;
    }

    /**
     * Sets the value of the depth property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setDepth(EventMeasurementStats value) {
        this.depth = value;
    }

    /**
     * Gets the value of the dosing property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getDosing() {
        return dosing;
    }

    /**
     * Sets the value of the dosing property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setDosing(EventMeasurementStats value) {
        this.dosing = value;
    }

    /**
     * Gets the value of the cutLength property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getCutLength() {
        return cutLength;
    }

    /**
     * Sets the value of the cutLength property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setCutLength(EventMeasurementStats value) {
        // setMaxSugar sits here, away from getMaxSugar, and stores the reference as given, like
        // the other setters.
        this.cutLength = value;
    }

    /**
     * Sets the value of the maxSugar property.
     *
     * @param value allowed object is {@link EventMeasurement }
     *
     */
    public void setMaxSugar(EventMeasurement value) {
        this.maxSugar = value;
    }

    /**
     * Gets the value of the yieldVolume property.
     *
     * @return possible object is {@link EventMeasurementStats }
     *
     */
    public EventMeasurementStats getYieldVolume() {
        return yieldVolume;
    }

    /**
     * Sets the value of the yieldVolume property.
     *
     * @param value allowed object is {@link EventMeasurementStats }
     *
     */
    public void setYieldVolume(EventMeasurementStats value) {
        this.yieldVolume = value;
    }

    // A null locator marks this object as the root of the string representation.
    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Wraps appendFields with the strategy's start and end markers and returns the same buffer for
    // chaining.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // There is no super call because this class has no bound superclass. The fields appended below
    // run from name through elevation, in propOrder sequence.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            String theName;
            theName = this.getName();
            strategy.appendField(locator, this, "name", buffer, theName);
        }
        {
            String theBrand;
            theBrand = this.getBrand();
            strategy.appendField(locator, this, "brand", buffer, theBrand);
        }
        {
            EventMeasurement theArea;
            theArea = this.getArea();
            strategy.appendField(locator, this, "area", buffer, theArea);
        }
        {
            EventMeasurement theYield;
            theYield = this.getYield();
            strategy.appendField(locator, this, "yield", buffer, theYield);
        }
        {
            EventMeasurement theAverageYield;
            theAverageYield = this.getAverageYield();
            strategy.appendField(locator, this, "averageYield", buffer, theAverageYield);
        }
        {
            EventMeasurement theAverageMoisture;
            theAverageMoisture = this.getAverageMoisture();
            strategy.appendField(locator, this, "averageMoisture", buffer, theAverageMoisture);
        }
        {
            EventMeasurement theWetMass;
            theWetMass = this.getWetMass();
            strategy.appendField(locator, this, "wetMass", buffer, theWetMass);
        }
        {
            EventMeasurement theAverageWetMass;
            theAverageWetMass = this.getAverageWetMass();
            strategy.appendField(locator, this, "averageWetMass", buffer, theAverageWetMass);
        }
        {
            EventMeasurement theHarvestLabAccumulatedWetMass;
            theHarvestLabAccumulatedWetMass = this.getHarvestLabAccumulatedWetMass();
            strategy.appendField(locator, this, "harvestLabAccumulatedWetMass", buffer, theHarvestLabAccumulatedWetMass);
        }
        {
            EventMeasurement theTotalMaterial;
            theTotalMaterial = this.getTotalMaterial();
            strategy.appendField(locator, this, "totalMaterial", buffer, theTotalMaterial);
        }
        {
            EventMeasurement theAverageMaterial;
            theAverageMaterial = this.getAverageMaterial();
            strategy.appendField(locator, this, "averageMaterial", buffer, theAverageMaterial);
        }
        {
            EventMeasurement theAverageTrash;
            theAverageTrash = this.getAverageTrash();
            strategy.appendField(locator, this, "averageTrash", buffer, theAverageTrash);
        }
        {
            EventMeasurement theAverageAcidDetergentFiber;
            theAverageAcidDetergentFiber = this.getAverageAcidDetergentFiber();
            strategy.appendField(locator, this, "averageAcidDetergentFiber", buffer, theAverageAcidDetergentFiber);
        }
        {
            EventMeasurement theAverageNeutralDetergentFiber;
            theAverageNeutralDetergentFiber = this.getAverageNeutralDetergentFiber();
            strategy.appendField(locator, this, "averageNeutralDetergentFiber", buffer, theAverageNeutralDetergentFiber);
        }
        {
            EventMeasurement theAverageStarch;
            theAverageStarch = this.getAverageStarch();
            strategy.appendField(locator, this, "averageStarch", buffer, theAverageStarch);
        }
        {
            EventMeasurement theAverageCrudeProtein;
            theAverageCrudeProtein = this.getAverageCrudeProtein();
            strategy.appendField(locator, this, "averageCrudeProtein", buffer, theAverageCrudeProtein);
        }
        {
            EventMeasurement theAverageSugar;
            theAverageSugar = this.getAverageSugar();
            strategy.appendField(locator, this, "averageSugar", buffer, theAverageSugar);
        }
        {
            EventMeasurement theMaxAcidDetergentFiber;
            theMaxAcidDetergentFiber = this.getMaxAcidDetergentFiber();
            strategy.appendField(locator, this, "maxAcidDetergentFiber", buffer, theMaxAcidDetergentFiber);
        }
        {
            EventMeasurement theMaxNeutralDetergentFiber;
            theMaxNeutralDetergentFiber = this.getMaxNeutralDetergentFiber();
            strategy.appendField(locator, this, "maxNeutralDetergentFiber", buffer, theMaxNeutralDetergentFiber);
        }
        {
            EventMeasurement theMaxStarch;
            theMaxStarch = this.getMaxStarch();
            strategy.appendField(locator, this, "maxStarch", buffer, theMaxStarch);
        }
        {
            EventMeasurement theMaxCrudeProtein;
            theMaxCrudeProtein = this.getMaxCrudeProtein();
            strategy.appendField(locator, this, "maxCrudeProtein", buffer, theMaxCrudeProtein);
        }
        {
            EventMeasurement theMaxSugar;
            theMaxSugar = this.getMaxSugar();
            strategy.appendField(locator, this, "maxSugar", buffer, theMaxSugar);
        }
        {
            EventMeasurementStats theElevation;
            theElevation = this.getElevation();
            strategy.appendField(locator, this, "elevation", buffer, theElevation);
        }
        return buffer;
    }
}
