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
 * Fields are bound directly. The Java list is named in the plural, but each item is written as a
 * singular addressFormatElement element.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "addressFormat", propOrder = {
    "addressFormatElements"
})
public class AddressFormat
    extends Resource
    implements Serializable, ToString
{

    // Fixed at 1. Changing the fields without bumping it risks incompatible serialized forms.
    private final static long serialVersionUID = 1L;
    // Maps the list to repeated addressFormatElement elements, so the XML name differs from the
    // field name.
    @XmlElement(name = "addressFormatElement")
    protected List<AddressFormatElement> addressFormatElements;

    /**
     * Gets the value of the addressFormatElements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addressFormatElements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddressFormatElements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AddressFormatElement }
     * 
     * 
     * @return
     *     The value of the addressFormatElements property.
     */
    public List<AddressFormatElement> getAddressFormatElements() {
        // Created on first access so callers can add to it. The list is live, not a copy.
        if (addressFormatElements == null) {
            addressFormatElements = new ArrayList<AddressFormatElement>();
        }
        return this.addressFormatElements;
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
        // Inherited Resource fields print first.
        super.appendFields(locator, buffer, strategy);
        {
            List<AddressFormatElement> theAddressFormatElements;
            // A null or empty list is printed as absent. Using the field rather than the getter
            // avoids allocating a list during toString.
            theAddressFormatElements = (((this.addressFormatElements!= null)&&(!this.addressFormatElements.isEmpty()))?this.getAddressFormatElements():null);
            strategy.appendField(locator, this, "addressFormatElements", buffer, theAddressFormatElements);
        }
        return buffer;
    }

}
