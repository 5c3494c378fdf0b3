package com.wellatec.api.axiom.generated.v3;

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
 * Subclasses listed in XmlSeeAlso become known to the JAXB context when this class is bound, so an
 * alert of either subtype can be marshalled and unmarshalled wherever a MaintenanceAlert is
 * declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenanceAlert", propOrder = {
    "engineHours",
    "reportedInterval",
    "maintenanceInterval",
    "maintenanceIntervalType",
    "expirationTime",
    "definition"
})
@XmlSeeAlso({
    ConditionBasedMaintenanceAlert.class,
    PreventativeMaintenanceAlert.class
})
public class MaintenanceAlert
    extends Alert
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Every property here is optional and may be null after unmarshalling; the fields are nullable
    // wrapper and object types, so an absent element stays null rather than taking a default.
    protected EngineHours engineHours;
    protected String reportedInterval;
    protected AbstractMeasurement maintenanceInterval;
    protected String maintenanceIntervalType;
    // The DateTime is converted through Adapter1 to and from a String holding an XML dateTime;
    // type = String.class tells JAXB the marshalled form is a String rather than a Joda object,
    // which JAXB could not bind on its own.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime expirationTime;
    protected MaintenanceAlertDefinition definition;

    /**
     * Gets the value of the engineHours property.
     * 
     * @return
     *     possible object is
     *     {@link EngineHours }
     *     
     */
    public EngineHours getEngineHours() {
        return engineHours;
    }

    /**
     * Sets the value of the engineHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link EngineHours }
     *     
     */
    public void setEngineHours(EngineHours value) {
        this.engineHours = value;
    }

    /**
     * Gets the value of the reportedInterval property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportedInterval() {
        return reportedInterval;
    }

    /**
     * Sets the value of the reportedInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportedInterval(String value) {
        this.reportedInterval = value;
    }

    /**
     * Gets the value of the maintenanceInterval property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getMaintenanceInterval() {
        return maintenanceInterval;
    }

    /**
     * Sets the value of the maintenanceInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setMaintenanceInterval(AbstractMeasurement value) {
        this.maintenanceInterval = value;
    }

    /**
     * Gets the value of the maintenanceIntervalType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaintenanceIntervalType() {
        return maintenanceIntervalType;
    }

    /**
     * Sets the value of the maintenanceIntervalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaintenanceIntervalType(String value) {
        this.maintenanceIntervalType = value;
    }

    /**
     * Gets the value of the expirationTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getExpirationTime() {
        return expirationTime;
    }

    /**
     * Sets the value of the expirationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setExpirationTime(DateTime value) {
        this.expirationTime = value;
    }

    /**
     * Gets the value of the definition property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceAlertDefinition }
     *     
     */
    @Override
    public MaintenanceAlertDefinition getDefinition() {
        return definition;
    }

    /**
     * Sets the value of the definition property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceAlertDefinition }
     *     
     */
    public void setDefinition(MaintenanceAlertDefinition value) {
        this.definition = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator starts the traversal at this object; append drives the start marker, the
        // fields and the end marker in that order.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Start marker, fields, end marker: this order must hold so nested objects print with
        // matching delimiters.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Fields from Alert are printed before these, matching the order of the class hierarchy.
        super.appendFields(locator, buffer, strategy);
        {
            EngineHours theEngineHours;
            theEngineHours = this.getEngineHours();
            strategy.appendField(locator, this, "engineHours", buffer, theEngineHours);
        }
        {
            String theReportedInterval;
            theReportedInterval = this.getReportedInterval();
            strategy.appendField(locator, this, "reportedInterval", buffer, theReportedInterval);
        }
        {
            AbstractMeasurement theMaintenanceInterval;
            theMaintenanceInterval = this.getMaintenanceInterval();
            strategy.appendField(locator, this, "maintenanceInterval", buffer, theMaintenanceInterval);
        }
        {
            String theMaintenanceIntervalType;
            theMaintenanceIntervalType = this.getMaintenanceIntervalType();
            strategy.appendField(locator, this, "maintenanceIntervalType", buffer, theMaintenanceIntervalType);
        }
        {
            DateTime theExpirationTime;
            theExpirationTime = this.getExpirationTime();
            strategy.appendField(locator, this, "expirationTime", buffer, theExpirationTime);
        }
        {
            MaintenanceAlertDefinition theDefinition;
            // Goes through the overridden getter, so a subclass that overrides getDefinition
            // changes what is printed here.
            theDefinition = this.getDefinition();
            strategy.appendField(locator, this, "definition", buffer, theDefinition);
        }
        return buffer;
    }

}
