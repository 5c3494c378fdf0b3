package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Measurement totals.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementTotals", propOrder = {
    "measurementTotals"
})
public class MeasurementTotals
    extends TypedCollection
    implements Serializable, ToString
{

    // The serialized form stays at version 1, as in the other generated types.
    private final static long serialVersionUID = 1L;
    // Each list entry is written as a repeated measurementTotal element, not as a wrapped list.
    @XmlElement(name = "measurementTotal")
    protected List<MeasurementTotal> measurementTotals;

    /**
     * Collection containing measurement total items.
     * Gets the value of the measurementTotals property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the measurementTotals property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMeasurementTotals().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MeasurementTotal }
     * 
     * 
     * @return
     *     The range of possible object instances in the returned List
     *     is upward-compatible. For example, the client will not
     *     expect ClassCastException if a newer JAXBImpl runtime returns
     *     an object inherited from the {@link MeasurementTotal} class.
     */
    public List<MeasurementTotal> getMeasurementTotals() {
        // The list is created lazily, so this getter never returns null, and calling it on an
        // empty object allocates a list.
        if (measurementTotals == null) {
            measurementTotals = new ArrayList<MeasurementTotal>();
        }
        return this.measurementTotals;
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
        // The TypedCollection fields are written before the items.
        super.appendFields(locator, buffer, strategy);
        {
            List<MeasurementTotal> theMeasurementTotals;
            // The field is read directly instead of through the getter, so toString does not
            // allocate a list; a null or empty list is passed as null so both render the same way.
            theMeasurementTotals = (((this.measurementTotals!= null)&&(!this.measurementTotals.isEmpty()))?this.getMeasurementTotals():null);
            strategy.appendField(locator, this, "measurementTotals", buffer, theMeasurementTotals);
        }
        return buffer;
    }

}
