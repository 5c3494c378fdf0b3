package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>Java class for diagnosticTroubleCodeAlert complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diagnosticTroubleCodeAlert", propOrder = {
    "duration",
    "occurrences",
    "engineHours",
    "machineLinearTime",
    "bus",
    "sourceAddress",
    "definition"
})
public class DiagnosticTroubleCodeAlert
    extends Alert
    implements Serializable, ToString
{

    // Kept at 1L so serialized instances stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    protected AbstractMeasurement duration;
    // occurrences is an xs:nonNegativeInteger in XML, converted by Adapter2 to an Integer, so
    // values above Integer.MAX_VALUE cannot be represented here.
    @XmlSchemaType(name = "nonNegativeInteger")
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer occurrences;
    // The other fields are optional and nullable, with no defaults.
    protected EngineHours engineHours;
    // machineLinearTime is a boxed Long, so an absent value stays null rather than becoming 0.
    protected Long machineLinearTime;
    protected String bus;
    protected String sourceAddress;
    // This field narrows the definition type to DiagnosticTroubleCodeAlertDefinition; the getter
    // below overrides the Alert getter with that narrower return type.
    protected DiagnosticTroubleCodeAlertDefinition definition;

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setDuration(AbstractMeasurement value) {
        this.duration = value;
    }

    /**
     * Gets the value of the occurrences property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOccurrences() {
        return occurrences;
    }

    /**
     * Sets the value of the occurrences property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOccurrences(Integer value) {
        this.occurrences = value;
    }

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
     * Gets the value of the machineLinearTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMachineLinearTime() {
        return machineLinearTime;
    }

    /**
     * Sets the value of the machineLinearTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMachineLinearTime(Long value) {
        this.machineLinearTime = value;
    }

    /**
     * Gets the value of the bus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBus() {
        return bus;
    }

    /**
     * Sets the value of the bus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBus(String value) {
        this.bus = value;
    }

    /**
     * Gets the value of the sourceAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceAddress() {
        return sourceAddress;
    }

    /**
     * Sets the value of the sourceAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceAddress(String value) {
        this.sourceAddress = value;
    }

    /**
     * Gets the value of the definition property.
     * 
     * @return
     *     possible object is
     *     {@link DiagnosticTroubleCodeAlertDefinition }
     *     
     */
    @Override
    public DiagnosticTroubleCodeAlertDefinition getDefinition() {
        // This returns only this class's own field; the @Override means callers working through
        // the Alert type also receive this value.
        return definition;
    }

    /**
     * Sets the value of the definition property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiagnosticTroubleCodeAlertDefinition }
     *     
     */
    public void setDefinition(DiagnosticTroubleCodeAlertDefinition value) {
        this.definition = value;
    }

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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The Alert fields print first, then duration through definition in propOrder sequence.
        super.appendFields(locator, buffer, strategy);
        {
            AbstractMeasurement theDuration;
            theDuration = this.getDuration();
            strategy.appendField(locator, this, "duration", buffer, theDuration);
        }
        {
            Integer theOccurrences;
            theOccurrences = this.getOccurrences();
            strategy.appendField(locator, this, "occurrences", buffer, theOccurrences);
        }
        {
            EngineHours theEngineHours;
            theEngineHours = this.getEngineHours();
            strategy.appendField(locator, this, "engineHours", buffer, theEngineHours);
        }
        {
            Long theMachineLinearTime;
            theMachineLinearTime = this.getMachineLinearTime();
            strategy.appendField(locator, this, "machineLinearTime", buffer, theMachineLinearTime);
        }
        {
            String theBus;
            theBus = this.getBus();
            strategy.appendField(locator, this, "bus", buffer, theBus);
        }
        {
            String theSourceAddress;
            theSourceAddress = this.getSourceAddress();
            strategy.appendField(locator, this, "sourceAddress", buffer, theSourceAddress);
        }
        {
            // The definition is printed in full as a nested object, so its fields appear inside
            // this alert's output.
            DiagnosticTroubleCodeAlertDefinition theDefinition;
            theDefinition = this.getDefinition();
            strategy.appendField(locator, this, "definition", buffer, theDefinition);
        }
        return buffer;
    }

}
