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
 * JAXB binds the field directly, so the list stays null until the getter or the unmarshaller fills
 * it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workAnswers", propOrder = {
    "workAnswers"
})
public class WorkAnswers
    extends TypedCollection
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Each entry appears in XML as a repeated workAnswer element, with no wrapper element.
    @XmlElement(name = "workAnswer")
    protected List<WorkAnswer> workAnswers;

    /**
     * Gets the value of the workAnswers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workAnswers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkAnswers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkAnswer }
     * 
     * 
     */
    public List<WorkAnswer> getWorkAnswers() {
        // Created on first access, so callers can add items without a null check.
        if (workAnswers == null) {
            workAnswers = new ArrayList<WorkAnswer>();
        }
        return this.workAnswers;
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
        // TypedCollection fields are printed before the list.
        super.appendFields(locator, buffer, strategy);
        {
            List<WorkAnswer> theWorkAnswers;
            // The field is tested directly so that printing never allocates the list; null and
            // empty print alike.
            theWorkAnswers = ((this.workAnswers!= null)&&(!this.workAnswers.isEmpty())?this.getWorkAnswers():null);
            strategy.appendField(locator, this, "workAnswers", buffer, theWorkAnswers);
        }
        return buffer;
    }

}
