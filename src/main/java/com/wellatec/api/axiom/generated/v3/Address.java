package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * JAXB binds the fields directly, and propOrder fixes the order country, addressElement,
 * formattedLine in the XML.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "address", propOrder = {
    "country",
    "addressElement",
    "formattedLine"
})
public class Address
    extends Resource
    implements Serializable, ToString
{

    // Fixed at 1. Changing the fields without bumping it can break deserialization of older data.
    private final static long serialVersionUID = 1L;
    protected String country;
    protected List<AddressElement> addressElement;
    // Both lists stay null until their getter is called or JAXB fills them. toString relies on
    // that to avoid allocating.
    protected List<String> formattedLine;

    /**
     * Gets the value of the country property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Gets the value of the addressElement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addressElement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddressElement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AddressElement }
     * 
     * 
     * @return
     *     The value of the addressElement property.
     */
    public List<AddressElement> getAddressElement() {
        // Created on first access, and returned live, so additions change this Address.
        if (addressElement == null) {
            addressElement = new ArrayList<AddressElement>();
        }
        return this.addressElement;
    }

    /**
     * Gets the value of the formattedLine property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the formattedLine property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFormattedLine().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The value of the formattedLine property.
     */
    public List<String> getFormattedLine() {
        // Same lazy creation as addressElement. The returned list is live.
        if (formattedLine == null) {
            formattedLine = new ArrayList<String>();
        }
        return this.formattedLine;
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
        // Resource fields print before the address fields.
        super.appendFields(locator, buffer, strategy);
        {
            String theCountry;
            theCountry = this.getCountry();
            strategy.appendField(locator, this, "country", buffer, theCountry);
        }
        {
            List<AddressElement> theAddressElement;
            // Empty and null lists both print as absent, and the field is read so no list is
            // allocated here.
            theAddressElement = (((this.addressElement!= null)&&(!this.addressElement.isEmpty()))?this.getAddressElement():null);
            strategy.appendField(locator, this, "addressElement", buffer, theAddressElement);
        }
        {
            List<String> theFormattedLine;
            theFormattedLine = (((this.formattedLine!= null)&&(!this.formattedLine.isEmpty()))?this.getFormattedLine():null);
            strategy.appendField(locator, this, "formattedLine", buffer, theFormattedLine);
        }
        return buffer;
    }

}
