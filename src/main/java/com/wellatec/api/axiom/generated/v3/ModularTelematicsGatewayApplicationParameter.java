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
 * A parameter for a modular telematics gateway application.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modularTelematicsGatewayApplicationParameter", propOrder = {
    "name",
    "type",
    "currentValue",
    "pendingValue",
    "defaultValue",
    "highRiskIndicator",
    "modularTelematicsGatewayApplication",
    "modularTelematicsGateway"
})
public class ModularTelematicsGatewayApplicationParameter
    extends Resource
    implements Serializable, ToString
{

    // The serialized form is fixed at version 1.
    private final static long serialVersionUID = 1L;
    protected String name;
    protected String type;
    // currentValue and pendingValue share the Base64WithAutomaticIndicator type, while
    // defaultValue is only raw bytes.
    protected Base64WithAutomaticIndicator currentValue;
    protected Base64WithAutomaticIndicator pendingValue;
    // The byte array is stored and returned by reference, so a caller that changes the array
    // changes this object.
    protected byte[] defaultValue;
    protected Boolean highRiskIndicator;
    protected ModularTelematicsGatewayApplication modularTelematicsGatewayApplication;
    // This holds back-references to the owning application and gateway; the gateway's parameters
    // collection can point back here, so an object graph may form cycles.
    protected ModularTelematicsGateway modularTelematicsGateway;

    /**
     * Get the parameter key/name.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Set the parameter key/name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Get the parameter type.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Set the parameter type.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Get the current parameter value encoded in base64.
     * 
     * @return possible object is
     *     {@link Base64WithAutomaticIndicator }
     *     
     */
    public Base64WithAutomaticIndicator getCurrentValue() {
        return currentValue;
    }

    /**
     * Set the current parameter value encoded in base64.
     * 
     * @param value
     *     allowed object is
     *     {@link Base64WithAutomaticIndicator }
     *     
     */
    public void setCurrentValue(Base64WithAutomaticIndicator value) {
        this.currentValue = value;
    }

    /**
     * Get the pending parameter value encoded in base64.
     * 
     * @return possible object is
     *     {@link Base64WithAutomaticIndicator }
     *     
     */
    public Base64WithAutomaticIndicator getPendingValue() {
        return pendingValue;
    }

    /**
     * Set the pending parameter value encoded in base64. 
     * 
     * @param value
     *     allowed object is
     *     {@link Base64WithAutomaticIndicator }
     *     
     */
    public void setPendingValue(Base64WithAutomaticIndicator value) {
        this.pendingValue = value;
    }

    /**
     * Get the default parameter value encoded in base64.
     * 
     * @return possible object is
     *     byte[]
     */
    public byte[] getDefaultValue() {
        // The getter returns the same array that is stored, not a copy.
        return defaultValue;
    }

    /**
     * Set the default parameter value encoded in base64.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setDefaultValue(byte[] value) {
        // The setter keeps the caller's array without copying it.
        this.defaultValue = value;
    }

    /**
     * Determine whether the parameter is high risk.
     * 
     * @return possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHighRiskIndicator() {
        return highRiskIndicator;
    }

    /**
     * Set whether the parameter is high risk.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHighRiskIndicator(Boolean value) {
        this.highRiskIndicator = value;
    }

    /**
     * Get the modular telematics gateway application.
     * 
     * @return possible object is
     *     {@link ModularTelematicsGatewayApplication }
     *     
     */
    public ModularTelematicsGatewayApplication getModularTelematicsGatewayApplication() {
        return modularTelematicsGatewayApplication;
    }

    /**
     * Set the modular telematics gateway application.
     * 
     * @param value
     *     allowed object is
     *     {@link ModularTelematicsGatewayApplication }
     *     
     */
    public void setModularTelematicsGatewayApplication(ModularTelematicsGatewayApplication value) {
        this.modularTelematicsGatewayApplication = value;
    }

    /**
     * Get the modular telematics gateway.
     * 
     * @return possible object is
     *     {@link ModularTelematicsGateway }
     *     
     */
    public ModularTelematicsGateway getModularTelematicsGateway() {
        return modularTelematicsGateway;
    }

    /**
     * Set the modular telematics gateway.
     * 
     * @param value
     *     allowed object is
     *     {@link ModularTelematicsGateway }
     *     
     */
    public void setModularTelematicsGateway(ModularTelematicsGateway value) {
        this.modularTelematicsGateway = value;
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
        // The Resource fields come first, then the fields in propOrder sequence.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "name", buffer, this.getName());
        }
        {
            strategy.appendField(locator, this, "type", buffer, this.getType());
        }
        {
            strategy.appendField(locator, this, "currentValue", buffer, this.getCurrentValue());
        }
        {
            strategy.appendField(locator, this, "pendingValue", buffer, this.getPendingValue());
        }
        {
            // How the byte array is shown is left entirely to the strategy.
            strategy.appendField(locator, this, "defaultValue", buffer, this.getDefaultValue());
        }
        {
            strategy.appendField(locator, this, "highRiskIndicator", buffer, this.isHighRiskIndicator());
        }
        {
            strategy.appendField(locator, this, "modularTelematicsGatewayApplication", buffer, this.getModularTelematicsGatewayApplication());
        }
        {
            // Rendering the gateway renders its fields too, so the output of this method can be
            // large.
            strategy.appendField(locator, this, "modularTelematicsGateway", buffer, this.getModularTelematicsGateway());
        }
        return buffer;
    }

}
