package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>
 * Java class for boundary complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boundary", propOrder = { "name", "sourceType", "modifiedTime", "area", "workableArea", "multipolygons", "extent", "archived" })
@SuppressWarnings("all")
public class Boundary extends Resource implements Serializable, ToString
{

	private final static long		serialVersionUID	= 1L;
	protected String				name;
	protected String				sourceType;
	// modifiedTime travels in XML as schema dateTime text; Adapter1 converts it to and from a Joda
	// DateTime.
	@XmlElement(type = String.class)
	@XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime				modifiedTime;
	protected MeasurementAsDouble	area;
	protected MeasurementAsDouble	workableArea;
	// Each polygon is its own repeated "multipolygon" element.
	@XmlElement(name = "multipolygon")
	protected List<Polygon>			multipolygons;
	protected Extent				extent;
	// active, irrigated and archived are XML attributes, not child elements, so none of them
	// appears in propOrder.
	@XmlAttribute(name = "active")
	protected Boolean				active;
	@XmlAttribute(name = "irrigated")
	protected Boolean				irrigated;
	@XmlAttribute(name = "archived")
	protected Boolean				archived;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName( String value )
	{
		this.name = value;
	}

	/**
	 * Gets the value of the sourceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceType()
	{
		return this.sourceType;
	}

	/**
	 * Sets the value of the sourceType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourceType( String value )
	{
		this.sourceType = value;
	}

	/**
	 * Gets the value of the modifiedTime property.
	 * 
	 * @return possible object is {@link DateTime }
	 * 
	 */
	public DateTime getModifiedTime()
	{
		return this.modifiedTime;
	}

	/**
	 * Sets the value of the modifiedTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTime }
	 * 
	 */
	public void setModifiedTime( DateTime value )
	{
		this.modifiedTime = value;
	}

	/**
	 * Gets the value of the area property.
	 * 
	 * @return possible object is {@link MeasurementAsDouble }
	 * 
	 */
	public MeasurementAsDouble getArea()
	{
		return this.area;
	}

	/**
	 * Sets the value of the area property.
	 * 
	 * @param value
	 *            allowed object is {@link MeasurementAsDouble }
	 * 
	 */
	public void setArea( MeasurementAsDouble value )
	{
		this.area = value;
	}

	/**
	 * Gets the value of the workableArea property.
	 * 
	 * @return possible object is {@link MeasurementAsDouble }
	 * 
	 */
	public MeasurementAsDouble getWorkableArea()
	{
		return this.workableArea;
	}

	/**
	 * Sets the value of the workableArea property.
	 * 
	 * @param value
	 *            allowed object is {@link MeasurementAsDouble }
	 * 
	 */
	public void setWorkableArea( MeasurementAsDouble value )
	{
		this.workableArea = value;
	}

	/**
	 * Gets the value of the multipolygons property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the multipolygons property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMultipolygons().add( newItem );
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Polygon }
	 * 
	 * 
	 */
	public List<Polygon> getMultipolygons()
	{
		// The list is created lazily, so the getter always returns the same live list and never
		// null.
		if ( this.multipolygons == null )
		{
			this.multipolygons = new ArrayList<Polygon>();
		}
		return this.multipolygons;
	}

	/**
	 * Gets the value of the extent property.
	 * 
	 * @return possible object is {@link Extent }
	 * 
	 */
	public Extent getExtent()
	{
		return this.extent;
	}

	/**
	 * Sets the value of the extent property.
	 * 
	 * @param value
	 *            allowed object is {@link Extent }
	 * 
	 */
	public void setExtent( Extent value )
	{
		this.extent = value;
	}

	/**
	 * Gets the value of the active property.
	 */
	public boolean isActive()
	{
		// An absent attribute reads as false. Callers therefore cannot tell "not sent" from
		// "false"; check the field directly when that matters.
		if ( this.active == null )
		{
			return false;
		}
		else
		{
			return this.active;
		}
	}

	/**
	 * Sets the value of the active property.
	 * @param value allowed object is {@link Boolean }
	 */
	public void setActive( Boolean value )
	{
		this.active = value;
	}

	/**
	 * Gets the value of the irrigated property.
	 */
	public boolean isIrrigated()
	{
		// As with active, a missing irrigated attribute is reported as false.
		if ( this.irrigated == null )
		{
			return false;
		}
		else
		{
			return this.irrigated;
		}
	}

	/**
	 * Sets the value of the irrigated property.
	 * @param value allowed object is {@link Boolean }
	 */
	public void setIrrigated( Boolean value )
	{
		this.irrigated = value;
	}

	/**
	 * Whether or not this boundary is archived
	 * 
	 * @return whether or not this boundary is archived
	 */
	public Boolean isArchived()
	{
		// Unlike isActive and isIrrigated, this returns the boxed value, which may be null when
		// the attribute was absent.
		return this.archived;
	}

	/**
	 * Sets if the boundary is archived or not.
	 * 
	 * @param archived
	 *            The value to set.
	 */
	public void setArchived( Boolean archived )
	{
		this.archived = archived;
	}

	@Override
	public String toString()
	{
		ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append( null, buffer, strategy );
		return buffer.toString();
	}

	@Override
	public StringBuilder append( ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy )
	{
		strategy.appendStart( locator, this, buffer );
		appendFields( locator, buffer, strategy );
		strategy.appendEnd( locator, this, buffer );
		return buffer;
	}

	public StringBuilder appendFields( ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy )
	{
		// Resource fields are printed first, then this class's fields in schema order.
		super.appendFields( locator, buffer, strategy );
		{
			String theName;
			theName = this.getName();
			strategy.appendField( locator, this, "name", buffer, theName );
		}
		{
			String theSourceType;
			theSourceType = this.getSourceType();
			strategy.appendField( locator, this, "sourceType", buffer, theSourceType );
		}
		{
			DateTime theModifiedTime;
			theModifiedTime = this.getModifiedTime();
			strategy.appendField( locator, this, "modifiedTime", buffer, theModifiedTime );
		}
		{
			MeasurementAsDouble theArea;
			theArea = this.getArea();
			strategy.appendField( locator, this, "area", buffer, theArea );
		}
		{
			MeasurementAsDouble theWorkableArea;
			theWorkableArea = this.getWorkableArea();
			strategy.appendField( locator, this, "workableArea", buffer, theWorkableArea );
		}
		{
			List<Polygon> theMultipolygons;
			// Checking the field first keeps printing from creating an empty list through the lazy
			// getter.
			theMultipolygons = ( ( this.multipolygons != null ) && !this.multipolygons.isEmpty() ) ? this.getMultipolygons() : null;
			strategy.appendField( locator, this, "multipolygons", buffer, theMultipolygons );
		}
		{
			Extent theExtent;
			theExtent = this.getExtent();
			strategy.appendField( locator, this, "extent", buffer, theExtent );
		}
		{
			boolean theActive;
			// Null is folded to false before printing, so output cannot distinguish a missing
			// attribute from false.
			theActive = ( ( this.active != null ) ? this.isActive() : false );
			strategy.appendField( locator, this, "active", buffer, theActive );
		}
		{
			boolean theIrrigated;
			theIrrigated = ( ( this.irrigated != null ) ? this.isIrrigated() : false );
			strategy.appendField( locator, this, "irrigated", buffer, theIrrigated );
		}
		{
			boolean theArchived;
			// Testing for null first is required: isArchived returns a boxed Boolean, and unboxing
			// null into the boolean would throw.
			theArchived = ( ( this.archived != null ) ? this.isArchived() : false );
			strategy.appendField( locator, this, "archived", buffer, theArchived );
		}
		return buffer;
	}

}
