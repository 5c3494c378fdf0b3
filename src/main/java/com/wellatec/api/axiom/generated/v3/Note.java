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
 * A note made as a comment by a user.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "note", propOrder = {
    "comments",
    "commentedByUserName",
    "commentedTime"
})
public class Note
    implements Serializable, ToString
{

    // Note has no generated base class, and its serialized form is fixed at version 1.
    private final static long serialVersionUID = 1L;
    protected String comments;
    protected String commentedByUserName;
    // In XML the time is an xs:dateTime string, converted to a Joda DateTime by Adapter1.
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime commentedTime;

    /**
     * Get the note content.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Set the note content.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Get the user name of the user who made the note.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getCommentedByUserName() {
        return commentedByUserName;
    }

    /**
     * Set the user name of the user who made the note.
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
     * Get the time at which the note was made.
     * 
     * @return possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCommentedTime() {
        // The getter returns null when the XML had no commentedTime element.
        return commentedTime;
    }

    /**
     * Set the time at which the note was made.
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

    // There is no super call, because Note extends only Object.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            strategy.appendField(locator, this, "comments", buffer, this.getComments());
        }
        {
            strategy.appendField(locator, this, "commentedByUserName", buffer, this.getCommentedByUserName());
        }
        {
            // The DateTime is passed to the strategy as an object, not formatted here.
            strategy.appendField(locator, this, "commentedTime", buffer, this.getCommentedTime());
        }
        return buffer;
    }

}
