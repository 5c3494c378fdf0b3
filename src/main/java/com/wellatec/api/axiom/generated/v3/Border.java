package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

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
 * A Border is used on a marker to provide a border around the marker in the
 * color, with the thickness and color specified here.
 * 
 * <p>
 * Java class for border complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "border", propOrder = { "color", "pixelWidth" })
@SuppressWarnings("all")
public class Border extends Resource implements Serializable, ToString
{

	private final static long	serialVersionUID	= 1L;
	protected String			color;
	// The XML form of pixelWidth is a string typed as a schema integer; Adapter2 converts between
	// that text and this Integer when marshalling and unmarshalling.
	@XmlElement( type = String.class )
	@XmlSchemaType( name = "integer" )
	@XmlJavaTypeAdapter( Adapter2.class )
	protected Integer			pixelWidth;

	/**
	 * Gets the value of the color property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getColor()
	{
		return this.color;
	}

	/**
	 * Sets the value of the color property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setColor( String value )
	{
		this.color = value;
	}

	/**
	 * Gets the value of the pixelWidth property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getPixelWidth()
	{
		return this.pixelWidth;
	}

	/**
	 * Sets the value of the pixelWidth property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setPixelWidth( Integer value )
	{
		this.pixelWidth = value;
	}

	@Override
	public String toString()
	{
		// The shared JAXB strategy is used, so the text layout matches the other generated classes
		// in this package.
		ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		// A null locator marks this object as the root of the printed tree.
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
		// Inherited Resource fields are printed before this class's own, so any subclass output
		// starts with the same prefix.
		super.appendFields( locator, buffer, strategy );
		{
			String theColor;
			theColor = this.getColor();
			// Fields are printed in propOrder order, color before pixelWidth, to match the XML
			// order.
			strategy.appendField( locator, this, "color", buffer, theColor );
		}
		{
			Integer thePixelWidth;
			thePixelWidth = this.getPixelWidth();
			strategy.appendField( locator, this, "pixelWidth", buffer, thePixelWidth );
		}
		return buffer;
	}

}
