package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>Java class for parentage complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parentage", propOrder = {
    "parent",
    "child"
})
public class Parentage
    extends Resource
    implements Serializable, ToString
{

    // Pinned serial version for the parentage type.
    private final static long serialVersionUID = 1L;
    // Both ends are full Organization objects, so printing a parentage prints each organization in
    // full.
    protected Organization parent;
    protected Organization child;

    /**
     * Gets the value of the parent property.
     *
     * @return possible object is
     * {@link Organization }
     */
    public Organization getParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     *
     * @param value allowed object is
     *              {@link Organization }
     */
    public void setParent(Organization value) {
        this.parent = value;
    }

    /**
     * Gets the value of the child property.
     *
     * @return possible object is
     * {@link Organization }
     */
    public Organization getChild() {
        return child;
    }

    /**
     * Sets the value of the child property.
     *
     * @param value allowed object is
     *              {@link Organization }
     */
    public void setChild(Organization value) {
        this.child = value;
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
        // Resource fields print before parent and child.
        super.appendFields(locator, buffer, strategy);
        {
            Organization theParent;
            theParent = this.getParent();
            strategy.appendField(locator, this, "parent", buffer, theParent);
        }
        {
            Organization theChild;
            theChild = this.getChild();
            strategy.appendField(locator, this, "child", buffer, theChild);
        }
        return buffer;
    }
}
