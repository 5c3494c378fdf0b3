/*
 * Converts XML text to Integer values and back for JAXB.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2
    extends XmlAdapter<String, Integer>
{


    public Integer unmarshal(String value) {
        // Text that is not a decimal integer, such as "1.5", throws NumberFormatException.
        return (new Integer(value));
    }

    public String marshal(Integer value) {
        // A null Integer maps to null instead of failing on toString.
        if (value == null) {
            return null;
        }
        return value.toString();
    }

}
