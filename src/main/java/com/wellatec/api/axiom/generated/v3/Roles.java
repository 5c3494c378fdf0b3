/*
 * Maps the schema type "roles" with field access, and with no own fields, it marshals exactly what
 * Resource declares.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.ToString;

/**
 * Java class for roles complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roles")
public class Roles
    extends Resource
    implements Serializable, ToString
{

    /**
     * Changing this value makes instances serialized with 1L fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

}
