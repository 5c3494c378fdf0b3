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

/**
 * Summarized information about a harvest operation.
 * 
 * <p>Java class for harvestOperationResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "harvestOperationResult", propOrder = { "cropName", "cropId", "varietyType", "yield", "averageYield",
		"averageMoisture", "wetMass", "averageWetMass", "harvestLabAccumulatedWetMass", "averageSpeed",
		"averageAcidDetergentFiber", "averageNeutralDetergentFiber", "averageStarch", "averageCrudeProtein",
		"averageSugar", "maxAcidDetergentFiber", "maxNeutralDetergentFiber", "maxStarch", "maxCrudeProtein", "maxSugar",
		"harvestVarieties" })
public class HarvestOperationResult extends OperationResult implements Serializable, ToString {

	// Kept at 1 so that serialized instances stay compatible; change it only when the serialized
	// field set changes in a way that old streams can no longer be read.
	private final static long serialVersionUID = 1L;
	// The element is declared with type String and passed through Adapter2, so the adapter owns
	// the conversion between the XML text and this Integer. The schema type is integer. Swapping
	// the Java type without updating the adapter would break marshalling.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "integer")
	protected Integer cropId;
	// Field declaration order does not decide XML order. The propOrder list on the class does, and
	// it puts cropName before cropId. Every field here must appear in propOrder exactly once, or
	// JAXB rejects the class when the context is built.
	protected String cropName;
	// Declared here, but propOrder places it after averageWetMass in the XML output.
	protected Quantity harvestLabAccumulatedWetMass;
	// Left null until getHarvestVarieties is first called, or until JAXB fills it during
	// unmarshalling. There is no setter, so callers change the contents through the live list.
	protected List<HarvestVarieties> harvestVarieties;
	protected String varietyType;
	protected Quantity yield;
	protected Quantity averageYield;
	protected Quantity averageMoisture;
	protected Quantity wetMass;
	protected Quantity averageWetMass;
	protected Quantity averageSpeed;
	protected Quantity averageAcidDetergentFiber;
	protected Quantity averageNeutralDetergentFiber;
	protected Quantity averageStarch;
	protected Quantity averageCrudeProtein;
	protected Quantity averageSugar;
	protected Quantity maxAcidDetergentFiber;
	protected Quantity maxNeutralDetergentFiber;
	protected Quantity maxStarch;
	protected Quantity maxCrudeProtein;
	// A null Quantity field is simply left out of the XML because it is a plain element, and
	// toString still lists it by name.
	protected Quantity maxSugar;

	/**
	 * Gets the value of the cropName property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCropName() {
		return cropName;
	}

	/**
	 * Sets the value of the cropName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setCropName(String value) {
		this.cropName = value;
	}

	/**
	 * Gets the value of the cropId property.
	 * 
	 * @return possible object is {@link Integer }
	 */
	public Integer getCropId() {
		return cropId;
	}

	/**
	 * Sets the value of the cropId property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 */
	public void setCropId(Integer value) {
		this.cropId = value;
	}

	/**
	 * Gets the value of the varietyType property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getVarietyType() {
		return varietyType;
	}

	/**
	 * Sets the value of the varietyType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setVarietyType(String value) {
		this.varietyType = value;
	}

	/**
	 * Gets the value of the yield property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getYield() {
		return yield;
	}

	/**
	 * Sets the value of the yield property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setYield(Quantity value) {
		this.yield = value;
	}

	/**
	 * Gets the value of the averageYield property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageYield() {
		return averageYield;
	}

	/**
	 * Sets the value of the averageYield property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageYield(Quantity value) {
		this.averageYield = value;
	}

	/**
	 * Gets the value of the averageMoisture property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageMoisture() {
		return averageMoisture;
	}

	/**
	 * Sets the value of the averageMoisture property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageMoisture(Quantity value) {
		this.averageMoisture = value;
	}

	/**
	 * Gets the value of the wetMass property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getWetMass() {
		return wetMass;
	}

	/**
	 * Sets the value of the wetMass property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setWetMass(Quantity value) {
		this.wetMass = value;
	}

	/**
	 * Gets the value of the averageWetMass property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageWetMass() {
		return averageWetMass;
	}

	/**
	 * Sets the value of the averageWetMass property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageWetMass(Quantity value) {
		this.averageWetMass = value;
	}

	/**
	 * Gets the value of the harvestLabAccumulatedWetMass property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getHarvestLabAccumulatedWetMass() {
		return harvestLabAccumulatedWetMass;
	}

	/**
	 * Sets the value of the harvestLabAccumulatedWetMass property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setHarvestLabAccumulatedWetMass(Quantity value) {
		this.harvestLabAccumulatedWetMass = value;
	}

	/**
	 * Gets the value of the averageSpeed property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageSpeed() {
		return averageSpeed;
	}

	/**
	 * Sets the value of the averageSpeed property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageSpeed(Quantity value) {
		this.averageSpeed = value;
	}

	/**
	 * Gets the value of the averageAcidDetergentFiber property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageAcidDetergentFiber() {
		return averageAcidDetergentFiber;
	}

	/**
	 * Sets the value of the averageAcidDetergentFiber property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageAcidDetergentFiber(Quantity value) {
		this.averageAcidDetergentFiber = value;
	}

	/**
	 * Gets the value of the averageNeutralDetergentFiber property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageNeutralDetergentFiber() {
		return averageNeutralDetergentFiber;
	}

	/**
	 * Sets the value of the averageNeutralDetergentFiber property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageNeutralDetergentFiber(Quantity value) {
		this.averageNeutralDetergentFiber = value;
	}

	/**
	 * Gets the value of the averageStarch property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageStarch() {
		return averageStarch;
	}

	/**
	 * Sets the value of the averageStarch property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageStarch(Quantity value) {
		this.averageStarch = value;
	}

	/**
	 * Gets the value of the averageCrudeProtein property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageCrudeProtein() {
		return averageCrudeProtein;
	}

	/**
	 * Sets the value of the averageCrudeProtein property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageCrudeProtein(Quantity value) {
		this.averageCrudeProtein = value;
	}

	/**
	 * Gets the value of the averageSugar property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getAverageSugar() {
		return averageSugar;
	}

	/**
	 * Sets the value of the averageSugar property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setAverageSugar(Quantity value) {
		this.averageSugar = value;
	}

	/**
	 * Gets the value of the maxAcidDetergentFiber property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getMaxAcidDetergentFiber() {
		return maxAcidDetergentFiber;
	}

	/**
	 * Sets the value of the maxAcidDetergentFiber property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setMaxAcidDetergentFiber(Quantity value) {
		this.maxAcidDetergentFiber = value;
	}

	/**
	 * Gets the value of the maxNeutralDetergentFiber property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getMaxNeutralDetergentFiber() {
		return maxNeutralDetergentFiber;
	}

	/**
	 * Sets the value of the maxNeutralDetergentFiber property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setMaxNeutralDetergentFiber(Quantity value) {
		this.maxNeutralDetergentFiber = value;
	}

	/**
	 * Gets the value of the maxStarch property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getMaxStarch() {
		return maxStarch;
	}

	/**
	 * Sets the value of the maxStarch property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setMaxStarch(Quantity value) {
		this.maxStarch = value;
	}

	/**
	 * Gets the value of the maxCrudeProtein property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getMaxCrudeProtein() {
		return maxCrudeProtein;
	}

	/**
	 * Sets the value of the maxCrudeProtein property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setMaxCrudeProtein(Quantity value) {
		this.maxCrudeProtein = value;
	}

	/**
	 * Gets the value of the maxSugar property.
	 * 
	 * @return possible object is {@link Quantity }
	 */
	public Quantity getMaxSugar() {
		return maxSugar;
	}

	/**
	 * Sets the value of the maxSugar property.
	 * 
	 * @param value
	 *            allowed object is {@link Quantity }
	 */
	public void setMaxSugar(Quantity value) {
		this.maxSugar = value;
	}

	/**
	 * Gets the value of the harvestVarieties property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the harvestVarieties property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHarvestVarieties().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link HarvestOperationResult.HarvestVarieties }
	 * 
	 * 
	 */
	public List<HarvestVarieties> getHarvestVarieties() {
		// Lazy creation means a caller never receives null from this getter. The list is created
		// on first access and the same instance is returned on every later call, so any changes a
		// caller makes are kept.
		if (harvestVarieties == null) {
			// A mutable ArrayList is used because callers add items directly through the returned
			// reference.
			harvestVarieties = new ArrayList<HarvestOperationResult.HarvestVarieties>();
		}
		return this.harvestVarieties;
	}

	// Builds the text through the JAXB toString strategy with no locator, so the output starts at
	// this object rather than under a parent path.
	public String toString() {
		ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	// Writes the start marker, then all fields, then the end marker. Subclasses that extend the
	// field list should override appendFields rather than this method, so the markers stay around
	// the whole set.
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		// Fields inherited from OperationResult are written first, so they appear before this
		// class's own fields in the text.
		super.appendFields(locator, buffer, strategy);
		{
			// Fields are written in propOrder sequence so the text lines up with the XML element
			// order.
			String theCropName;
			theCropName = this.getCropName();
			strategy.appendField(locator, this, "cropName", buffer, theCropName);
		}
		{
			Integer theCropId;
			theCropId = this.getCropId();
			strategy.appendField(locator, this, "cropId", buffer, theCropId);
		}
		{
			String theVarietyType;
			theVarietyType = this.getVarietyType();
			strategy.appendField(locator, this, "varietyType", buffer, theVarietyType);
		}
		{
			Quantity theYield;
			theYield = this.getYield();
			strategy.appendField(locator, this, "yield", buffer, theYield);
		}
		{
			Quantity theAverageYield;
			theAverageYield = this.getAverageYield();
			strategy.appendField(locator, this, "averageYield", buffer, theAverageYield);
		}
		{
			Quantity theAverageMoisture;
			theAverageMoisture = this.getAverageMoisture();
			strategy.appendField(locator, this, "averageMoisture", buffer, theAverageMoisture);
		}
		{
			Quantity theWetMass;
			theWetMass = this.getWetMass();
			strategy.appendField(locator, this, "wetMass", buffer, theWetMass);
		}
		{
			Quantity theAverageWetMass;
			theAverageWetMass = this.getAverageWetMass();
			strategy.appendField(locator, this, "averageWetMass", buffer, theAverageWetMass);
		}
		{
			Quantity theHarvestLabAccumulatedWetMass;
			theHarvestLabAccumulatedWetMass = this.getHarvestLabAccumulatedWetMass();
			strategy.appendField(locator, this, "harvestLabAccumulatedWetMass", buffer, theHarvestLabAccumulatedWetMass);
		}
		{
			Quantity theAverageSpeed;
			theAverageSpeed = this.getAverageSpeed();
			strategy.appendField(locator, this, "averageSpeed", buffer, theAverageSpeed);
		}
		{
			Quantity theAverageAcidDetergentFiber;
			theAverageAcidDetergentFiber = this.getAverageAcidDetergentFiber();
			strategy.appendField(locator, this, "averageAcidDetergentFiber", buffer, theAverageAcidDetergentFiber);
		}
		{
			Quantity theAverageNeutralDetergentFiber;
			theAverageNeutralDetergentFiber = this.getAverageNeutralDetergentFiber();
			strategy.appendField(locator, this, "averageNeutralDetergentFiber", buffer, theAverageNeutralDetergentFiber);
		}
		{
			Quantity theAverageStarch;
			theAverageStarch = this.getAverageStarch();
			strategy.appendField(locator, this, "averageStarch", buffer, theAverageStarch);
		}
		{
			Quantity theAverageCrudeProtein;
			theAverageCrudeProtein = this.getAverageCrudeProtein();
			strategy.appendField(locator, this, "averageCrudeProtein", buffer, theAverageCrudeProtein);
		}
		{
			Quantity theAverageSugar;
			theAverageSugar = this.getAverageSugar();
			strategy.appendField(locator, this, "averageSugar", buffer, theAverageSugar);
		}
		{
			Quantity theMaxAcidDetergentFiber;
			theMaxAcidDetergentFiber = this.getMaxAcidDetergentFiber();
			strategy.appendField(locator, this, "maxAcidDetergentFiber", buffer, theMaxAcidDetergentFiber);
		}
		{
			Quantity theMaxNeutralDetergentFiber;
			theMaxNeutralDetergentFiber = this.getMaxNeutralDetergentFiber();
			strategy.appendField(locator, this, "maxNeutralDetergentFiber", buffer, theMaxNeutralDetergentFiber);
		}
		{
			Quantity theMaxStarch;
			theMaxStarch = this.getMaxStarch();
			strategy.appendField(locator, this, "maxStarch", buffer, theMaxStarch);
		}
		{
			Quantity theMaxCrudeProtein;
			theMaxCrudeProtein = this.getMaxCrudeProtein();
			strategy.appendField(locator, this, "maxCrudeProtein", buffer, theMaxCrudeProtein);
		}
		{
			Quantity theMaxSugar;
			theMaxSugar = this.getMaxSugar();
			strategy.appendField(locator, this, "maxSugar", buffer, theMaxSugar);
		}
		{
			// This block reads the field directly instead of calling the getter. Calling
			// getHarvestVarieties would create an empty list as a side effect of printing.
			List<HarvestVarieties> theHarvestVarieties;
			// Both null and empty are printed as null. For example, a fresh object and one whose
			// list was emptied produce the same text. Only a list with at least one item is passed
			// through.
			theHarvestVarieties = (this.harvestVarieties != null && !this.harvestVarieties.isEmpty() ? this
					.getHarvestVarieties() : null);
			strategy.appendField(locator, this, "harvestVarieties", buffer, theHarvestVarieties);
		}
		return buffer;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "varietyType", "area", "yield", "averageYield", "averageMoisture", "wetMass",
			"averageWetMass", "harvestLabAccumulatedWetMass", "averageSpeed", "averageAcidDetergentFiber",
			"averageNeutralDetergentFiber", "averageStarch", "averageCrudeProtein", "averageSugar",
			"maxAcidDetergentFiber", "maxNeutralDetergentFiber", "maxStarch", "maxCrudeProtein", "maxSugar" })
	public static class HarvestVarieties extends Resource implements Serializable, ToString {

		// Separate from the outer class's value, since each class is serialized under its own
		// identity.
		private final static long serialVersionUID = 1L;
		// Per-variety counterpart of the outer summary. It adds area and drops cropName and
		// cropId. In propOrder, area comes right after varietyType.
		protected Quantity area;
		// Declared early, but written after averageWetMass according to propOrder.
		protected Quantity harvestLabAccumulatedWetMass;
		protected String varietyType;
		protected Quantity yield;
		protected Quantity averageYield;
		protected Quantity averageMoisture;
		protected Quantity wetMass;
		protected Quantity averageWetMass;
		protected Quantity averageSpeed;
		protected Quantity averageAcidDetergentFiber;
		protected Quantity averageNeutralDetergentFiber;
		protected Quantity averageStarch;
		protected Quantity averageCrudeProtein;
		protected Quantity averageSugar;
		protected Quantity maxAcidDetergentFiber;
		protected Quantity maxNeutralDetergentFiber;
		protected Quantity maxStarch;
		protected Quantity maxCrudeProtein;
		// As in the outer class, every field must be listed in propOrder, or building the JAXB
		// context fails.
		protected Quantity maxSugar;

		/**
		 * Gets the value of the varietyType property.
		 * 
		 * @return possible object is {@link String }
		 */
		public String getVarietyType() {
			return varietyType;
		}

		/**
		 * Sets the value of the varietyType property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 */
		public void setVarietyType(String value) {
			this.varietyType = value;
		}

		/**
		 * Gets the value of the area property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getArea() {
			return area;
		}

		/**
		 * Sets the value of the area property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setArea(Quantity value) {
			this.area = value;
		}

		/**
		 * Gets the value of the yield property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getYield() {
			return yield;
		}

		/**
		 * Sets the value of the yield property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setYield(Quantity value) {
			this.yield = value;
		}

		/**
		 * Gets the value of the averageYield property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageYield() {
			return averageYield;
		}

		/**
		 * Sets the value of the averageYield property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageYield(Quantity value) {
			this.averageYield = value;
		}

		/**
		 * Gets the value of the averageMoisture property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageMoisture() {
			return averageMoisture;
		}

		/**
		 * Sets the value of the averageMoisture property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageMoisture(Quantity value) {
			this.averageMoisture = value;
		}

		/**
		 * Gets the value of the wetMass property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getWetMass() {
			return wetMass;
		}

		/**
		 * Sets the value of the wetMass property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setWetMass(Quantity value) {
			this.wetMass = value;
		}

		/**
		 * Gets the value of the averageWetMass property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageWetMass() {
			return averageWetMass;
		}

		/**
		 * Sets the value of the averageWetMass property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageWetMass(Quantity value) {
			this.averageWetMass = value;
		}

		/**
		 * Gets the value of the harvestLabAccumulatedWetMass property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getHarvestLabAccumulatedWetMass() {
			return harvestLabAccumulatedWetMass;
		}

		/**
		 * Sets the value of the harvestLabAccumulatedWetMass property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setHarvestLabAccumulatedWetMass(Quantity value) {
			this.harvestLabAccumulatedWetMass = value;
		}

		/**
		 * Gets the value of the averageSpeed property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageSpeed() {
			return averageSpeed;
		}

		/**
		 * Sets the value of the averageSpeed property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageSpeed(Quantity value) {
			this.averageSpeed = value;
		}

		/**
		 * Gets the value of the averageAcidDetergentFiber property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageAcidDetergentFiber() {
			return averageAcidDetergentFiber;
		}

		/**
		 * Sets the value of the averageAcidDetergentFiber property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageAcidDetergentFiber(Quantity value) {
			this.averageAcidDetergentFiber = value;
		}

		/**
		 * Gets the value of the averageNeutralDetergentFiber property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageNeutralDetergentFiber() {
			return averageNeutralDetergentFiber;
		}

		/**
		 * Sets the value of the averageNeutralDetergentFiber property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageNeutralDetergentFiber(Quantity value) {
			this.averageNeutralDetergentFiber = value;
		}

		/**
		 * Gets the value of the averageStarch property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageStarch() {
			return averageStarch;
		}

		/**
		 * Sets the value of the averageStarch property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageStarch(Quantity value) {
			this.averageStarch = value;
		}

		/**
		 * Gets the value of the averageCrudeProtein property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageCrudeProtein() {
			return averageCrudeProtein;
		}

		/**
		 * Sets the value of the averageCrudeProtein property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageCrudeProtein(Quantity value) {
			this.averageCrudeProtein = value;
		}

		/**
		 * Gets the value of the averageSugar property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getAverageSugar() {
			return averageSugar;
		}

		/**
		 * Sets the value of the averageSugar property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setAverageSugar(Quantity value) {
			this.averageSugar = value;
		}

		/**
		 * Gets the value of the maxAcidDetergentFiber property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getMaxAcidDetergentFiber() {
			return maxAcidDetergentFiber;
		}

		/**
		 * Sets the value of the maxAcidDetergentFiber property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setMaxAcidDetergentFiber(Quantity value) {
			this.maxAcidDetergentFiber = value;
		}

		/**
		 * Gets the value of the maxNeutralDetergentFiber property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getMaxNeutralDetergentFiber() {
			return maxNeutralDetergentFiber;
		}

		/**
		 * Sets the value of the maxNeutralDetergentFiber property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setMaxNeutralDetergentFiber(Quantity value) {
			this.maxNeutralDetergentFiber = value;
		}

		/**
		 * Gets the value of the maxStarch property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getMaxStarch() {
			return maxStarch;
		}

		/**
		 * Sets the value of the maxStarch property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setMaxStarch(Quantity value) {
			this.maxStarch = value;
		}

		/**
		 * Gets the value of the maxCrudeProtein property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getMaxCrudeProtein() {
			return maxCrudeProtein;
		}

		/**
		 * Sets the value of the maxCrudeProtein property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setMaxCrudeProtein(Quantity value) {
			this.maxCrudeProtein = value;
		}

		/**
		 * Gets the value of the maxSugar property.
		 * 
		 * @return possible object is {@link Quantity }
		 */
		public Quantity getMaxSugar() {
			return maxSugar;
		}

		/**
		 * Sets the value of the maxSugar property.
		 * 
		 * @param value
		 *            allowed object is {@link Quantity }
		 */
		public void setMaxSugar(Quantity value) {
			this.maxSugar = value;
		}

		// Same strategy-based text as the outer class. When a variety is nested in the outer
		// toString, the strategy receives it through append and uses the parent's locator instead
		// of calling this method.
		public String toString() {
			ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
			final StringBuilder buffer = new StringBuilder();
			append(null, buffer, strategy);
			return buffer.toString();
		}

		// Keeps the start and end markers around the fields, so a nested variety prints as its own
		// delimited block inside the parent's list.
		public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
			strategy.appendStart(locator, this, buffer);
			appendFields(locator, buffer, strategy);
			strategy.appendEnd(locator, this, buffer);
			return buffer;
		}

		public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
			// Fields inherited from Resource come first, followed by this class's fields in
			// propOrder sequence.
			super.appendFields(locator, buffer, strategy);
			{
				String theVarietyType;
				theVarietyType = this.getVarietyType();
				strategy.appendField(locator, this, "varietyType", buffer, theVarietyType);
			}
			{
				Quantity theArea;
				theArea = this.getArea();
				strategy.appendField(locator, this, "area", buffer, theArea);
			}
			{
				Quantity theYield;
				theYield = this.getYield();
				strategy.appendField(locator, this, "yield", buffer, theYield);
			}
			{
				Quantity theAverageYield;
				theAverageYield = this.getAverageYield();
				strategy.appendField(locator, this, "averageYield", buffer, theAverageYield);
			}
			{
				Quantity theAverageMoisture;
				theAverageMoisture = this.getAverageMoisture();
				strategy.appendField(locator, this, "averageMoisture", buffer, theAverageMoisture);
			}
			{
				Quantity theWetMass;
				theWetMass = this.getWetMass();
				strategy.appendField(locator, this, "wetMass", buffer, theWetMass);
			}
			{
				Quantity theAverageWetMass;
				theAverageWetMass = this.getAverageWetMass();
				strategy.appendField(locator, this, "averageWetMass", buffer, theAverageWetMass);
			}
			{
				Quantity theHarvestLabAccumulatedWetMass;
				theHarvestLabAccumulatedWetMass = this.getHarvestLabAccumulatedWetMass();
				strategy.appendField(locator, this, "harvestLabAccumulatedWetMass", buffer,
						theHarvestLabAccumulatedWetMass);
			}
			{
				Quantity theAverageSpeed;
				theAverageSpeed = this.getAverageSpeed();
				strategy.appendField(locator, this, "averageSpeed", buffer, theAverageSpeed);
			}
			{
				Quantity theAverageAcidDetergentFiber;
				theAverageAcidDetergentFiber = this.getAverageAcidDetergentFiber();
				strategy.appendField(locator, this, "averageAcidDetergentFiber", buffer, theAverageAcidDetergentFiber);
			}
			{
				Quantity theAverageNeutralDetergentFiber;
				theAverageNeutralDetergentFiber = this.getAverageNeutralDetergentFiber();
				strategy.appendField(locator, this, "averageNeutralDetergentFiber", buffer,
						theAverageNeutralDetergentFiber);
			}
			{
				Quantity theAverageStarch;
				theAverageStarch = this.getAverageStarch();
				strategy.appendField(locator, this, "averageStarch", buffer, theAverageStarch);
			}
			{
				Quantity theAverageCrudeProtein;
				theAverageCrudeProtein = this.getAverageCrudeProtein();
				strategy.appendField(locator, this, "averageCrudeProtein", buffer, theAverageCrudeProtein);
			}
			{
				Quantity theAverageSugar;
				theAverageSugar = this.getAverageSugar();
				strategy.appendField(locator, this, "averageSugar", buffer, theAverageSugar);
			}
			{
				Quantity theMaxAcidDetergentFiber;
				theMaxAcidDetergentFiber = this.getMaxAcidDetergentFiber();
				strategy.appendField(locator, this, "maxAcidDetergentFiber", buffer, theMaxAcidDetergentFiber);
			}
			{
				Quantity theMaxNeutralDetergentFiber;
				theMaxNeutralDetergentFiber = this.getMaxNeutralDetergentFiber();
				strategy.appendField(locator, this, "maxNeutralDetergentFiber", buffer, theMaxNeutralDetergentFiber);
			}
			{
				Quantity theMaxStarch;
				theMaxStarch = this.getMaxStarch();
				strategy.appendField(locator, this, "maxStarch", buffer, theMaxStarch);
			}
			{
				Quantity theMaxCrudeProtein;
				theMaxCrudeProtein = this.getMaxCrudeProtein();
				strategy.appendField(locator, this, "maxCrudeProtein", buffer, theMaxCrudeProtein);
			}
			{
				Quantity theMaxSugar;
				theMaxSugar = this.getMaxSugar();
				strategy.appendField(locator, this, "maxSugar", buffer, theMaxSugar);
			}
			return buffer;
		}

	}

}
