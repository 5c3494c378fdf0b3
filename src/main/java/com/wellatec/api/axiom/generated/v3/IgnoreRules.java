/*
 * Holds a JAXB-mapped collection of alert ignore rules that extends TypedCollection and is
 * marshalled with field access, each entry as a repeated alertIgnoreRule element. The rule list is
 * created lazily by its getter, so callers add or remove rules by changing the returned list.
 * toString feeds the shared JAXBToStringStrategy through append, which brackets appendFields; that
 * method writes the superclass fields before this class's list.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ignoreRules", propOrder = { "alertIgnoreRules" })
public class IgnoreRules extends TypedCollection
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // The Java field name is plural while each XML element is named alertIgnoreRule, one element
    // per list entry.
    @XmlElement(name = "alertIgnoreRule")
    protected List<AlertIgnoreRule> alertIgnoreRules;

    /**
     * Gets the array of alertIgnoreRules items in the collection.
     * 
     * @return
     *      Returns the (never <tt>null</tt>, possibly empty) array of alertIgnoreRules.
     */
    public List<AlertIgnoreRule> getAlertIgnoreRules() {
        if (alertIgnoreRules == null) {
            alertIgnoreRules = new ArrayList<AlertIgnoreRule>();
        }
        return this.alertIgnoreRules;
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
            List<AlertIgnoreRule> theAlertIgnoreRules;
            // Reads the field directly so printing never allocates a list; a null list and an
            // empty list are both printed as null.
            theAlertIgnoreRules = ((alertIgnoreRules!= null)&&(alertIgnoreRules.isEmpty() == false)?this.getAlertIgnoreRules():null);
            strategy.appendField(locator, this, "alertIgnoreRules", buffer, theAlertIgnoreRules);
        }
        return buffer;
    }

}
