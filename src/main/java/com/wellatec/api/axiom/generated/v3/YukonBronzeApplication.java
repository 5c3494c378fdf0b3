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
 * <p>Java class for yukonBronzeApplication complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonBronzeApplication", propOrder = {
    "name",
    "yukonBronzeApplicationParameters"
})
public class YukonBronzeApplication
    extends Resource
    implements Serializable, ToString {

  // Fixed at 1, so changes to the fields do not alter the serialized form identifier.
  private final static long serialVersionUID = 1L;
  protected String name;
  // This holds the same collection type that YukonBronze carries, so the same parameter set can be
  // reached from either owner.
  protected YukonBronzeApplicationParameters yukonBronzeApplicationParameters;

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
    // Inherited Resource fields are printed first, then name and the parameter collection.
    super.appendFields(locator, buffer, strategy);
    {
      String theName;
      theName = this.getName();
      strategy.appendField(locator, this, "name", buffer, theName);
    }
    {
      YukonBronzeApplicationParameters theYukonBronzeApplicationParameters;
      theYukonBronzeApplicationParameters = this.getYukonBronzeApplicationParameters();
      // If the parameter collection points back to this application, nested printing may follow
      // the cycle.
      strategy.appendField(locator, this, "yukonBronzeApplicationParameters", buffer, theYukonBronzeApplicationParameters);
    }
    return buffer;
  }

}
