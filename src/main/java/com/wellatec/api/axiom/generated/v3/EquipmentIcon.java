/*
 * Holds an equipment icon's name and its optional IconStyle colours, bound field by field to the
 * equipmentIcon XML type with name written before iconStyle. Unlike the Resource-based types
 * beside it, EquipmentIcon extends nothing, so its ToString methods start from its own fields
 * only. In both classes toString runs append with the shared JAXBToStringStrategy; append wraps
 * appendFields in start and end markers, and appendFields writes each property through its getter.
 * The outer appendFields passes the IconStyle object whole, leaving the strategy to render the
 * nested colours.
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
 * The icon of a piece of equipment: the icon's name and the colours of its style zones.
 * jdicons' EquipmentMarkerBuilder draws a map marker from it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentIcon", propOrder = {
    "name",
    "iconStyle"
})
public class EquipmentIcon
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // Filled by JAXB through field access; stays null when the element is missing from the XML.
    protected String name;
    // Null when the XML has no iconStyle element, so callers must check it before reading colours.
    protected EquipmentIcon.IconStyle iconStyle;

    /**
     * Gets the value of the name property.
     *
     * @return the icon's name, or null
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the iconStyle property.
     *
     * @return the colours of the icon, or null when none are set
     */
    public EquipmentIcon.IconStyle getIconStyle() {
        return iconStyle;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this icon as the top of the text being built.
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
        // Written in the same order as propOrder, so the text lists name before iconStyle, just as
        // the XML does.
        strategy.appendField(locator, this, "name", buffer, this.getName());
        strategy.appendField(locator, this, "iconStyle", buffer, this.getIconStyle());
        return buffer;
    }


    /**
     * The colours of an icon's style zones, as CSS colour strings.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "primaryColor",
        "secondaryColor",
        "stripeColor"
    })
    public static class IconStyle
        implements Serializable, ToString
    {

        // Kept separate from the outer class's value because IconStyle is serialized as its own
        // class.
        private final static long serialVersionUID = 1L;
        // Each colour is held as the raw string from the XML; nothing here checks its format, and
        // any of the three may be null.
        protected String primaryColor;
        protected String secondaryColor;
        protected String stripeColor;

        /**
         * Gets the value of the primaryColor property.
         *
         * @return the colour, or null
         */
        public String getPrimaryColor() {
            return primaryColor;
        }

        /**
         * Gets the value of the secondaryColor property.
         *
         * @return the colour, or null
         */
        public String getSecondaryColor() {
            return secondaryColor;
        }

        /**
         * Gets the value of the stripeColor property.
         *
         * @return the colour, or null
         */
        public String getStripeColor() {
            return stripeColor;
        }

        public String toString() {
            final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
            final StringBuilder buffer = new StringBuilder();
            // Called with a null locator when an IconStyle is printed by itself rather than inside
            // an EquipmentIcon.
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
            // Follows propOrder, so the colours print as primary, secondary, then stripe.
            strategy.appendField(locator, this, "primaryColor", buffer, this.getPrimaryColor());
            strategy.appendField(locator, this, "secondaryColor", buffer, this.getSecondaryColor());
            strategy.appendField(locator, this, "stripeColor", buffer, this.getStripeColor());
            return buffer;
        }

    }

}
