package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * <p>Java class for organizationMerge complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organizationMerge", propOrder = {
    "targetOrganization",
    "sourceOrganization",
    "dealerUserId",
    "gscUserId",
    "timestamp",
    "comment"
})
public class OrganizationMerge
    extends Resource
    implements Serializable, ToString
{

    // Pinned serial version, shared with the other generated types.
    private final static long serialVersionUID = 1L;
    // Both organizations are nested in full, so printing a merge also prints each organization's
    // own fields.
    protected Organization targetOrganization;
    protected Organization sourceOrganization;
    // Despite the names, the two user fields hold whole User objects, not identifiers.
    protected User dealerUserId;
    protected User gscUserId;
    // Timestamp is carried as a string and converted through Adapter1, like the other dateTime
    // fields.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime timestamp;
    protected String comment;

    /**
     * Gets the value of the targetOrganization property.
     *
     * @return possible object is
     * {@link Organization }
     */
    public Organization getTargetOrganization() {
        return targetOrganization;
    }

    /**
     * Sets the value of the targetOrganization property.
     *
     * @param value allowed object is
     *              {@link Organization }
     */
    public void setTargetOrganization(Organization value) {
        this.targetOrganization = value;
    }

    /**
     * Gets the value of the sourceOrganization property.
     *
     * @return possible object is
     * {@link Organization }
     */
    public Organization getSourceOrganization() {
        return sourceOrganization;
    }

    /**
     * Sets the value of the sourceOrganization property.
     *
     * @param value allowed object is
     *              {@link Organization }
     */
    public void setSourceOrganization(Organization value) {
        this.sourceOrganization = value;
    }

    /**
     * Gets the value of the dealerUserId property.
     *
     * @return possible object is
     * {@link User }
     */
    public User getDealerUserId() {
        return dealerUserId;
    }

    /**
     * Sets the value of the dealerUserId property.
     *
     * @param value allowed object is
     *              {@link User }
     */
    public void setDealerUserId(User value) {
        this.dealerUserId = value;
    }

    /**
     * Gets the value of the gscUserId property.
     *
     * @return possible object is
     * {@link User }
     */
    public User getGscUserId() {
        return gscUserId;
    }

    /**
     * Sets the value of the gscUserId property.
     *
     * @param value allowed object is
     *              {@link User }
     */
    public void setGscUserId(User value) {
        this.gscUserId = value;
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return possible object is
     * {@link DateTime }
     */
    public DateTime getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value allowed object is
     *              {@link DateTime }
     */
    public void setTimestamp(DateTime value) {
        this.timestamp = value;
    }

    /**
     * Gets the value of the comment property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setComment(String value) {
        this.comment = value;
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

    // Resource fields first, then the six merge fields in schema order; the nested organizations
    // and users print through their own strategies.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        super.appendFields(locator, buffer, strategy);
        {
            Organization theTargetOrganization;
            theTargetOrganization = this.getTargetOrganization();
            strategy.appendField(locator, this, "targetOrganization", buffer, theTargetOrganization);
        }
        {
            Organization theSourceOrganization;
            theSourceOrganization = this.getSourceOrganization();
            strategy.appendField(locator, this, "sourceOrganization", buffer, theSourceOrganization);
        }
        {
            User theDealerUserId;
            theDealerUserId = this.getDealerUserId();
            strategy.appendField(locator, this, "dealerUserId", buffer, theDealerUserId);
        }
        {
            User theGscUserId;
            theGscUserId = this.getGscUserId();
            strategy.appendField(locator, this, "gscUserId", buffer, theGscUserId);
        }
        {
            DateTime theTimestamp;
            theTimestamp = this.getTimestamp();
            strategy.appendField(locator, this, "timestamp", buffer, theTimestamp);
        }
        {
            String theComment;
            theComment = this.getComment();
            strategy.appendField(locator, this, "comment", buffer, theComment);
        }
        return buffer;
    }
}
