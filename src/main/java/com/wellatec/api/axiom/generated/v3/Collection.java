/*
 * Holds one page of a listing: links, an optional total and element-wrapped resources, written in
 * that fixed XML order by propOrder. Both lists start null and are created on first getter call,
 * so callers fill them by adding to the returned list, since there are no list setters. toString
 * feeds every field to the shared JAXB string strategy through append and appendFields.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Java class for collection complex type: a page of resources, each wrapped in a JAXBElement
 * that keeps its element name, with the page's links and the total number of resources.
 * V3CollectionSerializer and V3CollectionDeserializer give it its JSON form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "collection", propOrder = {
    "links",
    "total",
    "resources"
})
public class Collection
    implements Serializable, ToString
{

    // Fixed serialization version; changing it breaks reading earlier serialized instances.
    private final static long serialVersionUID = 1L;
    // Each list entry is marshalled as its own repeated link element; the list has no wrapper
    // element.
    @XmlElement(name = "link")
    protected List<Link> links;
    // Boxed so an absent total stays null instead of becoming zero.
    protected Integer total;
    // Each entry keeps its own element name inside the JAXBElement, so on unmarshalling the
    // element name decides which Resource subtype is built.
    @XmlElementRef(name = "resource", namespace = "http://api.wellatec.com/v3", type = JAXBElement.class)
    protected List<JAXBElement<? extends Resource>> resources;

    /**
     * Gets the value of the links property: the live list, created on first access.
     *
     * @return the links of this page, never null
     */
    public List<Link> getLinks() {
        // Lazy creation means an untouched page stores null, yet callers never receive null.
        if (links == null) {
            links = new ArrayList<Link>();
        }
        return this.links;
    }

    /**
     * Gets the value of the total property.
     *
     * @return the total number of resources, or null when not given
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * Sets the value of the total property.
     *
     * @param value the total number of resources, or null
     */
    public void setTotal(Integer value) {
        this.total = value;
    }

    /**
     * Gets the value of the resources property: the live list, created on first access.
     *
     * @return the resources of this page, each wrapped in its element, never null
     */
    public List<JAXBElement<? extends Resource>> getResources() {
        if (resources == null) {
            resources = new ArrayList<JAXBElement<? extends Resource>>();
        }
        return this.resources;
    }

    // Passing a null locator marks this object as the root of the printed tree.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // The start marker, then the fields, then the end marker, in this order, give the object's
    // bracketed form; nested objects reuse this method with their own locator.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            List<Link> theLinks;
            // Reads the field directly, so printing never creates an empty list; a null list and
            // an empty list both print as null.
            theLinks = (((this.links != null) && (!this.links.isEmpty())) ? this.getLinks() : null);
            strategy.appendField(locator, this, "links", buffer, theLinks);
        }
        {
            Integer theTotal;
            // A missing total is printed as null, not zero.
            theTotal = this.getTotal();
            strategy.appendField(locator, this, "total", buffer, theTotal);
        }
        {
            List<JAXBElement<? extends Resource>> theResources;
            // As with links, an empty resources list prints the same as an absent one.
            theResources = (((this.resources != null) && (!this.resources.isEmpty())) ? this.getResources() : null);
            strategy.appendField(locator, this, "resources", buffer, theResources);
        }
        return buffer;
    }

}
