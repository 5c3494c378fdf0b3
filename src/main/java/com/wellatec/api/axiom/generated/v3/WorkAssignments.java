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
 * Fields are bound directly, so an unmarshalled document with no entries can leave the list null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workAssignments", propOrder = {
    "workAssignments"
})
public class WorkAssignments
    extends TypedCollection
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Each entry is written as a repeated workAssignment element with no wrapper.
    @XmlElement(name = "workAssignment")
    protected List<WorkAssignment> workAssignments;

    /**
     * Gets the value of the workAssignments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workAssignments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkAssignments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkAssignment }
     * 
     * 
     */
    public List<WorkAssignment> getWorkAssignments() {
        // Lazy creation makes the getter non-null, but even a read-only call leaves an empty list
        // behind.
        if (workAssignments == null) {
            workAssignments = new ArrayList<WorkAssignment>();
        }
        return this.workAssignments;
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
            List<WorkAssignment> theWorkAssignments;
            // Reads the field so that printing does not allocate it; null and empty are logged the
            // same way.
            theWorkAssignments = ((this.workAssignments!= null)&&(!this.workAssignments.isEmpty())?this.getWorkAssignments():null);
            strategy.appendField(locator, this, "workAssignments", buffer, theWorkAssignments);
        }
        return buffer;
    }

}
