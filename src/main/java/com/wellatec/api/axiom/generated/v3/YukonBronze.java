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
 * <p>Java class for yukonBronze complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonBronze", propOrder = {
    "imei",
    "restrictedTelematicsMessages",
    "credentials",
    "communicationsDeviceId",
    "yukonBronzeApplicationParameters",
    "configurationBundleVersion"
})
public class YukonBronze
    extends Terminal
    implements Serializable, ToString {

  // Fixed at 1, so changes to the fields do not alter the serialized form identifier.
  private final static long serialVersionUID = 1L;
  protected String imei;
  // This is a Boolean wrapper, so it can be null when the element is absent. Unboxing the getter's
  // result needs a null check.
  protected Boolean restrictedTelematicsMessages;
  // The nested Credentials type is anonymous in the schema, so it exists only as a member of this
  // class.
  protected YukonBronze.Credentials credentials;
  protected String communicationsDeviceId;
  protected YukonBronzeApplicationParameters yukonBronzeApplicationParameters;
  protected Version configurationBundleVersion;

  /**
   * Gets the value of the imei property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getImei() {
    return imei;
  }

  /**
   * Sets the value of the imei property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setImei(String value) {
    this.imei = value;
  }

  /**
   * Gets the value of the restrictedTelematicsMessages property.
   *
   * @return possible object is
   * {@link Boolean }
   */
  public Boolean isRestrictedTelematicsMessages() {
    // The getter uses the is prefix with a wrapper Boolean. Tools that only recognize is for
    // primitive boolean may not see it as a property.
    return restrictedTelematicsMessages;
  }

  /**
   * Sets the value of the restrictedTelematicsMessages property.
   *
   * @param value allowed object is
   *              {@link Boolean }
   */
  public void setRestrictedTelematicsMessages(Boolean value) {
    this.restrictedTelematicsMessages = value;
  }

  /**
   * Gets the value of the credentials property.
   *
   * @return possible object is
   * {@link YukonBronze.Credentials }
   */
  public YukonBronze.Credentials getCredentials() {
    return credentials;
  }

  /**
   * Sets the value of the credentials property.
   *
   * @param value allowed object is
   *              {@link YukonBronze.Credentials }
   */
  public void setCredentials(YukonBronze.Credentials value) {
    this.credentials = value;
  }

  /**
   * Gets the value of the communicationsDeviceId property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getCommunicationsDeviceId() {
    return communicationsDeviceId;
  }

  /**
   * Sets the value of the communicationsDeviceId property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setCommunicationsDeviceId(String value) {
    this.communicationsDeviceId = value;
  }

  /**
   * Gets the value of the yukonBronzeApplicationParameters property.
   *
   * @return possible object is
   * {@link YukonBronzeApplicationParameters }
   */
  public YukonBronzeApplicationParameters getYukonBronzeApplicationParameters() {
    return yukonBronzeApplicationParameters;
  }

  /**
   * Sets the value of the yukonBronzeApplicationParameters property.
   *
   * @param value allowed object is
   *              {@link YukonBronzeApplicationParameters }
   */
  public void setYukonBronzeApplicationParameters(YukonBronzeApplicationParameters value) {
    this.yukonBronzeApplicationParameters = value;
  }

  /**
   * Gets the value of the configurationBundleVersion property.
   *
   * @return possible object is
   * {@link Version }
   */
  public Version getConfigurationBundleVersion() {
    return configurationBundleVersion;
  }

  /**
   * Sets the value of the configurationBundleVersion property.
   *
   * @param value allowed object is
   *              {@link Version }
   */
  public void setConfigurationBundleVersion(Version value) {
    this.configurationBundleVersion = value;
  }

  @Override
  public String toString() {
    ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
    final StringBuilder buffer = new StringBuilder();
    append(null, buffer, strategy);
    return buffer.toString();
  }

  @Override
  public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
    strategy.appendStart(locator, this, buffer);
    appendFields(locator, buffer, strategy);
    strategy.appendEnd(locator, this, buffer);
    return buffer;
  }

  @Override
  public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
    // Inherited Terminal fields are printed before this class's own fields.
    super.appendFields(locator, buffer, strategy);
    {
      String theImei;
      theImei = this.getImei();
      strategy.appendField(locator, this, "imei", buffer, theImei);
    }
    {
      Boolean theRestrictedTelematicsMessages;
      theRestrictedTelematicsMessages = this.isRestrictedTelematicsMessages();
      strategy.appendField(locator, this, "restrictedTelematicsMessages", buffer, theRestrictedTelematicsMessages);
    }
    {
      YukonBronze.Credentials theCredentials;
      theCredentials = this.getCredentials();
      // Credentials has its own ToString implementation, so the strategy prints all four of its
      // fields nested here.
      strategy.appendField(locator, this, "credentials", buffer, theCredentials);
    }
    {
      String theCommunicationsDeviceId;
      theCommunicationsDeviceId = this.getCommunicationsDeviceId();
      strategy.appendField(locator, this, "communicationsDeviceId", buffer, theCommunicationsDeviceId);
    }
    {
      YukonBronzeApplicationParameters theYukonBronzeApplicationParameters;
      theYukonBronzeApplicationParameters = this.getYukonBronzeApplicationParameters();
      // This is a nested collection object, not a list. A null value is passed to the strategy as
      // is.
      strategy.appendField(locator, this, "yukonBronzeApplicationParameters", buffer, theYukonBronzeApplicationParameters);
    }
    {
      Version theConfigurationBundleVersion;
      theConfigurationBundleVersion = this.getConfigurationBundleVersion();
      strategy.appendField(locator, this, "configurationBundleVersion", buffer, theConfigurationBundleVersion);
    }
    return buffer;
  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "securityId",
      "securityKey",
      "rootUserId",
      "rootPassword"
  })
  public static class Credentials
      implements Serializable, ToString {

    // Fixed at 1 for the same reason as on the enclosing class.
    private final static long serialVersionUID = 1L;
    protected String securityId;
    protected String securityKey;
    protected String rootUserId;
    protected String rootPassword;

    /**
     * Gets the value of the securityId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSecurityId() {
      return securityId;
    }

    /**
     * Sets the value of the securityId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityId(String value) {
      this.securityId = value;
    }

    /**
     * Gets the value of the securityKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSecurityKey() {
      return securityKey;
    }

    /**
     * Sets the value of the securityKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityKey(String value) {
      this.securityKey = value;
    }

    /**
     * Gets the value of the rootUserId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRootUserId() {
      return rootUserId;
    }

    /**
     * Sets the value of the rootUserId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRootUserId(String value) {
      this.rootUserId = value;
    }

    /**
     * Gets the value of the rootPassword property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRootPassword() {
      return rootPassword;
    }

    /**
     * Sets the value of the rootPassword property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRootPassword(String value) {
      this.rootPassword = value;
    }

    @Override
    public String toString() {
      ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
      final StringBuilder buffer = new StringBuilder();
      append(null, buffer, strategy);
      return buffer.toString();
    }

    @Override
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
      // The nested type does not extend Resource, so appendFields has no super call and prints
      // only these four fields.
      strategy.appendStart(locator, this, buffer);
      appendFields(locator, buffer, strategy);
      strategy.appendEnd(locator, this, buffer);
      return buffer;
    }

    @Override
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
      {
        // Every field is passed to the strategy as stored, including null values.
        String theSecurityId;
        theSecurityId = this.getSecurityId();
        strategy.appendField(locator, this, "securityId", buffer, theSecurityId);
      }
      {
        String theSecurityKey;
        theSecurityKey = this.getSecurityKey();
        strategy.appendField(locator, this, "securityKey", buffer, theSecurityKey);
      }
      {
        String theRootUserId;
        theRootUserId = this.getRootUserId();
        strategy.appendField(locator, this, "rootUserId", buffer, theRootUserId);
      }
      {
        String theRootPassword;
        theRootPassword = this.getRootPassword();
        strategy.appendField(locator, this, "rootPassword", buffer, theRootPassword);
      }
      return buffer;
    }

  }

}
