package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * A collection of Farm objects.
 * 
 * <p>
 * Java class for farms complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="farms">
 *   &lt;complexContent>
 *     &lt;extension base="{org.wellatec.api.axiom.generated.v3}TypedCollection">
 *       &lt;sequence>
 *         &lt;element name="farm" type="{org.wellatec.api.axiom.generated.v3}farm" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="farms")
@XmlType(name = "farms", propOrder = { "farms" })
public class Farms extends TypedCollection implements Serializable, ToString {

	// The single element list is named farm in XML but farms in Java, and propOrder refers to the
	// Java field name.
	private static final long serialVersionUID = 1L;

    // Each list entry is written as a repeated farm element, with no wrapper element around the
    // list.
    @XmlElement(name="farm")
    protected List<Farm> farms;

    /**
     * An ordered collection of Farms.
     * Gets the value of the farms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the farms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFarms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Farm }
     * 
     * 
     */
    public List<Farm> getFarms() {
        // The list is created on first access, so the getter never returns null. Changes made to
        // the returned list change this object.
        if (farms == null) {
            farms = new ArrayList<Farm>();
        }
        return this.farms;
    }
    
    @Override
	public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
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

    // Parent fields are printed first, then the list of farms.
    @Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            List<Farm> theFarm;
            // A null or empty list is printed as null. The field is checked directly so that
            // printing does not create an empty list.
            theFarm = ((this.farms != null)&&(!this.farms.isEmpty())?this.getFarms():null);
            strategy.appendField(locator, this, "farms", buffer, theFarm);
        }
        return buffer;
    }


}
