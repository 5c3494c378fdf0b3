package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Unlike SetupFileTemplate, this class has no class-level Javadoc; the XML element order still
 * comes from propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soilMoistureMeasurement", propOrder = {
	"measurementTime",
	"sumInterpolated",
	"probeMeasurements",
	"uom",
	"associatedHardware"
})
public class SoilMoistureMeasurement
	extends Resource
	implements Serializable, ToString
{
	
	private final static long serialVersionUID = 1L;
	protected AssociatedHardware associatedHardware;
	protected String measurementTime;
	// XML wraps the entries in a probeMeasurements element and names each one sensorMeasurement.
	@XmlElement(name = "sensorMeasurement")
	@XmlElementWrapper(name = "probeMeasurements")
	protected List<SensorMeasurement> probeMeasurements;
	// A boxed Float, so a missing value stays null instead of turning into 0.
	protected Float sumInterpolated;
	protected String uom;
	
	/**
	 * Gets the value of the measurementTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMeasurementTime() {
		return measurementTime;
	}
	
	/**
	 * Sets the value of the measurementTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMeasurementTime(String value) {
		this.measurementTime = value;
	}
	
	/**
	 * Gets the value of the sumInterpolated property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Float }
	 *     
	 */
	public Float getSumInterpolated() {
		return sumInterpolated;
	}
	
	/**
	 * Sets the value of the sumInterpolated property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Float }
	 *     
	 */
	public void setSumInterpolated(Float value) {
		this.sumInterpolated = value;
	}
	
	/**
	 * Gets the value of the uom property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getUom() {
		return uom;
	}
	
	/**
	 * Sets the value of the uom property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setUom(String value) {
		this.uom = value;
	}
	
	/**
	 * Gets the value of the associatedHardware property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AssociatedHardware }
	 *     
	 */
	public AssociatedHardware getAssociatedHardware() {
		return associatedHardware;
	}
	
	/**
	 * Sets the value of the associatedHardware property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AssociatedHardware }
	 *     
	 */
	public void setAssociatedHardware(AssociatedHardware value) {
		this.associatedHardware = value;
	}
	
	public List<SensorMeasurement> getProbeMeasurements() {
		// Never returns null; a null field, including one set through setProbeMeasurements(null),
		// is replaced by an empty list.
		if(probeMeasurements == null){
			probeMeasurements = new ArrayList<>();
		}
		return this.probeMeasurements;
	}
	
	public void setProbeMeasurements(List<SensorMeasurement> obj) {
		// The given list is stored by reference, so the caller and this object share it.
		this.probeMeasurements = obj;
	}
	
	@Override
	public String toString() {
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}
	
	@Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}
	
	@Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		super.appendFields(locator, buffer, strategy);
		{
			String theMeasurementTime;
			theMeasurementTime = this.getMeasurementTime();
			strategy.appendField(locator, this, "measurementTime", buffer, theMeasurementTime);
		}
		{
			Float theSumInterpolated;
			theSumInterpolated = this.getSumInterpolated();
			strategy.appendField(locator, this, "sumInterpolated", buffer, theSumInterpolated);
		}
		{
			List<SensorMeasurement> theProbeMeasurements;
			// Unlike the list fields in SetupFileTemplate, this goes through the getter, so
			// printing creates an empty list and an empty list prints as empty rather than null.
			theProbeMeasurements = this.getProbeMeasurements();
			strategy.appendField(locator, this, "probeMeasurements", buffer, theProbeMeasurements);
		}
		{
			String theUom;
			theUom = this.getUom();
			strategy.appendField(locator, this, "uom", buffer, theUom);
		}
		{
			AssociatedHardware theAssociatedHardware;
			theAssociatedHardware = this.getAssociatedHardware();
			strategy.appendField(locator, this, "associatedHardware", buffer, theAssociatedHardware);
		}
		return buffer;
	}
	
}
