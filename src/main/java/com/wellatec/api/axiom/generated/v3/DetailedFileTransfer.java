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
 * <p>Java class for detailedFileTransfer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detailedFileTransfer", propOrder = {
    "fileTransfer",
    "displayConfigDetails",
    "formattedDate"
})
public class DetailedFileTransfer
    extends Resource
    implements Serializable, ToString
{

    // Kept at 1L so serialized instances stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    // fileTransfer and formattedDate are marked required for schema generation and validation, but
    // the setters accept null and nothing here enforces the requirement.
    @XmlElement(required = true)
    protected FileTransfer fileTransfer;
    // No @XmlElement name is given, so each item is written as a repeated displayConfigDetails
    // element with the field name unchanged.
    protected List<DisplayConfigDetails> displayConfigDetails;
    @XmlElement(required = true)
    protected String formattedDate;

    /**
     * Gets the value of the fileTransfer property.
     * 
     * @return
     *     possible object is
     *     {@link FileTransfer }
     *     
     */
    public FileTransfer getFileTransfer() {
        return fileTransfer;
    }

    /**
     * Sets the value of the fileTransfer property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileTransfer }
     *     
     */
    public void setFileTransfer(FileTransfer value) {
        this.fileTransfer = value;
    }

    /**
     * Gets the value of the displayConfigDetails property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the displayConfigDetails property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDisplayConfigDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DisplayConfigDetails }
     * 
     * 
     */
    public List<DisplayConfigDetails> getDisplayConfigDetails() {
        // The list is created lazily; until the getter is first called the field stays null, and
        // an empty list marshals to no elements.
        if (displayConfigDetails == null) {
            displayConfigDetails = new ArrayList<DisplayConfigDetails>();
        }
        return this.displayConfigDetails;
    }

    /**
     * Gets the value of the formattedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormattedDate() {
        return formattedDate;
    }

    /**
     * Sets the value of the formattedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormattedDate(String value) {
        this.formattedDate = value;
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
        super.appendFields(locator, buffer, strategy);
        {
            FileTransfer theFileTransfer;
            theFileTransfer = this.getFileTransfer();
            strategy.appendField(locator, this, "fileTransfer", buffer, theFileTransfer);
        }
        {
            List<DisplayConfigDetails> theDisplayConfigDetails;
            // The field is checked directly so that printing does not create the list; a null or
            // empty list is shown as null.
            theDisplayConfigDetails = (((this.displayConfigDetails!= null)&&(!this.displayConfigDetails.isEmpty()))?this.getDisplayConfigDetails():null);
            strategy.appendField(locator, this, "displayConfigDetails", buffer, theDisplayConfigDetails);
        }
        {
            String theFormattedDate;
            theFormattedDate = this.getFormattedDate();
            strategy.appendField(locator, this, "formattedDate", buffer, theFormattedDate);
        }
        return buffer;
    }

}
