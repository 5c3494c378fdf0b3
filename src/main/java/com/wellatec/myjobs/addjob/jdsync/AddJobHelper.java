package com.wellatec.myjobs.addjob.jdsync;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.common.fetch_result.StringFetchResultContainer;
import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.jdsync.model.assignment.PrescriptionAssignment;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.assignment.WorkQuestionAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.chemical.Chemical;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.equipmentcolor.EquipmentColor;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.model.job.Task;
import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.model.job.product.FieldRate;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.machine.MachineLocation;
import com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.UserSortOption;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.exception.JobTypeNullException;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Data access facade for the add job flow, covering lookups, assignments and persistence of job
 * related entities by internal object ids.
 */
public interface AddJobHelper {

    /**
     * Finds all organizations that have location data.
     *
     * @return List with organizations that have location data.
     */
    List<Organization> findOrganizationListFromMember();

    /**
     * Find Organization by id.
     *
     * @param organizationId id of organization
     *
     * @return Organization with given id, null if not found.
     */
    Organization findOrganizationById(long organizationId);

    /**
     * Find all clients of a given organization.
     *
     * @param organizationId id of organization
     * @param withBoundary   whether boundaries should be loaded as well
     *
     * @return List with clients of a given organization.
     */
    List<Client> findClientListByOrganizationIdAndBoundary(long organizationId, boolean withBoundary);

    /**
     * Never returns null; an empty list means no client in the organization matched the name.
     */
    @NonNull
    List<Client> findClientsByName(String name, long organizationId);

    /**
     * Find all locations of a given organization. The boundary should be minimized for performance reasons. If
     * you need boundary information use {@link #findFieldsByOrganization(long)} or {@link #findLocationById(long)}
     *
     * @param organizationId id of organization
     *
     * @return List with locations of a given organization.
     */
    List<Location> findFieldsByOrganization(long organizationId);

    /**
     * Find all locations with given name. Name is case insensitive and
     * looks "like" in SQL.
     *
     * @param name           Searched location name
     * @param organizationId organisation where we look for locations
     *
     * @return List of locations matching given name, empty list
     * if no location is found.
     */
    @NonNull
    List<Location> findFieldsByName(String name, long organizationId);

    /**
     * Load Location object with given id.
     *
     * @param locationId internalId of Location
     *
     * @return Location object with given id, null if nor found.
     */
    Location findLocationById(long locationId);

    /**
     * Load all locations organized in MultiMap combined to client.
     *
     * @param searchText     optional text to filter locations
     * @param organizationId id of organization from wich you load locations
     *
     * @return locations organized inside a client MultiMap
     */
    Map<String, List<StringFetchResultContainer>> findLocationIdListByOrganizationWithClientSection(
            @Nullable String searchText, long organizationId);

    /**
     * Load all non archived locations organized in MultiMap combined to client.
     *
     * @param searchText     optional text to filter locations
     * @param organizationId id of organization from wich you load locations
     *
     * @return locations organized inside a client MultiMap
     */
    Map<String, List<StringFetchResultContainer>> findLocationIdListByOrganizationWithClientSectionForNonArchivedFields(
            @Nullable String searchText, long organizationId);

    /**
     * Loads all locations which are associated to a job. Location boundaries are loaded as well. The result is not
     * connected to a data source anymore. Changing any location item it has no effect in DB.
     *
     * @param jobId internalId of job
     *
     * @return List of locations associated to a job. Location boundaries are loaded.
     */
    List<Location> loadLocationsFromJobId(long jobId);

    /**
     * Loads all locations which are associated to a job. Location boundaries are loaded as well. The result is not
     * connected to a data source anymore. Changing any location item it has no effect in DB.
     * In contrast to {@link #loadLocationsFromJobId(long)} this method takes the priority fro the work orders into
     * calculation. The one work order with top priority will be the first location in list.
     *
     * @param jobId internalId of job
     *
     * @return List of locations associated to a job. Location boundaries are loaded.
     */
    List<Location> loadLocationsFromJobIdSortedByPriority(long jobId);

    /**
     * Loads possibly saved value from value table for a given location.
     *
     * @param locationId internalId of location
     *
     * @return Value associated to a location. Null if no value was saved previously.
     */
    Value findValueForLocationId(long locationId);

    /**
     * Find all possible non deleted CropTypes. This also loads the existing varietys for the corresponding CropTypes.
     *
     * @return List of CropTypes. Corresponding varieties are loaded.
     */
    List<CropType> findCropTypesByName(String searchText);

    /**
     * Searches for crop types based on a given name and organization id.
     * This also loads the existing varietys for the corresponding CropTypes.
     *
     * @param searchText     name of crop type
     * @param organizationId organization in which we search
     *
     * @return List of crop types whose names are like given name in given organization.
     */
    @NonNull
    List<CropType> findCropTypesByNameWithVariety(String searchText, long organizationId);

