/*
 * Builds the field-detail view model for one field location of a job: a header item with the field
 * name, client and area, plus one flat list of seeding-rate, application-rate and guidance-line
 * rows. The public entry method reads product and tank-mix assignments from the work plan and
 * splits the products by seed type. It turns each assignment into either a prescription row or a
 * rate row, then puts a section header in front of each non-empty section and joins the three
 * lists. When notArchived is true, product rates become editable form elements whose save callback
 * writes a FieldRate through AddJobHelper. In that mode the guidance row posts a
 * GuidanceLinesSelectedEvent on EventBus when clicked.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.assignment.PrescriptionAssignment;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.FieldRate;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.job.tankmix.TankMixAssignmentFieldRate;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.utils.RegexUtil;
import com.wellatec.myjobs.ApplicationType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.ui.formelements.CustomSaveSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.common.util.CommonNumberOperationUtil;
import com.wellatec.myjobs.common.util.conversion.FormElementItemUnitConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldDataItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateAddJobContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateBaseItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateSectionItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static helpers. Every method that needs an AddJobHelper builds its own through
 * ClassManager and initializes it, so calls share no state.
 */
public final class FieldDetailConversionUtil {

    /**
     * Private so the class cannot be instantiated; every entry point is static.
     */
    private FieldDetailConversionUtil() {
        // nothing to create
    }

    /**
     * Returns the header item and the ordered row list for fieldLocation. notArchived selects the
     * editable presentation (input rows and a clickable guidance summary) over the read-only one.
     * locationContentItemId becomes the header item's id. mContext supplies every title and
     * placeholder string, so it must be non-null.
     */
    public static DetailSubViewFieldDataItem convertJobToDetailSubViewFieldDataItem(Job mJob,
                                                                                    WorkOrder mWorkOrder,
                                                                                    @NonNull Location fieldLocation,
                                                                                    String locationContentItemId,
                                                                                    Context mContext,
                                                                                    boolean notArchived) {

        // initialize() must run before the helper's lookups are used. The same
        // create-then-initialize pair is repeated wherever this class builds a helper.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // Title Strings
        String guidanceTitle = mContext.getString(R.string.jdm_job_detail_client_name);
        String fieldRecordTitle = mContext.getString(R.string.jdm_job_detail_field_client);
        String fieldRecordSizeTitle = mContext.getString(R.string.jdm_job_detail_field_size);
        String rateTitle = mContext.getString(R.string.jdm_job_detail_header_field_rate_product);
        String taskTankMixTitle = mContext.getString(R.string.jdm_application_product_type_tankmix);
        String rateValueTitle = mContext.getString(R.string.jdm_job_detail_application_rate);
        String rxTitle = mContext.getString(R.string.jdm_job_detail_crop_prescription_file);

        // Creating new UI List
        List<DetailSubViewFieldRateBaseItem> seedingUiItemList = new ArrayList<>();
        List<DetailSubViewFieldRateBaseItem> applicationUiItemList = new ArrayList<>();
        List<DetailSubViewFieldRateBaseItem> guidanceLinesUiItemList = new ArrayList<>();

        // Find FldOp and ProductAssignmentList from job

        HarvestOperation fieldOp = addJobHelper.getHarvestOperationForJob(mJob);

        // Both lists stay empty when a harvest operation exists, so in that case no seeding or
        // application rows are produced and only guidance rows can appear.
        List<ProductAssignment> productAssignmentList = new ArrayList<>();
        List<TankMixAssignment> tankMixAssignmentList = new ArrayList<>();

        // data only exists in Products not fldops, findProductAssignment..
        if (fieldOp == null) {
            // Assignments come from the refreshed work plan of the job. The helper extracts the
            // product assignments and the tank-mix assignments separately.
            WorkPlan workPlan = mJob.refreshWorkPlan();
            productAssignmentList = addJobHelper.findProductAssignmentListFromWorkPlan(workPlan);
            tankMixAssignmentList = addJobHelper.findTankMixAssignmentListFromWorkPlan(workPlan);
        }

        // split productAssignmentList into productAssignmentSeedList and productAssignmentApplicationList
        List<ProductAssignment> productAssignmentSeedList = new ArrayList<>();
        List<ProductAssignment> productAssignmentApplicationList = new ArrayList<>();

        // Splitting happens before the rows are built, so seed products land in the seeding
        // section and every other typed product in the application section.
        sortProductAssignmentList(productAssignmentList, productAssignmentSeedList, productAssignmentApplicationList);

        // Fills the three UI lists in place. createSectionTitles must run after this, because it
        // inserts each header at index 0 of an already filled list and gives an empty list no
        // header.
        createUiItems(mJob, mWorkOrder, fieldLocation, guidanceTitle, rateTitle,
                taskTankMixTitle, rateValueTitle, rxTitle, seedingUiItemList,
                applicationUiItemList, guidanceLinesUiItemList, productAssignmentSeedList,
                productAssignmentApplicationList, tankMixAssignmentList, notArchived, mContext);

        createSectionTitles(seedingUiItemList, applicationUiItemList, guidanceLinesUiItemList, mContext);

        // The three title strings label the location name, client name and area values that are
        // computed inside.
        DetailSubViewContentItem detailSubViewContentItem = createDetailSubViewContentItem(fieldLocation, mContext,
                guidanceTitle, fieldRecordTitle, fieldRecordSizeTitle);

        detailSubViewContentItem.setId(locationContentItemId);

        // The final order is the seeding section, then the application section (products before
        // tank mixes), then guidance. Each non-empty section already starts with its header.
        List<DetailSubViewFieldRateBaseItem> detailSubViewFieldRateBaseItems = createFinalUiList(seedingUiItemList, applicationUiItemList, guidanceLinesUiItemList);

        // The seed check uses the assignment list rather than the seeding UI list. Both are empty
        // together, because each seed assignment adds exactly one row. When all three are empty,
        // the header carries a no-content message instead.
        if (productAssignmentSeedList.isEmpty() && applicationUiItemList.isEmpty() && guidanceLinesUiItemList.isEmpty()) {
            detailSubViewContentItem.setAdditionalInformation(mContext.getString(R.string.jdm_job_detail_field_rate_no_content_available));
        }

        return new DetailSubViewFieldDataItem(detailSubViewContentItem, detailSubViewFieldRateBaseItems);
    }

