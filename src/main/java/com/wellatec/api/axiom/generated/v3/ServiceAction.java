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
 * <p>
 * Java class for serviceAction complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceAction", propOrder = { "maintenanceActionId", "maintenanceActionName", "maintenanceServiceAreaId",
    "maintenanceServiceArea", "completionRecord", "factoryRecommended", "status", "maintenancePlanInterval" })
public class ServiceAction extends Resource implements Serializable, ToString {

    // XML element order comes from propOrder, which begins with maintenanceActionId; the
    // alphabetical declaration order here has no effect on marshalling.
    private static final long serialVersionUID = 1L;
    protected CompletionRecord completionRecord;
    // A primitive boolean, unlike the other wrapper-typed fields, so it can never be null and
    // defaults to false when the element is absent.
    protected boolean factoryRecommended;
    // Wrapper Long rather than long, so an absent id stays null instead of becoming zero.
    protected Long maintenanceActionId;
    protected String maintenanceActionName;
    protected MaintenancePlanInterval maintenancePlanInterval;
    protected String maintenanceServiceArea;
    // Nullable Long so a missing service area id is distinguishable from zero.
    protected Long maintenanceServiceAreaId;
    // Status is free text; no set of allowed values is enforced here.
    protected String status;

    /**
     * Gets the value of the maintenanceActionId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getMaintenanceActionId() {
        return maintenanceActionId;
    }

    /**
     * Sets the value of the maintenanceActionId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setMaintenanceActionId(final Long value) {
        this.maintenanceActionId = value;
    }

    /**
     * Gets the value of the maintenanceActionName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaintenanceActionName() {
        return maintenanceActionName;
    }

    /**
     * Sets the value of the maintenanceActionName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaintenanceActionName(final String value) {
        this.maintenanceActionName = value;
    }

    /**
     * Gets the value of the maintenanceServiceAreaId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getMaintenanceServiceAreaId() {
        return maintenanceServiceAreaId;
    }

    /**
     * Sets the value of the maintenanceServiceAreaId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setMaintenanceServiceAreaId(final Long value) {
        this.maintenanceServiceAreaId = value;
    }

    /**
     * Gets the value of the maintenanceServiceArea property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaintenanceServiceArea() {
        return maintenanceServiceArea;
    }

    /**
     * Sets the value of the maintenanceServiceArea property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaintenanceServiceArea(final String value) {
        this.maintenanceServiceArea = value;
    }

    /**
     * Gets the value of the completionRecord property.
     *
     * @return possible object is {@link CompletionRecord }
     *
     */
    public CompletionRecord getCompletionRecord() {
        return completionRecord;
    }

    /**
     * Sets the value of the completionRecord property.
     *
     * @param value allowed object is {@link CompletionRecord }
     *
     */
    public void setCompletionRecord(final CompletionRecord value) {
        this.completionRecord = value;
    }

    /**
     * Gets the value of the factoryRecommended property.
     *
     */
    public boolean isFactoryRecommended() {
        return factoryRecommended;
    }

    /**
     * Sets the value of the factoryRecommended property.
     *
     */
    public void setFactoryRecommended(final boolean value) {
        // Cannot clear the value; false is the only way to express "not recommended" or "unset".
        this.factoryRecommended = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatus(final String value) {
        this.status = value;
    }

    /**
     * Gets the value of the maintenancePlanInterval property.
     *
     * @return possible object is {@link MaintenancePlanInterval }
     *
     */
    public MaintenancePlanInterval getMaintenancePlanInterval() {
        return maintenancePlanInterval;
    }

    /**
     * Sets the value of the maintenancePlanInterval property.
     *
     * @param value allowed object is {@link MaintenancePlanInterval }
     *
     */
    public void setMaintenancePlanInterval(final MaintenancePlanInterval value) {
        this.maintenancePlanInterval = value;
    }

    @Override
    public String toString() {
        // The shared JAXB strategy instance is used, so output format matches every other
        // generated type.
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
        // Resource fields are printed first, then this type's fields in propOrder order.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "maintenanceActionId", buffer, getMaintenanceActionId());
        }
        {
            strategy.appendField(locator, this, "maintenanceActionName", buffer, getMaintenanceActionName());
        }
        {
            strategy.appendField(locator, this, "maintenanceServiceAreaId", buffer, getMaintenanceServiceAreaId());
        }
        {
            strategy.appendField(locator, this, "maintenanceServiceArea", buffer, getMaintenanceServiceArea());
        }
        {
            strategy.appendField(locator, this, "completionRecord", buffer, getCompletionRecord());
        }
        {
            // The primitive is autoboxed here, so this field always prints as true or false, never
            // as absent.
            strategy.appendField(locator, this, "factoryRecommended", buffer, isFactoryRecommended());
        }
        {
            strategy.appendField(locator, this, "status", buffer, getStatus());
        }
        {
            // Nested objects such as the plan interval and completion record print through their
            // own append methods when they implement ToString.
            strategy.appendField(locator, this, "maintenancePlanInterval", buffer, getMaintenancePlanInterval());
        }
        return buffer;
    }

}