    /**
     * Searches for crop types based on a given name and organization id.
     * This does <b>not</b> load the existing varieties for the corresponding CropTypes.
     *
     * @param searchText     name of crop type
     * @param organizationId organization in which we search
     *
     * @return List of crop types whose names are like given name in given organization.
     */
    @NonNull
    List<CropType> findCropTypesByNameWithoutVariety(String searchText, long organizationId);

    /**
     * Returns the id of the crop type selected for the given job.
     *
     * @param job the job to look at
     *
     * @return the selected crop type id or null
     */
    @Nullable
    Long getSelectedCropTypeId(Job job);

    /**
     * Searches for machines based on a given name and organization id.
     *
     * @param name           name of machine
     * @param organizationId organization in which we search
     *
     * @return List of machines whose names are like given name in given organization.
     */
    @NonNull
    List<Machine> findMachinesByName(String name, long organizationId);

    /**
     * Search for implements based on a given name and organization id.
     *
     * @param name           name of implement
     * @param organizationId organization to search within
     */
    @NonNull
    List<Implement> findImplementsByName(String name, long organizationId);


    /**
     * Works only, and only with complete sync. Finds a machine
     * by the exact given name.
     *
     * @param name           exact name
     * @param organizationId organization to search in
     *
     * @return null or the first machine with the exact name
     */
    Machine findMachineByExactName(String name, long organizationId);

    /**
     * Find a machine by its id.
     *
     * @param machineId internal id of machine
     *
     * @return the machine with given id
     */
    Machine findMachineById(long machineId);

    /**
     * Searches for {@link User} entries in local database by name.
     *
     * @param name           Used to query local database for matching substrings on last-/ and firstname.
     * @param organizationId organization in which we search
     *
     * @return List of {@link User} objects found in local database, empty list if no user was found.
     */
    @NonNull
    List<User> findOperatorByName(String name, long organizationId);

    /**
     * Returns a list of TillageType-Objects that are available for the current organization.
     *
     * @return List with all tillage types.
     */
    List<TillageType> findAllTillageTypes();

    /**
     * Searches for varieties based on a given product type object and search text.
     *
     * @param cropTypeId corresponding CropType id
     * @param searchText searchText to filter products by name
     * @param organizationId organization ID to filter for organization related products
     *
     * @return List of products whose CorpType is the given cropType and whose names match the given name.
     */
    List<Product> searchVarieties(long cropTypeId, long organizationId, String searchText);

    /**
     * Get a list of application products assigned to a crop
     *
     * @param cropTypeId     ID of crop type object
     * @param organizationId ID of organization
     *
     * @return List with assigned products
     */
    List<Product> findAllVarieties(long cropTypeId, long organizationId);

    /**
     * Get a list of available applied products.
     *
     * Retrieves a list of locally stored application product objects from database.
     * Which includes crop individual products stored previously from any seeding operation.
     *
     * @return List with product objects.
     */
    List<Product> loadAllApplicationProducts(long jobId);

    /**
     * Searches for applied products based on a given search string.
     *
     * @param applicationProductName Contains the application products name to search for.
     *
     * @return List of product-objects found with the given search string. Empty list if no objects were found.
     */
    List<Product> searchApplicationProducts(long jobId, String applicationProductName);

    /**
     * Finds all {@link JobType}s.
     *
     * @return a list with all {@link JobType}s
     */
    List<JobType> findAllJobTypes();

    /**
     * Saves a {@link FieldRate}
     *
     * @param fieldRate Contains the field rate information to be persisted.
     */
    void applyFieldRate(FieldRate fieldRate);

    /**
     * Locates a {@link PrescriptionAssignment} by a given location id, product id, and job id.
     * There can only exist only one of these based on the given filter parameters.
     *
     * @param locationId The ID of the location to be associated with the assignment
     * @param productId  The ID of the product
     * @param jobId      The ID of the job
     *
     * @return A {@link PrescriptionAssignment} if found, otherwise null.
     */
    PrescriptionAssignment findPrescriptionAssignmentByLocationProductJob(long locationId, long productId,
                                                                          long jobId);

    /**
     * Applies information about tillage to the given operation.
     *
     * @param buttonId          Contains the ID of the selected button from the list of possible values.
     * @param operationObjectId ID of the operation which will be updated with given value.
     */
    void applyValueToTillageOperation(long buttonId, long operationObjectId, double sizeOfArea);

    /**
     * Getter for a list containing all {@link WorkQuestion} and how often they exist for a particular job-type.
     *
     * @param jobID The AddJob process identifier
     *
     * @return The list where this information is saved.
     */
    List<WorkQuestionIdentJobTypeCountMapping> getWorkQuestionIdentJobTypeCount(long jobID);

