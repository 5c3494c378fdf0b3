package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Machine location information, including GPS fix and system event timestamps.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "reportedLocation",
        propOrder = {
                "point",
                "eventTimestamp",
                "gpsFixTimestamp"
                }
)
@XmlSeeAlso({
    // Breadcrumb is listed so that JAXB can bind it wherever a ReportedLocation is declared.
    Breadcrumb.class
})
public class ReportedLocation
        extends Resource
        implements Serializable, ToString
{

    // The version is fixed at 1. Changing the serialized fields without bumping it can break
    // reading of older serialized objects.
    private final static long serialVersionUID = 1L;
    /**
     * Latitude, longitude, and (optionally) altitude of the machine location (the machine's GPS receiver), in decimal
     * degrees from WGS84. For location of a machine server connectivity device, see SensorReading. You must ignore
     * unknown properties in the Point object to allow for future extension.
     *
     */
    @XmlElement(
            required = true)
    protected Point point;
    /**
     * The date and time the event occurred, in ISO 8601 format.
     *
     */
    @XmlElement(
            type = String.class)
    @XmlSchemaType(
            name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime eventTimestamp;
    /**
     * The date and time GPS satellites report that location information was collected, in ISO 8601 format. This is not
     * the time the data arrives in the back-end systems.
     *
     */
    @XmlElement(
            type = String.class)
    @XmlSchemaType(
            name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime gpsFixTimestamp;

    /**
     * Latitude, longitude, and (optionally) altitude of the machine location (the machine's GPS receiver), in decimal
     * degrees from WGS84. For location of a machine server connectivity device, see SensorReading. You must ignore
     * unknown properties in the Point object to allow for future extension.
     *
     * @return
     *         possible object is
     *         {@link Point }
     *
     */
    public Point getPoint() {
        return point;
    }

    /**
     * Set the value of the point property.
     *
     * @param value
     *            allowed object is
     *            {@link Point }
     *
     */
    public void setPoint(Point value) {
        // The point element is required by the schema, but this setter accepts null. A null here
        // is caught only when the object is marshalled or validated.
        this.point = value;
    }

    /**
     * The date and time the event occurred, in ISO 8601 format.
     *
     * @return
     *         possible object is
     *         {@link DateTime }
     *
     */
    public DateTime getEventTimestamp() {
        return eventTimestamp;
    }

    /**
     * Set the value of the eventTimestamp property.
     *
     * @param value
     *            allowed object is
     *            {@link DateTime }
     *
     */
    public void setEventTimestamp(DateTime value) {
        this.eventTimestamp = value;
    }

    /**
     * The date and time GPS satellites report that location information was collected, in ISO 8601 format. This is not
     * the time the data arrives in the back-end systems.
     *
     * @return
     *         possible object is
     *         {@link DateTime }
     *
     */
    public DateTime getGpsFixTimestamp() {
        return gpsFixTimestamp;
    }

    /**
     * Set the value of the gpsFixTimestamp property.
     *
     * @param value
     *            allowed object is
     *            {@link DateTime }
     *
     */
    public void setGpsFixTimestamp(DateTime value) {
        this.gpsFixTimestamp = value;
    }

    @Override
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
        // Inherited links and id are printed first, then point, eventTimestamp and gpsFixTimestamp
        // in propOrder sequence.
        super.appendFields(locator, buffer, strategy);
        {
            Point thePoint;
            thePoint = this.getPoint();
            // Point is itself a Resource, so the strategy prints it as a nested structure with its
            // own fields.
            strategy.appendField(locator, this, "point", buffer, thePoint);
        }
        {
            DateTime theEventTimestamp;
            theEventTimestamp = this.getEventTimestamp();
            strategy.appendField(locator, this, "eventTimestamp", buffer, theEventTimestamp);
        }
        {
            DateTime theGpsFixTimestamp;
            theGpsFixTimestamp = this.getGpsFixTimestamp();
            // The GPS fix time and the event time are separate values and may differ. Neither is
            // derived from the other here.
            strategy.appendField(locator, this, "gpsFixTimestamp", buffer, theGpsFixTimestamp);
        }
        return buffer;
    }

}
