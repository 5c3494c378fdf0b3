/*
 * Wraps a list of telematics messages as a typed collection resource for XML binding, with each
 * entry written as a repeated telematicsMessage element. The getter creates the list lazily and
 * there is no setter, so callers fill or change it through the returned list. appendFields reads
 * the field directly so that printing does not trigger that creation.
 */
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

@XmlType(name = "telematicsMessages", propOrder = {
    "telematicsMessages"
})
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("all") public class TelematicsMessages
    extends TypedCollection
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // The singular element name applies to each item, and no wrapper element surrounds the items.
    @XmlElement(name = "telematicsMessage")
    protected List<TelematicsMessage> telematicsMessages;

    // Creates and stores an empty ArrayList on the first call. It therefore never returns null,
    // and later calls return the same live list.
    public List<TelematicsMessage> getTelematicsMessages() {
        if (telematicsMessages == null) {
            telematicsMessages = new ArrayList<TelematicsMessage>();
        }
        return this.telematicsMessages;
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
            List<TelematicsMessage> theTelematicsMessages;
            // A null list and an empty list both print as null. Checking the field first means
            // toString on a fresh object does not allocate a list.
            theTelematicsMessages = ((this.telematicsMessages!= null)&&(!this.telematicsMessages.isEmpty())?this.getTelematicsMessages():null);
            strategy.appendField(locator, this, "telematicsMessages", buffer, theTelematicsMessages);
        }
        return buffer;
    }

}
