package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Modular telematics gateway application parameters.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modularTelematicsGatewayApplicationParameters", propOrder = {
    "modularTelematicsGatewayApplicationParameters"
})
public class ModularTelematicsGatewayApplicationParameters
    extends TypedCollection
    implements Serializable, ToString
{

    // The serialized form is fixed at version 1.
    private final static long serialVersionUID = 1L;
    // The items are written as repeated modularTelematicsGatewayApplicationParameter elements.
    @XmlElement(name = "modularTelematicsGatewayApplicationParameter")
    protected List<ModularTelematicsGatewayApplicationParameter> modularTelematicsGatewayApplicationParameters;

    /**
     * Collection containing modular telematics gateway application parameter items.
     * Gets the value of the modularTelematicsGatewayApplicationParameters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modularTelematicsGatewayApplicationParameters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModularTelematicsGatewayApplicationParameters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ModularTelematicsGatewayApplicationParameter }
     * 
     * 
     * @return
     *     The range of possible object instances in the returned List
     *     is upward-compatible. For example, the client will not
     *     expect ClassCastException if a newer JAXBImpl runtime returns
     *     an object inherited from the {@link ModularTelematicsGatewayApplicationParameter}
     *     class.
     */
    public List<ModularTelematicsGatewayApplicationParameter> getModularTelematicsGatewayApplicationParameters() {
        // The list is created on first access, so the getter never returns null and callers add to
        // the list it returns.
        if (modularTelematicsGatewayApplicationParameters == null) {
            modularTelematicsGatewayApplicationParameters = new ArrayList<ModularTelematicsGatewayApplicationParameter>();
        }
        return this.modularTelematicsGatewayApplicationParameters;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The collection metadata comes before the items.
        super.appendFields(locator, buffer, strategy);
        {
            List<ModularTelematicsGatewayApplicationParameter> theModularTelematicsGatewayApplicationParameters;
            // The field is checked directly so that toString does not create a list; a null list
            // and an empty list both render as null.
            theModularTelematicsGatewayApplicationParameters = (((this.modularTelematicsGatewayApplicationParameters!= null)&&(!this.modularTelematicsGatewayApplicationParameters.isEmpty()))?this.getModularTelematicsGatewayApplicationParameters():null);
            strategy.appendField(locator, this, "modularTelematicsGatewayApplicationParameters", buffer, theModularTelematicsGatewayApplicationParameters);
        }
        return buffer;
    }

}
