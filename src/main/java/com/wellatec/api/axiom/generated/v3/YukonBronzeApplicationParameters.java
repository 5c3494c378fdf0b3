package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>Java class for yukonBronzeApplicationParameters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonBronzeApplicationParameters", propOrder = {
    "yukonBronzeApplicationParameters"
})
public class YukonBronzeApplicationParameters
    extends TypedCollection
    implements Serializable, ToString
{

  // Fixed at 1, so changes to the fields do not alter the serialized form identifier.
  private final static long serialVersionUID = 1L;
  // Each entry is read and written as a repeated yukonBronzeApplicationParameter element inside
  // this wrapper.
  @XmlElement(name = "yukonBronzeApplicationParameter")
  protected List<YukonBronzeApplicationParameter> yukonBronzeApplicationParameters;

  /**
   * Gets the value of the yukonBronzeApplicationParameters property.
   * <p/>
   * <p/>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the yukonBronzeApplicationParameters property.
   * <p/>
   * <p/>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getYukonBronzeApplicationParameters().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p/>
   * Objects of the following type(s) are allowed in the list
   * {@link YukonBronzeApplicationParameter }
   */
  public List<YukonBronzeApplicationParameter> getYukonBronzeApplicationParameters() {
    // The list is created on first access, so the getter never returns null and the returned list
    // is the stored one.
    if (yukonBronzeApplicationParameters == null) {
      yukonBronzeApplicationParameters = new ArrayList<YukonBronzeApplicationParameter>();
    }
    return this.yukonBronzeApplicationParameters;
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
    // Inherited TypedCollection fields are printed before the list.
    super.appendFields(locator, buffer, strategy);
    {
      List<YukonBronzeApplicationParameter> theYukonBronzeApplicationParameters;
      // The field is read directly so printing does not allocate a list. An empty list prints the
      // same as null.
      theYukonBronzeApplicationParameters = (((this.yukonBronzeApplicationParameters!= null)&&(!this.yukonBronzeApplicationParameters.isEmpty()))?this.getYukonBronzeApplicationParameters():null);
      strategy.appendField(locator, this, "yukonBronzeApplicationParameters", buffer, theYukonBronzeApplicationParameters);
    }
    return buffer;
  }

}
