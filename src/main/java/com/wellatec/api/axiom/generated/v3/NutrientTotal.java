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
 * Field access binds fields directly. propOrder writes nutrient, recommendedValue, then userValue
 * in that order. There are no lists here, so every getter may return null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientTotal", propOrder = {
    "nutrient",
    "recommendedValue",
    "userValue"
})
public class NutrientTotal
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected String nutrient;
    // recommendedValue and userValue share the MeasurementAsDouble type but are kept as separate
    // fields and set independently; either may be null.
    protected MeasurementAsDouble recommendedValue;
    protected MeasurementAsDouble userValue;

    /**
     * Gets the value of the nutrient property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNutrient() {
        return nutrient;
    }

    /**
     * Sets the value of the nutrient property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNutrient(String value) {
        this.nutrient = value;
    }

    /**
     * Gets the value of the recommendedValue property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getRecommendedValue() {
        return recommendedValue;
    }

    /**
     * Sets the value of the recommendedValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setRecommendedValue(MeasurementAsDouble value) {
        this.recommendedValue = value;
    }

    /**
     * Gets the value of the userValue property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getUserValue() {
        return userValue;
    }

    /**
     * Sets the value of the userValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setUserValue(MeasurementAsDouble value) {
        this.userValue = value;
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

    // No superclass call, because this class extends nothing; each field is printed as is, nulls
    // included.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder sb, ToStringStrategy strategy) {
        {
            String theNutrient;
            theNutrient = this.getNutrient();
            strategy.appendField(locator, this, "nutrient", sb, theNutrient);
        }
        {
            MeasurementAsDouble theRecommendedValue;
            theRecommendedValue = this.getRecommendedValue();
            // Nested measurements go through the same strategy, so they print in place through
            // their own formatting.
            strategy.appendField(locator, this, "recommendedValue", sb, theRecommendedValue);
        }
        {
            MeasurementAsDouble theUserValue;
            theUserValue = this.getUserValue();
            strategy.appendField(locator, this, "userValue", sb, theUserValue);
        }
        return sb;
    }

}
