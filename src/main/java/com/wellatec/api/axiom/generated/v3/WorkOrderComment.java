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
 * Bound by field, with no superclass; commentedTime goes through Adapter1 as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workOrderComment", propOrder = {
    "comment",
    "commentedByUserName",
    "commentedTime"
})
public class WorkOrderComment
    implements Serializable, ToString
{

    private final static long serialVersionUID = 1L;
    protected String comment;
    // Holds only a name string, with no link to a Staff record.
    protected String commentedByUserName;
    // Declared as String for XML binding; Adapter1 turns it into a DateTime, and a missing element
    // leaves it null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTime commentedTime;

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the commentedByUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommentedByUserName() {
        return commentedByUserName;
    }

    /**
     * Sets the value of the commentedByUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommentedByUserName(String value) {
        this.commentedByUserName = value;
    }

    /**
     * Gets the value of the commentedTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCommentedTime() {
        return commentedTime;
    }

    /**
     * Sets the value of the commentedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCommentedTime(DateTime value) {
        this.commentedTime = value;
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

    // No super call, because this class extends only Object; the fields print in propOrder order.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            String theComment;
            theComment = this.getComment();
            strategy.appendField(locator, this, "comment", buffer, theComment);
        }
        {
            String theCommentedByUserName;
            theCommentedByUserName = this.getCommentedByUserName();
            strategy.appendField(locator, this, "commentedByUserName", buffer, theCommentedByUserName);
        }
        {
            DateTime theCommentedTime;
            theCommentedTime = this.getCommentedTime();
            strategy.appendField(locator, this, "commentedTime", buffer, theCommentedTime);
        }
        return buffer;
    }

}
