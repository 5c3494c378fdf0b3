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
 * 
 *       <p>As defined in the <a href="http://geojson.org/geojson-spec.html#multipoint">geoJSON specification</a>: Each member of 
 *       <strong>points</strong> is an array of two or more numbers. The first two elements are longitude and latitude.</p>
 *       <p>Example of <strong>geoJSON</strong>: <code>{ "type": "MultiPoint", "coordinates": [[100.0, 0.0], [101.0, 1.0]]}</code></p>
 *       <dl>
 *       <dt>XML Example</dt>
 *       <dd><code>&lt;multiPoint gml:id="mp1">
 *         &lt;point gml:id="p10">
 *             &lt;pos srsName="http://www.opengis.net/def/crs/EPSG/0/4326">41.671 -93.457&lt;/pos>
 *         &lt;/point>
 *     &lt;/multiPoint></code></dd>
 *       <dt>geoJSON Example</dt>
 *       <dd><code>{ 
 *       	  "type": "MultiPoint",
 *        	  "coordinates" : [ [ -93.45791932,41.67125466] ]
 *        }</code>
 *       </dd>
 *       </dl>
 *     
 * 
 * <p>Java class for multiPoint complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "multiPoint", propOrder = {
    "points"
})
public class MultiPoint
    extends Resource
    implements Serializable, ToString
{

    // The serialized form is fixed at version 1.
    private final static long serialVersionUID = 1L;
    // Each item uses the element name point, as in the XML example above.
    @XmlElement(name = "point")
    protected List<Point> points;

    /**
     * Gets the value of the points property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the points property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPoints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Point }
     * 
     * 
     * @return
     *     The range of possible object instances in the returned List
     *     is upward-compatible. For example, the client will not
     *     expect ClassCastException if a newer JAXBImpl runtime returns
     *     an object inherited from the {@link Point} class.
     */
    public List<Point> getPoints() {
        // The list is created lazily, so getPoints always returns a list, empty when there are no
        // points.
        if (points == null) {
            points = new ArrayList<Point>();
        }
        return this.points;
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
        // The Resource fields come before the points.
        super.appendFields(locator, buffer, strategy);
        {
            List<Point> thePoints;
            // Checking the field directly avoids allocating a list; both a null and an empty
            // points list render as null.
            thePoints = (((this.points!= null)&&(!this.points.isEmpty()))?this.getPoints():null);
            strategy.appendField(locator, this, "points", buffer, thePoints);
        }
        return buffer;
    }

}
