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
 * A modular telematics gateway.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modularTelematicsGateway", propOrder = {
    "imei",
    "restrictedTelematicsMessages",
    "modularTelematicsGatewayApplicationParameters",
    "credentials",
    "communicationsDeviceId",
    "configurationBundleVersion"
})
public class ModularTelematicsGateway
    extends Terminal
    implements Serializable, ToString
{

    // The serialized form is fixed at version 1 even though several fields are nested objects.
    private final static long serialVersionUID = 1L;
    protected String imei;
    protected Boolean restrictedTelematicsMessages;
    protected ModularTelematicsGatewayApplicationParameters modularTelematicsGatewayApplicationParameters;
    // The credentials are held in a nested type, so all four of their strings travel and print
    // together.
    protected ModularTelematicsGateway.Credentials credentials;
    protected String communicationsDeviceId;
    protected Version configurationBundleVersion;

    /**
     * Get the International Mobile Equipment Identity.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getImei() {
        return imei;
    }

    /**
     * Set the International Mobile Equipment Identity.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImei(String value) {
        this.imei = value;
    }

    /**
     * Does the telematics gateway support restricted telematics messages ?
     * 
     * @return possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRestrictedTelematicsMessages() {
        return restrictedTelematicsMessages;
    }

    /**
     * Does the telematics gateway support restricted telematics messages ?
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRestrictedTelematicsMessages(Boolean value) {
        this.restrictedTelematicsMessages = value;
    }

    /**
     * The parameters for the modular telematics gateway application.
     * 
     * @return possible object is
     *     {@link ModularTelematicsGatewayApplicationParameters }
     *     
     */
    public ModularTelematicsGatewayApplicationParameters getModularTelematicsGatewayApplicationParameters() {
        return modularTelematicsGatewayApplicationParameters;
    }

    /**
     * The parameters for the modular telematics gateway application.
     * 
     * @param value
     *     allowed object is
     *     {@link ModularTelematicsGatewayApplicationParameters }
     *     
     */
    public void setModularTelematicsGatewayApplicationParameters(ModularTelematicsGatewayApplicationParameters value) {
        this.modularTelematicsGatewayApplicationParameters = value;
    }

    /**
     * The credentials for the modular telematics gateway.
     * 
     * @return possible object is
     *     {@link ModularTelematicsGateway.Credentials }
     *     
     */
    public ModularTelematicsGateway.Credentials getCredentials() {
        return credentials;
    }

    /**
     * The credentials for the modular telematics gateway.
     * 
     * @param value
     *     allowed object is
     *     {@link ModularTelematicsGateway.Credentials }
     *     
     */
    public void setCredentials(ModularTelematicsGateway.Credentials value) {
        this.credentials = value;
    }

    /**
     * The communication device ID, if available.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getCommunicationsDeviceId() {
        return communicationsDeviceId;
    }

    /**
     * The communication device ID, if available.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommunicationsDeviceId(String value) {
        this.communicationsDeviceId = value;
    }

    /**
     * The telematics gateway configuration bundle version, if available.
     * 
     * @return possible object is
     *     {@link Version }
     *     
     */
    public Version getConfigurationBundleVersion() {
        return configurationBundleVersion;
    }

    /**
     * The telematics gateway configuration bundle version, if available.
     * 
     * @param value
     *     allowed object is
     *     {@link Version }
     *     
     */
    public void setConfigurationBundleVersion(Version value) {
        this.configurationBundleVersion = value;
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
        // The Terminal fields come first, then this type's fields in propOrder sequence.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "imei", buffer, this.getImei());
        }
        {
            strategy.appendField(locator, this, "restrictedTelematicsMessages", buffer, this.isRestrictedTelematicsMessages());
        }
        {
            strategy.appendField(locator, this, "modularTelematicsGatewayApplicationParameters", buffer, this.getModularTelematicsGatewayApplicationParameters());
        }
        {
            // The whole Credentials object is appended, and its own toString lists every one of
            // its fields.
            strategy.appendField(locator, this, "credentials", buffer, this.getCredentials());
        }
        {
            strategy.appendField(locator, this, "communicationsDeviceId", buffer, this.getCommunicationsDeviceId());
        }
        {
            strategy.appendField(locator, this, "configurationBundleVersion", buffer, this.getConfigurationBundleVersion());
        }
        return buffer;
    }


    // The anonymous XML type (empty name) means Credentials exists only nested inside
    // modularTelematicsGateway.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "securityId",
        "securityKey",
        "rootUserId",
        "rootPassword"
    })
    public static class Credentials
        implements Serializable, ToString
    {

        // The nested class is Serializable separately, fixed at version 1.
        private final static long serialVersionUID = 1L;
        protected String securityId;
        protected String securityKey;
        protected String rootUserId;
        protected String rootPassword;

        /**
         * Get the security ID for the modular telematics gateway.
         * 
         * @return possible object is
         *     {@link String }
         *     
         */
        public String getSecurityId() {
            return securityId;
        }

        /**
         * Set the security ID for the modular telematics gateway.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSecurityId(String value) {
            this.securityId = value;
        }

        /**
         * Get the security key for the modular telematics gateway.
         * 
         * @return possible object is
         *     {@link String }
         *     
         */
        public String getSecurityKey() {
            return securityKey;
        }

        /**
         * Set the security key for the modular telematics gateway.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSecurityKey(String value) {
            this.securityKey = value;
        }

        /**
         * Get the user ID for the modular telematics gateway client.
         * 
         * @return possible object is
         *     {@link String }
         *     
         */
        public String getRootUserId() {
            return rootUserId;
        }

        /**
         * Set the user ID for the modular telematics gateway client.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRootUserId(String value) {
            this.rootUserId = value;
        }

        /**
         * Get the password for the modular telematics gateway client.
         * 
         * @return possible object is
         *     {@link String }
         *     
         */
        public String getRootPassword() {
            return rootPassword;
        }

        /**
         * Set the password for the modular telematics gateway client.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRootPassword(String value) {
            this.rootPassword = value;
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

        // There is no super call here, because Credentials extends no generated base.
        public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
            {
                strategy.appendField(locator, this, "securityId", buffer, this.getSecurityId());
            }
            {
                // securityKey is included in the string output in the same way as the other
                // fields.
                strategy.appendField(locator, this, "securityKey", buffer, this.getSecurityKey());
            }
            {
                strategy.appendField(locator, this, "rootUserId", buffer, this.getRootUserId());
            }
            {
                // rootPassword is appended to the string output with no masking; anything that
                // logs this object or its gateway will include it.
                strategy.appendField(locator, this, "rootPassword", buffer, this.getRootPassword());
            }
            return buffer;
        }

    }

}
