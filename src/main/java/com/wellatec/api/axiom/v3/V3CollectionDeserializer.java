/*
 * Builds the XML-side Collection from JSON by first reading it as a ResourceCollection, then
 * copying total, links and each value, wrapping each value in a JAXBElement named after its
 * class's XmlType.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.Resource;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

public class V3CollectionDeserializer extends JsonDeserializer<Collection> {


    @Override
    public Collection deserialize(JsonParser jp, DeserializationContext ctx) throws IOException, JsonProcessingException {
        // This reuses the parser's codec, which has to be an ObjectMapper for the cast to succeed.
        ResourceCollection json = ((ObjectMapper)jp.getCodec()).readValue(jp, ResourceCollection.class);

        Collection xml = new Collection();

        // A JSON null gives back an empty Collection rather than null.
        if (json != null) {
            xml.setTotal(json.getTotal());

            xml.getLinks().addAll(json.getLinks());

            for (Object resource : json.getValues()) {
                xml.getResources().add(wrapIt((Resource) resource));
            }
        }

        return xml;
    }

    JAXBElement<Resource> wrapIt(Resource r) {
        // The element name is the type's XmlType name in the v3 namespace, and the declared type
        // is the runtime class.
        return new JAXBElement(new QName("http://api.wellatec.com/v3", getXmlType(r.getClass())), r.getClass(), r);
    }

    String getXmlType(Class<?> type) {
        XmlType xmlType = type.getAnnotation(XmlType.class);

        return xmlType == null ? "" : xmlType.name();
    }
}
