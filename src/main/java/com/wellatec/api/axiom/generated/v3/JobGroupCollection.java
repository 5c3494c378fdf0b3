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
 * A container for job groups and ungrouped jobs.
 * 
 * <p>Java class for jobGroupCollection complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobGroupCollection", propOrder = {
    "jobGroups",
    "ungroupedJobs"
})
public class JobGroupCollection
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected List<JobGroup> jobGroups;
    protected List<Job> ungroupedJobs;

    /**
     * Gets the value of the jobGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jobGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJobGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobGroup }
     * 
     * 
     */
    public List<JobGroup> getJobGroups() {
        // Lazy creation means the getter never returns null; callers add to the returned list, and
        // JAXB fills it the same way while unmarshalling.
        if (jobGroups == null) {
            jobGroups = new ArrayList<JobGroup>();
        }
        return this.jobGroups;
    }

    /**
     * Gets the value of the ungroupedJobs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ungroupedJobs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUngroupedJobs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Job }
     * 
     * 
     */
    public List<Job> getUngroupedJobs() {
        if (ungroupedJobs == null) {
            ungroupedJobs = new ArrayList<Job>();
        }
        return this.ungroupedJobs;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Start, fields, end must run in this order so the strategy can wrap the fields in the
    // object's opening and closing markers; returns the same buffer to allow chaining.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Resource fields are appended first, so they appear before jobGroups and ungroupedJobs.
        super.appendFields(locator, buffer, strategy);
        {
            List<JobGroup> theJobGroups;
            // An empty list is passed as null, the same as a list that was never created, so the
            // output reads alike in both cases; checking the field directly instead of calling the
            // getter keeps toString from creating a list as a side effect.
            theJobGroups = (((this.jobGroups == null)||this.jobGroups.isEmpty())?null:this.getJobGroups());
            strategy.appendField(locator, this, "jobGroups", buffer, theJobGroups);
        }
        {
            List<Job> theUngroupedJobs;
            theUngroupedJobs = (((this.ungroupedJobs == null)||this.ungroupedJobs.isEmpty())?null:this.getUngroupedJobs());
            strategy.appendField(locator, this, "ungroupedJobs", buffer, theUngroupedJobs);
        }
        return buffer;
    }

}