    /**
     * Removes/Deletes a {@link WorkQuestionAssignment} by a workplan on job restart. This only applies if
     * the JobType on the Job has been changed.
     *
     * @param refId      The workplan.refId
     * @param workPlanId The workplan.objectId
     */
    void deleteWorkQuestionAssignmentsOnJobTypeChange(long refId, long workPlanId);

    /**
     * Deletes the {@link WorkQuestionAssignment}s of the given work plan.
     *
     * @param workPlanId The workplan.objectId
     */
    void deleteWorkQuestionAssignmentByWorkPlanId(long workPlanId);

    /**
     * Persist the work answer for one job.
     *
     * @param workAnswer Contains the work answer
     */
    void applyWorkAnswer(WorkAnswer workAnswer);

    /**
     * Adds a new work assignment to the job with given id.
     *
     * @param jobId Referenced job id.
     */
    WorkAssignment addNewWorkAssignmentForJobId(long jobId, Context context);

    /**
     * Loads the work assignment with given id.
     *
     * @param workAssignmentId internal id of work assignment
     */
    WorkAssignment getWorkAssignmentForId(long workAssignmentId);

    /**
     * Loads all work assignments of the job with given id.
     *
     * @param jobId internal id of job
     */
    List<WorkAssignment> getWorkAssignmentListForJobId(long jobId);

    /**
     * Loads all work assignments of the given job.
     *
     * @param job the job
     */
    List<WorkAssignment> loadWorkAssignmentListForJob(Job job);

    /**
     * Deletes the work assignment with given id.
     *
     * @param workAssignmentId internal id of work assignment
     */
    void deleteWorkAssignmentWithId(long workAssignmentId);

    /**
     * Find a machine entry by it's ident field.
     *
     * @param ident          ident to search for
     * @param organizationId organization in which we search
     *
     * @return machine with given ident and organization or null
     */
    Machine findMachineByIdent(String ident, long organizationId);

    /**
     * Finds all {@link Machine}s associated to a specific organization.
     *
     * @param organizationId The inner id of choosen organization.
     *
     * @return List of all machines associated to the organization.
     */
    List<Machine> findMachineListByOrganizationId(long organizationId);

    /**
     * Load corresponding machine for given work assignment.
     *
     * @param workAssignmentId internal id of work assignment
     */
    Machine loadMachineFromWorkAssignmentId(long workAssignmentId);

    /**
     * Load corresponding operator for given work assignment.
     *
     * @param workAssignmentId internal id of work assignment
     */
    User loadUserFromWorkAssignmentId(long workAssignmentId);

    /**
     * Finds all {@link Machine}s associated to a specific organization and orders them by name.
     *
     * @param organizationId The id of choosen organization.
     *
     * @return List of all machines associated to the organization.
     */
    List<Machine> findMachineListByOrganizationIdOrderedByName(Long organizationId);

    /**
     * Load corresponding implements for given work assignment.
     *
     * @param workAssignmentId internal id of work assignment
     */
    List<Implement> loadImplementFromWorkAssignmentId(long workAssignmentId);

    /**
     * Set an operator {@link User} to work assignment with given identifier.
     * If the work assignment contains already an user its name will be changed.
     *
     * @param operatorName Name of the operator
     * @param workAssignmentId internal id of selected work assignment
     */
    void applyOperatorToWorkAssignment(@NonNull String operatorName, long workAssignmentId);

    /**
     * Set an operator {@code User} to first work assignment with given identifier.
     * If the first work assignment contains already an user its name will be changed.
     *
     * @param operatorName Name of the operator
     * @param jobId internal id of corresponding job
     */
    void applyOperatorToDefaultWorkAssignment(@NonNull String operatorName, long jobId);

    /**
     * Returns an {@link EquipmentColor} for the same make and model (e.g Tractor X/X) or null if it was not found.
     *
     * @param makeAndModel The make and model.
     *
     * @return The found entity.
     */
    EquipmentColor getEquipmentColorForMakeAndModel(String makeAndModel);

    /**
     * Return one entity of tillage operation.
     *
     * @return one entity of tillage operation.
     */
    TillageOperation findTillageByJob(Job persistentJobContainer);

    /**
     * Saves the depth for the given tillage operation.
     */
    void saveDepthForTillageOperation(FormValidationUnit formValidationUnit, String value,
                                      TillageOperation tillageOperation);

    /**
     * Updates the given machine location.
     *
     * @param machineLocation The machine location to be updated.
     */
    void updateMachineLocation(@NonNull MachineLocation machineLocation);

