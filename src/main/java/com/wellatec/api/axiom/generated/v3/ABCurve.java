package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * JAXB reads and writes the fields directly, not the getters and setters, so the lazy list
 * creation in getShapes does not run during unmarshalling. The propOrder fixes the order of child
 * elements in the XML, and each name in it must match a field.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "ABCurve", propOrder = {
    "heading",
    "aPoint",
    "bPoint",
    "eastShift",
    "northShift",
    "tramOffset",
    "tramSpacing",
    "shapes"
})
public class ABCurve
    extends GuidanceLine
    implements Serializable, ToString
{

    // Fixed at 1 so serialized instances stay compatible only while the field set is unchanged.
    // Adding or retyping fields without bumping it can break deserialization of older streams.
    private final static long serialVersionUID = 1L;
    // Every scalar property is a wrapper type, so null means absent in the XML rather than zero.
    protected Double heading;
    protected Point aPoint;
    protected Point bPoint;
    protected MeasurementAsDouble eastShift;
    protected MeasurementAsDouble northShift;
    protected Integer tramOffset;
    protected Integer tramSpacing;
    // Left null until getShapes is first called or JAXB fills it. The toString code relies on this
    // to tell "never set" apart from "set but empty".
    protected List<MultiPoint> shapes;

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
     * Gets the value of the shapes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the shapes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShapes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MultiPoint }
     * 
     * 
     * @return
     *     The value of the shapes property.
     */
    public List<MultiPoint> getShapes() {
        // Creates the list on first access so callers can always add to the returned list. An
        // empty list created here is not written out as elements, and it prints as absent in
        // toString.
        if (shapes == null) {
            shapes = new ArrayList<MultiPoint>();
        }
        return this.shapes;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the printed tree.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The start and end markers come from the strategy, and appendFields writes the body
        // between them. Keep this order, or the brackets will not enclose the fields.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Parent fields print first, so the output lists inherited properties before those
        // declared here.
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
            List<MultiPoint> theShapes;
            // An empty or never-created list is passed as null, so it prints the same as a missing
            // value. Reading the field instead of calling getShapes keeps toString from allocating
            // a list as a side effect.
            theShapes = (((this.shapes!= null)&&(!this.shapes.isEmpty()))?this.getShapes():null);
            strategy.appendField(locator, this, "shapes", buffer, theShapes);
        }
        return buffer;
    }

}