    /**
     * Concatenates into a new list and leaves the input lists unchanged. Three empty inputs yield
     * an empty list.
     */
    private static List<DetailSubViewFieldRateBaseItem> createFinalUiList(List<DetailSubViewFieldRateBaseItem> seedingUiItemList, List<DetailSubViewFieldRateBaseItem> applicationUiItemList, List<DetailSubViewFieldRateBaseItem> guidanceLinesUiItemList) {
        List<DetailSubViewFieldRateBaseItem> detailSubViewFieldRateBaseItems = new ArrayList<>();
        detailSubViewFieldRateBaseItems.addAll(seedingUiItemList);
        detailSubViewFieldRateBaseItems.addAll(applicationUiItemList);
        detailSubViewFieldRateBaseItems.addAll(guidanceLinesUiItemList);
        return detailSubViewFieldRateBaseItems;
    }

    /**
     * Each createSectionTitle call touches only its own list, so the order of the three calls does
     * not change the result.
     */
    private static void createSectionTitles(List<DetailSubViewFieldRateBaseItem> seedingUiItemList, List<DetailSubViewFieldRateBaseItem> applicationUiItemList,
                                            List<DetailSubViewFieldRateBaseItem> guidanceLinesUiItemList, Context mContext) {
        // Create Section titles
        String guidanceString = mContext.getString(R.string.jdm_job_detail_header_guidance);
        String seedingTitle = mContext.getString(R.string.jdm_field_details_operation_type_seeding_rates);
        String applicationTitle = mContext.getString(R.string.jdm_field_details_operation_type_application_rates);
        createSectionTitle(guidanceLinesUiItemList, guidanceString);
        createSectionTitle(seedingUiItemList, seedingTitle);
        createSectionTitle(applicationUiItemList, applicationTitle);
    }

