/*
 * Holds a Resource subtype with a name, a number, a Joda date and a GeoJSON geometry, with no JAXB
 * binding annotations; each private field is reached through its plain getter and setter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.geojson.GeoJsonObject;
import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.ToString;

/**
 * An example of a Resource object that is NOT derived from a JAXB XML
 * Schema.
 * 
 *
 */
public class ExampleNoJax extends Resource implements Serializable, ToString {
	
	private String exampleName;
	
	private Integer aNumber;
	
	private DateTime aDate;
	
	/**
	 * Typed as a GeoJsonObject, not a String like the geometry in EventAssociation.
	 */
	private GeoJsonObject geometry;
	
	

	public String getExampleName() {
		return exampleName;
	}

	public void setExampleName(String exampleName) {
		this.exampleName = exampleName;
	}

	/**
	 * Accessor names keep the lowercase "a", as in getaNumber.
	 */
	public Integer getaNumber() {
		return aNumber;
	}

	public void setaNumber(Integer aNumber) {
		this.aNumber = aNumber;
	}

	public DateTime getaDate() {
		return aDate;
	}

	public void setaDate(DateTime aDate) {
		this.aDate = aDate;
	}

	public GeoJsonObject getGeometry() {
		return geometry;
	}

	public void setGeometry(GeoJsonObject geometry) {
		this.geometry = geometry;
	}



}
