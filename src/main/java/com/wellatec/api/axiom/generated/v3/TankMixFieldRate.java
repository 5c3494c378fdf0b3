/*
 * Holds one rate measurement as an XML-bound resource and renders it as text through the
 * jaxb2-commons ToString protocol. toString starts a new buffer and calls append with a null
 * locator. append wraps appendFields in the strategy's start and end markers. appendFields lets
 * Resource write its own fields before it adds rate.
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

@XmlType(name = "tankMixFieldRate", propOrder = {
    "rate"
})
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("all") public class TankMixFieldRate
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Bound as the single child element rate. It stays null when the element is absent, and the
    // strategy then receives null.
    protected MeasurementAsString rate;

    public MeasurementAsString getRate() {
        return rate;
    }

    public void setRate(MeasurementAsString value) {
        this.rate = value;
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
        // Resource's fields go first, so inherited output comes before rate.
        super.appendFields(locator, buffer, strategy);
        {
            MeasurementAsString theRate;
            theRate = this.getRate();
            strategy.appendField(locator, this, "rate", buffer, theRate);
        }
        return buffer;
    }

}