    /**
     * The arguments map by position. The caller's rateTitle and rateValueTitle arrive in the
     * product row builder's guidanceTitle and rateTitle parameters, and taskTankMixTitle fills the
     * guidanceTitle role for tank mixes. Product rows are added to the application list before
     * tank-mix rows.
     */
    private static void createUiItems(Job mJob, WorkOrder mWorkOrder, @NonNull Location fieldLocation,
                                      String guidanceTitle, String rateTitle, String taskTankMixTitle,
                                      String rateValueTitle, String rxTitle, List<DetailSubViewFieldRateBaseItem> seedingUiItemList,
                                      List<DetailSubViewFieldRateBaseItem> applicationUiItemList, List<DetailSubViewFieldRateBaseItem> guidanceLinesUiItemList,
                                      List<ProductAssignment> productAssignmentSeedList, List<ProductAssignment> productAssignmentApplicationList,
                                      List<TankMixAssignment> tankMixAssignmentList, boolean notArchived, Context mContext) {
        // The size guards only skip the builder and its helper setup; a builder given an empty
        // list would add nothing anyway.
        if (productAssignmentSeedList.size() > 0) {
            createDetailSubViewFieldRateBaseItemListForProductAssignments(mJob, mWorkOrder, fieldLocation, rateTitle,
                    rateValueTitle, rxTitle, seedingUiItemList, productAssignmentSeedList, notArchived);
        }
        if (productAssignmentApplicationList.size() > 0) {
            createDetailSubViewFieldRateBaseItemListForProductAssignments(mJob, mWorkOrder, fieldLocation, rateTitle,
                    rateValueTitle, rxTitle, applicationUiItemList, productAssignmentApplicationList, notArchived);
        }

        if (tankMixAssignmentList.size() > 0) {
            createDetailSubViewFieldRateBaseItemListForTankMixAssignments(mJob, mWorkOrder, fieldLocation, taskTankMixTitle,
                    rateValueTitle, rxTitle, applicationUiItemList, tankMixAssignmentList);
        }

        // Guidance rows are always attempted, even when there are no assignments at all.
        addGuidanceLines(mWorkOrder, guidanceTitle, guidanceLinesUiItemList, mContext, notArchived, fieldLocation);
    }

    /**
     * Works in two modes. When notArchived is false, it adds one read-only row per guidance line
     * on the work order, labelled guidanceTitle, which may mean no rows. When notArchived is true,
     * it adds a single clickable summary row, but only if the field location itself has guidance
     * lines. If the location has none, nothing is added even when the work order has lines.
     */
    private static void addGuidanceLines(WorkOrder mWorkOrder, String guidanceTitle, List<DetailSubViewFieldRateBaseItem> guidanceLinesUiItemList, Context mContext, boolean notArchived, @NonNull Location fieldLocation) {
        List<GuidanceLine> workOrderGuidanceLines= mWorkOrder.refreshGuidanceLines();
        if (!notArchived) {
            for (GuidanceLine guidanceLine : workOrderGuidanceLines) {
                DetailSubViewFieldRateContentItem detailSubViewFieldRateContentItem =
                        new DetailSubViewFieldRateContentItem(guidanceTitle, null, guidanceLine.getName(), null);
                guidanceLinesUiItemList.add(detailSubViewFieldRateContentItem);
            }
        } else if(!fieldLocation.refreshGuidanceLines().isEmpty()){
            // The placeholder is used while no lines are chosen. Otherwise the plural resource
            // gets the count twice: once to pick the plural form and once as the format argument.
            // For example, 3 lines picks the form for 3 and formats 3 into it.
            String guidanceLineString = mContext.getString(R.string.jdm_job_detail_guidance_placeholder);
            if(!workOrderGuidanceLines.isEmpty()){
                guidanceLineString = mContext.getResources().getQuantityString(R.plurals.jdm_add_job_field_detail_guidance_lines_selected, workOrderGuidanceLines.size(), workOrderGuidanceLines.size());
            }
            DetailSubViewFieldRateContentItem detailSubViewFieldRateAddJobContentItem =
                    new DetailSubViewFieldRateContentItem(null, null, guidanceLineString, null);
            detailSubViewFieldRateAddJobContentItem.setRightTopTextEnabled(true);
            // The id is captured as a final primitive, so the click handler carries the work order
            // id rather than the WorkOrder object.
            final long workOrderId = mWorkOrder.getObjectId();
            ViewClickHandler<DetailSubViewFieldRateContentItem> viewClickHandler = createGuidanceLinesClickHandler(mContext, workOrderId);
            detailSubViewFieldRateAddJobContentItem.setClickHandler(viewClickHandler);
            guidanceLinesUiItemList.add(detailSubViewFieldRateAddJobContentItem);
        }
    }

