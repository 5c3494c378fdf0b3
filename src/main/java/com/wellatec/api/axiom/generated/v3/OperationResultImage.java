package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 * <p>Java class for operationResultImage complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationResultImage", propOrder = {
    "imageDataUri",
    "groupStartDate",
    "groupEndDate",
    "bottomLeft",
    "topRight",
    "year",
    "legends",
    "mapType"
})
public class OperationResultImage
    extends Resource
    implements Serializable, ToString
{

    // Serialized form is pinned to version 1, so adding or reordering fields does not change the
    // stream id; older serialized instances still deserialize and leave new fields null.
    private final static long serialVersionUID = 1L;
    protected String imageDataUri;
    // The element is carried as a string in the XML and converted to a DateTime by Adapter1, so
    // its text must be in whatever form Adapter1 accepts or unmarshalling fails for this field.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime groupStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime groupEndDate;
    protected Point bottomLeft;
    protected Point topRight;    
    // Year travels as a string converted through Adapter2; the field stays null when the element
    // is absent, so callers must not unbox it blindly.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "integer")
    protected Integer year;
    // Each list entry is written as a repeated "legend" element, not wrapped in a "legends"
    // element.
    @XmlElement(name = "legend")
    protected List<ImageLegendRange> legends;
    protected String mapType;

    /**
     * Gets the value of the imageDataUri property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getImageDataUri() {
        return imageDataUri;
    }

    /**
     * Sets the value of the imageDataUri property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setImageDataUri(String value) {
        this.imageDataUri = value;
    }

    /**
     * Gets the value of the groupStartDate property.
     *
     * @return possible object is
     * {@link DateTime }
     */
    public DateTime getGroupStartDate() {
        return groupStartDate;
    }

    /**
     * Sets the value of the groupStartDate property.
     *
     * @param value allowed object is
     *              {@link DateTime }
     */
    public void setGroupStartDate(DateTime value) {
        this.groupStartDate = value;
    }

    /**
     * Gets the value of the groupEndDate property.
     *
     * @return possible object is
     * {@link DateTime }
     */
    public DateTime getGroupEndDate() {
        return groupEndDate;
    }

    /**
     * Sets the value of the groupEndDate property.
     *
     * @param value allowed object is
     *              {@link DateTime }
     */
    public void setGroupEndDate(DateTime value) {
        this.groupEndDate = value;
    }

    /**
     * Gets the value of the bottomLeft property.
     *
     * @return possible object is
     * {@link Point }
     */
    public Point getBottomLeft() {
        return bottomLeft;
    }

    /**
     * Sets the value of the bottomLeft property.
     *
     * @param value allowed object is
     *              {@link Point }
     */
    public void setBottomLeft(Point value) {
        this.bottomLeft = value;
    }

    /**
     * Gets the value of the topRight property.
     *
     * @return possible object is
     * {@link Point }
     */
    public Point getTopRight() {
        return topRight;
    }

    /**
     * Sets the value of the topRight property.
     *
     * @param value allowed object is
     *              {@link Point }
     */
    public void setTopRight(Point value) {
        this.topRight = value;
    }

    /**
     * Gets the value of the year property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setYear(Integer value) {
        this.year = value;
    }

    /**
     * Gets the value of the legends property.
     *
     * @return the live list of
     * {@link ImageLegendRange }
     */
    public List<ImageLegendRange> getLegends() {
        // The list is created lazily so callers never see null; there is no setter, so changes go
        // through the returned list itself.
        if (legends == null) {
            // Raw ArrayList is accepted by unchecked conversion; nothing stops a wrong element
            // type being added through a raw reference.
            legends = new ArrayList();
        }
        return this.legends;
    }

    /**
     * Gets the value of the mapType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMapType() {
        return mapType;
    }

    /**
     * Sets the value of the mapType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMapType(String value) {
        this.mapType = value;
    }

    // Output is built by the JAXB2 Basics string strategy, starting with no locator because this
    // object is the root of the printed tree.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Start, fields, end must stay in this order so the strategy can wrap the field list in this
    // object's header and closing text.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Inherited Resource fields are printed before this type's own fields.
        super.appendFields(locator, buffer, strategy);
        {
            String theImageDataUri;
            theImageDataUri = this.getImageDataUri();
            strategy.appendField(locator, this, "imageDataUri", buffer, theImageDataUri);
        }
        {
            DateTime theGroupStartDate;
            theGroupStartDate = this.getGroupStartDate();
            strategy.appendField(locator, this, "groupStartDate", buffer, theGroupStartDate);
        }
        {
            DateTime theGroupEndDate;
            theGroupEndDate = this.getGroupEndDate();
            strategy.appendField(locator, this, "groupEndDate", buffer, theGroupEndDate);
        }
        {
            Point theBottomLeft;
            theBottomLeft = this.getBottomLeft();
            strategy.appendField(locator, this, "bottomLeft", buffer, theBottomLeft);
        }
        {
            Point theTopRight;
            theTopRight = this.getTopRight();
            strategy.appendField(locator, this, "topRight", buffer, theTopRight);
        }
        {
            Integer theYear;
            theYear = this.getYear();
            strategy.appendField(locator, this, "year", buffer, theYear);
        }
        {
            List<ImageLegendRange> theLegends;
            // The field is read directly instead of through getLegends so printing never creates
            // an empty list as a side effect; an empty list prints the same as an absent one.
            theLegends = (((this.legends!= null)&&(!this.legends.isEmpty()))?this.getLegends():null);
            strategy.appendField(locator, this, "legends", buffer, theLegends);
        }
        {
            String theMapType;
            theMapType = this.getMapType();
            strategy.appendField(locator, this, "mapType", buffer, theMapType);
        }
        return buffer;
    }
}
