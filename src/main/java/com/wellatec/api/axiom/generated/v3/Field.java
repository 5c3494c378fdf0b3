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
 * A geographic space represented by an outer edge.
 * 
 * <p>
 * Java class for field complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "field", propOrder = { "name", "farms", "clients", "boundaries", "accessPoints", "guidanceLines",
		"lastFieldOperation", "archived", "notes" })
public class Field extends Location implements Serializable, ToString {
	// propOrder names nine properties. Notes have both a getter and a setter, while the boundary,
	// access point and guidance line lists have only lazy getters.
	private static final long serialVersionUID = 1L;

	protected String name;
	protected Farms farms;
	protected Clients clients;
	// Each boundary is written as a repeated boundary element, with no wrapper element around the
	// list.
	@XmlElement(name = "boundary")
	protected List<Boundary> boundaries;
	protected List<FieldAccessPoint> accessPoints;
	protected List<GuidanceLine> guidanceLines;
	protected FieldOperation lastFieldOperation;
	protected Boolean archived;
	protected List<GenericNote> notes;

	/**
	 * The notes associated with the field
	 * 
	 * @return notes The notes associated with the field
	 */
	public List<GenericNote> getNotes() {
		// The list is created lazily, so this getter never returns null even after setNotes(null).
		// A later call creates a new empty list.
		if (notes == null) {
			notes = new ArrayList<GenericNote>();
		}
		return notes;
	}

	/**
	 * @param notes
	 *            the notes to set
	 */
	public void setNotes(final List<GenericNote> notes) {
		// The list passed in is stored as it is, so later changes the caller makes to it show up
		// here.
		this.notes = notes;
	}

	/**
	 * The name associated with this field
	 * 
	 * @return name The name associated with this field.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * The farm associated with this field.
	 * 
	 * @return farms The farm associated with this field.
	 */
	public Farms getFarms() {
		return farms;
	}

	/**
	 * @param farms
	 *            the farms to set
	 */
	public void setFarms(final Farms farms) {
		this.farms = farms;
	}

	/**
	 * The client associated with this field.
	 * 
	 * @return clients The client associated with this field.
	 */
	public Clients getClients() {
		return clients;
	}

	/**
	 * @param clients
	 *            the clients to set
	 */
	public void setClients(final Clients clients) {
		this.clients = clients;
	}

	/**
	 * The boundaries associated with this field.
	 * 
	 * @return boundaries The boundaries associated with this field.
	 */
	public List<Boundary> getBoundaries() {
		if (boundaries == null) {
			boundaries = new ArrayList<Boundary>();
		}
		return boundaries;
	}

	/**
	 * The access points associated with this field.
	 * 
	 * @return accessPoints The access points associated with this field.
	 */
	public List<FieldAccessPoint> getAccessPoints() {
		if (accessPoints == null) {
			accessPoints = new ArrayList<FieldAccessPoint>();
		}
		return accessPoints;
	}

	/**
	 * The guidance lines associated with this field.
	 * 
	 * @return guidanceLines guidance lines associated with this field.
	 */
	public List<GuidanceLine> getGuidanceLines() {
		if (guidanceLines == null) {
			guidanceLines = new ArrayList<GuidanceLine>();
		}
		return guidanceLines;
	}

	/**
	 * The last field operation associated with this field.
	 * 
	 * @return lastFieldOperation to the last field operation associated with
	 *         this field.
	 */
	public FieldOperation getLastFieldOperation() {
		return lastFieldOperation;
	}

	/**
	 * @param lastFieldOperation
	 *            the lastFieldOperation to set
	 */
	public void setLastFieldOperation(final FieldOperation lastFieldOperation) {
		this.lastFieldOperation = lastFieldOperation;
	}

	/**
	 * If this field has been archived.
	 * 
	 * @return archived true if this field has been archived, otherwise false.
	 */
	public Boolean isArchived() {
		return archived;
	}

	/**
	 * @param archived
	 *            the archived to set
	 */
	public void setArchived(final Boolean archived) {
		this.archived = archived;
	}

	@Override
	public String toString() {
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	@Override
	public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer,
			final ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	// Parent fields are printed first. Notes are printed before accessPoints here, which differs
	// from the propOrder sequence used for XML.
	@Override
	public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer,
			final ToStringStrategy strategy) {
		super.appendFields(locator, buffer, strategy);
		{
			String theName;
			theName = this.getName();
			strategy.appendField(locator, this, "name", buffer, theName);
		}
		{
			Farms theFarms;
			theFarms = this.getFarms();
			strategy.appendField(locator, this, "farms", buffer, theFarms);
		}
		{
			Clients theClients;
			theClients = this.getClients();
			strategy.appendField(locator, this, "clients", buffer, theClients);
		}
		{
			List<Boundary> theBoundary;
			// Each list is read through its field, and a null or empty list is printed as null.
			// This keeps printing from creating lists through the lazy getters.
			theBoundary = ((this.boundaries != null) && (!this.boundaries.isEmpty()) ? this.getBoundaries() : null);
			strategy.appendField(locator, this, "boundaries", buffer, theBoundary);
		}
		{
			List<GenericNote> theNotes;
			theNotes = ((this.notes != null) && (!this.notes.isEmpty()) ? this.getNotes() : null);
			strategy.appendField(locator, this, "notes", buffer, theNotes);
		}
		{
			List<FieldAccessPoint> theAccessPoints;
			theAccessPoints = ((this.accessPoints != null) && (!this.accessPoints.isEmpty())
					? this.getAccessPoints() : null);
			strategy.appendField(locator, this, "accessPoints", buffer, theAccessPoints);
		}
		{
			List<GuidanceLine> theGuidanceLines;
			theGuidanceLines = ((this.guidanceLines != null) && (!this.guidanceLines.isEmpty())
					? this.getGuidanceLines() : null);
			strategy.appendField(locator, this, "guidanceLines", buffer, theGuidanceLines);
		}
		{
			FieldOperation theLastFieldOperation;
			theLastFieldOperation = this.getLastFieldOperation();
			strategy.appendField(locator, this, "lastFieldOperation", buffer, theLastFieldOperation);
		}
		{
			Boolean theArchived;
			theArchived = this.isArchived();
			strategy.appendField(locator, this, "archived", buffer, theArchived);
		}
		return buffer;
	}

}
