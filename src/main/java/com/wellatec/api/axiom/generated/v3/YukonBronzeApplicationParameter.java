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
 * <p>Java class for yukonBronzeApplicationParameter complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonBronzeApplicationParameter", propOrder = {
    "name",
    "type",
    "currentValue",
    "pendingValue",
    "defaultValue",
    "highRiskIndicator",
    "yukonBronzeApplication",
    "yukonBronze"
})
public class YukonBronzeApplicationParameter
    extends Resource
    implements Serializable, ToString {

  // Fixed at 1, so changes to the fields do not alter the serialized form identifier.
  private final static long serialVersionUID = 1L;
  protected String name;
  protected String type;
  // The current and pending values share the Base64WithAutomaticIndicator type, while the default
  // value is a plain byte array.
  protected Base64WithAutomaticIndicator currentValue;
  protected Base64WithAutomaticIndicator pendingValue;
  // This is bound to base64 binary by default. A null array means the element is absent.
  protected byte[] defaultValue;
  // This is a Boolean wrapper and can be null, so check for null before unboxing.
  protected Boolean highRiskIndicator;
  // These back-references to the owning application and terminal can form cycles with their
  // parameter collections.
  protected YukonBronzeApplication yukonBronzeApplication;
  protected YukonBronze yukonBronze;

  /**
   * Gets the value of the name property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Gets the value of the type property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setType(String value) {
    this.type = value;
  }

  /**
   * Gets the value of the currentValue property.
   *
   * @return possible object is
   * {@link Base64WithAutomaticIndicator }
   */
  public Base64WithAutomaticIndicator getCurrentValue() {
    return currentValue;
  }

  /**
   * Sets the value of the currentValue property.
   *
   * @param value allowed object is
   *              {@link Base64WithAutomaticIndicator }
   */
  public void setCurrentValue(Base64WithAutomaticIndicator value) {
    this.currentValue = value;
  }

  /**
   * Gets the value of the pendingValue property.
   *
   * @return possible object is
   * {@link Base64WithAutomaticIndicator }
   */
  public Base64WithAutomaticIndicator getPendingValue() {
    return pendingValue;
  }

  /**
   * Sets the value of the pendingValue property.
   *
   * @param value allowed object is
   *              {@link Base64WithAutomaticIndicator }
   */
  public void setPendingValue(Base64WithAutomaticIndicator value) {
    this.pendingValue = value;
  }

  /**
   * Gets the value of the defaultValue property.
   *
   * @return possible object is
   * byte[]
   */
  public byte[] getDefaultValue() {
    // This returns the stored array itself, so changes made by the caller alter this object.
    return defaultValue;
  }

  /**
   * Sets the value of the defaultValue property.
   *
   * @param value allowed object is
   *              byte[]
   */
  public void setDefaultValue(byte[] value) {
    // The caller's array is stored, not copied, so later edits to it show through here.
    this.defaultValue = value;
  }

  /**
   * Gets the value of the highRiskIndicator property.
   *
   * @return possible object is
   * {@link Boolean }
   */
  public Boolean isHighRiskIndicator() {
    return highRiskIndicator;
  }

  /**
   * Sets the value of the highRiskIndicator property.
   *
   * @param value allowed object is
   *              {@link Boolean }
   */
  public void setHighRiskIndicator(Boolean value) {
    this.highRiskIndicator = value;
  }

  /**
   * Gets the value of the yukonBronzeApplication property.
   *
   * @return possible object is
   * {@link YukonBronzeApplication }
   */
  public YukonBronzeApplication getYukonBronzeApplication() {
    return yukonBronzeApplication;
  }

  /**
   * Sets the value of the yukonBronzeApplication property.
   *
   * @param value allowed object is
   *              {@link YukonBronzeApplication }
   */
  public void setYukonBronzeApplication(YukonBronzeApplication value) {
    this.yukonBronzeApplication = value;
  }

  /**
   * Gets the value of the yukonBronze property.
   *
   * @return possible object is
   * {@link YukonBronze }
   */
  public YukonBronze getYukonBronze() {
    return yukonBronze;
  }

  /**
   * Sets the value of the yukonBronze property.
   *
   * @param value allowed object is
   *              {@link YukonBronze }
   */
  public void setYukonBronze(YukonBronze value) {
    this.yukonBronze = value;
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
    super.appendFields(locator, buffer, strategy);
    {
      String theName;
      theName = this.getName();
      strategy.appendField(locator, this, "name", buffer, theName);
    }
    {
      String theType;
      theType = this.getType();
      strategy.appendField(locator, this, "type", buffer, theType);
    }
    {
      Base64WithAutomaticIndicator theCurrentValue;
      theCurrentValue = this.getCurrentValue();
      strategy.appendField(locator, this, "currentValue", buffer, theCurrentValue);
    }
    {
      Base64WithAutomaticIndicator thePendingValue;
      thePendingValue = this.getPendingValue();
      strategy.appendField(locator, this, "pendingValue", buffer, thePendingValue);
    }
    {
      byte[] theDefaultValue;
      theDefaultValue = this.getDefaultValue();
      // The byte array is handed to the strategy as is, and the strategy decides how the bytes are
      // rendered.
      strategy.appendField(locator, this, "defaultValue", buffer, theDefaultValue);
    }
    {
      Boolean theHighRiskIndicator;
      theHighRiskIndicator = this.isHighRiskIndicator();
      strategy.appendField(locator, this, "highRiskIndicator", buffer, theHighRiskIndicator);
    }
    {
      YukonBronzeApplication theYukonBronzeApplication;
      theYukonBronzeApplication = this.getYukonBronzeApplication();
      strategy.appendField(locator, this, "yukonBronzeApplication", buffer, theYukonBronzeApplication);
    }
    {
      YukonBronze theYukonBronze;
      theYukonBronze = this.getYukonBronze();
      // Printing the owning terminal can lead back to this parameter through its collection.
      strategy.appendField(locator, this, "yukonBronze", buffer, theYukonBronze);
    }
    return buffer;
  }

}
