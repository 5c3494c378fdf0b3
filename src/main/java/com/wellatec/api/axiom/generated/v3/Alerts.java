package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>
 * Java class for alerts complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="alerts">
 *   &lt;complexContent>
 *     &lt;extension base="{http://api.wellatec.com/v3}typedCollection">
 *       &lt;sequence>
 *         &lt;element ref="{http://api.wellatec.com/v3}alert" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alerts", propOrder = {
    "alerts"
})
@XmlRootElement(name = "alerts")
public class Alerts
        extends TypedCollection
        implements Serializable, ToString {

    private final static long serialVersionUID = 1L;
    // An element reference with JAXBElement entries keeps each item's element name, so a subclass
    // such as GeofenceAlert keeps its own name when marshalled, not a plain alert tag.
    @XmlElementRef(name = "alert", namespace = "http://api.wellatec.com/v3", type = JAXBElement.class)
    protected List<JAXBElement<? extends Alert>> alerts;

    /**
     * Gets the value of the alerts property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the alerts property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAlerts().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link CustomAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link MaintenanceAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link Event }{@code >}
     * {@link JAXBElement }{@code <}{@link GeofenceAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link DiagnosticTroubleCodeAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link SensorAlert }{@code >}
     *
     *
     */
    public List<JAXBElement<? extends Alert>> getAlerts() {
        // There is no setter, so the lazily created list is the only way to fill the collection;
        // callers add to the returned list directly.
        if (alerts == null) {
            alerts = new ArrayList<JAXBElement<? extends Alert>>();
        }
        return this.alerts;
    }

    /**
     * Generates a String representation of the contents of this type.
     *
     */
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    /**
     * Appends fields to a String representation of the contents of this type.
     *
     */
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            List<JAXBElement<? extends Alert>> theAlerts;
            // The field is read directly, so toString on an empty collection never creates a list;
            // an empty list prints the same as null.
            theAlerts = (((this.alerts != null) && (!this.alerts.isEmpty())) ? this.getAlerts() : null);
            strategy.appendField(locator, this, "alerts", buffer, theAlerts);
        }
        return buffer;
    }

}
