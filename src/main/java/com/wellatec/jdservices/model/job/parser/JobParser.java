/*
 * Converts Job beans to and from JSON with one Gson instance, whose Operation type adapter is a
 * shared OperationParser. Reading goes through the BaseDeserializer hooks, which delegate to that
 * Gson. Writing first hands the owning organization id and environment to the OperationParser. It
 * then appends links to the job, its work assignments, its work question assignments and its work
 * orders, and only after that lets Gson build the tree. The job is changed in place, and a missing
 * owning organization, question or location stops the write with JobSerializationException.
 */
package com.wellatec.jdservices.model.job.parser;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.field.Field;
import com.wellatec.jdservices.model.job.Job;
import com.wellatec.jdservices.model.job.implement.Implement;
import com.wellatec.jdservices.model.job.operation.Operation;
import com.wellatec.jdservices.model.job.operation.OperationParser;
import com.wellatec.jdservices.model.job.work.WorkAssignment;
import com.wellatec.jdservices.model.job.work.WorkOrder;
import com.wellatec.jdservices.model.job.work.WorkPlan;
import com.wellatec.jdservices.model.job.work.question.WorkQuestion;
import com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment;
import com.wellatec.jdservices.model.machine.Machine;
import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.model.user.Staff;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JobParser class for the parsing of json to the java job bean objects, or bean objects to json.
 */
public class JobParser extends BaseDeserializer<Job> implements JsonSerializer<Job> {

  /**
   * Looked up by the name JD_SRV rather than by class, so output goes to the same logger that
   * ProductDeserializer uses.
   */
  private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
  /**
   * One instance serves both roles: it is registered in mGson and receives the organization id and
   * environment in serialize, so those values stay set from one call to the next.
   */
  private final OperationParser mOperationParser = new OperationParser();
  private final Gson mGson;
  private Environment mEnvironment;

  public JobParser(final Environment environment) {
    mEnvironment = environment;
    GsonBuilder gsonBuilder = ParserUtil.getGsonBuilderWithoutKnownParser();
    // Must run before create, because adapters added to the builder after the Gson is built have
    // no effect on it.
    addDeserializers(gsonBuilder);
    mGson = gsonBuilder.create();
  }

  @Override
  protected Job parseObjectFromJson(final JsonObject jsonObject) {
    // Uses mGson, so any Operation in the JSON is handed to mOperationParser.
    return mGson.fromJson(jsonObject, Job.class);
  }

  @Override
  protected void setDeletedId(final Job mjJob, final String id) {
    mjJob.setId(id);
  }

  @NonNull
  @Override
  protected Job createEmptyObject() {
    return new Job();
  }

  @NonNull
  private void addDeserializers(@NonNull final GsonBuilder gsonBuilder) {
    gsonBuilder.registerTypeAdapter(Operation.class, mOperationParser);
  }

  /**
   * Serialization of job.
   *
   * @param job the job
   * @param typeOfSrc src type
   * @param context the serialization context
   * @return json tree serialization
   */
  @Override
  public JsonElement serialize(final Job job, final Type typeOfSrc,
      final JsonSerializationContext context) {
    // The owning organization is checked before any link is added, so a job without one is
    // rejected and left unchanged.
    Organization organization = job.getOwningOrganization();
    if (organization == null) {
      String msg = "No owning Organization set for Job " + job.getId();
      LOG.error(msg);
      throw new JobSerializationException(msg);
    }
    String orgId = organization.getId();
    // Set before toJsonTree so that operations written during this call see this job's
    // organization; the values remain on the shared parser until the next call replaces them.
    mOperationParser.setCurrentOrganizationId(orgId);
    mOperationParser.setEnvironment(mEnvironment);
    addOrganizationAndClientLinkToJob(job, orgId);

    // The following steps append to link lists taken from the job's own objects, so every call
    // adds the links again. An exception from a later step keeps the links that earlier steps
    // already added.
    WorkPlan workPlan = job.getWorkPlan();
    addDependingWorkAssignmentLinks(workPlan.getWorkAssignments());
    addWorkQuestionLinkToWorkQuestionAssignments(workPlan.getWorkQuestionAssignments());
    addOrganizationLinkToWorkOrders(job.getWorkOrders(), orgId);
    return mGson.toJsonTree(job);
  }

