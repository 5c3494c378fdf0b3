/*
 * Models one telematics message as an XML-bound resource: routing data, a binary payload, numeric
 * correlation, type and application IDs, storage and message identifiers, priority, state, two
 * delivery flags and the target terminals. All state lives in plain fields with direct getters and
 * setters, so nothing is checked or copied on the way in or out. toString passes through append
 * and appendFields, which write Resource's fields first and then this type's fields in schema
 * order.
 */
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
 * XML children are written in exactly this order, and each name must match a field. A new field
 * has to be listed here as well.
 */
@XmlType(name = "telematicsMessage", propOrder = {
    "routingClass",
    "messageContent",
    "correlationID",
    "messageTypeID",
    "sourceApplicationID",
    "destinationApplicationID",
    "cloudStorageId",
    "messageGuid",
    "priority",
    "state",
    "supersede",
    "durable",
    "terminals"
})
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("all") public class TelematicsMessage
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected String routingClass;
    // JAXB maps a byte array to base64Binary, so the payload travels as base64 text in the XML.
    protected byte[] messageContent;
    // Wrapper Integers let each ID be absent. Null means the element was missing or never set,
    // which is distinct from zero.
    protected Integer correlationID;
    protected Integer messageTypeID;
    protected Integer sourceApplicationID;
    protected Integer destinationApplicationID;
    protected String cloudStorageId;
    protected String messageGuid;
    protected String priority;
    protected String state;
    // Field initializers run whenever the object is constructed, including by an unmarshaller. A
    // message read without a supersede element therefore keeps false, and one without durable
    // keeps true.
    protected Boolean supersede = false;
    protected Boolean durable = true;
    protected Terminals terminals;

    public String getRoutingClass() {
        return routingClass;
    }

    public void setRoutingClass(String value) {
        this.routingClass = value;
    }

    // Returns the stored array itself, so a caller who edits it changes this message's payload.
    public byte[] getMessageContent() {
        return messageContent;
    }

    // Keeps a reference to the caller's array, not a copy.
    public void setMessageContent(byte[] value) {
        this.messageContent = value;
    }

    public Integer getCorrelationID() {
        return correlationID;
    }

    public void setCorrelationID(Integer value) {
        this.correlationID = value;
    }

    public Integer getMessageTypeID() {
        return messageTypeID;
    }

    public void setMessageTypeID(Integer value) {
        this.messageTypeID = value;
    }

    public Integer getSourceApplicationID() {
        return sourceApplicationID;
    }

    public void setSourceApplicationID(Integer value) {
        this.sourceApplicationID = value;
    }

    public Integer getDestinationApplicationID() {
        return destinationApplicationID;
    }

    public void setDestinationApplicationID(Integer value) {
        this.destinationApplicationID = value;
    }

    public String getCloudStorageId() {
        return cloudStorageId;
    }

    public void setCloudStorageId(String value) {
        this.cloudStorageId = value;
    }

    public String getMessageGuid() {
        return messageGuid;
    }

    public void setMessageGuid(String value) {
        this.messageGuid = value;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String value) {
        this.priority = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    // Returns the wrapper, so a caller who unboxes it gets a NullPointerException after
    // setSupersede(null). The same holds for isDurable.
    public Boolean isSupersede() {
        return supersede;
    }

    public void setSupersede(Boolean value) {
        this.supersede = value;
    }

    public Boolean isDurable() {
        return durable;
    }

    public void setDurable(Boolean value) {
        this.durable = value;
    }

    public Terminals getTerminals() {
        return terminals;
    }

    public void setTerminals(Terminals value) {
        this.terminals = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the rendered path.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Appends eleven fields in propOrder sequence. supersede and durable are not among them, so
    // their values never appear in toString output.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Runs first so that Resource's fields lead the output.
        super.appendFields(locator, buffer, strategy);
        {
            String theRoutingClass;
            theRoutingClass = this.getRoutingClass();
            strategy.appendField(locator, this, "routingClass", buffer, theRoutingClass);
        }
        {
            byte[] theMessageContent;
            theMessageContent = this.getMessageContent();
            // The array is handed to the strategy as is, so its text form depends on how the
            // strategy formats byte arrays.
            strategy.appendField(locator, this, "messageContent", buffer, theMessageContent);
        }
        {
            Integer theCorrelationID;
            theCorrelationID = this.getCorrelationID();
            strategy.appendField(locator, this, "correlationID", buffer, theCorrelationID);
        }
        {
            Integer theMessageTypeID;
            theMessageTypeID = this.getMessageTypeID();
            strategy.appendField(locator, this, "messageTypeID", buffer, theMessageTypeID);
        }
        {
            Integer theSourceApplicationID;
            theSourceApplicationID = this.getSourceApplicationID();
            strategy.appendField(locator, this, "sourceApplicationID", buffer, theSourceApplicationID);
        }
        {
            Integer theDestinationApplicationID;
            theDestinationApplicationID = this.getDestinationApplicationID();
            strategy.appendField(locator, this, "destinationApplicationID", buffer, theDestinationApplicationID);
        }
        {
            String theCloudStorageId;
            theCloudStorageId = this.getCloudStorageId();
            strategy.appendField(locator, this, "cloudStorageId", buffer, theCloudStorageId);
        }
        {
            String theMessageGuid;
            theMessageGuid = this.getMessageGuid();
            strategy.appendField(locator, this, "messageGuid", buffer, theMessageGuid);
        }
        {
            String thePriority;
            thePriority = this.getPriority();
            strategy.appendField(locator, this, "priority", buffer, thePriority);
        }
        {
            String theState;
            theState = this.getState();
            strategy.appendField(locator, this, "state", buffer, theState);
        }
        {
            Terminals theTerminals;
            theTerminals = this.getTerminals();
            // terminals is appended last, matching its place at the end of propOrder.
            strategy.appendField(locator, this, "terminals", buffer, theTerminals);
        }
        return buffer;
    }

}
