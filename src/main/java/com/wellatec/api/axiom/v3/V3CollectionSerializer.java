/*
 * Writes a Collection as a JSON object holding links, an optional total and a values array with
 * each wrapped resource's content, using the property names that ResourceCollection exposes
 * through its getters. serializeWithType runs the same steps but first emits a type id property,
 * so Jackson can identify the type again when polymorphic typing is enabled.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.Resource;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

import javax.xml.bind.JAXBElement;

public class V3CollectionSerializer extends JsonSerializer<Collection> {

    @Override
    public void serialize(Collection resources, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException, JsonProcessingException {
        jsonGenerator.writeStartObject();
        writeLinks(resources, jsonGenerator);
        writeTotalSize(resources, jsonGenerator);
        writeValues(resources, jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    @Override
    public void serializeWithType(Collection resources, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) throws IOException, JsonProcessingException {
        jsonGenerator.writeStartObject();
        // The type id is written first, ahead of the other properties, so a reader meets it before
        // any of the content.
        writeType(resources, jsonGenerator, typeSerializer);
        writeLinks(resources, jsonGenerator);
        writeTotalSize(resources, jsonGenerator);
        writeValues(resources, jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    private void writeType(Collection resources, JsonGenerator jsonGenerator, TypeSerializer typeSerializer) throws IOException {
        // Both the property name and the id value come from the TypeSerializer Jackson supplies.
        jsonGenerator.writeObjectField(typeSerializer.getPropertyName(), typeSerializer.getTypeIdResolver().idFromValue(resources));
    }

    private void writeLinks(Collection resources, JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.writeObjectField("links", resources.getLinks());
    }

    private void writeTotalSize(Collection resources, JsonGenerator jsonGenerator) throws IOException {
        // A null total leaves the key out entirely: a total of 3 writes "total":3, while null
        // writes no total key at all.
        if (resources.getTotal() != null) {
            jsonGenerator.writeNumberField("total", resources.getTotal());
        }
    }

    private void writeValues(Collection resources, JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.writeArrayFieldStart("values");
        for(Object value : resources.getResources()) {
            // Each entry is cast to a JAXBElement and only its value is written, so the element
            // name is dropped and only the resource's own fields appear in the array.
            JAXBElement<Resource> resource = (JAXBElement)value;
            jsonGenerator.writeObject(resource.getValue());
        }
        jsonGenerator.writeEndArray();
    }
}
