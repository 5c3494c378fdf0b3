/*
 * Builds selection-list rows for a job's application step from products and tank mixes, and
 * removes stored product or tank-mix assignments that are no longer in the set the UI passes in.
 * Each converter creates and initializes its own AddJobHelper and loads the items already linked
 * to the job. A row is marked selected when its object id matches one of those linked items. The
 * editable flag then decides whether the row is an editable form row or a read-only checkbox row.
 * The combined converter runs the product conversion first, so products come before tank mixes,
 * and each row is tagged PRODUCT or TANK_MIX so callers can tell them apart.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.myjobs.ApplicationType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionFieldListContentItemIcon;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;
import com.wellatec.myjobs.common.util.conversion.FormElementItemUnitConversionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class for converting {@link Product} and {@link TankMix} objects to {@link AddJobSelectionListBaseItem}
 * objects. Either an {@link AddJobSelectionListFieldContentItem} or an
 * {@link AddJobSelectionListFormItem} is created.
 *
 */
public class AddJobApplicationInfoConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobApplicationInfoConversionUtil() {
    }

    /**
     * Returns one row per entry of p_ProductList, in the same order. Products already linked to
     * the job add no rows; they only decide which read-only rows start checked. For example, three
     * given products with one of them linked give three checkbox rows, exactly one of them
     * selected.
     */
    public static List<AddJobSelectionListBaseItem>
    convertProductListToAddJobSelectionListBaseItemList(Job p_Job, List<Product> p_ProductList, Context p_Context,
                                                        boolean p_PerformsSorting, boolean p_IsEditable) {
        LOG.trace("Converting ProductList to AddJobSelectionListBaseItem");
        AddJobSelectionListBaseItem item = null;
        String nameOfProduct = null;
        // The labels are resolved once before the loop and reused on every row. The rate label
        // goes only to editable form rows, while the product and type labels go only to read-only
        // rows.
        String leftTextTopToDisplay = p_Context.getString(R.string.jdm_job_detail_application_product);
        String leftTextMiddleToDisplay = p_Context.getString(R.string.jdm_job_detail_application_type);
        String rightTextMiddleToDisplay = p_Context.getString(R.string.jdm_job_detail_application_rate);

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // These are the products currently linked to the job; the loop below uses them to decide
        // which rows start checked.
        List<Product> productList = addJobHelper.loadApplicationProductListForJob(p_Job);
        List<AddJobSelectionListBaseItem> addJobSelectionItemList = new ArrayList<>();
        boolean productIsSelected = false;

        for (Product product : p_ProductList) {
            // A product with no name is shown as "---" so the row never gets a null name.
            nameOfProduct = product.getName() != null ? product.getName() : "---";

            String localizedProductType = LocalizableNameUtil.getLocalizedProductType(product);

            // Matching is by object id, not by object equality, so a separately loaded instance of
            // the same product still counts as selected.
            for (Product selectedProduct : productList) {
                if (selectedProduct.getObjectId() == product.getObjectId()) {
                    productIsSelected = true;
                }
            }
            // Editable rows show the localized product type, and FormElementItemUnitConversionUtil
            // fills their rate fields from the job and the product. Read-only rows instead show
            // the fixed labels on the left, the product type on the right and a checkbox icon.
            if (p_IsEditable) {
                item = new AddJobSelectionListFormItem(product.getObjectId(),
                        nameOfProduct, localizedProductType, true);
                FormElementItemUnitConversionUtil.setProductEditableForApplicationOperation(p_Job,
                        product, (AddJobSelectionListFormItem) item, rightTextMiddleToDisplay);
            } else {
                item = new AddJobSelectionListFieldContentItem(
                        product.getObjectId(), nameOfProduct, productIsSelected, true);
                ((AddJobSelectionListFieldContentItem) item).setLeftTextTop(leftTextTopToDisplay);
                ((AddJobSelectionListFieldContentItem) item).setLeftTextMiddle(leftTextMiddleToDisplay);
                ((AddJobSelectionListFieldContentItem) item).setRightTextMiddle(localizedProductType);
                ((AddJobSelectionListFieldContentItem) item).setInSelectedView(false);
                ((AddJobSelectionListFieldContentItem) item).setIcon(
                        AddJobSelectionFieldListContentItemIcon.CHECKBOX);
            }
            // The tag marks the row as a product so later handling can separate it from tank-mix
            // rows in a mixed list.
            item.setTag(ApplicationType.PRODUCT.name());
            addJobSelectionItemList.add(item);
            // The flag is declared outside the loop, so it must be cleared here. Otherwise one
            // selected product would leave every later row checked too.
            productIsSelected = false;
        }
        return addJobSelectionItemList;
    }

    /**
     * Compares the products stored for the job id with the ids in p_ProductSet. Each stored
     * product whose id is not in the set has its link to the given application operation removed.
     * Products found in the set are left as they are and nothing is added, so an empty set removes
     * the link for every stored product.
     */
    public static void deleteDeselectedProducts(Set<AddJobSelectionListContentItem> p_ProductSet,
                                                ApplicationOperation p_ApplicationOperation, long p_JobId) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        List<Product> databaseList = addJobHelper.loadApplicationProductListForJobId(p_JobId);
        for(Product productFromDatabase: databaseList) {
            boolean isInUiList = false;
            for(AddJobSelectionListContentItem content : p_ProductSet) {
                // Ids are compared with the row id, so the set must hold rows built from product
                // object ids, as the converters in this class produce.
                if(content.getId() == productFromDatabase.getObjectId()) {
                    isInUiList = true;
                }
            }

            if(!isInUiList) {
                addJobHelper.removeProductAssignmentFromProductAndOperation(productFromDatabase.getObjectId(),
                                                                            p_ApplicationOperation.getObjectId());
            }
        }
    }

    /**
     * Applies the same reconciliation to tank mixes. Each tank mix stored for the job id whose
     * object id is not among the ids in p_TankMixSet loses its assignment to the operation, and an
     * empty set removes all of them.
     */
    public static void deleteDeselectedTankMix(Set<AddJobSelectionListContentItem> p_TankMixSet,
                                               ApplicationOperation p_ApplicationOperation, long p_JobId) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        List<TankMix> tankMixDatabaseList = addJobHelper.loadApplicationTankMixListForJobId(p_JobId);
        for(TankMix tankMixFromDatabase: tankMixDatabaseList) {
            boolean isInUiList = false;
            for(AddJobSelectionListContentItem content : p_TankMixSet) {
                if(content.getId() == tankMixFromDatabase.getObjectId()) {
                    isInUiList = true;
                }
            }

            if(!isInUiList) {
                addJobHelper.removeTankMixAssignmentFromTankMixAndOperation(tankMixFromDatabase.getObjectId(),
                                                                            p_ApplicationOperation.getObjectId());
            }
        }
    }

    /**
     * Returns the product rows from the product converter, followed by one row per entry of
     * p_TankMixList. For example, two products and one tank mix give three rows, and the last one
     * is tagged TANK_MIX.
     */
    public static List<AddJobSelectionListBaseItem>
            convertProductListAndTankMixListToAddJobSelectionListBaseItemList(Job p_Job, List<Product> p_ProductList,
                                                                              List<TankMix> p_TankMixList, Context p_Context,
                                                                              boolean p_PerformsSorting, boolean p_IsEditable) {
        List<AddJobSelectionListBaseItem> itemList = convertProductListToAddJobSelectionListBaseItemList(p_Job, p_ProductList,
                                                                                                              p_Context, p_PerformsSorting,
                                                                                                              p_IsEditable);
        String leftTextTopToDisplay = p_Context.getString(R.string.jdm_job_detail_application_product);
        String leftTextMiddleToDisplay = p_Context.getString(R.string.jdm_job_detail_application_type);
        String rightTextMiddleToDisplay = p_Context.getString(R.string.jdm_job_detail_application_rate);
        // Tank-mix rows show this fixed type text in the place where product rows show the
        // localized product type.
        String rightMedleTangMix = p_Context.getString(R.string.jdm_application_product_type_tankmix);

        List<AddJobSelectionListBaseItem> itemListOut = new ArrayList<>();
        // The product rows are copied into a new list, and tank-mix rows are appended to that copy
        // rather than to the list the product converter returned.
        itemListOut.addAll(itemList);

        LOG.trace("Converting TankMixList to AddJobSelectionListBaseItem");
        AddJobSelectionListBaseItem item = null;
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // These are the tank mixes already linked to the job; a matching object id sets a row's
        // initial checked state.
        List<TankMix> tankMixList = addJobHelper.loadApplicationTankMixListForJob(p_Job);

        boolean itemIsSelected = false;

        for (TankMix tankMix: p_TankMixList) {
            String name = tankMix.getName() != null ? tankMix.getName() : "---";
            for (TankMix selectedTankMix: tankMixList) {
                if (selectedTankMix.getObjectId() == tankMix.getObjectId()) {
                    itemIsSelected = true;
                }
            }

            if (p_IsEditable) {
                // The editable tank-mix row uses the fixed tank-mix text as its type, and
                // FormElementItemUnitConversionUtil fills its rate fields from the job and the
                // tank mix.
                item = new AddJobSelectionListFormItem(tankMix.getObjectId(), name, rightMedleTangMix, true);
                FormElementItemUnitConversionUtil.setTankMixEditableForApplicationOperation(p_Job, tankMix,
                                                                                            (AddJobSelectionListFormItem) item,
                                                                                            rightTextMiddleToDisplay);
            } else {
                item = new AddJobSelectionListFieldContentItem(tankMix.getObjectId(), name,
                                                                   itemIsSelected, true);
                ((AddJobSelectionListFieldContentItem) item).setLeftTextTop(leftTextTopToDisplay);
                ((AddJobSelectionListFieldContentItem) item).setLeftTextMiddle(leftTextMiddleToDisplay);
                ((AddJobSelectionListFieldContentItem) item).setRightTextMiddle(rightMedleTangMix);
                ((AddJobSelectionListFieldContentItem) item).setInSelectedView(false);
                ((AddJobSelectionListFieldContentItem) item).setIcon(
                        AddJobSelectionFieldListContentItemIcon.CHECKBOX);
            }
            // The flag is reset before the next tank mix for the same reason as in the product
            // loop: it lives on across iterations.
            itemIsSelected = false;
            item.setTag(ApplicationType.TANK_MIX.name());
            itemListOut.add(item);
        }

        return itemListOut;
    }
}
