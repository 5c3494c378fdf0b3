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
 * A Resource that records an association between an Alert and a Machine.
 * 
 * <p>
 * Java class for eventAssociation complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="eventAssociation">
 *   &lt;complexContent>
 *     &lt;extension base="{org.wellatec.api.axiom.generated.v3}Resource">
 *       &lt;sequence>
 *         &lt;element name="geometry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="affectedTypes" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="referenceData" type="{org.wellatec.api.axiom.generated.v3}referenceData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventAssociation", propOrder = { "geometry", "affectedTypes", "referenceData" })
public class EventAssociation extends Resource implements Serializable, ToString {

	private static final long serialVersionUID = 1L;
	protected String geometry;
    protected List<String> affectedTypes;
    protected ReferenceData referenceData;

    /**
     * Gets the value of the geometry property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGeometry() {
        return geometry;
    }

    /**
     * Sets the value of the geometry property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGeometry(String value) {
        this.geometry = value;
    }

    /**
     * Gets the value of the affectedTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the affectedTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAffectedTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getAffectedTypes() {
        // The list is created lazily, so this getter never returns null. Callers add items to the
        // live list that is returned.
        if (affectedTypes == null) {
            affectedTypes = new ArrayList<String>();
        }
        return this.affectedTypes;
    }

    /**
     * Gets the value of the referenceData property.
     * 
     * @return possible object is {@link ReferenceData }
     * 
     */
    public ReferenceData getReferenceData() {
        return referenceData;
    }

    /**
     * Sets the value of the referenceData property.
     * 
     * @param value
     *            allowed object is {@link ReferenceData }
     * 
     */
    public void setReferenceData(ReferenceData value) {
        this.referenceData = value;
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

    // Parent fields are printed first, then geometry, affectedTypes and referenceData in propOrder
    // order.
    @Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            String theGeometry;
            theGeometry = this.getGeometry();
            strategy.appendField(locator, this, "geometry", buffer, theGeometry);
        }
        {
            List<String> theAffectedTypes;
            // A null or empty list is printed as null. The field is read directly so that printing
            // does not create the list as a side effect of calling the lazy getter.
            theAffectedTypes = ((this.affectedTypes != null)
                    &&(!this.affectedTypes.isEmpty())?this.getAffectedTypes():null);
            strategy.appendField(locator, this, "affectedTypes", buffer, theAffectedTypes);
        }
        {
            ReferenceData theReferenceData;
            theReferenceData = this.getReferenceData();
            strategy.appendField(locator, this, "referenceData", buffer, theReferenceData);
        }
        return buffer;
    }
}
