package com.wellatec.api.axiom.generated.v3;

import com.wellatec.api.axiom.v3.EmbedsAlertDefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>
 * Java class for alert complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alert", propOrder = {
    "time",
    "location",
    "color",
    "severity",
    "acknowledgementStatus",
    "acknowledgementTime",
    "ignored",
    "invisible",
    "ignoreRules",
    "machine"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built for Alert also bind these concrete types,
    // which is needed because Alert is abstract and cannot be created itself.
    CustomAlert.class,
    GeofenceAlert.class,
    SensorAlert.class,
    DiagnosticTroubleCodeAlert.class,
    Event.class,
    MaintenanceAlert.class
})
public abstract class Alert
        extends Resource
        implements Serializable, EmbedsAlertDefinition, ToString {

    // Kept at 1 so serialized alerts stay readable across field changes; this matters for
    // subclasses too, since they inherit these fields.
    private final static long serialVersionUID = 1L;
    // Adapter1 maps the DateTime to and from a String, and the String element type tells JAXB the
    // XML value is text in xs:dateTime form, not a bean.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime time;
    protected Point location;
    protected String color;
    protected String severity;
    protected String acknowledgementStatus;
    // The acknowledgement time uses the same adapter and schema type as time, so both timestamps
    // follow one text format in XML.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime acknowledgementTime;
    // Boxed Boolean allows three states; null means unset and is left out of the XML, unlike a
    // primitive that would always be written as false.
    protected Boolean ignored;
    protected Boolean invisible;
    protected IgnoreRules ignoreRules;
    protected Machine machine;

    /**
     * Gets the value of the time property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setTime(DateTime value) {
        this.time = value;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is {@link Point }
     *
     */
    public Point getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is {@link Point }
     *
     */
    public void setLocation(Point value) {
        this.location = value;
    }

    /**
     * Gets the value of the color property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setColor(String value) {
        this.color = value;
    }

    /**
     * Gets the value of the severity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSeverity(String value) {
        this.severity = value;
    }

    /**
     * Gets the value of the acknowledgementStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAcknowledgementStatus() {
        return acknowledgementStatus;
    }

    /**
     * Sets the value of the acknowledgementStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAcknowledgementStatus(String value) {
        this.acknowledgementStatus = value;
    }

    /**
     * Gets the value of the acknowledgementTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getAcknowledgementTime() {
        return acknowledgementTime;
    }

    /**
     * Sets the value of the acknowledgementTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setAcknowledgementTime(DateTime value) {
        this.acknowledgementTime = value;
    }

    /**
     * Gets the value of the ignored property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isIgnored() {
        // Returns null when unset; a caller that unboxes to boolean without checking will get a
        // NullPointerException.
        return ignored;
    }

    /**
     * Sets the value of the ignored property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setIgnored(Boolean value) {
        this.ignored = value;
    }

    /**
     * Gets the value of the invisible property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isInvisible() {
        // Same three-state rule as isIgnored: null is a possible result and must be handled before
        // unboxing.
        return invisible;
    }

    /**
     * Sets the value of the invisible property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setInvisible(Boolean value) {
        this.invisible = value;
    }

    /**
     * Gets the value of the ignoreRules property.
     *
     * @return possible object is {@link IgnoreRules }
     *
     */
    public IgnoreRules getIgnoreRules() {
        return ignoreRules;
    }

    /**
     * Sets the value of the ignoreRules property.
     *
     * @param value allowed object is {@link IgnoreRules }
     *
     */
    public void setIgnoreRules(IgnoreRules value) {
        this.ignoreRules = value;
    }

    /**
     * Gets the value of the machine property.
     *
     * @return possible object is {@link Machine }
     *
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Sets the value of the machine property.
     *
     * @param value allowed object is {@link Machine }
     *
     */
    public void setMachine(Machine value) {
        this.machine = value;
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
        // Resource fields are appended first; the order of the blocks below follows the propOrder
        // list, so the text and the XML list fields alike.
        super.appendFields(locator, buffer, strategy);
        {
            DateTime theTime;
            theTime = this.getTime();
            // DateTime is handed to the strategy as is, so its text form comes from
            // DateTime.toString, not from Adapter1.
            strategy.appendField(locator, this, "time", buffer, theTime);
        }
        {
            Point theLocation;
            theLocation = this.getLocation();
            strategy.appendField(locator, this, "location", buffer, theLocation);
        }
        {
            String theColor;
            theColor = this.getColor();
            strategy.appendField(locator, this, "color", buffer, theColor);
        }
        {
            String theSeverity;
            theSeverity = this.getSeverity();
            strategy.appendField(locator, this, "severity", buffer, theSeverity);
        }
        {
            String theAcknowledgementStatus;
            theAcknowledgementStatus = this.getAcknowledgementStatus();
            strategy.appendField(locator, this, "acknowledgementStatus", buffer, theAcknowledgementStatus);
        }
        {
            DateTime theAcknowledgementTime;
            theAcknowledgementTime = this.getAcknowledgementTime();
            strategy.appendField(locator, this, "acknowledgementTime", buffer, theAcknowledgementTime);
        }
        {
            Boolean theIgnored;
            theIgnored = this.isIgnored();
            strategy.appendField(locator, this, "ignored", buffer, theIgnored);
        }
        {
            Boolean theInvisible;
            theInvisible = this.isInvisible();
            strategy.appendField(locator, this, "invisible", buffer, theInvisible);
        }
        {
            IgnoreRules theIgnoreRules;
            theIgnoreRules = this.getIgnoreRules();
            strategy.appendField(locator, this, "ignoreRules", buffer, theIgnoreRules);
        }
        {
            Machine theMachine;
            theMachine = this.getMachine();
            // The machine is rendered as a nested object, so its whole field set is expanded
            // inside the alert's text.
            strategy.appendField(locator, this, "machine", buffer, theMachine);
        }
        return buffer;
    }

}
