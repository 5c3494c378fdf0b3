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
 * Fields are bound directly (FIELD access), so JAXB reads and writes them without going through
 * the getters and setters; propOrder fixes the element order in XML, which differs from the field
 * declaration order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineStylePreferences", propOrder = {
    "wellatecAgDefault",
    "wellatecCFDefault",
    "competitiveDefault",
    "customColors"
})
public class MachineStylePreferences
    extends Resource
    implements Serializable, ToString
{

    // Changing this value breaks deserialization of instances serialized under the current one.
    private final static long serialVersionUID = 1L;
    // Marked required, yet a freshly built object holds null here until getCustomColors is called,
    // so the marshalled result depends on whether that getter has been used.
    @XmlElement(required = true)
    protected List<EquipmentColor> customColors;
    protected EquipmentColor wellatecAgDefault;
    protected EquipmentColor wellatecCFDefault;
    protected EquipmentColor competitiveDefault;

    /**
     * Gets the value of the customColors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customColors property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomColors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EquipmentColor }
     * 
     * 
     */
    public List<EquipmentColor> getCustomColors() {
        // The list is created on first access, so this getter never returns null and callers add
        // items to the returned list directly. Because the field stays null until then, code
        // reading the field itself must still allow for null.
        if (customColors == null) {
            customColors = new ArrayList<EquipmentColor>();
        }
        return this.customColors;
    }

    /**
     * Gets the value of the wellatecAgDefault property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentColor }
     *     
     */
    public EquipmentColor getWellatecAgDefault() {
        return wellatecAgDefault;
    }

    /**
     * Sets the value of the wellatecAgDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentColor }
     *     
     */
    public void setWellatecAgDefault(EquipmentColor value) {
        this.wellatecAgDefault = value;
    }

    /**
     * Gets the value of the wellatecCFDefault property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentColor }
     *     
     */
    public EquipmentColor getWellatecCFDefault() {
        return wellatecCFDefault;
    }

    /**
     * Sets the value of the wellatecCFDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentColor }
     *     
     */
    public void setWellatecCFDefault(EquipmentColor value) {
        this.wellatecCFDefault = value;
    }

    /**
     * Gets the value of the competitiveDefault property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentColor }
     *     
     */
    public EquipmentColor getCompetitiveDefault() {
        return competitiveDefault;
    }

    /**
     * Sets the value of the competitiveDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentColor }
     *     
     */
    public void setCompetitiveDefault(EquipmentColor value) {
        this.competitiveDefault = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the printed graph.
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
        // Inherited fields are appended first, so the output lists parent properties before this
        // class's own.
        super.appendFields(locator, buffer, strategy);
        {
            EquipmentColor theWellatecAgDefault;
            theWellatecAgDefault = this.getWellatecAgDefault();
            strategy.appendField(locator, this, "wellatecAgDefault", buffer, theWellatecAgDefault);
        }
        {
            EquipmentColor theWellatecCFDefault;
            theWellatecCFDefault = this.getWellatecCFDefault();
            strategy.appendField(locator, this, "wellatecCFDefault", buffer, theWellatecCFDefault);
        }
        {
            EquipmentColor theCompetitiveDefault;
            theCompetitiveDefault = this.getCompetitiveDefault();
            strategy.appendField(locator, this, "competitiveDefault", buffer, theCompetitiveDefault);
        }
        {
            List<EquipmentColor> theCustomColors;
            // An absent or empty list is passed as null, so toString shows no difference between a
            // list that was never touched and one that is empty. Reading the field directly here
            // avoids the getter, which would otherwise create and store an empty list as a side
            // effect of printing.
            theCustomColors = (((this.customColors!= null)&&(!this.customColors .isEmpty()))?this.getCustomColors():null);
            strategy.appendField(locator, this, "customColors", buffer, theCustomColors);
        }
        return buffer;
    }

}