    /**
     * Loads a crop operation object.
     *
     * @param job Refers to the actual job.
     *
     * @return The operation Object.
     */
    BaseCropOperation getBaseCropOperationForJob(Job job);

    /**
     * Loads an application operation for a given {@link Job}.
     *
     * @param job Associated job.
     *
     * @return Related application operation object.
     */
    ApplicationOperation getApplicationOperationForJob(Job job);

    /**
     * Loads from database or builds new {@link Job} instance prefilled with
     * job id.
     *
     * @return New {@link Job} or loaded from database.
     */
    Job buildPersistentJobContainer();

    /**
     * Loads {@link JobNote}s for given {@link Job}. If there is no {@link JobNote}s
     * for given {@link Job}, returns empty list.
     *
     * @param job object
     *
     * @return List of {@link JobNote}s, or empty list if there are none
     */
    List<JobNote> loadNotesListForJob(Job job);

    /**
     * Finds a {@link JobNote} by its ref-id.
     *
     * @param refId ref-id of the note
     */
    JobNote findJobNoteByRefId(long refId);

    /**
     * Save note that belongs to the given job.
     *
     * @param note - note to be saved
     */
    void saveNewJobNote(JobNote note);

    /**
     * Saves a created change set to the database.
     *
     * @param changeSet The change-set to persist.
     */
    void saveNewChangeSet(ChangeSet changeSet);

    /**
     * Deletes a given {@link ChangeSet} instance.
     *
     * @param changeSet The instance to be removed.
     */
    void deleteChangeSet(ChangeSet changeSet);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     *
     * @param itemId Identifies the list item of step one
     */
    void applyLocationToJob(long itemId, long jobId);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     */
    void applyLocationToJobWithPriority(long locationId, long jobId, int priority);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     */
    void applyJobTypeIdForJobId(long itemId, long jobId) throws JobTypeNullException;

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     */
    void applyImplementListForWorkAssignmentId(List<Implement> itemId, long workAssignmentId);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     */
    void applyMachineForWorkAssignmentId(Machine itemId, long workAssignmentId);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     */
    void applyUserForWorkAssignmentId(User itemId, long workAssignmentId);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     */
    void applyTaskForJobId(long itemId, long jobId);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     */
    void applyPlanedAreaToJob(FormElementWorkReportItemUnit planedAreaItem, long jobId);

    /**
     * Persists a work record that has not been saved before; existing records go through
     * applyWorkRecord instead.
     */
    void saveNewWorkRecord(WorkRecord newWorkRecord);

    /**
     * Saves changes of an existing {@link WorkRecord}.
     *
     * @param workRecord the work record to save
     */
    void applyWorkRecord(WorkRecord workRecord);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     *
     * @param itemId Contains the value of the selected Item
     */
    void applyClientIdForJobId(long itemId, long jobId);

    /**
     * This method applies TillageTypeId to the job.
     */
    void applyTillageIdForJobId(long itemId, long jobId);

    /**
     * This method applies CropTypeId to the job.
     */
    void applyCropTypeIdForJobId(long itemId, long jobId);

    /**
     * Whenever a new list item was selected, this method is queried to apply some other values to job.
     *
     * @param duration to be set on the job
     */
    void applyDurationToJob(int duration, long jobId);

    /**
     * Applies the default start date and duration to the job with given id.
     *
     * @param jobId internal id of job
     */
    void applyDefaultDateAndDuration(long jobId);

    /**
     * Applies the default start date and duration to the given job.
     *
     * @param job the job
     */
    void applyDefaultDateAndDuration(@NonNull Job job);

    /**
     * Loads a seeding operation for a given {@link Job}.
     *
     * @param persistentJobContainer Associated job containing the seeding information requested.
     *
     * @return Related seeding operation object.
     */
    SeedingOperation getSeedingOperationForJob(Job persistentJobContainer);

    /**
     * Loads a harvest operation for a given {@link Job}.
     *
     * @param persistentJobContainer Associated job containing the harvest information requested.
     *
     * @return Related harvest operation object.
     */
    HarvestOperation getHarvestOperationForJob(Job persistentJobContainer);

    /**
     * Saves harvest jobs information.
     *
     * @param operationId Is given to define which information to be saved,
     *                    {@link com.wellatec.myjobs.common.uimodel.formelements.FormElementTileHarvestInformationTypes}
     * @param jobId       Refer to the jobId where the information belongs to.
     */
    void applyHarvestInformationForJobId(long operationId, long jobId);

    /**
     * Saves seeding jobs information.
     *
     * @param operationId Is given to define which information to be saved,
     *                    {@link com.wellatec.myjobs.common.uimodel.formelements.FormElementTileSeedingTileTypes}
     * @param jobId       Refer to the jobId where the information belongs to.
     */
    void applySeeingInformationForJobId(long operationId, long jobId);

