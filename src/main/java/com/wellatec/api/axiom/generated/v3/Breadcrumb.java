package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * A breadcrumb is a point with a timestamp that may have other associated
 * measurements.
 * 
 * <p>
 * Java class for breadcrumb complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "breadcrumb", propOrder = { "createTimestamp", "speed", "heading", "machineState", "fuelLevel", "origin", "machineStateDefinedTypeId", "correlationId" })
@SuppressWarnings("all")
public class Breadcrumb extends ReportedLocation implements Serializable, ToString
{

	private final static long		serialVersionUID	= 1L;
	// createTimestamp is schema dateTime text in XML, converted by Adapter1 to a Joda DateTime.
	@XmlElement(type = String.class)
	@XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime				createTimestamp;
	protected AbstractMeasurement	speed;
	protected AbstractMeasurement	heading;
	// machineState uses the nested MachineState type, which carries both a text value and a raw
	// numeric attribute.
	protected MachineState			machineState;
	protected AbstractMeasurement	fuelLevel;
	protected String				origin;
	protected Long					machineStateDefinedTypeId;
	protected String				correlationId;

	/**
	 * Gets the value of the createTimestamp property.
	 * 
	 * @return possible object is {@link DateTime }
	 * 
	 */
	public DateTime getCreateTimestamp()
	{
		return this.createTimestamp;
	}

	/**
	 * Sets the value of the createTimestamp property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTime }
	 * 
	 */
	public void setCreateTimestamp( DateTime value )
	{
		this.createTimestamp = value;
	}

	/**
	 * Gets the value of the speed property.
	 * 
	 * @return possible object is {@link AbstractMeasurement }
	 * 
	 */
	public AbstractMeasurement getSpeed()
	{
		return this.speed;
	}

	/**
	 * Sets the value of the speed property.
	 * 
	 * @param value
	 *            allowed object is {@link AbstractMeasurement }
	 * 
	 */
	public void setSpeed( AbstractMeasurement value )
	{
		this.speed = value;
	}

	/**
	 * Gets the value of the heading property.
	 * 
	 * @return possible object is {@link AbstractMeasurement }
	 * 
	 */
	public AbstractMeasurement getHeading()
	{
		return this.heading;
	}

	/**
	 * Sets the value of the heading property.
	 * 
	 * @param value
	 *            allowed object is {@link AbstractMeasurement }
	 * 
	 */
	public void setHeading( AbstractMeasurement value )
	{
		this.heading = value;
	}

	/**
	 * Gets the value of the machineState property.
	 * 
	 * @return possible object is
	 *         {@link Breadcrumb.MachineState }
	 * 
	 */
	public MachineState getMachineState()
	{
		return this.machineState;
	}

	/**
	 * Sets the value of the machineState property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Breadcrumb.MachineState }
	 * 
	 */
	public void setMachineState( MachineState value )
	{
		this.machineState = value;
	}

	/**
	 * Gets the value of the fuelLevel property.
	 * 
	 * @return possible object is {@link AbstractMeasurement }
	 * 
	 */
	public AbstractMeasurement getFuelLevel()
	{
		return this.fuelLevel;
	}

	/**
	 * Sets the value of the fuelLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link AbstractMeasurement }
	 * 
	 */
	public void setFuelLevel( AbstractMeasurement value )
	{
		this.fuelLevel = value;
	}

	/**
	 * Gets the value of the origin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrigin()
	{
		return this.origin;
	}

	/**
	 * Sets the value of the origin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrigin( String value )
	{
		this.origin = value;
	}

	/**
	 * The ID of a machine state defined type
	 * 
	 * @return the ID of a machine state defined type
	 */
	public Long getMachineStateDefinedTypeId()
	{
		return this.machineStateDefinedTypeId;
	}

	/**
	 * Sets the ID of the machine state defined type.
	 * 
	 * @param machineStateDefinedTypeId
	 *            The id to set.
	 */
	public void setMachineStateDefinedTypeId( Long machineStateDefinedTypeId )
	{
		this.machineStateDefinedTypeId = machineStateDefinedTypeId;
	}

	/**
	 * The ID of correlation
	 * 
	 * @return The ID of correlation
	 */
	public String getCorrelationId()
	{
		return this.correlationId;
	}

	/**
	 * Sets the ID of the correlation ID.
	 * 
	 * @param correlationId
	 *            The id to set.
	 */
	public void setCorrelationId( String correlationId )
	{
		this.correlationId = correlationId;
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
		// ReportedLocation fields come first, then this class's fields in the same order as
		// propOrder.
		super.appendFields( locator, buffer, strategy );
		{
			DateTime theCreateTimestamp;
			theCreateTimestamp = this.getCreateTimestamp();
			strategy.appendField( locator, this, "createTimestamp", buffer, theCreateTimestamp );
		}
		{
			AbstractMeasurement theSpeed;
			theSpeed = this.getSpeed();
			strategy.appendField( locator, this, "speed", buffer, theSpeed );
		}
		{
			AbstractMeasurement theHeading;
			theHeading = this.getHeading();
			strategy.appendField( locator, this, "heading", buffer, theHeading );
		}
		{
			MachineState theMachineState;
			theMachineState = this.getMachineState();
			strategy.appendField( locator, this, "machineState", buffer, theMachineState );
		}
		{
			AbstractMeasurement theFuelLevel;
			theFuelLevel = this.getFuelLevel();
			strategy.appendField( locator, this, "fuelLevel", buffer, theFuelLevel );
		}
		{
			String theOrigin;
			theOrigin = this.getOrigin();
			strategy.appendField( locator, this, "origin", buffer, theOrigin );
		}
		{
			Long theMachineStateDefinedTypeId;
			theMachineStateDefinedTypeId = this.getMachineStateDefinedTypeId();
			strategy.appendField( locator, this, "machineStateDefinedTypeId", buffer, theMachineStateDefinedTypeId );
		}
		{
			String theCorrelationId;
			theCorrelationId = this.getCorrelationId();
			strategy.appendField( locator, this, "correlationId", buffer, theCorrelationId );
		}
		return buffer;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	@SuppressWarnings("all")
	public static class MachineState implements Serializable, ToString
	{

		private final static long	serialVersionUID	= 1L;
		// The element's text content maps to value, and the rawState attribute sits on the same
		// element. An element such as <machineState rawState="3">text</machineState> gives value
		// "text" and rawState 3.
		@XmlValue
		protected String			value;
		@XmlAttribute(name = "rawState")
		protected Integer			rawState;

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getValue()
		{
			return this.value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setValue( String value )
		{
			this.value = value;
		}

		/**
		 * Gets the value of the rawState property.
		 * 
		 * @return possible object is {@link Integer }
		 * 
		 */
		public Integer getRawState()
		{
			return this.rawState;
		}

		/**
		 * Sets the value of the rawState property.
		 * 
		 * @param value
		 *            allowed object is {@link Integer }
		 * 
		 */
		public void setRawState( Integer value )
		{
			this.rawState = value;
		}

		@Override
		public String toString()
		{
			final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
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

		// This class has no superclass fields to print, so it starts directly with its own.
		public StringBuilder appendFields( ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy )
		{
			{
				String theValue;
				theValue = this.getValue();
				strategy.appendField( locator, this, "value", buffer, theValue );
			}
			{
				Integer theRawState;
				theRawState = this.getRawState();
				strategy.appendField( locator, this, "rawState", buffer, theRawState );
			}
			return buffer;
		}

	}

}
