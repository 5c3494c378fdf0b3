/*
 * Represents a task resource that carries one seeding operation and can be read or written as a
 * top-level task element. Text rendering follows a fixed chain: toString calls append with a null
 * locator, append brackets appendFields with start and end markers, and appendFields writes the
 * Resource fields before seedingOperation.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * The root-element annotation lets a task be marshalled or unmarshalled as a document of its own.
 * Types with only XmlType can appear only as nested content.
 */
@XmlRootElement(name = "task")
@XmlType(name = "task", propOrder = {
    "seedingOperation"
})
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("all") public class Task
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Null until it is set or read from XML, and printed as null in that case.
    protected SeedingOperation seedingOperation;

    public SeedingOperation getSeedingOperation() {
        return seedingOperation;
    }

    public void setSeedingOperation(SeedingOperation value) {
        this.seedingOperation = value;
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
        super.appendFields(locator, buffer, strategy);
        {
            SeedingOperation theSeedingOperation;
            theSeedingOperation = this.getSeedingOperation();
            strategy.appendField(locator, this, "seedingOperation", buffer, theSeedingOperation);
        }
        return buffer;
    }

}
