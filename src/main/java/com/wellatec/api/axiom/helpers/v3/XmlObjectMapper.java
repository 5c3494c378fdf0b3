/*
 * Converts objects to and from XML strings with the JAXB convenience methods, giving a
 * mapper-style writeValueAsString/readValue pair over in-memory writers and readers.
 */
package com.wellatec.api.axiom.helpers.v3;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXB;

public class XmlObjectMapper {

    public String writeValueAsString(Object v) {
        StringWriter writer = new StringWriter();

        JAXB.marshal(v, writer);

        return writer.toString();
    }

    public <T> T readValue(String xml, Class<T> clazz) {
        StringReader reader = new StringReader(xml);

        return JAXB.unmarshal(reader, clazz);
    }

}