    /**
     * Saves application jobs information.
     *
     * @param operationId Is given to define which information to be saved,
     *                    {@link com.wellatec.myjobs.common.uimodel.formelements.FormElementTileApplicationInformationType}
     * @param jobId       Refer to the jobId where the information belongs to.
     */
    void applyApplicationInformationForJobId(long operationId, long jobId);

    /**
     * Loads a list with all tasks which have the same name.
     * If there is no task with the same name an empty list will be returned.
     *
     * @param searchText     Part of the string for search suggestions.
     * @param organizationId Inner id to find tasks for selected organization.
     *
     * @return Returns a list of tasks that have the same name
     */
    List<Task> loadTasksByName(String searchText, long organizationId);

    /**
     * Loads all tasks from database.
     *
     * @param organizationId for which to load tasks
     *
     * @return all stored tasks in database or empty list.
     */
    List<Task> loadAllTasks(long organizationId);

    /**
     * Assigns the work question with given id to the job.
     */
    void applyWorkQuestionToJob(long workQuestionId, long jobId);

    /**
     * Saves a list of work questions for the job.
     */
    void applyWorkQuestionsListForJobId(List<WorkQuestion> workQuestionsList, long jobId);

    /**
     * Saves a list of locations for the job.
     *
     * @param selectedItems List of selected items which need to be saved.
     * @param jobId         JobID where these items belong to.
     */
    void applyLocationListForJobId(List<Location> selectedItems, long jobId);

    /**
     * Updates the priority of the work orders of a job according to the order of the given locations.
     *
     * @param jobId        internal id of job
     * @param locationList locations in their new order
     */
    void updateWorkOrderPriority(long jobId, List<Location> locationList);

    /**
     * Loads a WorkRecord object from the database matching the assigned workPlan&workAssignment.
     * A WorkRecord object needs to be unique and only one entity is expected to be returned.
     *
     * @param workPlan   The workPlan object as filter.
     * @param assignment The workAssignment object as filter.
     *
     * @return The matching and only result.
     */
    WorkRecord findWorkRecordForWorkPlanAndWorkAssignment(WorkPlan workPlan, WorkAssignment assignment);

    /**
     * Finds the {@code WorkOrder} of a job for a location.
     *
     * @param jobId       id of the job
     * @param locationId  id of the location
     *
     * @return {@code WorkOrder} that is fitting to parameters, null if not found
     */
    @Nullable
    WorkOrder findWorkOrderByJobAndLocation(long jobId, long locationId);

    /**
     * Finds a {@code WorkOrder} by its id.
     *
     * @param workOrderId internal id of work order
     */
    WorkOrder findWorkOrderById(long workOrderId);

    /**
     * Saves the additional instructions for the job with given id.
     *
     * @param value    The additional instructions.
     * @param jobId    The associated jobId.
     */
    void applyAdditionalInstructionsForJobId(@NonNull String value, long jobId);

    /**
     * Saves the additional instructions for the given job.
     *
     * @param job The job to which the instructions belong.
     */
    void applyAdditionalInstructionsForJob(@NonNull String additionalInstructionsString, Job job);

    /**
     * Save Product Assignment for location. This method create or update ProductAssignment
     * for given Field.
     *
     * @param productAssignment Assignment where the products take place.
     */
    void applyProductAssignment(ProductAssignment productAssignment);

    /**
     * Saves the assignt tankmix products to a workplan definition.
     *
     * @param tankMixAssignment the object to persist
     *
     * @see TankMixAssignment
     */
    void applyTankMixAssignment(TankMixAssignment tankMixAssignment);

    /**
     * Load {@link PrescriptionAssignment} for same field and tank mix.
     *
     * @param fieldId   internal id of corresponding field
     * @param productId internal id of corresponding tank mix
     * @param jobId     internal id of corresponding job
     *
     * @return Assignment or null if not found.
     */
    PrescriptionAssignment findPrescriptionAssignmentByLocationTankMixJob(long fieldId, long productId, long jobId);

    /**
     * find ProductAssignment by productId and operation Id.
     *
     * @param productId                  Id of product.
     * @param applicationOperationsId Id of operation.
     *
     * @return Assignment matching the product and operation.
     */
    ProductAssignment findProductAssignmentByProductAndOperation(long productId,
                                                                 long applicationOperationsId);

    /**
     * Returns the product assignments that belong to the given work plan.
     */
    List<ProductAssignment> findProductAssignmentListFromWorkPlan(WorkPlan workPlan);

    /**
     * Find all tankmix assignment for given workplan.
     *
     * @param workPlan the work plan object
     *
     * @return a list of objects
     */
    List<TankMixAssignment> findTankMixAssignmentListFromWorkPlan(WorkPlan workPlan);

