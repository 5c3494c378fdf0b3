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
 * JAXB binds the fields directly rather than the accessors, so the list fields may stay null after
 * unmarshalling until their getter runs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "weatherSensorMeasurement", propOrder = {
    "associatedHardware",
    "associatedZones"
})
public class WeatherSensorMeasurement
    extends Measurement
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected AssociatedHardware associatedHardware;
    // Stays null until getAssociatedZones is first called; there is no setter, so callers change
    // the contents of the returned list.
    protected List<ManagementZone> associatedZones;

    /**
     * Gets the value of the associatedHardware property.
     * 
     * @return
     *     possible object is
     *     {@link AssociatedHardware }
     *     
     */
    public AssociatedHardware getAssociatedHardware() {
        return associatedHardware;
    }

    /**
     * Sets the value of the associatedHardware property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssociatedHardware }
     *     
     */
    public void setAssociatedHardware(AssociatedHardware value) {
        this.associatedHardware = value;
    }

    /**
     * Gets the value of the associatedZones property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the associatedZones property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssociatedZones().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagementZone }
     * 
     * 
     */
    public List<ManagementZone> getAssociatedZones() {
        // Lazy creation means a getter call never returns null, but it does allocate and keep an
        // empty list.
        if (associatedZones == null) {
            associatedZones = new ArrayList<ManagementZone>();
        }
        return this.associatedZones;
    }

    // Builds the text through the same append path that nested objects use, starting with no
    // locator.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Parent fields come first, then this class's fields in declaration order.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            AssociatedHardware theAssociatedHardware;
            theAssociatedHardware = this.getAssociatedHardware();
            strategy.appendField(locator, this, "associatedHardware", buffer, theAssociatedHardware);
        }
        {
            List<ManagementZone> theAssociatedZones;
            // Reads the field directly so that logging never creates the list; an empty list and
            // an unset list both print as null.
            theAssociatedZones = ((this.associatedZones!= null)&&(!this.associatedZones.isEmpty())?this.getAssociatedZones():null);
            strategy.appendField(locator, this, "associatedZones", buffer, theAssociatedZones);
        }
        return buffer;
    }

}
