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
 * <p>Java class for deviceStateReport complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceStateReport", propOrder = {
    "time",
    "gatewayType",
    "location",
    "minRSSI",
    "maxRSSI",
    "averageRSSI",
    "gpsFixTimestamp",
    "engineState",
    "terminalPowerState",
    "batteryLevel",
    "cellModemState",
    "cellModemAntennaState",
    "gpsModemState",
    "gpsAntennaState",
    "network",
    "rssi"
})
public class DeviceStateReport
    extends Resource
    implements Serializable, ToString
{

    // Kept at 1L so serialized instances stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    // time is carried as an xs:dateTime string in XML and converted to a Joda DateTime by
    // Adapter1, so the string form depends on that adapter.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime time;
    // Byte fields are signed, so they hold only -128 to 127; an XML value outside that range
    // cannot be represented in this field.
    protected Byte gatewayType;
    // Every element is optional and nullable; the propOrder above fixes the order of the XML
    // elements, so reordering fields here does not change the output.
    protected Point location;
    // The RSSI minimum, maximum and average are structured measurements, while the single rssi
    // field further down is a plain Byte.
    protected AbstractMeasurement minRSSI;
    protected AbstractMeasurement maxRSSI;
    protected AbstractMeasurement averageRSSI;
    // gpsFixTimestamp uses the same Adapter1 string-to-DateTime conversion as time, so both
    // timestamps share one format.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime gpsFixTimestamp;
    // These state fields are raw byte codes; this class does not check which values are valid.
    protected Byte engineState;
    protected Byte terminalPowerState;
    // batteryLevel is a structured measurement like the RSSI statistics, not a raw byte code.
    protected AbstractMeasurement batteryLevel;
    protected Byte cellModemState;
    protected Byte cellModemAntennaState;
    protected Byte gpsModemState;
    protected Byte gpsAntennaState;
    // network and rssi come last in the propOrder, so they marshal after the device state codes.
    protected Byte network;
    protected Byte rssi;

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setTime(DateTime value) {
        this.time = value;
    }

    /**
     * Gets the value of the gatewayType property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getGatewayType() {
        return gatewayType;
    }

    /**
     * Sets the value of the gatewayType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setGatewayType(Byte value) {
        this.gatewayType = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setLocation(Point value) {
        this.location = value;
    }

    /**
     * Gets the value of the minRSSI property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getMinRSSI() {
        return minRSSI;
    }

    /**
     * Sets the value of the minRSSI property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setMinRSSI(AbstractMeasurement value) {
        this.minRSSI = value;
    }

    /**
     * Gets the value of the maxRSSI property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getMaxRSSI() {
        return maxRSSI;
    }

    /**
     * Sets the value of the maxRSSI property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setMaxRSSI(AbstractMeasurement value) {
        this.maxRSSI = value;
    }

    /**
     * Gets the value of the averageRSSI property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getAverageRSSI() {
        return averageRSSI;
    }

    /**
     * Sets the value of the averageRSSI property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setAverageRSSI(AbstractMeasurement value) {
        this.averageRSSI = value;
    }

    /**
     * Gets the value of the gpsFixTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getGpsFixTimestamp() {
        return gpsFixTimestamp;
    }

    /**
     * Sets the value of the gpsFixTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setGpsFixTimestamp(DateTime value) {
        this.gpsFixTimestamp = value;
    }

    /**
     * Gets the value of the engineState property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getEngineState() {
        return engineState;
    }

    /**
     * Sets the value of the engineState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setEngineState(Byte value) {
        this.engineState = value;
    }

    /**
     * Gets the value of the terminalPowerState property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getTerminalPowerState() {
        return terminalPowerState;
    }

    /**
     * Sets the value of the terminalPowerState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setTerminalPowerState(Byte value) {
        this.terminalPowerState = value;
    }

    /**
     * Gets the value of the batteryLevel property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Sets the value of the batteryLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setBatteryLevel(AbstractMeasurement value) {
        this.batteryLevel = value;
    }

    /**
     * Gets the value of the cellModemState property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getCellModemState() {
        return cellModemState;
    }

    /**
     * Sets the value of the cellModemState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setCellModemState(Byte value) {
        this.cellModemState = value;
    }

    /**
     * Gets the value of the cellModemAntennaState property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getCellModemAntennaState() {
        return cellModemAntennaState;
    }

    /**
     * Sets the value of the cellModemAntennaState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setCellModemAntennaState(Byte value) {
        this.cellModemAntennaState = value;
    }

    /**
     * Gets the value of the gpsModemState property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getGpsModemState() {
        return gpsModemState;
    }

    /**
     * Sets the value of the gpsModemState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setGpsModemState(Byte value) {
        this.gpsModemState = value;
    }

    /**
     * Gets the value of the gpsAntennaState property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getGpsAntennaState() {
        return gpsAntennaState;
    }

    /**
     * Sets the value of the gpsAntennaState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setGpsAntennaState(Byte value) {
        this.gpsAntennaState = value;
    }

    /**
     * Gets the value of the network property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getNetwork() {
        return network;
    }

    /**
     * Sets the value of the network property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setNetwork(Byte value) {
        this.network = value;
    }

    /**
     * Gets the value of the rssi property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getRssi() {
        return rssi;
    }

    /**
     * Sets the value of the rssi property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setRssi(Byte value) {
        this.rssi = value;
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
        // The inherited Resource fields print before this class's own fields.
        super.appendFields(locator, buffer, strategy);
        {
            // Each field prints in propOrder sequence under its Java name; null values are passed
            // through for the strategy to render.
            DateTime theTime;
            theTime = this.getTime();
            strategy.appendField(locator, this, "time", buffer, theTime);
        }
        {
            Byte theGatewayType;
            theGatewayType = this.getGatewayType();
            strategy.appendField(locator, this, "gatewayType", buffer, theGatewayType);
        }
        {
            Point theLocation;
            theLocation = this.getLocation();
            strategy.appendField(locator, this, "location", buffer, theLocation);
        }
        {
            AbstractMeasurement theMinRSSI;
            theMinRSSI = this.getMinRSSI();
            strategy.appendField(locator, this, "minRSSI", buffer, theMinRSSI);
        }
        {
            AbstractMeasurement theMaxRSSI;
            theMaxRSSI = this.getMaxRSSI();
            strategy.appendField(locator, this, "maxRSSI", buffer, theMaxRSSI);
        }
        {
            AbstractMeasurement theAverageRSSI;
            theAverageRSSI = this.getAverageRSSI();
            strategy.appendField(locator, this, "averageRSSI", buffer, theAverageRSSI);
        }
        {
            DateTime theGpsFixTimestamp;
            theGpsFixTimestamp = this.getGpsFixTimestamp();
            strategy.appendField(locator, this, "gpsFixTimestamp", buffer, theGpsFixTimestamp);
        }
        {
            Byte theEngineState;
            theEngineState = this.getEngineState();
            strategy.appendField(locator, this, "engineState", buffer, theEngineState);
        }
        {
            Byte theTerminalPowerState;
            theTerminalPowerState = this.getTerminalPowerState();
            strategy.appendField(locator, this, "terminalPowerState", buffer, theTerminalPowerState);
        }
        {
            AbstractMeasurement theBatteryLevel;
            theBatteryLevel = this.getBatteryLevel();
            strategy.appendField(locator, this, "batteryLevel", buffer, theBatteryLevel);
        }
        {
            Byte theCellModemState;
            theCellModemState = this.getCellModemState();
            strategy.appendField(locator, this, "cellModemState", buffer, theCellModemState);
        }
        {
            Byte theCellModemAntennaState;
            theCellModemAntennaState = this.getCellModemAntennaState();
            strategy.appendField(locator, this, "cellModemAntennaState", buffer, theCellModemAntennaState);
        }
        {
            Byte theGpsModemState;
            theGpsModemState = this.getGpsModemState();
            strategy.appendField(locator, this, "gpsModemState", buffer, theGpsModemState);
        }
        {
            Byte theGpsAntennaState;
            theGpsAntennaState = this.getGpsAntennaState();
            strategy.appendField(locator, this, "gpsAntennaState", buffer, theGpsAntennaState);
        }
        {
            Byte theNetwork;
            theNetwork = this.getNetwork();
            strategy.appendField(locator, this, "network", buffer, theNetwork);
        }
        {
            Byte theRssi;
            theRssi = this.getRssi();
            strategy.appendField(locator, this, "rssi", buffer, theRssi);
        }
        return buffer;
    }

}