    @NonNull
    private static ViewClickHandler<DetailSubViewFieldRateContentItem> createGuidanceLinesClickHandler(final Context mContext, final long workOrderId) {
        // The handler opens nothing itself. It posts a GuidanceLinesSelectedEvent on the default
        // EventBus, so a subscriber registered elsewhere must react for the click to have any
        // effect. The clicked view and item are ignored.
        ViewClickHandler<DetailSubViewFieldRateContentItem> viewClickHandler = new ViewClickHandler<DetailSubViewFieldRateContentItem>(mContext) {
            @Override
            public void onClick(View view, DetailSubViewFieldRateContentItem item) {
                GuidanceLinesSelectedEvent guidanceLinesSelectedEvent = new GuidanceLinesSelectedEvent(workOrderId);
                EventBus.getDefault().post(guidanceLinesSelectedEvent);
            }
        };
        return viewClickHandler;
    }

    /**
     * Puts a section header at the front of resultList in place. An empty list gets no header, so
     * an empty section produces no rows at all. Calling this twice on the same list adds two
     * headers.
     */
    private static void createSectionTitle(List<DetailSubViewFieldRateBaseItem> resultList, String sectionTitle) {
        // if list size is 0 -> do not add section header
        if (resultList.size() > 0) {
            // Create item for section header
            DetailSubViewFieldRateSectionItem detailSubViewFieldRateSeedingHeader =
                    new DetailSubViewFieldRateSectionItem(sectionTitle);
            resultList.add(0, detailSubViewFieldRateSeedingHeader);
        }
    }

    /**
     * Each shown value falls back to "---" when its source is missing. The area appears only when
     * the boundary and its area exist and the location is not archived. It is rounded to two
     * decimal places, adapted by DecimalSeparatorUtil for display and followed by the unit's
     * display name, so a value string of 3.14159 becomes 3.14 in display form plus the unit name.
     */
    private static DetailSubViewContentItem createDetailSubViewContentItem(Location fieldLocation,
                                                                           Context context,
                                                                           String guidanceTitle,
                                                                           String fieldRecordTitle,
                                                                           String fieldRecordSizeTitle) {
        String locationTitle = "---";
        if (fieldLocation.getName() != null) {
            locationTitle = fieldLocation.getName();
        }
        String fieldRecordTitleContent = "---";
        if (fieldLocation.getClient() != null && fieldLocation.getClient().getName() != null) {
            fieldRecordTitleContent = fieldLocation.getClient().getName();
        }
        String fieldRecordSizeTitleContent = "---";
        if (fieldLocation.refreshBoundary() != null && fieldLocation.getBoundary().getArea() != null && !fieldLocation.isArchived()) {
            String decimalSeperatedValue = DecimalSeparatorUtil.forDisplay(CommonNumberOperationUtil.roundStringToTwoDecimalPlaces(fieldLocation.getBoundary().getArea().getValueAsString()));
            String areaUnitName = RegexUtil.nameForUnitOfMeasureKey(fieldLocation.getBoundary().getArea().getUnit());
            fieldRecordSizeTitleContent = decimalSeperatedValue + " " + areaUnitName;
        }
        return new DetailSubViewContentItem(guidanceTitle, fieldRecordTitle, fieldRecordSizeTitle,
                locationTitle, fieldRecordTitleContent, fieldRecordSizeTitleContent);
    }

