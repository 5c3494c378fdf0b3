/*
 * Extends JAXB annotation handling in two ways. Polymorphic members get a "@type" name property.
 * Array, collection and map fields are named after the field itself. The type rule covers members
 * that carry @XmlElements or @XmlElementRefs, and members whose element type is abstract and
 * linked to @XmlSeeAlso. The naming rule overrides whatever the JAXB annotations would give for
 * those fields.
 */
package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;

public class AxiomJaxbAnnotationIntrospector extends JaxbAnnotationIntrospector {
  public AxiomJaxbAnnotationIntrospector(TypeFactory typeFactory) {
    super(typeFactory);
  }

  @Override
  protected TypeResolverBuilder<?> _typeResolverFromXmlElements(AnnotatedMember am) {
    XmlElements listAnn = am.getAnnotation(XmlElements.class);
    XmlElementRefs listRefAnn = am.getAnnotation(XmlElementRefs.class);
    // Any of the three conditions turns on type info. Otherwise null is returned and the member is
    // written without a type id.
    if (listAnn != null || listRefAnn != null || needsTypeInformation(am)) {
      StdTypeResolverBuilder b = new StdTypeResolverBuilder();
      // The null resolver leaves id handling to Jackson's default for Id.NAME. "@type" matches the
      // property V3JaxbElementDeserializer reads from a value.
      b = b.init(JsonTypeInfo.Id.NAME, null);
      b = b.inclusion(JsonTypeInfo.As.PROPERTY);
      b = b.typeProperty("@type");

      return b;
    }
    return null;
  }

  @Override
  public PropertyName findNameForSerialization(Annotated ann) {
    // Only fields are renamed. Getters, setters and non-container fields fall through to the JAXB
    // rules.
    if (ann instanceof AnnotatedField && isContainerType(ann.getRawType())) {
      return new PropertyName(collectionName(ann));
    }
    return super.findNameForSerialization(ann);
  }

  @Override
  public PropertyName findNameForDeserialization(Annotated ann) {
    if (ann instanceof AnnotatedField && isContainerType(ann.getRawType())) {
      return new PropertyName(collectionName(ann));
    }
    return super.findNameForDeserialization(ann);
  }

  private String collectionName(Annotated ann) {
    // Drops one leading underscore when at least one character follows it. "_items" becomes
    // "items", "items" and "_" stay as they are, and "__x" becomes "_x".
    return ann.getName().replaceFirst("^_(.+)", "$1");
  }

  private boolean isAbstract(Class<?> type) {
    // Class.getModifiers reports primitives as abstract, so they are excluded first. Interfaces
    // report abstract and count here.
    return !type.isPrimitive() && Modifier.isAbstract(type.getModifiers());
  }

  /**
   * For a parameterized type the first type argument is used, so List<Shape> yields Shape. A
   * non-class argument such as a wildcard falls back to the raw type.
   */
  private Class<?> getRelevantType(Annotated am) {
    Type type = am.getGenericType();
    if (type instanceof ParameterizedType) {
      Type innerType[] = ((ParameterizedType) type).getActualTypeArguments();
      if (innerType.length > 0 && innerType[0] instanceof Class) {
        return (Class<?>) innerType[0];
      }
    }
    return am.getRawType();
  }

  private boolean isContainerType(Class<?> type) {
    return type.isArray()
        || Collection.class.isAssignableFrom(type)
        || Map.class.isAssignableFrom(type);
  }

  private boolean needsTypeInformation(AnnotatedMember am) {
    Class<?> type = getRelevantType(am);
    // Both must hold: an @XmlSeeAlso on the member or on the relevant type, and that type must be
    // abstract. A concrete class with @XmlSeeAlso gets no type id.
    return hasSeeAlso(am, type) && isAbstract(type);
  }

  private boolean hasSeeAlso(AnnotatedMember am, Class<?> type) {
    return (am.getAnnotation(XmlSeeAlso.class) != null
        || type.getAnnotation(XmlSeeAlso.class) != null);
  }
}
