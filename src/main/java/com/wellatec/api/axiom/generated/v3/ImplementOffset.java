/*
 * Holds the geometry of one implement or machine offset: fifteen MeasurementAsDecimal values, a
 * row count and a hitch type. It is bound to XML with field access and children in propOrder, and
 * the row count passes through Adapter2 as an xs:integer string. The nested HitchType wraps a
 * single string value in an anonymous XML type. Both classes print through the same jaxb2-commons
 * chain of toString, append and appendFields, with Resource's fields printed first.
 */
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
 * This represents a single offset for an implement (or machine).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "implementOffset", propOrder = { "workPoint", "secondWorkPoint", "lateralOffset", "centerOfRotation", "rearConnectionPoint", "workingWidth", "physicalWidth", "rowCount", "rowSpacing", "trackSpacing", "trackRowSpacing", "turnRadius", "groundTurnRadius", "gpsLateralOffset", "gpsLineOffset", "gpsHeight",
		"hitchType" })
public class ImplementOffset extends Resource implements Serializable, ToString {

	// A fixed serial version keeps Java serialization from computing one from the class structure,
	// so compatible field additions do not break reading older streams.
	private static final long serialVersionUID = 1L;
	// Each MeasurementAsDecimal field is an optional child element; a null reference is left out
	// of the XML by JAXB and printed as null by toString.
	protected MeasurementAsDecimal workPoint;
	protected MeasurementAsDecimal secondWorkPoint;
	protected MeasurementAsDecimal lateralOffset;
	protected MeasurementAsDecimal centerOfRotation;
	protected MeasurementAsDecimal rearConnectionPoint;
	protected MeasurementAsDecimal workingWidth;
	protected MeasurementAsDecimal physicalWidth;
	// serialized as an xs:integer string through Adapter2
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "integer")
	protected Integer rowCount;
	// The field declaration order matches propOrder, but propOrder alone fixes the element order
	// in the XML.
	protected MeasurementAsDecimal rowSpacing;
	protected MeasurementAsDecimal trackSpacing;
	protected MeasurementAsDecimal trackRowSpacing;
	protected MeasurementAsDecimal turnRadius;
	protected MeasurementAsDecimal groundTurnRadius;
	protected MeasurementAsDecimal gpsLateralOffset;
	protected MeasurementAsDecimal gpsLineOffset;
	protected MeasurementAsDecimal gpsHeight;
	// Typed as the nested HitchType class below rather than a string, so the hitch value arrives
	// as a child element holding its own value element.
	protected HitchType hitchType;

	// Getters and setters below are plain field access with no copying or validation; the
	// MeasurementAsDecimal objects are shared with the caller.
	public MeasurementAsDecimal getWorkPoint() {
		return workPoint;
	}

	public void setWorkPoint(final MeasurementAsDecimal workPoint) {
		this.workPoint = workPoint;
	}

	public MeasurementAsDecimal getSecondWorkPoint() {
		return secondWorkPoint;
	}

	public void setSecondWorkPoint(final MeasurementAsDecimal secondWorkPoint) {
		this.secondWorkPoint = secondWorkPoint;
	}

	public MeasurementAsDecimal getLateralOffset() {
		return lateralOffset;
	}

	public void setLateralOffset(final MeasurementAsDecimal lateralOffset) {
		this.lateralOffset = lateralOffset;
	}

	public MeasurementAsDecimal getCenterOfRotation() {
		return centerOfRotation;
	}

	public void setCenterOfRotation(final MeasurementAsDecimal centerOfRotation) {
		this.centerOfRotation = centerOfRotation;
	}

	public MeasurementAsDecimal getRearConnectionPoint() {
		return rearConnectionPoint;
	}

	public void setRearConnectionPoint(final MeasurementAsDecimal rearConnectionPoint) {
		this.rearConnectionPoint = rearConnectionPoint;
	}

	public MeasurementAsDecimal getWorkingWidth() {
		return workingWidth;
	}

	public void setWorkingWidth(final MeasurementAsDecimal workingWidth) {
		this.workingWidth = workingWidth;
	}

	public MeasurementAsDecimal getPhysicalWidth() {
		return physicalWidth;
	}

	public void setPhysicalWidth(final MeasurementAsDecimal physicalWidth) {
		this.physicalWidth = physicalWidth;
	}

	// Returns the unmarshalled Integer, so null means the element was absent; callers that unbox
	// it must check for null first.
	public Integer getRowCount() {
		return rowCount;
	}

	// No range check happens here; the Integer is only converted when Adapter2 runs during
	// marshalling.
	public void setRowCount(final Integer rowCount) {
		this.rowCount = rowCount;
	}

	public MeasurementAsDecimal getRowSpacing() {
		return rowSpacing;
	}

	public void setRowSpacing(final MeasurementAsDecimal rowSpacing) {
		this.rowSpacing = rowSpacing;
	}

	public MeasurementAsDecimal getTrackSpacing() {
		return trackSpacing;
	}

	public void setTrackSpacing(final MeasurementAsDecimal trackSpacing) {
		this.trackSpacing = trackSpacing;
	}

	public MeasurementAsDecimal getTrackRowSpacing() {
		return trackRowSpacing;
	}

	public void setTrackRowSpacing(final MeasurementAsDecimal trackRowSpacing) {
		this.trackRowSpacing = trackRowSpacing;
	}

	public MeasurementAsDecimal getTurnRadius() {
		return turnRadius;
	}

	public void setTurnRadius(final MeasurementAsDecimal turnRadius) {
		this.turnRadius = turnRadius;
	}

	public MeasurementAsDecimal getGroundTurnRadius() {
		return groundTurnRadius;
	}

	public void setGroundTurnRadius(final MeasurementAsDecimal groundTurnRadius) {
		this.groundTurnRadius = groundTurnRadius;
	}

	public MeasurementAsDecimal getGpsLateralOffset() {
		return gpsLateralOffset;
	}

	public void setGpsLateralOffset(final MeasurementAsDecimal gpsLateralOffset) {
		this.gpsLateralOffset = gpsLateralOffset;
	}

	public MeasurementAsDecimal getGpsLineOffset() {
		return gpsLineOffset;
	}

	public void setGpsLineOffset(final MeasurementAsDecimal gpsLineOffset) {
		this.gpsLineOffset = gpsLineOffset;
	}

	public MeasurementAsDecimal getGpsHeight() {
		return gpsHeight;
	}

	public void setGpsHeight(final MeasurementAsDecimal gpsHeight) {
		this.gpsHeight = gpsHeight;
	}

	public HitchType getHitchType() {
		return hitchType;
	}

	// Replacing the HitchType object rather than its value detaches any HitchType previously
	// returned by getHitchType.
	public void setHitchType(final HitchType hitchType) {
		this.hitchType = hitchType;
	}

	@Override
	public String toString() {
		// A fresh StringBuilder per call with the shared strategy instance; the null locator makes
		// this object the printed root.
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	@SuppressWarnings("deprecation")
	@Override
	public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
		// Start and end markers wrap the field run, letting appendFields be reused by subclasses
		// without double brackets.
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	@SuppressWarnings("deprecation")
	@Override
	public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
		// Resource's fields print first, then the seventeen properties below in propOrder
		// sequence, each read through its getter.
		super.appendFields(locator, buffer, strategy);
		{
			MeasurementAsDecimal theWorkPoint;
			theWorkPoint = this.getWorkPoint();
			strategy.appendField(locator, this, "workPoint", buffer, theWorkPoint);
		}
		{
			MeasurementAsDecimal theSecondWorkPoint;
			theSecondWorkPoint = this.getSecondWorkPoint();
			strategy.appendField(locator, this, "secondWorkPoint", buffer, theSecondWorkPoint);
		}
		{
			MeasurementAsDecimal theLateralOffset;
			theLateralOffset = this.getLateralOffset();
			strategy.appendField(locator, this, "lateralOffset", buffer, theLateralOffset);
		}
		{
			MeasurementAsDecimal theCenterOfRotation;
			theCenterOfRotation = this.getCenterOfRotation();
			strategy.appendField(locator, this, "centerOfRotation", buffer, theCenterOfRotation);
		}
		{
			MeasurementAsDecimal theRearConnectionPoint;
			theRearConnectionPoint = this.getRearConnectionPoint();
			strategy.appendField(locator, this, "rearConnectionPoint", buffer, theRearConnectionPoint);
		}
		{
			MeasurementAsDecimal theWorkingWidth;
			theWorkingWidth = this.getWorkingWidth();
			strategy.appendField(locator, this, "workingWidth", buffer, theWorkingWidth);
		}
		{
			MeasurementAsDecimal thePhysicalWidth;
			thePhysicalWidth = this.getPhysicalWidth();
			strategy.appendField(locator, this, "physicalWidth", buffer, thePhysicalWidth);
		}
		{
			// rowCount is printed as its Integer value, not the adapted string form used in XML.
			Integer theRowCount;
			theRowCount = this.getRowCount();
			strategy.appendField(locator, this, "rowCount", buffer, theRowCount);
		}
		{
			MeasurementAsDecimal theRowSpacing;
			theRowSpacing = this.getRowSpacing();
			strategy.appendField(locator, this, "rowSpacing", buffer, theRowSpacing);
		}
		{
			MeasurementAsDecimal theTrackSpacing;
			theTrackSpacing = this.getTrackSpacing();
			strategy.appendField(locator, this, "trackSpacing", buffer, theTrackSpacing);
		}
		{
			MeasurementAsDecimal theTrackRowSpacing;
			theTrackRowSpacing = this.getTrackRowSpacing();
			strategy.appendField(locator, this, "trackRowSpacing", buffer, theTrackRowSpacing);
		}
		{
			MeasurementAsDecimal theTurnRadius;
			theTurnRadius = this.getTurnRadius();
			strategy.appendField(locator, this, "turnRadius", buffer, theTurnRadius);
		}
		{
			MeasurementAsDecimal theGroundTurnRadius;
			theGroundTurnRadius = this.getGroundTurnRadius();
			strategy.appendField(locator, this, "groundTurnRadius", buffer, theGroundTurnRadius);
		}
		{
			MeasurementAsDecimal theGpsLateralOffset;
			theGpsLateralOffset = this.getGpsLateralOffset();
			strategy.appendField(locator, this, "gpsLateralOffset", buffer, theGpsLateralOffset);
		}
		{
			MeasurementAsDecimal theGpsLineOffset;
			theGpsLineOffset = this.getGpsLineOffset();
			strategy.appendField(locator, this, "gpsLineOffset", buffer, theGpsLineOffset);
		}
		{
			MeasurementAsDecimal theGpsHeight;
			theGpsHeight = this.getGpsHeight();
			strategy.appendField(locator, this, "gpsHeight", buffer, theGpsHeight);
		}
		{
			// The strategy is handed the HitchType object itself, which implements ToString and so
			// can print its own fields.
			HitchType theHitchType;
			theHitchType = this.getHitchType();
			strategy.appendField(locator, this, "hitchType", buffer, theHitchType);
		}
		// Returns the same buffer passed in, so callers can chain further appends onto it.
		return buffer;
	}

	// Anonymous XML type (empty name) used as the content of the hitchType element; it extends
	// Resource and so carries Resource's fields too.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class HitchType extends Resource implements Serializable, ToString {

		// Mapped under field access as a child element named value, not as the text content of
		// hitchType, since it has no @XmlValue annotation.
		protected String value;

		public String getValue() {
			return value;
		}

		public void setValue(final String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Same printing path as the outer class, so a HitchType printed on its own starts as
			// the root with a null locator.
			final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
			final StringBuilder buffer = new StringBuilder();
			append(null, buffer, strategy);
			return buffer.toString();
		}

		@SuppressWarnings("deprecation")
		@Override
		public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
			strategy.appendStart(locator, this, buffer);
			appendFields(locator, buffer, strategy);
			strategy.appendEnd(locator, this, buffer);
			return buffer;
		}

		@SuppressWarnings("deprecation")
		@Override
		public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
			// Resource's fields are written before value, the same order as in the enclosing
			// class.
			super.appendFields(locator, buffer, strategy);
			{
				String theValue;
				theValue = this.getValue();
				strategy.appendField(locator, this, "value", buffer, theValue);
			}
			return buffer;
		}

		// Fixed at 1 so Java serialization does not derive a version number from the class shape;
		// placing it after the methods changes nothing.
		private static final long serialVersionUID = 1L;
	}

}
