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
 * Field-level access means JAXB bypasses these accessors. The propOrder sets the element order,
 * and it differs from ABCurve only by having saveMethod where ABCurve has shapes.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "ABLine", propOrder = {
    "heading",
    "aPoint",
    "bPoint",
    "eastShift",
    "northShift",
    "tramOffset",
    "tramSpacing",
    "saveMethod"
})
public class ABLine
    extends GuidanceLine
    implements Serializable, ToString
{

    // Fixed at 1. Changing the field set without bumping it can break deserialization of
    // previously serialized objects.
    private final static long serialVersionUID = 1L;
    // Wrapper types let every property be null, meaning the element was not present.
    protected Double heading;
    protected Point aPoint;
    protected Point bPoint;
    protected MeasurementAsDouble eastShift;
    protected MeasurementAsDouble northShift;
    protected Integer tramOffset;
    protected Integer tramSpacing;
    protected String saveMethod;

    /**
     * Gets the value of the heading property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getHeading() {
        return heading;
    }

    /**
     * Sets the value of the heading property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setHeading(Double value) {
        this.heading = value;
    }

    /**
     * Gets the value of the aPoint property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getAPoint() {
        return aPoint;
    }

    /**
     * Sets the value of the aPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setAPoint(Point value) {
        this.aPoint = value;
    }

    /**
     * Gets the value of the bPoint property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getBPoint() {
        return bPoint;
    }

    /**
     * Sets the value of the bPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setBPoint(Point value) {
        this.bPoint = value;
    }

    /**
     * Gets the value of the eastShift property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getEastShift() {
        return eastShift;
    }

    /**
     * Sets the value of the eastShift property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setEastShift(MeasurementAsDouble value) {
        this.eastShift = value;
    }

    /**
     * Gets the value of the northShift property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getNorthShift() {
        return northShift;
    }

    /**
     * Sets the value of the northShift property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setNorthShift(MeasurementAsDouble value) {
        this.northShift = value;
    }

    /**
     * Gets the value of the tramOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTramOffset() {
        return tramOffset;
    }

    /**
     * Sets the value of the tramOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTramOffset(Integer value) {
        this.tramOffset = value;
    }

    /**
     * Gets the value of the tramSpacing property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTramSpacing() {
        return tramSpacing;
    }

    /**
     * Sets the value of the tramSpacing property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTramSpacing(Integer value) {
        this.tramSpacing = value;
    }

    /**
     * Gets the value of the saveMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSaveMethod() {
        return saveMethod;
    }

    /**
     * Sets the value of the saveMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSaveMethod(String value) {
        this.saveMethod = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the printed structure.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The strategy opens and closes the record around the field list. Keep this order so the
        // fields land inside the markers.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Inherited GuidanceLine fields are printed before the ones declared in this class.
        super.appendFields(locator, buffer, strategy);
        {
            Double theHeading;
            theHeading = this.getHeading();
            strategy.appendField(locator, this, "heading", buffer, theHeading);
        }
        {
            Point theAPoint;
            theAPoint = this.getAPoint();
            strategy.appendField(locator, this, "aPoint", buffer, theAPoint);
        }
        {
            Point theBPoint;
            theBPoint = this.getBPoint();
            strategy.appendField(locator, this, "bPoint", buffer, theBPoint);
        }
        {
            MeasurementAsDouble theEastShift;
            theEastShift = this.getEastShift();
            strategy.appendField(locator, this, "eastShift", buffer, theEastShift);
        }
        {
            MeasurementAsDouble theNorthShift;
            theNorthShift = this.getNorthShift();
            strategy.appendField(locator, this, "northShift", buffer, theNorthShift);
        }
        {
            Integer theTramOffset;
            theTramOffset = this.getTramOffset();
            strategy.appendField(locator, this, "tramOffset", buffer, theTramOffset);
        }
        {
            Integer theTramSpacing;
            theTramSpacing = this.getTramSpacing();
            strategy.appendField(locator, this, "tramSpacing", buffer, theTramSpacing);
        }
        {
            String theSaveMethod;
            theSaveMethod = this.getSaveMethod();
            strategy.appendField(locator, this, "saveMethod", buffer, theSaveMethod);
        }
        return buffer;
    }

}
