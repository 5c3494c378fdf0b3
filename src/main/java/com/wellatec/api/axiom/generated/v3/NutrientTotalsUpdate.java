/*
 * Binds the nutrientTotalsUpdate XML type: a list of NutrientTotal entries carried alongside the
 * fields inherited from Resource. The list exists only through a getter that creates it on first
 * call. toString prints the Resource fields first and then the list.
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
@XmlType(name = "nutrientTotalsUpdate", propOrder = {
    "nutrientTotals"
})
public class NutrientTotalsUpdate
    extends Resource
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    // There is no setter. Callers change the contents through the live list the getter returns.
    protected List<NutrientTotal> nutrientTotals;

    /**
     * Gets the value of the nutrientTotals property.
     * 
     */
    public List<NutrientTotal> getNutrientTotals() {
        // This lazy creation guarantees a non-null result, even for an object unmarshalled without
        // any nutrientTotals elements.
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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder sb, ToStringStrategy strategy) {
        // The superclass fields are appended before this class's list, so they lead the printed
        // text.
        super.appendFields(locator, sb, strategy);
        {
            List<NutrientTotal> theNutrientTotals;
            // Reading the field directly avoids creating a list during printing. Null and empty
            // lists both print as null.
            theNutrientTotals = (((this.nutrientTotals!= null)&&(!this.nutrientTotals.isEmpty()))?this.getNutrientTotals():null);
            strategy.appendField(locator, this, "nutrientTotals", sb, theNutrientTotals);
        }
        return sb;
    }

}
