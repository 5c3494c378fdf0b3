package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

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
 * Java class for sensorReading complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sensorReading", propOrder = { "deviceId", "readingTypes", "value", "dateCreated" })
public class SensorReading extends Resource implements Serializable, ToString {

    // XML element order is fixed by propOrder (deviceId, readingTypes, value, dateCreated),
    // independent of this declaration order.
    private static final long serialVersionUID = 1L;
    protected String deviceId;
    protected ReadingTypes readingTypes;
    // The reading is kept as a String, so no numeric parsing or unit handling happens in this
    // class.
    protected String value;
    // In XML the date is a String of schema type dateTime; Adapter1 converts between that text and
    // the Joda DateTime held here, so changing the adapter changes the wire format.
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime dateCreated;

    /**
     * Gets the value of the deviceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceId(final String value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the readingTypes property.
     * 
     * @return possible object is {@link ReadingTypes }
     * 
     */
    public ReadingTypes getReadingTypes() {
        return readingTypes;
    }

    /**
     * Sets the value of the readingTypes property.
     * 
     * @param value
     *            allowed object is {@link ReadingTypes }
     * 
     */
    public void setReadingTypes(final ReadingTypes value) {
        this.readingTypes = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Gets the value of the dateCreated property.
     * 
     * @return possible object is {@link DateTime }
     * 
     */
    public DateTime getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     * 
     * @param value
     *            allowed object is {@link DateTime }
     * 
     */
    public void setDateCreated(final DateTime value) {
        // Null is accepted and leaves dateCreated out of the marshalled XML.
        this.dateCreated = value;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // Passing a null locator marks this object as the root of the printed tree.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        // Start and end markers wrap the field list; appendFields alone yields the fields without
        // the enclosing object marker.
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
    public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        // Inherited Resource fields are printed before this type's fields.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "deviceId", buffer, getDeviceId());
        }
        {
            strategy.appendField(locator, this, "readingTypes", buffer, getReadingTypes());
        }
        {
            strategy.appendField(locator, this, "value", buffer, getValue());
        }
        {
            // The DateTime is handed to the strategy as an object, so its own toString form
            // appears in the output.
            strategy.appendField(locator, this, "dateCreated", buffer, getDateCreated());
        }
        return buffer;
    }

}