    /**
     * find TankMixAssignment by tankMixId and operation Id.
     *
     * @param tankMixId      Id of tank mix.
     * @param productAssignmentOperationId Id of operation.
     *
     * @return Assignment matching the tank mix and operation.
     */
    TankMixAssignment findTankMixAssignmentByTankMixAndOperation(long tankMixId,
                                                                 long productAssignmentOperationId);

    /**
     * Find product by id.
     *
     * @param productId id of product.
     *
     * @return found product or corresponding product else null.
     */
    Product findProductByProductId(long productId);

    /**
     * Find chemical by ident.
     *
     * @param ident ident of chemical.
     *
     * @return found chemical else null.
     */
    Chemical findChemicalByIdent(String ident);

    /**
     * Get the identifier from the job for the given workAssignment.
     *
     * @param workAssignmentId id of workAssignment.
     *
     * @return String identifier from the job.
     */
    String getJobIdentByWorkAssignmentId(long workAssignmentId);

    /**
     * Get image for specific type of an implement.
     *
     * @param implement that needs an image.
     */
    Drawable getImplementDrawable(@Nullable Implement implement, @NonNull Context context);

    /**
     * Gets the icon resource for an implement.
     *
     * @param implement that needs an icon.
     */
    @DrawableRes
    int getImplementIcon(@Nullable Implement implement);

    /**
     * Gets the imp drawable to a {@code Machine}.
     *
     * @param machine the {@code Machine} to get the drawable for
     * @param context the current context
     * @param alpha the alpha to apply
     * @return the machine drawable
     */
    Drawable getMachineDrawable(@Nullable Machine machine, Context context, float alpha);

    /**
     * Gets the icon resource for a {@code Machine}.
     *
     * @param machine the {@code Machine} to get the icon for
     */
    @DrawableRes
    int getMachineIcon(@Nullable Machine machine);

    /**
     * Deletes all incomplete jobs in my jobs db.
     */
    void deleteAllIncompleteJobs();

    /**
     * Checks whether the given work answer is deleted.
     *
     * @param workAnswer the work answer to check
     */
    boolean isWorkAnswerDeleted(@NonNull WorkAnswer workAnswer);

    /**
     * Count work answers referencing by work record (not fetch by filter).
     *
     * @param workRecordId id of work record
     *
     * @return all work answers from selected work record
     */
    List<WorkAnswer> findWorkAnswerListByWorkRecordId(long workRecordId);

    /**
     * Searches users of an organization by name; a null name and a null sort option container are
     * both accepted.
     */
    List<User> findUserListByName(@Nullable String name, long organizationId, @Nullable SortOptionContainer<UserSortOption> userSortOptionContainer);

    /**
     * Loads the user with the given internal id.
     */
    User findUserById(long operatorId);

    /**
     * Find {@link WorkQuestionAssignment}s object by {@link Job}'s ref-id
     * @param refId   {@code Job}'s refId
     * @return the {@link WorkQuestionAssignment}s  for job
     */
    List<WorkQuestionAssignment> findWorkQuestionAssignmentListForJobId(long refId);

    /**
     * Find application products assigned to the job with given id.
     *
     * @param itemId id of job
     *
     * @return an assigned product list
     */
    List<Product> loadApplicationProductListForJobId(long itemId);

    /**
     * Find application products assigned to the given job.
     *
     * @return an assigned product list
     */
    List<Product> loadApplicationProductListForJob(Job job);

    /**
     * Find chemicals with same name or part of name in text of this tank mix
     * object.
     *
     * @param organizationId to search in
     * @param searchText to search for
     *
     * @return list of search tank mix
     */
    List<TankMix> searchTankMix(Long organizationId,
                                String searchText);

    /**
     * Find all applied tank mixes in default organization.
     *
     * @param defaultOrganizationId in which to search
     *
     * @return list of search tank mix
     */
    List<TankMix> loadAllTankMixes(Long defaultOrganizationId);

    /**
     * Loads the tank mix with given id.
     *
     * @param tankMixId internal id of tank mix
     */
    TankMix loadTankMixById(long tankMixId);

    /**
     * Find all assigned {@link Product}s by job.
     *
     * @param job id of the job
     *
     * @return an assigned product list
     */
    List<Product> findVarietiesByJobId(long job);

    /**
     * Find all assigned {@link TankMix}s by job.
     *
     * @param job id of the job
     *
     * @return an assigned tank mix list
     */
    List<TankMix> loadApplicationTankMixListForJobId(long job);

    /**
     * Find all assigned {@link Product}s by job.
     *
     * @param job the job
     *
     * @return an assigned product list
     */
    List<Product> findVarietiesByJob(Job job);

