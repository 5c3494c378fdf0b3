/*
 * Converts XML text to Joda DateTime values and back for JAXB, passing both directions to
 * JodaConverter so its format rules apply.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.DateTime;

public class Adapter1
    extends XmlAdapter<String, DateTime>
{


    public DateTime unmarshal(String value) {
        return (com.wellatec.api.axiom.v3.JodaConverter.unmarshal(value));
    }

    public String marshal(DateTime value) {
        return (com.wellatec.api.axiom.v3.JodaConverter.marshal(value));
    }

}
