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
 * Configuration information related to breadcrumb data.
 * 
 * <p>Java class for breadcrumbConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "breadcrumbConfiguration", propOrder = { "breadcrumbEnabled", "breadcrumbTimeInterval", "minimumDistance", "headingTrigger",
	"headingTriggerDelay", "machineStateTriggerEnabled", "loggingFuelLevel", "loggingMachineState", "maxAcceptableAgeOfGpsFix",
	"distanceFromLastCourseThreshold", "minElapsedTimeSinceLastBreadcrumb", "locationHistoryReportPeriod", "loggingCellular", "loggingRssi",
	"configurationTimestamp", "currentConfiguration" })
@SuppressWarnings("all")
public class BreadcrumbConfiguration extends Resource
	implements Serializable, ToString
{

	private final static long			serialVersionUID	= 1L;
	// This is a primitive, unlike the other flags here: it defaults to false and can never be
	// null. If the element is absent, the value reads as false.
	protected boolean					breadcrumbEnabled;
	protected AbstractMeasurement		breadcrumbTimeInterval;
	protected AbstractMeasurement		minimumDistance;
	protected AbstractMeasurement		headingTrigger;
	protected AbstractMeasurement		headingTriggerDelay;
	// The remaining flags are boxed Booleans whose is-getters return null when unset; unboxing
	// them into boolean without a null check throws.
	protected Boolean					machineStateTriggerEnabled;
	protected Boolean					loggingFuelLevel;
	protected Boolean					loggingMachineState;
	protected AbstractMeasurement		maxAcceptableAgeOfGpsFix;
	protected AbstractMeasurement		distanceFromLastCourseThreshold;
	protected AbstractMeasurement		minElapsedTimeSinceLastBreadcrumb;
	protected AbstractMeasurement		locationHistoryReportPeriod;
	protected Boolean					loggingCellular;
	protected Boolean					loggingRssi;
	// Held as a bare Long with no date adapter, unlike the dateTime fields in other classes, so
	// its unit is not fixed here.
	protected Long						configurationTimestamp;
	protected Boolean					currentConfiguration;

	/**
	 * Whether or not breadcrumbs should be reported for this machine
	 * 
	 * @return whether or not breadcrumbs should be reported for this machine
	 */
	public boolean isBreadcrumbEnabled()
	{
		return this.breadcrumbEnabled;
	}

	/**
	 * Sets if breadcrumbs should be reported or not.
	 * 
	 * @param breadcrumbEnabled
	 *            The value to set.
	 */
	public void setBreadcrumbEnabled( boolean breadcrumbEnabled )
	{
		this.breadcrumbEnabled = breadcrumbEnabled;
	}

	/**
	 * The time interval for a breadcrumb to be reported, such as 1 min.
	 * 
	 * @return The time interval for a breadcrumb to be reported, such as 1 min.
	 */
	public AbstractMeasurement getBreadcrumbTimeInterval()
	{
		return this.breadcrumbTimeInterval;
	}

	/**
	 * Sets the breadcrumb time interval.
	 * 
	 * @param breadcrumbTimeInterval
	 *            The value to set.
	 */
	public void setBreadcrumbTimeInterval( AbstractMeasurement breadcrumbTimeInterval )
	{
		this.breadcrumbTimeInterval = breadcrumbTimeInterval;
	}

	/**
	 * The minimum distance the machine needs to travel before a breadcrumb can
	 * be logged.
	 * 
	 * @return minimum distance traveled
	 */
	public AbstractMeasurement getMinimumDistance()
	{
		return this.minimumDistance;
	}

	/**
	 * Sets the minimum distance.
	 * 
	 * @param minimumDistance
	 *            The value to set.
	 */
	public void setMinimumDistance( AbstractMeasurement minimumDistance )
	{
		this.minimumDistance = minimumDistance;
	}

	/**
	 * Heading trigger.
	 * 
	 * @return heading trigger
	 */
	public AbstractMeasurement getHeadingTrigger()
	{
		return this.headingTrigger;
	}

	/**
	 * Sets the heading trigger.
	 * 
	 * @param headingTrigger
	 *            The value to set.
	 */
	public void setHeadingTrigger( AbstractMeasurement headingTrigger )
	{
		this.headingTrigger = headingTrigger;
	}

	/**
	 * Heading trigger delay.
	 * 
	 * @return heading trigger delay
	 */
	public AbstractMeasurement getHeadingTriggerDelay()
	{
		return this.headingTriggerDelay;
	}

	/**
	 * Sets the heading trigger delay.
	 * 
	 * @param headingTriggerDelay
	 *            The value to set.
	 */
	public void setHeadingTriggerDelay( AbstractMeasurement headingTriggerDelay )
	{
		this.headingTriggerDelay = headingTriggerDelay;
	}

	/**
	 * Whether or not machine state triggering is enabled.
	 * 
	 * @return whether or not machine state triggering is enabled
	 */
	public Boolean isMachineStateTriggerEnabled()
	{
		return this.machineStateTriggerEnabled;
	}

	/**
	 * Sets if machine state triggering is enabled.
	 * 
	 * @param machineStateTriggerEnabled
	 *            The value to set.
	 */
	public void setMachineStateTriggerEnabled( Boolean machineStateTriggerEnabled )
	{
		this.machineStateTriggerEnabled = machineStateTriggerEnabled;
	}

	/**
	 * Is fuel level being sent with breadcrumbs.
	 * 
	 * @return if fuel level is being sent with breadcrumbs
	 */
	public Boolean isLoggingFuelLevel()
	{
		return this.loggingFuelLevel;
	}

	/**
	 * Sets if fuel level is being sent with breadcrumbs.
	 * 
	 * @param loggingFuelLevel
	 *            The value to set.
	 */
	public void setLoggingFuelLevel( Boolean loggingFuelLevel )
	{
		this.loggingFuelLevel = loggingFuelLevel;
	}

	/**
	 * Is machine state being sent with breadcrumbs.
	 * 
	 * @return if machine state is being sent with breadcrumbs
	 */
	public Boolean isLoggingMachineState()
	{
		return this.loggingMachineState;
	}

	/**
	 * Sets if machine state is being sent with breadcrumbs.
	 * 
	 * @param loggingMachineState
	 *            The value to set.
	 */
	public void setLoggingMachineState( Boolean loggingMachineState )
	{
		this.loggingMachineState = loggingMachineState;
	}

	/**
	 * Maximum acceptable age of a GPS fix.
	 * 
	 * @return maximum acceptable age of a GPS fix
	 */
	public AbstractMeasurement getMaxAcceptableAgeOfGpsFix()
	{
		return this.maxAcceptableAgeOfGpsFix;
	}

	/**
	 * Sets the maximum acceptable age of a GPS fix.
	 * 
	 * @param maxAcceptableAgeOfGpsFix
	 *            The value to set.
	 */
	public void setMaxAcceptableAgeOfGpsFix( AbstractMeasurement maxAcceptableAgeOfGpsFix )
	{
		this.maxAcceptableAgeOfGpsFix = maxAcceptableAgeOfGpsFix;
	}

	/**
	 * The distance from last course threshold.
	 * 
	 * @return distance from last course
	 */
	public AbstractMeasurement getDistanceFromLastCourseThreshold()
	{
		return this.distanceFromLastCourseThreshold;
	}

	/**
	 * Sets distance from last course threshold.
	 * 
	 * @param distanceFromLastCourseThreshold
	 *            The value to set.
	 */
	public void setDistanceFromLastCourseThreshold( AbstractMeasurement distanceFromLastCourseThreshold )
	{
		this.distanceFromLastCourseThreshold = distanceFromLastCourseThreshold;
	}

	/**
	 * Minimum elapsed time since last breadcrumb.
	 * 
	 * @return minimum elapsed time since last breadcrumb
	 */
	public AbstractMeasurement getMinElapsedTimeSinceLastBreadcrumb()
	{
		return this.minElapsedTimeSinceLastBreadcrumb;
	}

	/**
	 * Sets Minimum elapsed time since last breadcrumb.
	 * 
	 * @param minElapsedTimeSinceLastBreadcrumb
	 *            The value to set.
	 */
	public void setMinElapsedTimeSinceLastBreadcrumb( AbstractMeasurement minElapsedTimeSinceLastBreadcrumb )
	{
		this.minElapsedTimeSinceLastBreadcrumb = minElapsedTimeSinceLastBreadcrumb;
	}

	/**
	 * Location History report period.
	 * 
	 * @return Location History report period
	 */
	public AbstractMeasurement getLocationHistoryReportPeriod()
	{
		return this.locationHistoryReportPeriod;
	}

	/**
	 * Sets Location History report period.
	 * 
	 * @param locationHistoryReportPeriod
	 *            The value to set.
	 */
	public void setLocationHistoryReportPeriod( AbstractMeasurement locationHistoryReportPeriod )
	{
		this.locationHistoryReportPeriod = locationHistoryReportPeriod;
	}

	/**
	 * Is cellular being sent with breadcrumbs.
	 * 
	 * @return if cellular is being sent with breadcrumbs
	 */
	public Boolean isLoggingCellular()
	{
		return this.loggingCellular;
	}

	/**
	 * Sets if cellular is being sent with breadcrumbs.
	 * 
	 * @param loggingCellular
	 *            The value to set.
	 */
	public void setLoggingCellular( Boolean loggingCellular )
	{
		this.loggingCellular = loggingCellular;
	}

	/**
	 * Is RSSI being sent with breadcrumbs.
	 * 
	 * @return if RSSI is being sent with breadcrumbs
	 */
	public Boolean isLoggingRssi()
	{
		return this.loggingRssi;
	}

	/**
	 * Sets if RSSI is being sent with breadcrumbs.
	 * 
	 * @param loggingRssi
	 *            The value to set.
	 */
	public void setLoggingRssi( Boolean loggingRssi )
	{
		this.loggingRssi = loggingRssi;
	}

	/**
	 * The time that these settings are valid.
	 * 
	 * @return time that these settings are valid
	 */
	public Long getConfigurationTimestamp()
	{
		return this.configurationTimestamp;
	}

	/**
	 * Sets the configuration timestamp.
	 * 
	 * @param configurationTimestamp
	 *            The value to set.
	 */
	public void setConfigurationTimestamp( Long configurationTimestamp )
	{
		this.configurationTimestamp = configurationTimestamp;
	}

	/**
	 * Returns whether or not this is the currently active configuration.
	 * 
	 * @return whether or not this is the currently active configuration.
	 */
	public Boolean isCurrentConfiguration()
	{
		return this.currentConfiguration;
	}

	/**
	 * Sets if this is the currently active configuration.
	 * 
	 * @param currentConfiguration
	 *            The value to set.
	 */
	public void setCurrentConfiguration( Boolean currentConfiguration )
	{
		this.currentConfiguration = currentConfiguration;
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
			boolean theBreadcrumbEnabled;
			// The primitive field always prints as true or false, never as null.
			theBreadcrumbEnabled = this.isBreadcrumbEnabled();
			strategy.appendField( locator, this, "breadcrumbEnabled", buffer, theBreadcrumbEnabled );
		}
		{
			AbstractMeasurement theBreadcrumbTimeInterval;
			theBreadcrumbTimeInterval = this.getBreadcrumbTimeInterval();
			strategy.appendField( locator, this, "breadcrumbTimeInterval", buffer, theBreadcrumbTimeInterval );
		}
		{
			AbstractMeasurement theMinimumDistance;
			theMinimumDistance = this.getMinimumDistance();
			strategy.appendField( locator, this, "minimumDistance", buffer, theMinimumDistance );
		}
		{
			AbstractMeasurement theHeadingTrigger;
			theHeadingTrigger = this.getHeadingTrigger();
			strategy.appendField( locator, this, "headingTrigger", buffer, theHeadingTrigger );
		}
		{
			AbstractMeasurement theHeadingTriggerDelay;
			theHeadingTriggerDelay = this.getHeadingTriggerDelay();
			strategy.appendField( locator, this, "headingTriggerDelay", buffer, theHeadingTriggerDelay );
		}
		{
			Boolean theMachineStateTriggerEnabled;
			// A boxed value is kept here so that an unset flag prints as null instead of being
			// forced to false.
			theMachineStateTriggerEnabled = this.isMachineStateTriggerEnabled();
			strategy.appendField( locator, this, "machineStateTriggerEnabled", buffer, theMachineStateTriggerEnabled );
		}
		{
			Boolean theLoggingFuelLevel;
			theLoggingFuelLevel = this.isLoggingFuelLevel();
			strategy.appendField( locator, this, "loggingFuelLevel", buffer, theLoggingFuelLevel );
		}
		{
			Boolean theLoggingMachineState;
			theLoggingMachineState = this.isLoggingMachineState();
			strategy.appendField( locator, this, "loggingMachineState", buffer, theLoggingMachineState );
		}
		{
			AbstractMeasurement theMaxAcceptableAgeOfGpsFix;
			theMaxAcceptableAgeOfGpsFix = this.getMaxAcceptableAgeOfGpsFix();
			strategy.appendField( locator, this, "maxAcceptableAgeOfGpsFix", buffer, theMaxAcceptableAgeOfGpsFix );
		}
		{
			AbstractMeasurement theDistanceFromLastCourseThreshold;
			theDistanceFromLastCourseThreshold = this.getDistanceFromLastCourseThreshold();
			strategy.appendField( locator, this, "distanceFromLastCourseThreshold", buffer, theDistanceFromLastCourseThreshold );
		}
		{
			AbstractMeasurement theMinElapsedTimeSinceLastBreadcrumb;
			theMinElapsedTimeSinceLastBreadcrumb = this.getMinElapsedTimeSinceLastBreadcrumb();
			strategy.appendField( locator, this, "minElapsedTimeSinceLastBreadcrumb", buffer, theMinElapsedTimeSinceLastBreadcrumb );
		}
		{
			AbstractMeasurement theLocationHistoryReportPeriod;
			theLocationHistoryReportPeriod = this.getLocationHistoryReportPeriod();
			strategy.appendField( locator, this, "locationHistoryReportPeriod", buffer, theLocationHistoryReportPeriod );
		}
		{
			Boolean theLoggingCellular;
			theLoggingCellular = this.isLoggingCellular();
			strategy.appendField( locator, this, "loggingCellular", buffer, theLoggingCellular );
		}
		{
			Boolean theLoggingRssi;
			theLoggingRssi = this.isLoggingRssi();
			strategy.appendField( locator, this, "loggingRssi", buffer, theLoggingRssi );
		}
		{
			Long theConfigurationTimestamp;
			theConfigurationTimestamp = this.getConfigurationTimestamp();
			strategy.appendField( locator, this, "configurationTimestamp", buffer, theConfigurationTimestamp );
		}
		{
			Boolean theCurrentConfiguration;
			theCurrentConfiguration = this.isCurrentConfiguration();
			// The fields print in propOrder order, which matches the XML element order declared
			// for this type.
			strategy.appendField( locator, this, "currentConfiguration", buffer, theCurrentConfiguration );
		}
		return buffer;
	}

}
