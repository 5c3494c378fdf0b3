package com.wellatec.myjobs.common.events.provider.jobdetail;

/**
 * This event is used to show the job details screen.
 */
public class ShowJobDetailsEvent extends JobDetailBaseEvent {

  /**
   * The id of the job that should be shown.
   */
  private String mId;

  /**
   * Creates a new ShowJobDetails Event.
   *
   * @param id The id of the job that should be shown further.
   */
  public ShowJobDetailsEvent(String id) {
    mId = id;
  }

  /**
   * Obtain the id of the job to be shown.
   *
   * @return the id of the job to be shown.
   */
  public String getId() {
    return mId;
  }

  /**
   * Set the id of the job to be shown.
   *
   * @param id The id of the selected job to be shown.
   */
  public void setId(String id) {
    mId = id;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ShowJobDetailsEvent that = (ShowJobDetailsEvent) o;

    // Ids are compared by value; two events with a null id are equal, and an event with an id
    // never equals one without.
    return mId != null ? mId.equals(that.mId) : that.mId == null;
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0 so that hashCode agrees with the null-tolerant equals.
    return mId != null ? mId.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "ShowJobDetailsEvent{" + "mId='" + mId + '\'' + "} " + super.toString();
  }
}
