/*
 * Binds the geofenceAlert complex type as an Alert subclass that carries one definition element,
 * and renders its text form with the jaxb2-commons ToString strategy. toString seeds the JAXB
 * strategy and an empty buffer and calls append, which wraps the output of appendFields in the
 * strategy's start and end markers; appendFields writes the inherited fields before definition.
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
 * Java class for geofenceAlert complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geofenceAlert", propOrder = {
    "definition"
})
public class GeofenceAlert
    extends Alert
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // JAXB fills this field directly, because access is by field; it stays null when the
    // definition element is absent.
    protected GeofenceAlertDefinition definition;

    /**
     * Gets the value of the definition property.
     *
     * @return the definition this alert was raised by, or null
     */
    @Override
    public GeofenceAlertDefinition getDefinition() {
        // The override narrows the inherited return type to GeofenceAlertDefinition, so a call
        // made through an Alert reference still reaches this field.
        return definition;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the rendering; append writes into the
        // same buffer and returns it.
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
        // The superclass fields are written first, so definition always comes after them in the
        // text form.
        super.appendFields(locator, buffer, strategy);
        strategy.appendField(locator, this, "definition", buffer, this.getDefinition());
        return buffer;
    }

}