    /**
     * Adds exactly one row per assignment to targetList. It adds a prescription row when the
     * helper finds a prescription assignment with a prescription for this location, product and
     * job, and a rate row otherwise. The parameter named guidanceTitle carries the caller's
     * product header title, and rateTitle carries the application-rate title.
     */
    private static void createDetailSubViewFieldRateBaseItemListForProductAssignments(Job mJob, WorkOrder workOrder, Location fieldLocation, String guidanceTitle,
                                                                                      String rateTitle, String rxTitle, List<DetailSubViewFieldRateBaseItem> targetList,
                                                                                      List<ProductAssignment> productAssignmentList, boolean notArchived) {

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        for (ProductAssignment productAssignment : productAssignmentList) {

            // The default row is built from the assignment's own rate. It is replaced below if a
            // work-order field rate exists, and discarded if a prescription is found.
            DetailSubViewFieldRateBaseItem detailSubViewFieldRateBaseItem =
                    createRateItem(guidanceTitle, rateTitle, productAssignment, false, workOrder.getObjectId(), notArchived);

            PrescriptionAssignment rx = null;
            Product product = productAssignment.refreshProduct();
            // Without a product there is no prescription lookup, so the assignment always falls
            // through to a rate row.
            if (product != null) {
                rx = addJobHelper.findPrescriptionAssignmentByLocationProductJob(fieldLocation.getObjectId(), product.getObjectId(), mJob.getObjectId());
            }

            // A prescription row shows the product name and the prescription file name and is
            // always flagged modified. rx.refreshProduct() and the prescription's file must be
            // non-null here, because both are dereferenced directly.
            if (rx != null && rx.refreshPrescription() != null) {

                DetailSubViewFieldRateContentItem rxItem = new DetailSubViewFieldRateContentItem(
                        guidanceTitle, rxTitle, rx.refreshProduct().getName(), rx.getPrescription().getFile().getName()
                );
                rxItem.setModified(true);
                targetList.add(rxItem);

            } else {
                // A field rate stored for this work order overrides the assignment's rate. Its
                // modified flag then comes from the work order instead of the false used for the
                // default row.
                FieldRate fieldRate = findFieldRate(productAssignment, workOrder.getObjectId());
                if (fieldRate != null) {
                    detailSubViewFieldRateBaseItem = createModifiedRateItem(guidanceTitle, rateTitle, fieldRate, workOrder.isModified(), workOrder.getObjectId(), notArchived);
                }
                // The tag marks the row as a product rate row; prescription rows get no tag.
                detailSubViewFieldRateBaseItem.setTag(ApplicationType.PRODUCT.name());
                targetList.add(detailSubViewFieldRateBaseItem);
            }
        }
    }

    /**
     * Follows the same structure as the product variant, but for tank mixes. Each assignment
     * yields one row, and the prescription lookup goes by location, tank mix and job. No
     * notArchived flag is passed, so every row built here is read-only, and rate rows are tagged
     * TANK_MIX.
     */
    private static void createDetailSubViewFieldRateBaseItemListForTankMixAssignments(Job mJob, WorkOrder workOrder, Location fieldLocation, String guidanceTitle,
                                                                                      String rateTitle, String rxTitle, List<DetailSubViewFieldRateBaseItem> targetList,
                                                                                      List<TankMixAssignment> productAssignmentList) {

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        for (TankMixAssignment tankMixAssignment : productAssignmentList) {

            DetailSubViewFieldRateBaseItem detailSubViewFieldRateBaseItem =
                    createTankMixAssignmentRateItem(guidanceTitle, rateTitle, tankMixAssignment, false);

            PrescriptionAssignment rx = null;
            TankMix tankMix = tankMixAssignment.refreshTankMix();
            if (tankMix != null) {
                rx = addJobHelper.findPrescriptionAssignmentByLocationTankMixJob(fieldLocation.getObjectId(), tankMix.getObjectId(), mJob.getObjectId());
            }

            // As with products, once a prescription is present, the prescription's tank mix and
            // file are dereferenced without checks.
            if (rx != null && rx.refreshPrescription() != null) {

                DetailSubViewFieldRateContentItem rxItem = new DetailSubViewFieldRateContentItem(
                        guidanceTitle, rxTitle, rx.refreshTankMix().getName(), rx.getPrescription().getFile().getName()
                );
                rxItem.setModified(true);
                targetList.add(rxItem);

            } else {
                // A work-order tank-mix field rate replaces the default row. The replacement row
                // has no id set, while the default row uses the tank-mix id.
                TankMixAssignmentFieldRate fieldRate = findTankMixAssignmentFieldRate(tankMixAssignment, workOrder.getObjectId());
                if (fieldRate != null) {
                    detailSubViewFieldRateBaseItem = createModifiedTankMixAssignmentRateItem(guidanceTitle, rateTitle, fieldRate, workOrder.isModified());
                }
                detailSubViewFieldRateBaseItem.setTag(ApplicationType.TANK_MIX.name());
                targetList.add(detailSubViewFieldRateBaseItem);
            }
        }
    }

