/*
 * Describes one application round as a growth-stage number plus a list of NutrientTotal entries.
 * JAXB writes growthStage before nutrientTotals, as propOrder lists them. The totals are reachable
 * only through a getter that creates the list on first use. Because the class extends no other
 * type, its text form holds just these two values between the strategy's start and end markers.
 */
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

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientRoundAdvice", propOrder = {
    "growthStage",
    "nutrientTotals"
})
public class NutrientRoundAdvice
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // XML carries this as a string element typed xs:integer, and Adapter2 converts it to and from
    // the Integer held here. A null value leaves the element out.
    @XmlSchemaType(name = "integer")
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer growthStage;
    // There is no setter. Totals are added through the list returned by getNutrientTotals.
    protected List<NutrientTotal> nutrientTotals;

    /**
     * Gets the value of the growthStage property.
     * 
     */
    public Integer getGrowthStage() {
        return growthStage;
    }

    /**
     * Sets the value of the growthStage property.
     * 
     */
    public void setGrowthStage(Integer value) {
        this.growthStage = value;
    }

    /**
     * Gets the value of the nutrientTotals property.
     * 
     */
    public List<NutrientTotal> getNutrientTotals() {
        // The list is created on demand, so the getter never returns null and always hands back
        // the same live list.
        if (nutrientTotals == null) {
            nutrientTotals = new ArrayList<NutrientTotal>();
        }
        return this.nutrientTotals;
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

    // There is no super.appendFields call here because the class has no superclass fields to
    // print.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder sb, ToStringStrategy strategy) {
        {
            Integer theGrowthStage;
            theGrowthStage = this.getGrowthStage();
            strategy.appendField(locator, this, "growthStage", sb, theGrowthStage);
        }
        {
            List<NutrientTotal> theNutrientTotals;
            // The field is read directly so printing does not create an empty list. An empty list
            // is reported as null.
            theNutrientTotals = (((this.nutrientTotals!= null)&&(!this.nutrientTotals.isEmpty()))?this.getNutrientTotals():null);
            strategy.appendField(locator, this, "nutrientTotals", sb, theNutrientTotals);
        }
        return sb;
    }

}
