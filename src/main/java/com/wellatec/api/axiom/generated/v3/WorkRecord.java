package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 * <p>Java class for workRecord complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workRecord", propOrder = {
    "status",
    "startDate",
    "endDate",
    "machine",
    "operator",
    "workAssignment",
    "statusUpdates",
    "workAnswers",
    "operations"
})
public class WorkRecord
    extends Resource
    implements Serializable, ToString {

  // Fixed at 1, so every edit to the fields keeps the same serialized form identifier, and old
  // streams still deserialize against a changed class.
  private final static long serialVersionUID = 1L;
  protected String status;
  // The element is bound as an xs:dateTime string, and Adapter1 converts between that text and a
  // Joda DateTime in both directions.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "dateTime")
  protected DateTime startDate;
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "dateTime")
  protected DateTime endDate;
  protected Machine machine;
  protected Staff operator;
  protected WorkAssignment workAssignment;
  // The Java field is plural, but each list entry is read and written as its own repeated
  // statusUpdate element.
  @XmlElement(name = "statusUpdate")
  protected List<JobStatusUpdate> statusUpdates;
  @XmlElement(name = "workAnswer")
  protected List<WorkAnswer> workAnswers;
  // Without an XmlElement name, each entry uses the element name operations.
  protected List<Operation> operations;

  /**
   * Gets the value of the status property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getStatus() {
    return status;
  }

  /**
   * Sets the value of the status property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Gets the value of the startDate property.
   *
   * @return possible object is
   * {@link DateTime }
   */
  public DateTime getStartDate() {
    return startDate;
  }

  /**
   * Sets the value of the startDate property.
   *
   * @param value allowed object is
   *              {@link DateTime }
   */
  public void setStartDate(DateTime value) {
    this.startDate = value;
  }

  /**
   * Gets the value of the endDate property.
   *
   * @return possible object is
   * {@link DateTime }
   */
  public DateTime getEndDate() {
    return endDate;
  }

  /**
   * Sets the value of the endDate property.
   *
   * @param value allowed object is
   *              {@link DateTime }
   */
  public void setEndDate(DateTime value) {
    this.endDate = value;
  }

  /**
   * Gets the value of the machine property.
   *
   * @return possible object is
   * {@link Machine }
   */
  public Machine getMachine() {
    return machine;
  }

  /**
   * Sets the value of the machine property.
   *
   * @param value allowed object is
   *              {@link Machine }
   */
  public void setMachine(Machine value) {
    this.machine = value;
  }

  /**
   * Gets the value of the operator property.
   *
   * @return possible object is
   * {@link Staff }
   */
  public Staff getOperator() {
    return operator;
  }

  /**
   * Sets the value of the operator property.
   *
   * @param value allowed object is
   *              {@link Staff }
   */
  public void setOperator(Staff value) {
    this.operator = value;
  }

  /**
   * Gets the value of the workAssignment property.
   *
   * @return possible object is
   * {@link WorkAssignment }
   */
  public WorkAssignment getWorkAssignment() {
    return workAssignment;
  }

  /**
   * Sets the value of the workAssignment property.
   *
   * @param value allowed object is
   *              {@link WorkAssignment }
   */
  public void setWorkAssignment(WorkAssignment value) {
    this.workAssignment = value;
  }

  /**
   * Gets the value of the statusUpdates property.
   * <p/>
   * <p/>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the statusUpdates property.
   * <p/>
   * <p/>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getStatusUpdates().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p/>
   * Objects of the following type(s) are allowed in the list
   * {@link JobStatusUpdate }
   */
  public List<JobStatusUpdate> getStatusUpdates() {
    // The list is created on first access, so this getter never returns null. Callers can add to
    // the result directly, and it stays part of this record.
    if (statusUpdates == null) {
      statusUpdates = new ArrayList<JobStatusUpdate>();
    }
    return this.statusUpdates;
  }

  /**
   * Gets the value of the workAnswers property.
   * <p/>
   * <p/>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the workAnswers property.
   * <p/>
   * <p/>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getWorkAnswers().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p/>
   * Objects of the following type(s) are allowed in the list
   * {@link WorkAnswer }
   */
  public List<WorkAnswer> getWorkAnswers() {
    // Lazy creation works as for statusUpdates: never null, and the returned list is the stored
    // one.
    if (workAnswers == null) {
      workAnswers = new ArrayList<WorkAnswer>();
    }
    return this.workAnswers;
  }

  /**
   * Gets the value of the operations property.
   * <p/>
   * <p/>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the operations property.
   * <p/>
   * <p/>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getOperations().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p/>
   * Objects of the following type(s) are allowed in the list
   * {@link Operation }
   */
  public List<Operation> getOperations() {
    // Lazy creation works as for statusUpdates: never null, and the returned list is the stored
    // one.
    if (operations == null) {
      operations = new ArrayList<Operation>();
    }
    return this.operations;
  }

  @Override
  public String toString() {
    ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
    final StringBuilder buffer = new StringBuilder();
    // A null locator marks this object as the root of the printed tree.
    append(null, buffer, strategy);
    return buffer.toString();
  }

  @Override
  public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
    // The strategy writes the opening and closing markers around the fields. Overriding
    // appendFields alone changes the content but not that framing.
    strategy.appendStart(locator, this, buffer);
    appendFields(locator, buffer, strategy);
    strategy.appendEnd(locator, this, buffer);
    return buffer;
  }

  @Override
  public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
    // Inherited Resource fields are printed first, then this class's fields in propOrder.
    super.appendFields(locator, buffer, strategy);
    {
      String theStatus;
      theStatus = this.getStatus();
      strategy.appendField(locator, this, "status", buffer, theStatus);
    }
    {
      DateTime theStartDate;
      theStartDate = this.getStartDate();
      strategy.appendField(locator, this, "startDate", buffer, theStartDate);
    }
    {
      DateTime theEndDate;
      theEndDate = this.getEndDate();
      strategy.appendField(locator, this, "endDate", buffer, theEndDate);
    }
    {
      Machine theMachine;
      theMachine = this.getMachine();
      strategy.appendField(locator, this, "machine", buffer, theMachine);
    }
    {
      Staff theOperator;
      theOperator = this.getOperator();
      strategy.appendField(locator, this, "operator", buffer, theOperator);
    }
    {
      WorkAssignment theWorkAssignment;
      theWorkAssignment = this.getWorkAssignment();
      strategy.appendField(locator, this, "workAssignment", buffer, theWorkAssignment);
    }
    {
      List<JobStatusUpdate> theStatusUpdates;
      // The field is read directly, not through the getter, so printing never allocates an empty
      // list. An empty list prints the same as null.
      theStatusUpdates = (((this.statusUpdates!= null)&&(!this.statusUpdates.isEmpty()))?this.getStatusUpdates():null);
      strategy.appendField(locator, this, "statusUpdates", buffer, theStatusUpdates);
    }
    {
      List<WorkAnswer> theWorkAnswers;
      // The same null-or-empty rule applies as for statusUpdates.
      theWorkAnswers = (((this.workAnswers!= null)&&(!this.workAnswers.isEmpty()))?this.getWorkAnswers():null);
      strategy.appendField(locator, this, "workAnswers", buffer, theWorkAnswers);
    }
    {
      List<Operation> theOperations;
      // The same null-or-empty rule applies as for statusUpdates.
      theOperations = (((this.operations!= null)&&(!this.operations.isEmpty()))?this.getOperations():null);
      strategy.appendField(locator, this, "operations", buffer, theOperations);
    }
    return buffer;
  }

}