    /**
     * Builds a row from the assignment's own rate. The display value is the rate string adapted by
     * DecimalSeparatorUtil, then a space, then the unit's display name. For example, "2.5" with a
     * unit shows 2.5 in display form followed by the unit name. A missing value gives "---", and a
     * missing unit leaves a trailing space.
     */
    private static DetailSubViewFieldRateBaseItem createRateItem(String guidanceTitle, String rateTitle, ProductAssignment productAssignment, boolean modified, final long workOrderId, boolean notArchived) {
        String productTitle = "---";
        if (productAssignment.refreshProduct() != null && productAssignment.refreshProduct().getName() != null) {
            productTitle = productAssignment.refreshProduct().getName();
        }
        String valueUnitTitle = "---";
        String unit = "";
        if (productAssignment.getRate() != null) {
            if (productAssignment.getRate().getValueAsString() != null) {
                valueUnitTitle = productAssignment.getRate().getValueAsString();
                valueUnitTitle = DecimalSeparatorUtil.forDisplay(valueUnitTitle);
            }
            if (productAssignment.getRate().getUnit() != null) {
                unit = RegexUtil.nameForUnitOfMeasureKey(productAssignment.getRate().getUnit());
            }
        }

        valueUnitTitle = valueUnitTitle + " " + unit;
        DetailSubViewFieldRateBaseItem detailSubViewFieldRateBaseItem;
        // An editable row takes only the product title. Its value and unit come from the form
        // element that setRateEditable attaches. A read-only row instead shows the formatted rate
        // and carries the given modified flag.
        if (notArchived) {
            detailSubViewFieldRateBaseItem = new DetailSubViewFieldRateAddJobContentItem(productTitle, null);
            setRateEditable((DetailSubViewFieldRateAddJobContentItem) detailSubViewFieldRateBaseItem, productAssignment, workOrderId, rateTitle);
        } else {
            detailSubViewFieldRateBaseItem = new DetailSubViewFieldRateContentItem(guidanceTitle, rateTitle, productTitle, valueUnitTitle);
            ((DetailSubViewFieldRateContentItem) detailSubViewFieldRateBaseItem).setModified(modified);
        }
        return detailSubViewFieldRateBaseItem;
    }

    /**
     * Always builds a read-only row, with the same value and unit formatting as createRateItem. It
     * uses the tank-mix id as the row id and turns on the right-top text.
     */
    private static DetailSubViewFieldRateBaseItem createTankMixAssignmentRateItem(String guidanceTitle, String rateTitle, TankMixAssignment tankMixAssignment, boolean modified) {
        String taskTankMixTitle = "---";
        if (tankMixAssignment.refreshTankMix() != null && tankMixAssignment.refreshTankMix().getName() != null) {
            taskTankMixTitle = tankMixAssignment.refreshTankMix().getName();
        }
        String valueUnitTitle = "---";
        String unit = "";
        if (tankMixAssignment.getRate() != null) {
            if (tankMixAssignment.getRate().getValueAsString() != null) {
                valueUnitTitle = tankMixAssignment.getRate().getValueAsString();
                valueUnitTitle = DecimalSeparatorUtil.forDisplay(valueUnitTitle);
            }
            if (tankMixAssignment.getRate().getUnit() != null) {
                unit = RegexUtil.nameForUnitOfMeasureKey(tankMixAssignment.getRate().getUnit());
            }
        }

        valueUnitTitle = valueUnitTitle + " " + unit;
        DetailSubViewFieldRateContentItem detailSubViewFieldRateContentItem = new DetailSubViewFieldRateContentItem(guidanceTitle, rateTitle, taskTankMixTitle, valueUnitTitle);
        detailSubViewFieldRateContentItem.setModified(modified);
        detailSubViewFieldRateContentItem.setId(tankMixAssignment.getTankMixId());
        detailSubViewFieldRateContentItem.setRightTopTextEnabled(true);
        return detailSubViewFieldRateContentItem;
    }

    /**
     * Attaches an input element prefilled with the effective rate: the work-order field rate if
     * one exists, otherwise the assignment's rate. The initial value text and unit are captured so
     * the save callback can skip writes when nothing changed. With a null product nothing is
     * attached, and the row stays without an input.
     */
    private static void setRateEditable(DetailSubViewFieldRateAddJobContentItem contentItem, ProductAssignment productAssignment, final long workOrderId, String title) {
        Value rateValue = getRateValue(productAssignment, workOrderId);
        Product product = productAssignment.getProduct();

        if (product != null) {
            FormElementWorkReportItemUnit workReportItemUnit = FormElementItemUnitConversionUtil.convertProductToFormElement(product, rateValue, title);
            final ProductAssignment currentProductAssignment = productAssignment;
            final String finalValueText = workReportItemUnit.getValueText();
            final FormValidationUnit finalUsedUnit = workReportItemUnit.getSelectedUnit();
            CustomSaveSelection customSaveSelection = getCustomSaveRateSelectionForProductAssignment(currentProductAssignment, workOrderId, finalValueText, finalUsedUnit);
            workReportItemUnit.setCustomSaveSelection(customSaveSelection);
            contentItem.setItemUnit(workReportItemUnit);
        }
    }

