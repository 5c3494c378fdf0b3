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
 * Fields are bound directly, and propOrder fixes the XML child order, with the list last.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "addressFormatElement", propOrder = {
    "addressFormatElementClass",
    "name",
    "row",
    "column",
    "dropDownElements"
})
public class AddressFormatElement
    extends Resource
    implements Serializable, ToString
{

    // Fixed at 1. Altering the field set without bumping it can break deserialization.
    private final static long serialVersionUID = 1L;
    protected String addressFormatElementClass;
    protected String name;
    // Row and column are wrapper types, so null means absent, not zero.
    protected Integer row;
    protected Integer column;
    // The list is written as repeated singular dropDownElement elements, unlike the plural field
    // name.
    @XmlElement(name = "dropDownElement")
    protected List<DropDownElement> dropDownElements;

    /**
     * Gets the value of the addressFormatElementClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressFormatElementClass() {
        return addressFormatElementClass;
    }

    /**
     * Sets the value of the addressFormatElementClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressFormatElementClass(String value) {
        this.addressFormatElementClass = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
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
     * Gets the value of the row property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRow() {
        return row;
    }

    /**
     * Sets the value of the row property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRow(Integer value) {
        this.row = value;
    }

    /**
     * Gets the value of the column property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColumn() {
        return column;
    }

    /**
     * Sets the value of the column property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColumn(Integer value) {
        this.column = value;
    }

    /**
     * Gets the value of the dropDownElements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dropDownElements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDropDownElements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DropDownElement }
     * 
     * 
     * @return
     *     The value of the dropDownElements property.
     */
    public List<DropDownElement> getDropDownElements() {
        // Lazily created and returned live, so additions change this object.
        if (dropDownElements == null) {
            dropDownElements = new ArrayList<DropDownElement>();
        }
        return this.dropDownElements;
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
            String theAddressFormatElementClass;
            theAddressFormatElementClass = this.getAddressFormatElementClass();
            strategy.appendField(locator, this, "addressFormatElementClass", buffer, theAddressFormatElementClass);
        }
        {
            String theName;
            theName = this.getName();
            strategy.appendField(locator, this, "name", buffer, theName);
        }
        {
            Integer theRow;
            theRow = this.getRow();
            strategy.appendField(locator, this, "row", buffer, theRow);
        }
        {
            Integer theColumn;
            theColumn = this.getColumn();
            strategy.appendField(locator, this, "column", buffer, theColumn);
        }
        {
            List<DropDownElement> theDropDownElements;
            // Null and empty lists print identically as absent. Reading the field keeps toString
            // from creating a list.
            theDropDownElements = (((this.dropDownElements!= null)&&(!this.dropDownElements.isEmpty()))?this.getDropDownElements():null);
            strategy.appendField(locator, this, "dropDownElements", buffer, theDropDownElements);
        }
        return buffer;
    }

}
