package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>
 * Java class for agDataEvent complex type.
 *
 */
public class AgDataEvent extends Auditable implements Serializable, ToString {

    /**
     * The serialization identity is fixed at 1, so a changed field layout still deserializes older
     * streams without an InvalidClassException; fields they lack arrive as null.
     */
    private final static long serialVersionUID = 1L;
    protected String eventType;
    protected AgDataEventContext eventRequest;
    protected String eventResourceURL;
    protected String eventCreatedBy;
    protected String eventStatusCode;

    /**
     * Gets the value of the eventType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEventType() {
        return eventType;
    }

    /**
     * Sets the value of the eventType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEventType(String value) {
        this.eventType = value;
    }

    /**
     * Gets the value of the eventRequest property.
     *
     * @return possible object is {@link AgDataEventContext }
     *
     */
    public AgDataEventContext getEventRequest() {
        return eventRequest;
    }

    /**
     * Sets the value of the eventRequest property.
     *
     * @param value allowed object is {@link AgDataEventContext }
     *
     */
    public void setEventRequest(AgDataEventContext value) {
        this.eventRequest = value;
    }

    /**
     * Gets the value of the eventResourceURL property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEventResourceURL() {
        return eventResourceURL;
    }

    /**
     * Sets the value of the eventResourceURL property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEventResourceURL(String value) {
        this.eventResourceURL = value;
    }

    /**
     * Gets the value of the eventCreatedBy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEventCreatedBy() {
        return eventCreatedBy;
    }

    /**
     * Sets the value of the eventCreatedBy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEventCreatedBy(String value) {
        this.eventCreatedBy = value;
    }

    /**
     * Gets the value of the eventStatusCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEventStatusCode() {
        return eventStatusCode;
    }

    /**
     * Sets the value of the eventStatusCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEventStatusCode(String value) {
        this.eventStatusCode = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     *
     */
    public String toString() {
        // A single shared strategy instance is used, so every toString call formats the same way
        // and no strategy object is allocated per call.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the rendered tree; nested values get
        // their locators from the strategy.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    /**
     * Appends fields to a String representation of the contents of this type.
     *
     */
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The start and end markers wrap the fields, so a subclass that overrides appendFields
        // still renders inside one pair of delimiters.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Inherited Auditable fields are appended first, so they always come before this type's
        // own fields in the output.
        super.appendFields(locator, buffer, strategy);
        {
            String theEventType;
            theEventType = this.getEventType();
            strategy.appendField(locator, this, "eventType", buffer, theEventType);
        }
        {
            AgDataEventContext theEventRequest;
            theEventRequest = this.getEventRequest();
            // The nested context is passed as an object and the strategy formats it, so its own
            // fields show up inside this event's text.
            strategy.appendField(locator, this, "eventRequest", buffer, theEventRequest);
        }
        {
            String theEventResourceURL;
            theEventResourceURL = this.getEventResourceURL();
            strategy.appendField(locator, this, "eventResourceURL", buffer, theEventResourceURL);
        }
        {
            String theEventCreatedBy;
            theEventCreatedBy = this.getEventCreatedBy();
            strategy.appendField(locator, this, "eventCreatedBy", buffer, theEventCreatedBy);
        }
        {
            String theEventStatusCode;
            theEventStatusCode = this.getEventStatusCode();
            // The field order here sets the order of the text and is independent of any XML order;
            // adding a field means adding a block here too.
            strategy.appendField(locator, this, "eventStatusCode", buffer, theEventStatusCode);
        }
        return buffer;
    }

}