    @NonNull
    private static CustomSaveSelection getCustomSaveRateSelectionForProductAssignment(final ProductAssignment currentProductAssignment, final long workOrderId, final String finalValueText, final FormValidationUnit finalUsedUnit) {
        CustomSaveSelection customSaveSelection = new CustomSaveSelection() {
            @Override
            public void onDataSelected(FormElementWorkReportItemUnit itemUnit) {
                String valueText = itemUnit.getValueText();
                FormValidationUnit usedUnit = itemUnit.getSelectedUnit();
                // The selected unit is dereferenced before any check, so the item unit must have a
                // selection when this callback runs.
                String unitString = usedUnit.getUnit();
                //Block is needed if data is selected but not changed. so we can not override any data with same value.
                if (valueText.equals(finalValueText) && finalUsedUnit != null && finalUsedUnit.getUnitLabel() != null && finalUsedUnit.getUnit().equals(unitString)) {
                    return;
                }

                // An existing field rate for this work order is updated in place. Otherwise a new
                // one is created and linked to the assignment and the work order id.
                FieldRate fieldRate = findFieldRate(currentProductAssignment, workOrderId);
                if (fieldRate == null) {
                    fieldRate = new FieldRate();
                    fieldRate.setProductAssignment(currentProductAssignment);
                    fieldRate.setWorkOrderId(workOrderId);
                }

                Value rateValue = fieldRate.getValue();
                if (rateValue == null) {
                    rateValue = new Value();
                }

                // The value stores the text exactly as entered, together with the unit key and the
                // unit's variable representation id.
                rateValue.setNumberAsString(valueText);
                rateValue.setUnit(unitString);
                rateValue.setVariableRepresentationId(usedUnit.getVariableRepresentationId());


                fieldRate.setValue(rateValue);

                // The write goes through a freshly initialized AddJobHelper; this callback does
                // not update the displayed row itself.
                AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
                addJobHelper.initialize();
                addJobHelper.applyFieldRate(fieldRate);

            }
        };
        return customSaveSelection;
    }

    /**
     * Builds a row from a work-order field rate. The product comes from the field rate's
     * assignment, which must be non-null. A read-only row shows the field rate's value string as
     * stored plus the unit name. An editable row gets its input from setRateEditable, which
     * resolves the same field rate again through getRateValue.
     */
    private static DetailSubViewFieldRateBaseItem createModifiedRateItem(String guidanceTitle, String rateTitle, FieldRate fieldRate, boolean modified, final long workOrderId, boolean notArchived) {
        ProductAssignment productAssignment = fieldRate.getProductAssignment();
        String productTitle = "---";
        Product product = productAssignment.refreshProduct();
        if (product != null && product.getName() != null) {
            productTitle = product.getName();
        }

        String valueUnitTitle = "---";
        String unit = "";
        if (fieldRate.getValue() != null) {
            if (fieldRate.getValue().getValueAsString() != null) {
                valueUnitTitle = fieldRate.getValue().getValueAsString();
            }
            if (fieldRate.getValue().getUnit() != null) {
                unit = RegexUtil.nameForUnitOfMeasureKey(fieldRate.getValue().getUnit());
            }
        }

        valueUnitTitle = valueUnitTitle + " " + unit;
        DetailSubViewFieldRateBaseItem detailSubViewFieldRateBaseItem;

        if (notArchived) {
            detailSubViewFieldRateBaseItem = new DetailSubViewFieldRateAddJobContentItem(productTitle, null);
            setRateEditable((DetailSubViewFieldRateAddJobContentItem) detailSubViewFieldRateBaseItem, productAssignment, workOrderId, rateTitle);
        } else {
            detailSubViewFieldRateBaseItem = new DetailSubViewFieldRateContentItem(guidanceTitle, rateTitle, productTitle, valueUnitTitle);
            ((DetailSubViewFieldRateContentItem) detailSubViewFieldRateBaseItem).setModified(modified);
        }

        return detailSubViewFieldRateBaseItem;
    }

