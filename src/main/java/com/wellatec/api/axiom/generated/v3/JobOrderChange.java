/*
 * Binds the jobOrderChange schema type to a Resource subclass that carries one optional timestamp,
 * jobToBeMovedDate, held as a Joda DateTime and written as an xs:dateTime string through Adapter1.
 * Text output follows the JAXB2 Basics pattern: toString hands a fresh buffer to append, which
 * brackets appendFields between the strategy's start and end markers.
 */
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
 * <p>Java class for jobOrderChange complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobOrderChange", propOrder = {
    "jobToBeMovedDate"
})
public class JobOrderChange
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // The field is typed DateTime in Java but declared as String in XML, so Adapter1 converts
    // between the two on every marshal and unmarshal.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime jobToBeMovedDate;

    /**
     * Gets the value of the jobToBeMovedDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getJobToBeMovedDate() {
        return jobToBeMovedDate;
    }

    /**
     * Sets the value of the jobToBeMovedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setJobToBeMovedDate(DateTime value) {
        // No check is made, and null is accepted; because the element is not nillable, a null
        // value leaves the element out of the XML.
        this.jobToBeMovedDate = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the printed tree.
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
        // The inherited Resource fields are printed before this class's field; leaving out the
        // super call would drop them from the output.
        super.appendFields(locator, buffer, strategy);
        {
            DateTime theJobToBeMovedDate;
            theJobToBeMovedDate = this.getJobToBeMovedDate();
            strategy.appendField(locator, this, "jobToBeMovedDate", buffer, theJobToBeMovedDate);
        }
        return buffer;
    }

}
