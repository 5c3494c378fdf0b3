package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * A collection of boundaries.
 * 
 * <p>
 * Java class for boundaries complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "boundaries")
@XmlType(name = "boundaries", propOrder = { "boundaries" })
@SuppressWarnings("all")
public class Boundaries extends TypedCollection implements Serializable, ToString
{

	private final static long	serialVersionUID	= 1L;
	// Each list entry is read and written as a repeated "boundary" element, not as one wrapping
	// "boundaries" element.
	@XmlElement(name = "boundary")
	protected List<Boundary>	boundaries;

	/**
	 * Gets the value of the boundaries property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the boundaries property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBoundaries().add( newItem );
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Boundary }
	 * 
	 * 
	 */
	public List<Boundary> getBoundaries()
	{
		// The list is created on first access, so callers never get null and can add items
		// straight away.
		if ( this.boundaries == null )
		{
			this.boundaries = new ArrayList<Boundary>();
		}
		return this.boundaries;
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
		super.appendFields( locator, buffer, strategy );
		{
			List<Boundary> theBoundaries;
			// An empty or never-created list is printed as null, so printing does not create the
			// list as a side effect.
			theBoundaries = ( ( this.boundaries != null ) && !this.boundaries.isEmpty() ) ? this.getBoundaries() : null;
			strategy.appendField( locator, this, "boundaries", buffer, theBoundaries );
		}
		return buffer;
	}

}
