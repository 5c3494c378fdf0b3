/*
 * Rebuilds a JAXBElement from a JSON object with "name", "declaredType" and "value" fields. The
 * object is read as a tree, and the element class comes from "declaredType" or else from the
 * value's "@type" through the type resolver. The "value" subtree is then bound to that class by
 * the same mapper.
 */
package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class V3JaxbElementDeserializer extends JsonDeserializer<JAXBElement> {
  private V3TypeResolver typeResolver = new V3TypeResolver();

  @Override
  public JAXBElement deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    // The cast assumes the parser's codec is an ObjectMapper, so the inner value is read with that
    // mapper's settings.
    ObjectMapper mapper = (ObjectMapper) p.getCodec();
    JsonNode rootNode = mapper.readTree(p);

    ParsedBits jaxBInfo = parseTheBits(rootNode);
    // The value subtree is written back to JSON text and parsed again as the resolved class.
    Object serialized = mapper.readValue(jaxBInfo.valueObject.toString(), jaxBInfo.innerType);

    // QName.valueOf accepts the "{namespace}local" form.
    return new JAXBElement(QName.valueOf(jaxBInfo.qName), jaxBInfo.innerType, serialized);
  }

  private ParsedBits parseTheBits(JsonNode rootNode) {
    ParsedBits info = new ParsedBits();
    info.innerType = getType(rootNode);
    info.qName = getName(rootNode);
    info.valueObject = rootNode.get("value");
    return info;
  }

  private String getName(JsonNode rootNode) {
    JsonNode nameNode = rootNode.get("name");
    if (nameNode == null) {
      return "";
    }
    return nameNode.textValue();
  }

  private Class getType(JsonNode rootNode) {
    String typeString = getTypeString(rootNode);
    // Only classes of the generated v3 model are loaded; any other name is not found
    if (!typeString.startsWith(V3TypeResolver.V3_NAMESPACE)) {
      // Names outside the prefix are rejected before any class is loaded.
      throw new JsonTypeNotFound(typeString, null);
    }
    try {
      return Class.forName(typeString);
    } catch (ClassNotFoundException ex) {
      throw new JsonTypeNotFound(typeString, ex);
    }
  }

  private String getTypeString(JsonNode rootNode) {
    // An explicit declaredType takes priority over the value's @type.
    JsonNode declaredType = rootNode.get("declaredType");
    if (declaredType != null) {
      return declaredType.textValue();
    }
    JsonNode serializedType = rootNode.get("value").get("@type");
    if (serializedType != null) {
      return typeResolver.buildTypeString(serializedType.textValue());
    }
    return "";
  }

  /**
   * Non-static inner class: each instance holds a reference to the deserializer.
   */
  private class ParsedBits {
    Class innerType;
    String qName;
    JsonNode valueObject;
  }
}
