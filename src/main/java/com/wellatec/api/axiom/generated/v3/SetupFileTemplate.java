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
* <p>Java class for setupFileTemplate complex type.
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setupFileTemplate", propOrder = {
	"displayFormats",
	"productMixes",
	"profileName",
	"selectedEquipments",
	"selectedProducts",
	"selectedFields",
	"selectedOperators",
	"selectedTasks"
})
public class SetupFileTemplate
	extends Resource
	implements Serializable, ToString
{
	
	// Fixed at 1L, so Java serialization treats every build of this class as compatible; a change
	// to the field set that breaks old streams needs this value changed too.
	private final static long serialVersionUID = 1L;
	// Field access means JAXB reads and writes these fields directly, and the XML element order
	// comes from propOrder, not from the order of these declarations.
	protected List<String> displayFormats;
	protected List<TemplateItem> productMixes;
	protected String profileName;
	// The XML element for each entry is named selectedEquipment, singular, while the Java field
	// and the toString label stay plural.
	@XmlElement(name = "selectedEquipment")
	protected List<TemplateItem> selectedEquipments;
	protected List<TemplateItem> selectedFields;
	protected List<TemplateItem> selectedOperators;
	protected List<TemplateItem> selectedProducts;
	protected List<TemplateItem> selectedTasks;
	
	/**
	 * Gets the value of the displayFormats property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the displayFormats property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDisplayFormats().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getDisplayFormats() {
		// The list is created on first access, so the getter never returns null; a list that was
		// never read stays null in the field.
		if (displayFormats == null) {
			displayFormats = new ArrayList<String>();
		}
		return this.displayFormats;
	}
	
	/**
	 * Gets the value of the productMixes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the productMixes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getProductMixes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TemplateItem }
	 * 
	 * 
	 */
	public List<TemplateItem> getProductMixes() {
		// Lazily created like the other lists, so calling this getter alone turns a null field
		// into an empty list.
		if (productMixes == null) {
			productMixes = new ArrayList<TemplateItem>();
		}
		return this.productMixes;
	}
	
	/**
	 * Gets the value of the profileName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProfileName() {
		return profileName;
	}
	
	/**
	 * Sets the value of the profileName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProfileName(String value) {
		this.profileName = value;
	}
	
	/**
	 * Gets the value of the selectedEquipments property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the selectedEquipments property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSelectedEquipments().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TemplateItem }
	 * 
	 * 
	 */
	public List<TemplateItem> getSelectedEquipments() {
		// Callers add equipment through the returned live list, because the class has no setter
		// for it.
		if (selectedEquipments == null) {
			selectedEquipments = new ArrayList<TemplateItem>();
		}
		return this.selectedEquipments;
	}
	
	/**
	 * Gets the value of the selectedProducts property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the selectedProducts property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSelectedProducts().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TemplateItem }
	 * 
	 * 
	 */
	public List<TemplateItem> getSelectedProducts() {
		if (selectedProducts == null) {
			selectedProducts = new ArrayList<TemplateItem>();
		}
		return this.selectedProducts;
	}
	
	/**
	 * Gets the value of the selectedFields property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the selectedFields property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSelectedFields().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TemplateItem }
	 * 
	 * 
	 */
	public List<TemplateItem> getSelectedFields() {
		if (selectedFields == null) {
			selectedFields = new ArrayList<TemplateItem>();
		}
		return this.selectedFields;
	}
	
	/**
	 * Gets the value of the selectedOperators property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the selectedOperators property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSelectedOperators().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TemplateItem }
	 * 
	 * 
	 */
	public List<TemplateItem> getSelectedOperators() {
		if (selectedOperators == null) {
			selectedOperators = new ArrayList<TemplateItem>();
		}
		return this.selectedOperators;
	}
	
	/**
	 * Gets the value of the selectedTasks property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the selectedTasks property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSelectedTasks().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TemplateItem }
	 * 
	 * 
	 */
	public List<TemplateItem> getSelectedTasks() {
		// Lazy creation happens only here; appendFields checks the field itself, so printing never
		// creates the list.
		if (selectedTasks == null) {
			selectedTasks = new ArrayList<TemplateItem>();
		}
		return this.selectedTasks;
	}
	
	@Override
	public String toString() {
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		// A null locator marks this object as the root of the printed tree.
		append(null, buffer, strategy);
		return buffer.toString();
	}
	
	@Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		// Start, fields and end must stay in this order so the strategy can wrap the fields in its
		// opening and closing text.
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}
	
	@Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
		// Fields from Resource are printed first, before the fields declared here.
		super.appendFields(locator, buffer, strategy);
		{
			List<String> theDisplayFormats;
			// A null list and an empty list both print as null; the field is read directly so
			// printing does not create a list.
			theDisplayFormats = (((this.displayFormats!= null)&&(!this.displayFormats.isEmpty()))?this.getDisplayFormats():null);
			strategy.appendField(locator, this, "displayFormats", buffer, theDisplayFormats);
		}
		{
			List<TemplateItem> theProductMixes;
			theProductMixes = (((this.productMixes!= null)&&(!this.productMixes.isEmpty()))?this.getProductMixes():null);
			strategy.appendField(locator, this, "productMixes", buffer, theProductMixes);
		}
		{
			String theProfileName;
			// profileName is printed as it is, including when it is null.
			theProfileName = this.getProfileName();
			strategy.appendField(locator, this, "profileName", buffer, theProfileName);
		}
		{
			List<TemplateItem> theSelectedEquipments;
			// This uses the same empty-or-null rule as the other lists, so an empty selection and
			// a missing one print the same way.
			theSelectedEquipments = (((this.selectedEquipments!= null)&&(!this.selectedEquipments.isEmpty()))?this.getSelectedEquipments():null);
			strategy.appendField(locator, this, "selectedEquipments", buffer, theSelectedEquipments);
		}
		{
			List<TemplateItem> theSelectedProducts;
			theSelectedProducts = (((this.selectedProducts!= null)&&(!this.selectedProducts.isEmpty()))?this.getSelectedProducts():null);
			strategy.appendField(locator, this, "selectedProducts", buffer, theSelectedProducts);
		}
		{
			List<TemplateItem> theSelectedFields;
			theSelectedFields = (((this.selectedFields!= null)&&(!this.selectedFields.isEmpty()))?this.getSelectedFields():null);
			strategy.appendField(locator, this, "selectedFields", buffer, theSelectedFields);
		}
		{
			List<TemplateItem> theSelectedOperators;
			theSelectedOperators = (((this.selectedOperators!= null)&&(!this.selectedOperators.isEmpty()))?this.getSelectedOperators():null);
			strategy.appendField(locator, this, "selectedOperators", buffer, theSelectedOperators);
		}
		{
			List<TemplateItem> theSelectedTasks;
			theSelectedTasks = (((this.selectedTasks!= null)&&(!this.selectedTasks.isEmpty()))?this.getSelectedTasks():null);
			strategy.appendField(locator, this, "selectedTasks", buffer, theSelectedTasks);
		}
		return buffer;
	}
	
}