  /**
   * Adds the owningOrganization link in every case and adds client and task links only when those
   * are set. For org id 42 and client id 7, the client link is built from the parts organizations,
   * 42, clients, 7.
   */
  private void addOrganizationAndClientLinkToJob(final Job job,
      final String orgId) {
    job.addLink(LinkBuilderFactory.createBuilderWithRel(
        "owningOrganization", mEnvironment)
        .withSegment("organizations")
        .withValue(orgId)
        .build());
    SimpleIdName client = job.getClient();
    if (client != null) {
      String clientId = client.getId();
      job.addLink(LinkBuilderFactory.createBuilderWithRel("client", mEnvironment)
          .withSegment("organizations")
          .withValue(orgId)
          .withSegment("clients")
          .withValue(clientId)
          .build());
    }
    SimpleIdName task = job.getTask();
    if (task != null) {
      String taskId = task.getId();
      job.addLink(LinkBuilderFactory.createBuilderWithRel("task", mEnvironment)
          .withSegment("organizations")
          .withValue(orgId)
          .withSegment("tasks")
          .withValue(taskId)
          .build());
    }
  }

  /**
   * For each work assignment, appends one implement link per implement, plus machine and operator
   * links when those are set. Unlike the job and work order links, these carry no organization
   * segment, for example users followed by the operator id.
   */
  private void addDependingWorkAssignmentLinks(final List<WorkAssignment> workAssignments) {
    for (final WorkAssignment workAssignment : workAssignments) {
      List<Link> links = workAssignment.getLinks();
      for (final Implement implement : workAssignment.getImplements()) {
        String implementId = implement.getId();
        links.add(LinkBuilderFactory.createBuilderWithRel("implement", mEnvironment)
            .withSegment("implements")
            .withValue(implementId)
            .build());
      }
      Machine machine = workAssignment.getMachine();
      if (machine != null) {
        String machineId = machine.getId();
        links.add(LinkBuilderFactory.createBuilderWithRel("machine", mEnvironment)
            .withSegment("machines")
            .withValue(machineId)
            .build());
      }
      Staff operator = workAssignment.getUser();
      if (operator != null) {
        String operatorId = operator.getId();
        links.add(LinkBuilderFactory.createBuilderWithRel("operator", mEnvironment)
            .withSegment("users")
            .withValue(operatorId)
            .build());
      }
      workAssignment.setLinks(links);
    }
  }

  /**
   * Appends one workQuestion link per assignment. A null question throws JobSerializationException
   * naming the assignment id, and assignments earlier in the list keep the links already added.
   */
  private void addWorkQuestionLinkToWorkQuestionAssignments(
      final List<WorkQuestionAssignment> workQuestionAssignments) {
    for (final WorkQuestionAssignment workQuestionAssignment : workQuestionAssignments) {
      List<Link> links = workQuestionAssignment.getLinks();
      WorkQuestion question = workQuestionAssignment.getQuestion();
      if (question == null) {
        String msg = "Work question assignment has null question for work question assignment "
            + workQuestionAssignment.getId();
        LOG.error(msg);
        throw new JobSerializationException(msg);
      }
      String workQuestionId = question.getId();
      links.add(LinkBuilderFactory.createBuilderWithRel("workQuestion", mEnvironment)
          .withSegment("workQuestions")
          .withValue(workQuestionId)
          .build());
      workQuestionAssignment.setLinks(links);
    }
  }

  /**
   * Gives every work order a location link built from organizations, the org id, fields and the
   * field id. A work order without a location stops serialization with JobSerializationException.
   */
  private void addOrganizationLinkToWorkOrders(final List<WorkOrder> workOrders,
      final String orgId) {
    for (final WorkOrder workOrder : workOrders) {
      List<Link> links = workOrder.getLinks();
      Field location = workOrder.getLocation();
      if (location == null) {
        String msg =
            "Work order has null location for work order " + workOrder.getId();
        LOG.error(msg);
        throw new JobSerializationException(msg);
      }
      String fieldId = location.getId();
      links.add(LinkBuilderFactory.createBuilderWithRel("location", mEnvironment)
          .withSegment("organizations")
          .withValue(orgId)
          .withSegment("fields")
          .withValue(fieldId)
          .build());
      workOrder.setLinks(links);
    }
  }
}
