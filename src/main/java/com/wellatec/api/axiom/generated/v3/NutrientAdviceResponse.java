/*
 * Binds the nutrientAdviceResponse XML type to an object that adds a list of NutrientFieldAdvice
 * entries to the fields AdviceResponse already carries. JAXB reads and writes that list through
 * the field itself. Callers reach it only through a getter that creates it on first use. toString
 * prints the parent's fields first and then this list.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientAdviceResponse", propOrder = {
    "nutrientFieldAdvices"
})
public class NutrientAdviceResponse
    extends AdviceResponse
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // There is no setter. Callers add or remove entries on the list the getter returns, which is
    // this same field object.
    protected List<NutrientFieldAdvice> nutrientFieldAdvices;

    /**
     * Gets the value of the nutrientFieldAdvices property.
     * 
     */
    public List<NutrientFieldAdvice> getNutrientFieldAdvices() {
        // Because the list is created on first call, a new or unmarshalled object with no advice
        // entries still returns an empty list here, never null.
        if (nutrientFieldAdvices == null) {
            nutrientFieldAdvices = new ArrayList<NutrientFieldAdvice>();
        }
        return this.nutrientFieldAdvices;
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
        // The parent's fields are printed first, so the text follows inheritance order before this
        // class's own list.
        super.appendFields(locator, sb, strategy);
        {
            List<NutrientFieldAdvice> theNutrientFieldAdvices;
            // The field is read directly rather than through the getter, so printing never creates
            // a list as a side effect. An empty list is passed as null, so an empty list and an
            // absent one print the same way.
            theNutrientFieldAdvices = (((this.nutrientFieldAdvices!= null)&&(!this.nutrientFieldAdvices.isEmpty()))?this.getNutrientFieldAdvices():null);
            strategy.appendField(locator, this, "nutrientFieldAdvices", sb, theNutrientFieldAdvices);
        }
        return sb;
    }

}