    /**
     * Find all assigned {@link TankMix}s by job.
     *
     * @param job containing tank mix operations
     *
     * @return an assigned tank mix list
     */
    List<TankMix> loadApplicationTankMixListForJob(Job job);

    /**
     * Loads the unit with the given internal id, such as the unit of a planned area.
     */
    Unit loadByUnitId(long planedAreaUnit);

    /**
     * Find all operations for given workplan.
     *
     * @param workPlan the work plan object
     *
     * @return a list of operations
     */
    List<Operation> getOperationListForWorkPlan(WorkPlan workPlan);

    /**
     * Returns the total number of operations.
     */
    int getTotalOperationCount();

    /**
     * Remove tank mix assignment for selected products.
     *
     * @param tankMixId tank mix id of selected products
     */
    void removeTankMixAssignmentFromTankMixAndOperation(long tankMixId,
                                                        long operationId);

    /**
     * Remove application assignment for selected products.
     *
     * @param productId product id of selected products
     */
    void removeProductAssignmentFromProductAndOperation(long productId,
                                                        long operationId);

    /**
     * Save rate for tank mix assignment.
     *
     * @param formValidationUnit formValidationUnit
     * @param rate               to save
     * @param tankMixId          tankMixId
     * @param workPlanId         workPlanId
     */
    void saveRateForTankMixAndOperation(FormValidationUnit formValidationUnit,
                                        String rate, long tankMixId,
                                        long workPlanId);

    /**
     * Save rate for application products assignment.
     *
     * @param formValidationUnit formValidationUnit
     * @param rate               to save
     * @param productId          productId
     * @param workPlanId         workPlanId
     */
    void saveRateForProductAndOperation(FormValidationUnit formValidationUnit,
                                        String rate, long productId,
                                        long workPlanId);

    /**
     * Remove selected field id determined by it's id.
     *
     * @param refId Remove field with this id.
     */
    void removeField(long refId);

    /**
     * Returns the ident for given workAssignmentId.
     *
     * @param workAssignmentId id of workAssignment
     *
     * @return Ident as String or null if there is no such workAssignment
     */
    String loadWorkAssignmentIdentForObjectId(long workAssignmentId);

    /**
     * Returns jobId for given jobId.
     * @param jobId id of job
     * @return JobId as String or null if there is no such job
     */
    String loadJobIdentForObjectId(long jobId);

    /**
     * Returns jobTypeId for given jobTypeId.
     * @param jobTypeId id of jobType
     * @return JobTypeId as String or null if there is no such jobType
     */
    String loadJobTypeIdentForObjectId(long jobTypeId);

    /**
     * Returns locationId for given locationId.
     * @param locationId id of location
     * @return LocationId as String or null if there is no such location
     */
    String loadLocationIdentForObjectId(long locationId);

    /**
     * Returns the implement for given implementId.
     * @param implementId id of implement
     * @return Implement or null if there is no such implement
     */
    Implement findImplementById(long implementId);

    /**
     * Returns the user for given account name.
     * @param accountName account name of user
     * @return User or null if there is no such user
     */
    User findUserByAccountName(String accountName);

    /**
     * Returns machineId for given machineId.
     * @param machineId id of machine
     * @return MachineId as String or null if there is no such machine
     */
    String loadMachineIdentForObjectId(long machineId);

    /**
     * Returns clientId for given clientId.
     * @param clientId id of client
     * @return ClientId as String or null if there is no such client
     */
    String loadClientIdentForObjectId(long clientId);

    /**
     * Returns organizationId for given organizationId.
     * @param organizationId id of organization
     * @return OrganizationId as String or null if there is no such organization
     */
    String loadOrganizationIdentForObjectId(long organizationId);

    /**
     * Returns workOrderId for given workOrderId.
     * @param workOrderId id of work order
     * @return WorkOrderId as String or null if there is no such work order
     */
    String loadWorkOrderIdentForObjectId(long workOrderId);

    /**
     * Load all guidance lines for given location id.
     *
     * @param locationId location id of location to load guidance lines for
     *
     * @return a list of all guidance lines for given location id or an empty list if non exists
     */
    List<GuidanceLine> loadGuidanceLinesForLocation(long locationId);

    /**
     * Loads the task object.
     *
     * @param taskId the internal id.
     *
     * @return the found task object.
     */
    Task loadTaskById(long taskId);

    /**
     * Load all guidance lines for given work order id
     *
     * @param workOrderId work order id of work order to load guidance lines for
     *
     * @return a list of all guidance lines for given work order id or an empty list if non exists
     */
    List<GuidanceLine> loadGuidanceLinesForWorkOrder(long workOrderId);

