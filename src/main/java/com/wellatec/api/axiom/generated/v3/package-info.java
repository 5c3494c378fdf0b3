/**
 * Makes JAXB qualify every element of this package's classes with the declared namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://api.wellatec.com/v3")
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
