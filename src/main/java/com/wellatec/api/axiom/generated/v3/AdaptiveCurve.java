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
 * Fields are bound directly, so getShapes does not run during unmarshalling. The propOrder sets
 * the order of the XML child elements.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "adaptiveCurve", propOrder = {
    "referencePoint",
    "eastShift",
    "northShift",
    "shapes"
})
public class AdaptiveCurve
    extends GuidanceLine
    implements Serializable, ToString
{

    // Fixed at 1. Altering the fields without bumping it risks incompatible serialized forms.
    private final static long serialVersionUID = 1L;
    protected Point referencePoint;
    protected MeasurementAsDouble eastShift;
    protected MeasurementAsDouble northShift;
    // Stays null until getShapes is first called or JAXB populates it. toString uses that null
    // state.
    protected List<MultiPoint> shapes;

    /**
     * Gets the value of the referencePoint property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getReferencePoint() {
        return referencePoint;
    }

    /**
     * Sets the value of the referencePoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setReferencePoint(Point value) {
        this.referencePoint = value;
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
        // Lazily creates the list so callers can always append to it. The list is live, so changes
        // are visible in this object.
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
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Parent fields print first, then those declared here in propOrder sequence.
        super.appendFields(locator, buffer, strategy);
        {
            Point theReferencePoint;
            theReferencePoint = this.getReferencePoint();
            strategy.appendField(locator, this, "referencePoint", buffer, theReferencePoint);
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
            List<MultiPoint> theShapes;
            // Null and empty lists are both printed as absent. Reading the field directly avoids
            // creating a list just to print it.
            theShapes = (((this.shapes!= null)&&(!this.shapes.isEmpty()))?this.getShapes():null);
            strategy.appendField(locator, this, "shapes", buffer, theShapes);
        }
        return buffer;
    }

}
