/*
 * Unchecked failure raised when a JSON type name cannot be loaded as a class.
 */
package com.wellatec.axiom.databind.jackson;

public class JsonTypeNotFound extends RuntimeException {
  public JsonTypeNotFound(String className, ClassNotFoundException ex) {
    super("Json Object had a type that could not be found as a real class! " + className, ex);
  }
}
