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
 * Java class for sensorAlert complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sensorAlert", propOrder = { "duration", "definition" })
public class SensorAlert extends Alert implements Serializable, ToString {

    // Field declaration order differs from propOrder; the XML element order follows propOrder
    // ("duration" then "definition"), not the order written here.
    private static final long serialVersionUID = 1L;
    protected SensorAlertDefinition definition;
    protected AbstractMeasurement duration;

    /**
     * this indicates the length of time the alert was true.
     * @return possible object is {@link AbstractMeasurement }
     */
    public AbstractMeasurement getDuration() {
        return duration;
    }

    /**
     * this indicates the length of time the alert was true.
     * @param duration allowed object is {@link AbstractMeasurement }
     */
    public void setDuration(final AbstractMeasurement duration) {
        // Stored as given with no check, so null clears the duration and the element is left out
        // when marshalled.
        this.duration = duration;
    }

    /**
     * Gets the value of the definition property.
     * @return
     *     possible object is
     *     {@link SensorAlertDefinition }
     *
     */
    @Override
    public SensorAlertDefinition getDefinition() {
        return definition;
    }

    /**
     * Sets the value of the definition property.
     * @param value
     *     allowed object is
     *     {@link SensorAlertDefinition }
     *
     */
    public void setDefinition(final SensorAlertDefinition value) {
        this.definition = value;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator starts the output at the root; nested values get their own locators from
        // the strategy.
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
    public StringBuilder appendFields(final
            ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        // Superclass fields print first, so output lists inherited Alert properties before
        // duration and definition.
        super.appendFields(locator, buffer, strategy);
        {
            // Reads through the getters, so an override of a getter in a subclass changes what is
            // printed.
            strategy.appendField(locator, this, "duration", buffer, getDuration());
        }
        {
            strategy.appendField(locator, this, "definition", buffer, getDefinition());
        }
        return buffer;
    }

}
