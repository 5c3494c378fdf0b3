package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>Java class for deviceStateReports complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "deviceStateReports")
@XmlType(name = "deviceStateReports", propOrder = {
    "deviceStateReports"
})
public class DeviceStateReports
    extends TypedCollection
    implements Serializable, ToString
{

    // Kept at 1L so serialized instances stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    // Items are written as repeated deviceStateReport elements directly under the
    // deviceStateReports root, with no extra wrapper element.
    @XmlElement(name = "deviceStateReport")
    protected List<DeviceStateReport> deviceStateReports;

    /**
     * Gets the value of the deviceStateReports property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deviceStateReports property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDeviceStateReports().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DeviceStateReport }
     * 
     * 
     */
    public List<DeviceStateReport> getDeviceStateReports() {
        // The list is created lazily; an unmarshalled document with no report elements leaves it
        // null until this getter is called.
        if (deviceStateReports == null) {
            deviceStateReports = new ArrayList<DeviceStateReport>();
        }
        return this.deviceStateReports;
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
        // The TypedCollection fields print first, before the list of reports.
        super.appendFields(locator, buffer, strategy);
        {
            List<DeviceStateReport> theDeviceStateReports;
            // The field is read directly so printing does not allocate the list; a null or empty
            // list is shown as null.
            theDeviceStateReports = (((this.deviceStateReports!= null)&&(!this.deviceStateReports.isEmpty()))?this.getDeviceStateReports():null);
            strategy.appendField(locator, this, "deviceStateReports", buffer, theDeviceStateReports);
        }
        return buffer;
    }

}