    /**
     * Applies all received guidance lines to the specified work order.
     *
     * @param workOrderId      WorkOrder to which the guidance lines should be assigned.
     * @param guidanceLineList List with all guidance lines that need to be applied.
     */
    void applyGuidanceLinesForWorkOrder(long workOrderId, @NonNull
    Collection<AddJobSelectionListContentItem> guidanceLineList);

    /**
     * Load all work questions for given work plan id.
     *
     * @param workPlanId id of work plan to load work questions for
     *
     * @return a list of all work questions for given work plan id
     */
    List<WorkQuestion> findWorkQuestionsByWorkPlanId(long workPlanId);

    /**
     * Loads a {@link WorkQuestion} by its id.
     *
     * @param workQuestionId internal id of work question
     */
    WorkQuestion findWorkQuestionById(long workQuestionId);

    /**
     * Loads a {@link PossibleAnswer} by its id.
     *
     * @param possibleAnswerId internal id of possible answer
     */
    PossibleAnswer findPossibleAnswerById(long possibleAnswerId);

    /**
     * Loads a {@link WorkAnswer} object.
     *
     * @param workAnswerObjectId used as input to filter.
     */
    WorkAnswer findWorkAnswerById(long workAnswerObjectId);

    /**
     * Loads the {@link WorkPlan} of a job.
     *
     * @param jobId used as filter parameter on loading work plan.
     *
     * @return The work plan which matches the given jobId.
     */
    WorkPlan getWorkPlanForJobId(long jobId);

    /**
     * Find {@link WorkQuestionAssignment}s object by {@link Job}
     *
     * @param job the job
     *
     * @return the {@link WorkQuestionAssignment}s  for job
     */
    List<WorkQuestionAssignment> findWorkQuestionAssignmentListForJob(Job job);

    /**
     * Loads the {@link WorkPlan} of a job.
     *
     * @param job used as filter parameter on loading work plan.
     *
     * @return The work plan which matches the given job.
     */
    WorkPlan getWorkPlanForJob(Job job);

    /**
     * Get all assigned work plan question
     *
     * @param job the job
     *
     * @return a list of {@link WorkQuestion}
     */
    List<WorkQuestion> getWorkQuestionsListForJob(Job job);

    /**
     * Looks up a variable representation by its internal id.
     */
    VariableRepresentation getVariableRepresentationForId(long variableRepresentationId);

    /**
     * Looks up a variable representation by its ident, which must not be null.
     */
    VariableRepresentation getVariableRepresentationForIdent(@NonNull String ident);

    /**
     * Counts associated job-id with work orders.
     *
     * @param jobID The job-ID to that all work orders has to match.
     *
     * @return The number of all work order with given job-id.
     */
    int workOrderCountByJobId(long jobID);

    /**
     * Loads all {@link WorkOrder}s that are ordered by priority, lowest priority first.
     *
     * @param jobID of the work orders
     *
     * @return all work order that are connected to the given job-id.
     */
    List<WorkOrder> findWorOrderListByJobId(long jobID);

    /**
     * Get job
     *
     * @param jobObjectId to load
     * @return loaded job
     */
    Job loadJobById(long jobObjectId);

    /**
     * Finds jobs matching the given filter.
     *
     * @param jobFetchFilter the filter to apply
     */
    List<JobFetchResult> findJobsByFilter(JobFetchFilter jobFetchFilter);

    /**
     * Save new job based on given template.
     *
     * @param jobTemplateId used as template
     */
    Job saveJobAsNew(long jobTemplateId);

    /**
     * Initialize my jobs fetch & macro layer.
     */
    void initialize();

    /**
     * Uninitialize macro layer.
     */
    void unInitialize();

    /**
     * Also makes sub initialization calls that are necessary for the
     * jd library.
     *
     * @return True If API is ready to be used.
     */
    boolean isInitialized();

    /**
     * Applies the value to the job used in step one.
     *
     * @param value The object to be linked to the Job
     */
    void applyValue(Value value);

    /**
     * Gets the stored terms and conditions url for the organization, if available.
     *
     * @return String value of Url.
     */
    @Nullable
    String getTermsAndConditionsLink(long organizationId);

    /**
     * Applies start date to the job used
     *
     * @param date The object to be link to the Job
     * @param jobId The id of that object
     */
    void applyStartDateToJob(Date date, long jobId);

    /**
     * Deletes a job given the jobId.
     *
     * @param jobId id of job to delete
     */
    void deleteJob(long jobId);

    /**
     * Returns the variable representation used for total operation time.
     */
    VariableRepresentation getVariableRepresentationTotalOperationTime();

    /**
     * Returns the summed boundary size of all locations attached to the job with the given id.
     */
    double getTotalBoundarySizeForJob(long jobId);

}
