package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>
 * Java class for serviceInterval complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceInterval", propOrder = { "intervalType", "scheduleValue", "completed", "intervalId", "planId",
    "planName", "planType", "machineId", "dueStatus", "totalTask", "totalCompletedTask", "completedByUserName",
    "completionDate", "completedAtEngineHours" })
public class ServiceInterval extends Resource implements Serializable, ToString {

    // XML element order follows propOrder starting with intervalType, not this alphabetical
    // declaration order.
    private static final long serialVersionUID = 1L;
    // Boxed Boolean, so null means the completed element was absent, distinct from false.
    protected Boolean completed;
    // BigDecimal keeps the engine-hour reading exact, without binary floating-point rounding.
    protected BigDecimal completedAtEngineHours;
    protected String completedByUserName;
    // The dateTime text is read and written through Adapter1, which maps it to and from the Joda
    // DateTime stored here.
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime completionDate;
    protected String dueStatus;
    protected Long intervalId;
    protected String intervalType;
    protected Long machineId;
    protected String planId;
    protected String planName;
    protected String planType;
    // Kept as a String, so no numeric meaning or unit is applied to the schedule value here.
    protected String scheduleValue;
    // totalCompletedTask is a Long while totalTask is an Integer; comparisons between the two need
    // widening of totalTask.
    protected Long totalCompletedTask;
    // Null when absent; callers doing arithmetic with it must check for null before unboxing.
    protected Integer totalTask;

    /**
     * Gets the value of the intervalType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIntervalType() {
        return intervalType;
    }

    /**
     * Sets the value of the intervalType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIntervalType(final String value) {
        this.intervalType = value;
    }

    /**
     * Gets the value of the scheduleValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getScheduleValue() {
        return scheduleValue;
    }

    /**
     * Sets the value of the scheduleValue property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setScheduleValue(final String value) {
        this.scheduleValue = value;
    }

    /**
     * Gets the value of the completed property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isCompleted() {
        return completed;
    }

    /**
     * Sets the value of the completed property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setCompleted(final Boolean value) {
        this.completed = value;
    }

    /**
     * Gets the value of the intervalId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getIntervalId() {
        return intervalId;
    }

    /**
     * Sets the value of the intervalId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setIntervalId(final Long value) {
        this.intervalId = value;
    }

    /**
     * Gets the value of the planId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * Sets the value of the planId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPlanId(final String value) {
        this.planId = value;
    }

    /**
     * Gets the value of the planName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPlanName() {
        return planName;
    }

    /**
     * Sets the value of the planName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPlanName(final String value) {
        this.planName = value;
    }

    /**
     * Gets the value of the planType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPlanType() {
        return planType;
    }

    /**
     * Sets the value of the planType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPlanType(final String value) {
        this.planType = value;
    }

    /**
     * Gets the value of the machineId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getMachineId() {
        return machineId;
    }

    /**
     * Sets the value of the machineId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setMachineId(final Long value) {
        this.machineId = value;
    }

    /**
     * Gets the value of the dueStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDueStatus() {
        return dueStatus;
    }

    /**
     * Sets the value of the dueStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDueStatus(final String value) {
        this.dueStatus = value;
    }

    /**
     * Gets the value of the totalTask property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getTotalTask() {
        return totalTask;
    }

    /**
     * Sets the value of the totalTask property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setTotalTask(final Integer value) {
        this.totalTask = value;
    }

    /**
     * Gets the value of the totalCompletedTask property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getTotalCompletedTask() {
        return totalCompletedTask;
    }

    /**
     * Sets the value of the totalCompletedTask property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setTotalCompletedTask(final Long value) {
        this.totalCompletedTask = value;
    }

    /**
     * Gets the value of the completedByUserName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCompletedByUserName() {
        return completedByUserName;
    }

    /**
     * Sets the value of the completedByUserName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCompletedByUserName(final String value) {
        this.completedByUserName = value;
    }

    /**
     * Gets the value of the completionDate property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getCompletionDate() {
        return completionDate;
    }

    /**
     * Sets the value of the completionDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setCompletionDate(final DateTime value) {
        // Null leaves completionDate out of the marshalled XML.
        this.completionDate = value;
    }

    /**
     * Gets the value of the completedAtEngineHours property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getCompletedAtEngineHours() {
        return completedAtEngineHours;
    }

    /**
     * Sets the value of the completedAtEngineHours property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setCompletedAtEngineHours(final BigDecimal value) {
        this.completedAtEngineHours = value;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // Null locator marks this object as the root of the printed tree.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
    public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        // Inherited Resource fields are printed before the interval fields.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "intervalType", buffer, getIntervalType());
        }
        {
            strategy.appendField(locator, this, "scheduleValue", buffer, getScheduleValue());
        }
        {
            // The Boolean is passed as is, so a null completed value is handed to the strategy as
            // null.
            strategy.appendField(locator, this, "completed", buffer, isCompleted());
        }
        {
            strategy.appendField(locator, this, "intervalId", buffer, getIntervalId());
        }
        {
            strategy.appendField(locator, this, "planId", buffer, getPlanId());
        }
        {
            strategy.appendField(locator, this, "planName", buffer, getPlanName());
        }
        {
            strategy.appendField(locator, this, "planType", buffer, getPlanType());
        }
        {
            strategy.appendField(locator, this, "machineId", buffer, getMachineId());
        }
        {
            strategy.appendField(locator, this, "dueStatus", buffer, getDueStatus());
        }
        {
            // Fields print in propOrder order, so totalTask precedes totalCompletedTask in the
            // output.
            strategy.appendField(locator, this, "totalTask", buffer, getTotalTask());
        }
        {
            strategy.appendField(locator, this, "totalCompletedTask", buffer, getTotalCompletedTask());
        }
        {
            strategy.appendField(locator, this, "completedByUserName", buffer, getCompletedByUserName());
        }
        {
            strategy.appendField(locator, this, "completionDate", buffer, getCompletionDate());
        }
        {
            strategy.appendField(locator, this, "completedAtEngineHours", buffer, getCompletedAtEngineHours());
        }
        return buffer;
    }

}
