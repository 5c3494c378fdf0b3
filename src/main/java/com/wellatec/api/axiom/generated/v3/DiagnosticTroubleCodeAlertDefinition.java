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
 * <p>Java class for diagnosticTroubleCodeAlertDefinition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diagnosticTroubleCodeAlertDefinition", propOrder = {
    "suspectParameterName",
    "failureModeIndicator",
    "bus",
    "sourceAddress",
    "threeLetterAcronym"
})
public class DiagnosticTroubleCodeAlertDefinition
    extends AlertDefinition
    implements Serializable, ToString
{

    // Kept at 1L so serialized instances stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    // All five fields are optional strings with no format check here; suspectParameterName and
    // failureModeIndicator are stored as text, not as numbers.
    protected String suspectParameterName;
    protected String failureModeIndicator;
    // bus and sourceAddress repeat field names from DiagnosticTroubleCodeAlert, but the two copies
    // are separate values and nothing here keeps them in sync.
    protected String bus;
    protected String sourceAddress;
    // threeLetterAcronym is not checked for length; any string, including null, is accepted.
    protected String threeLetterAcronym;

    /**
     * Gets the value of the suspectParameterName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuspectParameterName() {
        return suspectParameterName;
    }

    /**
     * Sets the value of the suspectParameterName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuspectParameterName(String value) {
        this.suspectParameterName = value;
    }

    /**
     * Gets the value of the failureModeIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailureModeIndicator() {
        return failureModeIndicator;
    }

    /**
     * Sets the value of the failureModeIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailureModeIndicator(String value) {
        this.failureModeIndicator = value;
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
     * Gets the value of the threeLetterAcronym property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThreeLetterAcronym() {
        return threeLetterAcronym;
    }

    /**
     * Sets the value of the threeLetterAcronym property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThreeLetterAcronym(String value) {
        this.threeLetterAcronym = value;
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
        // The AlertDefinition fields print first, then these five fields in propOrder sequence.
        super.appendFields(locator, buffer, strategy);
        {
            // Null strings are passed through for the strategy to print as null.
            String theSuspectParameterName;
            theSuspectParameterName = this.getSuspectParameterName();
            strategy.appendField(locator, this, "suspectParameterName", buffer, theSuspectParameterName);
        }
        {
            String theFailureModeIndicator;
            theFailureModeIndicator = this.getFailureModeIndicator();
            strategy.appendField(locator, this, "failureModeIndicator", buffer, theFailureModeIndicator);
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
            String theThreeLetterAcronym;
            theThreeLetterAcronym = this.getThreeLetterAcronym();
            strategy.appendField(locator, this, "threeLetterAcronym", buffer, theThreeLetterAcronym);
        }
        return buffer;
    }

}
