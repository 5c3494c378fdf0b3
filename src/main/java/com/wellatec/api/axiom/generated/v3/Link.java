/*
 * Binds the link complex type, a pair of plain strings named rel and uri, to a serializable JAXB
 * class that stands alone rather than extending Resource. Its text form uses the jaxb2-commons
 * ToString strategy: toString creates the JAXB strategy and a buffer and calls append, which
 * brackets the output of appendFields with the strategy's start and end markers. The getters only
 * return the stored strings, so none of the values is checked or normalized.
 */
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
 * Java class for link complex type: a relation name (rel) and the URI it points to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "link", propOrder = {
    "rel",
    "uri"
})
public class Link
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // JAXB fills this field directly, and propOrder makes it marshal before uri; it stays null
    // when the element is missing from the input.
    protected String rel;
    // Held as a raw string, not parsed as a URI, so a malformed value is kept as written and
    // causes no failure here.
    protected String uri;

    /**
     * Gets the value of the rel property.
     *
     * @return the relation name, or null
     */
    public String getRel() {
        return rel;
    }

    /**
     * Gets the value of the uri property.
     *
     * @return the URI as written, or null
     */
    public String getUri() {
        return uri;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // Passing a null locator starts the object path at this link as the root.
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
        // Fields are written in the same order as propOrder, rel then uri; with no superclass,
        // there are no inherited fields to append first.
        strategy.appendField(locator, this, "rel", buffer, this.getRel());
        strategy.appendField(locator, this, "uri", buffer, this.getUri());
        return buffer;
    }

}