    /**
     * Builds a read-only tank-mix row from a work-order field rate, whose tank-mix assignment must
     * be non-null. The modified flag comes from the caller.
     */
    private static DetailSubViewFieldRateBaseItem createModifiedTankMixAssignmentRateItem(String guidanceTitle, String rateTitle, TankMixAssignmentFieldRate fieldRate, boolean modified) {
        TankMixAssignment tankMixAssignment = fieldRate.getTankMixAssignment();
        String taskTankMixTitle = "---";
        TankMix mixAssignment = tankMixAssignment.refreshTankMix();
        if (mixAssignment != null && mixAssignment.getName() != null) {
            taskTankMixTitle = mixAssignment.getName();
        }

        String valueUnitTitle = "---";
        String unit = "";
        if (fieldRate.getValue() != null) {
            if (fieldRate.getValue().getValueAsString() != null) {
                valueUnitTitle = fieldRate.getValue().getValueAsString();
            }
            if (fieldRate.getValue().getUnit() != null) {
                unit = RegexUtil.nameForUnitOfMeasureKey(fieldRate.getValue().getUnit());
            }
        }

        valueUnitTitle = valueUnitTitle + " " + unit;
        DetailSubViewFieldRateContentItem detailSubViewFieldRateContentItem = new DetailSubViewFieldRateContentItem(guidanceTitle, rateTitle, taskTankMixTitle, valueUnitTitle);
        detailSubViewFieldRateContentItem.setModified(modified);
        detailSubViewFieldRateContentItem.setRightTopTextEnabled(true);

        return detailSubViewFieldRateContentItem;
    }

    /**
     * sort product assignments to seed and normal products
     *
     * @param productAssignmentList
     * @param productAssignmentSeedList
     * @param productAssignmentApplicationList
     */
    private static void sortProductAssignmentList(List<ProductAssignment> productAssignmentList, List<ProductAssignment> productAssignmentSeedList, List<ProductAssignment> productAssignmentApplicationList) {
        // Assignments whose product or product type is null go into neither list, so they produce
        // no rate or prescription row at all. Within each list, the input order is kept.
        for (ProductAssignment productAssignment : productAssignmentList) {
            Product product = productAssignment.refreshProduct();

            if (product != null && product.getType() != null) {
                if (product.getType() == ProductType.SEED) {
                    productAssignmentSeedList.add(productAssignment);
                } else {
                    productAssignmentApplicationList.add(productAssignment);
                }
            }
        }
    }

    /**
     * get either normal rate from product assignment or edited rate from field rate
     *
     * @param assignment
     * @param workOrderId
     * @return rate
     */
    private static Value getRateValue(ProductAssignment assignment, long workOrderId) {

        // A matching field rate takes precedence even if its value is null; in that case null is
        // returned rather than the assignment's rate.
        FieldRate fieldRate = findFieldRate(assignment, workOrderId);

        Value usedRate;

        if (fieldRate != null) {
            usedRate = fieldRate.getValue();
        } else {
            usedRate = assignment.getRate();
        }
        return usedRate;
    }

    /**
     * A linear scan returns the first field rate whose work order id equals workOrderId, or null
     * when none matches. The refreshed list must not be null.
     */
    private static FieldRate findFieldRate(ProductAssignment assignment, long workOrderId) {
        List<FieldRate> fieldRates = assignment.refreshFieldRateList();
        //find the rate edited that is linked to this workOrder
        FieldRate fieldRate = null;
        for (FieldRate fieldRateItem : fieldRates) {
            if (fieldRateItem.getWorkOrderId() == workOrderId) {
                fieldRate = fieldRateItem;
                break;
            }
        }
        return fieldRate;
    }

    /**
     * Performs the same first-match lookup over the tank-mix assignment's field rates; it returns
     * null when none matches the work order.
     */
    private static TankMixAssignmentFieldRate findTankMixAssignmentFieldRate(TankMixAssignment assignment, long workOrderId) {
        List<TankMixAssignmentFieldRate> fieldRates = assignment.refreshTankMixAssignmentFieldRate();
        //find the rate edited that is linked to this workOrder
        TankMixAssignmentFieldRate fieldRate = null;
        for (TankMixAssignmentFieldRate fieldRateItem : fieldRates) {
            if (fieldRateItem.getWorkOrderId() == workOrderId) {
                fieldRate = fieldRateItem;
                break;
            }
        }
        return fieldRate;
    }
}
