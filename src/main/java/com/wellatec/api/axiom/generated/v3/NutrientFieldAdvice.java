/*
 * Holds the advice for one field: a count of application rounds, a list of status strings and a
 * list of NutrientRoundAdvice rounds, on top of the fields from Resource. JAXB fills the fields
 * directly and writes them in propOrder sequence (count, statuses, rounds), not in declaration
 * order. Both lists are exposed only through getters that create them on first call. toString
 * walks the superclass fields and then these three values in the propOrder sequence.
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
@XmlType(name = "nutrientFieldAdvice", propOrder = {
    "numberOfApplicationRounds",
    "nutrientAdviceStatuses",
    "applicationRounds"
})
public class NutrientFieldAdvice
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // There is no setter. Rounds are added through the list that getApplicationRounds returns.
    protected List<NutrientRoundAdvice> applicationRounds;
    // In XML this is a string-typed element marked as xs:integer, and Adapter2 converts between
    // that text and the Integer kept here. When the field is null, JAXB leaves the element out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "integer")
    protected Integer numberOfApplicationRounds;
    // Each status is written as its own repeated nutrientAdviceStatus element, so three statuses
    // produce three sibling elements with no wrapper element.
    @XmlElement(name = "nutrientAdviceStatus")
    protected List<String> nutrientAdviceStatuses;

    /**
     * Gets the value of the numberOfApplicationRounds property.
     * 
     */
    public Integer getNumberOfApplicationRounds() {
        return numberOfApplicationRounds;
    }

    /**
     * Sets the value of the numberOfApplicationRounds property.
     * 
     */
    public void setNumberOfApplicationRounds(Integer value) {
        this.numberOfApplicationRounds = value;
    }

    /**
     * Gets the value of the nutrientAdviceStatuses property.
     * 
     */
    public List<String> getNutrientAdviceStatuses() {
        // The getter returns the live field, so strings added to the returned list persist and are
        // marshalled with the object.
        if (nutrientAdviceStatuses == null) {
            nutrientAdviceStatuses = new ArrayList<String>();
        }
        return this.nutrientAdviceStatuses;
    }

    /**
     * Gets the value of the applicationRounds property.
     * 
     */
    public List<NutrientRoundAdvice> getApplicationRounds() {
        // As with the statuses, the first call creates an empty list, so callers never receive
        // null.
        if (applicationRounds == null) {
            applicationRounds = new ArrayList<NutrientRoundAdvice>();
        }
        return this.applicationRounds;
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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder sb, ToStringStrategy strategy) {
        super.appendFields(locator, sb, strategy);
        {
            Integer theNumberOfApplicationRounds;
            theNumberOfApplicationRounds = this.getNumberOfApplicationRounds();
            // The count is passed through even when it is null, unlike the two lists below, which
            // become null when they are empty.
            strategy.appendField(locator, this, "numberOfApplicationRounds", sb, theNumberOfApplicationRounds);
        }
        {
            List<String> theNutrientAdviceStatuses;
            // Checking the field instead of calling the getter keeps an unset list unset. Both
            // null and empty lists reach appendField as null.
            theNutrientAdviceStatuses = (((this.nutrientAdviceStatuses!= null)&&(!this.nutrientAdviceStatuses.isEmpty()))?this.getNutrientAdviceStatuses():null);
            strategy.appendField(locator, this, "nutrientAdviceStatuses", sb, theNutrientAdviceStatuses);
        }
        {
            List<NutrientRoundAdvice> theApplicationRounds;
            theApplicationRounds = (((this.applicationRounds!= null)&&(!this.applicationRounds.isEmpty()))?this.getApplicationRounds():null);
            strategy.appendField(locator, this, "applicationRounds", sb, theApplicationRounds);
        }
        return sb;
    }

}
