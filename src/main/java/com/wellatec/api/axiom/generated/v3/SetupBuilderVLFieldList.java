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
 * <p>
 * Java class for SetupBuilderVLFieldList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupBuilderVLFieldList", propOrder = { "fieldId", "cropTypeAndSeasons" })
public class SetupBuilderVLFieldList extends Resource implements Serializable, ToString {

    // propOrder puts fieldId before the repeated cropTypeAndSeason elements, regardless of
    // declaration order.
    private static final long serialVersionUID = 1L;
    // Marked required in the schema, but nothing here rejects an empty list; enforcement rests
    // with schema validation.
    @XmlElement(name = "cropTypeAndSeason", required = true)
    protected List<SetupBuilderCropNameAndSeason> cropTypeAndSeasons;
    // Required element; a null fieldId is still accepted by the setter.
    @XmlElement(required = true)
    protected String fieldId;

    /**
     * Gets the value of the fieldId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFieldId() {
        return fieldId;
    }

    /**
     * Sets the value of the fieldId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFieldId(final String value) {
        this.fieldId = value;
    }

    /**
     * Gets the value of the cropTypeAndSeasons property.
     * <p>
     * This accessor method returns a reference to the live collection.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCropTypeAndSeasons().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SetupBuilderCropNameAndSeason }
     *
     *
     */
    public List<SetupBuilderCropNameAndSeason> getCropTypeAndSeasons() {
        // Created on first access, so the getter never returns null and returns the live list for
        // in-place edits.
        if (cropTypeAndSeasons == null) {
            cropTypeAndSeasons = new ArrayList<SetupBuilderCropNameAndSeason>();
        }
        return cropTypeAndSeasons;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // Null locator marks this object as the root of the printed tree.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
    public StringBuilder appendFields(final ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        // Inherited Resource fields print first, then fieldId, then the crop list.
        super.appendFields(locator, buffer, strategy);
        {
            strategy.appendField(locator, this, "fieldId", buffer, getFieldId());
        }
        {
            List<SetupBuilderCropNameAndSeason> theCropTypeAndSeasons;
            // Reads the field directly to avoid creating a list during printing; null and empty
            // both print as null.
            theCropTypeAndSeasons = (((this.cropTypeAndSeasons != null)&&(!this.cropTypeAndSeasons.isEmpty()))?this.getCropTypeAndSeasons():null);
            strategy.appendField(locator, this, "cropTypeAndSeasons", buffer, theCropTypeAndSeasons);
        }
        return buffer;
    }

}
