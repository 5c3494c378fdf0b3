package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Only the two identifiers are added here; every other field is inherited from Resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workAssignmentPriority", propOrder = {
    "jobId",
    "workAssignmentId"
})
public class WorkAssignmentPriority
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected String jobId;
    // A boxed Long, so an unset identifier stays null rather than zero.
    protected Long workAssignmentId;

    /**
     * Gets the value of the jobId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Sets the value of the jobId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobId(String value) {
        this.jobId = value;
    }

    /**
     * Gets the value of the workAssignmentId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getWorkAssignmentId() {
        return workAssignmentId;
    }

    /**
     * Sets the value of the workAssignmentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setWorkAssignmentId(Long value) {
        this.workAssignmentId = value;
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
        // Resource fields are printed before jobId and workAssignmentId.
        super.appendFields(locator, buffer, strategy);
        {
            String theJobId;
            theJobId = this.getJobId();
            strategy.appendField(locator, this, "jobId", buffer, theJobId);
        }
        {
            Long theWorkAssignmentId;
            theWorkAssignmentId = this.getWorkAssignmentId();
            strategy.appendField(locator, this, "workAssignmentId", buffer, theWorkAssignmentId);
        }
        return buffer;
    }

}
