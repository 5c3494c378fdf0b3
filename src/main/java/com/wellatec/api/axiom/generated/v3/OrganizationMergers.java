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
 * <p>Java class for organizationMergers complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organizationMergers", propOrder = {
    "organizationMergers"
})
public class OrganizationMergers
    extends TypedCollection
    implements Serializable, ToString
{

    // Pinned serial version for this collection type.
    private final static long serialVersionUID = 1L;
    // Entries are written as repeated "organizationMerger" elements, singular, inside the
    // collection element.
    @XmlElement(name = "organizationMerger")
    protected List<OrganizationMerge> organizationMergers;

    /**
     * Gets the value of the organizationMergers property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the organizationMergers property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrganizationMergers().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationMerge }
     */
    public List<OrganizationMerge> getOrganizationMergers() {
        // Created on first access so callers can always add to the returned live list; no setter
        // exists.
        if (organizationMergers == null) {
            organizationMergers = new ArrayList();
        }
        return this.organizationMergers;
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
        // TypedCollection fields are printed before the entries.
        super.appendFields(locator, buffer, strategy);
        {
            List<OrganizationMerge> theOrganizationMergers;
            // Reads the field directly so printing never allocates; an empty list prints as
            // absent.
            theOrganizationMergers = (((this.organizationMergers!= null)&&(!this.organizationMergers.isEmpty()))?this.getOrganizationMergers():null);
            strategy.appendField(locator, this, "organizationMergers", buffer, theOrganizationMergers);
        }
        return buffer;
    }
}
