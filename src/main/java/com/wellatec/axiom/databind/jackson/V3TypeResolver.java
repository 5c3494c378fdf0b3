/*
 * Maps V3 classes to and from short type ids. Writing strips the fixed package prefix from the
 * class name. Reading adds the prefix back and loads the class, throwing JsonTypeNotFound when it
 * is missing.
 */
package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.fasterxml.jackson.databind.type.SimpleType;

class V3TypeResolver extends TypeIdResolverBase {
  public final static String V3_NAMESPACE = "com.wellatec.api.axiom.generated.v3.";

  @Override
  public String idFromValue(Object value) {
    // The id comes from the runtime class of the value, not its declared type.
    return getXmlType(value.getClass());
  }

  @Override
  public String idFromValueAndType(Object value, Class<?> suggestedType) {
    return getXmlType(suggestedType);
  }

  @Override
  public JsonTypeInfo.Id getMechanism() {
    return JsonTypeInfo.Id.NAME;
  }

  /**
   * For example "Item" becomes "com.wellatec.api.axiom.generated.v3.Item" and is loaded. A class
   * outside that package cannot be reached from a short id.
   */
  public JavaType typeFromId(String id) {
    String fullName = buildTypeString(id);
    return tryGetType(fullName);
  }

  @Override
  public JavaType typeFromId(DatabindContext context, String id) {
    return typeFromId(id);
  }


  private JavaType tryGetType(String fullName) {
    try {
      return SimpleType.construct(Class.forName(fullName));
    } catch (ClassNotFoundException e) {
      throw new JsonTypeNotFound(fullName, e);
    }
  }

  public String buildTypeString(String id) {
    return V3_NAMESPACE + id;
  }

  private String getXmlType(Class<?> clazz) {
    if (clazz == null) {
      // A null class yields a null id instead of failing.
      return null;
    }
    return stripNameSpace(clazz);
  }

  private String stripNameSpace(Class<?> clazz) {
    // replace removes every occurrence, so "com.wellatec.api.axiom.generated.v3.Outer$Inner"
    // becomes "Outer$Inner". Classes from other packages keep their full name.
    return clazz.getName().replace(V3_NAMESPACE, "");
  }

}
