package com.wellatec.myjobs.common.util.conversion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.ui.formelements.CustomSaveSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.common.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds unit selection form elements from variable representations and wires up save callbacks
 * that store rates.
 */
public class FormElementItemUnitConversionUtil {
    /**
     * Converts a {@link Product} to a {@link FormElementWorkReportItemUnit}, so the values of this product
     * can be displayed.
     *
     * @param product           The product to convert.
     * @param value             The selected {@link Value} of this product, so we can see, which unit is selected atm.
     * @param kindOfVrSelection The kind of {@link VRSelection}, which is creating the unit list.
     * @return The newly created/converted {@link FormElementWorkReportItemUnit}.
     */
    public static FormElementWorkReportItemUnit convertProductToFormElement(@NonNull Product product
            , @Nullable Value value
            , String kindOfVrSelection) {
        return convertVariableRepresentationListToFormElement(product.getVariableRepresentationList()
                , value
                , kindOfVrSelection);
    }

    /**
     * Converts a {@link TankMix} to a {@link FormElementWorkReportItemUnit}, so the values of this product
     * can be displayed.
     * <p>
     * The difference to {@link #convertProductToFormElement(Product, Value, String)} here is,
     * that the solution rate of the tank mix is used as {@link Value} and the created
     * element is not editable.
     *
     * @param tankMix The tank mix to convert.
     * @return The newly created/converted {@link FormElementWorkReportItemUnit}.
     */
    public static FormElementWorkReportItemUnit convertTankMixToFormElement(@NonNull TankMix tankMix
            , String kindOfVrSelection) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        List<VariableRepresentation> variableRepresentationList = new ArrayList<>();

        // Tank mixes use only the variable representation of their solution rate, and the element
        // is read-only.
        variableRepresentationList.add(addJobHelper.getVariableRepresentationForId(tankMix.
                getSolutionRate().getVariableRepresentationId()));

        return convertVariableRepresentationListToFormElement(variableRepresentationList
                , tankMix.getSolutionRate()
                , kindOfVrSelection
                , false);
    }

    /**
     * Converts a {@link TillageType} to a {@link FormElementWorkReportItemUnit}.
     *
     * @param tillageType       The tillage type to convert.
     * @param unitOfValue       The unit of the value.
     * @param kindOfVrSelection The kind of {@link VRSelection}, which is creating the unit list.
     * @return The converted {@link FormElementWorkReportItemUnit} with all values set we need.
     */
    public static FormElementWorkReportItemUnit convertTillageTypeToFormElement(
            @NonNull TillageType tillageType
            , @Nullable Value unitOfValue
            , String kindOfVrSelection) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        VariableRepresentation variableRepresentation = addJobHelper.getVariableRepresentationForId(
                tillageType.getVariableRepresentationId());
        List<VariableRepresentation> variableRepresentationList = new ArrayList<>();
        variableRepresentationList.add(variableRepresentation);

        return convertVariableRepresentationListToFormElement(variableRepresentationList
                , unitOfValue
                , kindOfVrSelection);
    }

    /**
     * Converts a list of {@link VariableRepresentation} to an editable {@link FormElementWorkReportItemUnit},
     *
     * @param variableRepresentationList The list of {@link VariableRepresentation} to convert.
     * @param unitOfValue                The unit of value, which should be selected as default.
     * @param kindOfVrSelection          The kind of {@link VRSelection}, which is creating the unit list.
     * @return The converted {@link FormElementWorkReportItemUnit} with all values set we need.
     */
    private static FormElementWorkReportItemUnit convertVariableRepresentationListToFormElement(
            List<VariableRepresentation> variableRepresentationList
            , Value unitOfValue
            , String kindOfVrSelection) {
        return convertVariableRepresentationListToFormElement(variableRepresentationList
                , unitOfValue
                , kindOfVrSelection
                , true);
    }

        /**
         * Converts a list of {@link VariableRepresentation} to a {@link FormElementWorkReportItemUnit},
         *
         * @param variableRepresentationList The list of {@link VariableRepresentation} to convert.
         * @param unitOfValue                The unit of value, which should be selected as default.
         * @param addFormUnitEditable        Defines, if we allow the user to modify the unit.
         * @param kindOfVrSelection          The kind of {@link VRSelection}, which is creating the unit list.
         * @return The converted {@link FormElementWorkReportItemUnit} with all values set we need.
         */
    private static FormElementWorkReportItemUnit convertVariableRepresentationListToFormElement(
            List<VariableRepresentation> variableRepresentationList
            , Value unitOfValue
            , String kindOfVrSelection
            , boolean addFormUnitEditable) {

        List<FormValidationUnit> formValidationUnitList = new ArrayList<>();
        FormValidationUnit selectedFormUnit = null;
        String textValue = "";

        for (VariableRepresentation variableRepresentation :
                variableRepresentationList) {

            for (Unit unit : variableRepresentation.getUnitList()) {
                final String placeholder = getPlaceholder(unit);

                // Every unit of every representation becomes an option, tagged with the id of its
                // representation.
                final FormValidationUnit createdFormUnit = new FormValidationUnit(unit.getUnitOfMeasure()
                        , unit.getLabel()
                        , placeholder
                        , unit.getRegularExpression()
                        , unit.getMinValue()
                        , unit.getMaxValue());

                createdFormUnit.setVariableRepresentationId(variableRepresentation.getObjectId());

                formValidationUnitList.add(createdFormUnit);

                // With a value given, the unit matching its unit is selected; without one, the
                // default unit of the representation is selected. If several qualify, the last one
                // wins.
                if (unitOfValue != null && unitOfValue.getUnit()
                        .equals(createdFormUnit.getUnit())
                        || unitOfValue == null
                        && unit.isDefaultForVr()) {

                    // The text only comes from an existing value; a default selection leaves it
                    // empty.
                    if (unitOfValue != null) {
                        textValue = DecimalSeparatorUtil.forDisplay(unitOfValue.getValueAsString());
                    }
                    selectedFormUnit = createdFormUnit;
                }
            }
        }

        final FormElementWorkReportItemUnit returnFormElement = new FormElementWorkReportItemUnit(
                kindOfVrSelection
                , textValue
                , selectedFormUnit
                , formValidationUnitList);

        returnFormElement.setEditable(addFormUnitEditable);

        return returnFormElement;
    }

    /**
     * @return The hint which is shown to the user inside of the text box.
     */
    @NonNull
    private static String getPlaceholder(@NonNull Unit unit) {
        // Example: min 0 and max 100 with two decimals give a hint like "0.00 - 100.00", with the
        // separator localised.
        final DecimalFormat decimalFormat = StringUtil.
                getDecimalFormatForDecimalCount(unit.getDecimals());
        final List<String> hintBuilder = new ArrayList<>();

        hintBuilder.add(DecimalSeparatorUtil.forDisplay(
                decimalFormat.format(unit.getMinValue())));
        hintBuilder.add(" - ");
        hintBuilder.add(DecimalSeparatorUtil.forDisplay(
                decimalFormat.format(unit.getMaxValue())));

        return StringUtil.concatenateStrings(hintBuilder);
    }

    /**
     * Sets a {@link FormElementWorkReportItemUnit} to a {@link Product}.
     * This is especially useful for {@link ApplicationOperation}s as we need to
     * find the currently selected {@link Value} for the {@link Product} from the
     * {@link com.wellatec.jdsync.model.assignment.ProductAssignment}.
     *
     * @param job              The {@link Job} the {@link Product} belongs to.
     * @param product          The {@link Product} used to get the selected {@link Value} from.
     * @param jobFormUnit      The {@link FormElementWorkReportItemUnit} to set to the {@link Product}.
     * @param kindOfVrSelector The name of the kind of {@link VRSelection}.
     */
    public static void setProductEditableForApplicationOperation(Job job
            , Product product
            , AddJobSelectionListFormItem jobFormUnit
            , String kindOfVrSelector) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        final ApplicationOperation applicationOperation =
                addJobHelper.getApplicationOperationForJob(job);

        setEditable(product
                , jobFormUnit
                , applicationOperation
                , kindOfVrSelector
                , addJobHelper);
    }

    /**
     * Sets a {@link FormElementWorkReportItemUnit} to a {@link TankMix}.
     * This is especially useful for {@link ApplicationOperation}s as we need to
     * find the currently selected {@link Value} for the {@link TankMix} from the
     * {@link com.wellatec.jdsync.model.assignment.TankMixAssignment}.
     *
     * @param job              The {@link Job} the {@link TankMix} belongs to.
     * @param tankMix          The {@link TankMix} used to get the selected {@link Value} from.
     * @param jobFormUnit      The {@link FormElementWorkReportItemUnit} to set to the {@link TankMix}.
     * @param kindOfVrSelector The name of the kind of {@link VRSelection}.
     */
    public static void setTankMixEditableForApplicationOperation(Job job
            , TankMix tankMix
            , AddJobSelectionListFormItem jobFormUnit
            , String kindOfVrSelector) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        final ApplicationOperation applicationOperation =
                addJobHelper.getApplicationOperationForJob(job);

        setTankMixEditable(tankMix
                , jobFormUnit
                , applicationOperation
                , kindOfVrSelector
                , addJobHelper);
    }

    /**
     * Sets a {@link FormElementWorkReportItemUnit} to a {@link Product}.
     * This is especially useful for {@link BaseCropOperation}s as we need to
     * find the currently selected {@link Value} for the {@link Product} from the
     * {@link com.wellatec.jdsync.model.assignment.ProductAssignment}.
     *
     * @param job              The {@link Job} the {@link Product} belongs to.
     * @param product          The {@link Product} used to get the selected {@link Value} from.
     * @param jobFormUnit      The {@link FormElementWorkReportItemUnit} to set to the {@link Product}.
     * @param kindOfVrSelector The name of the kind of {@link VRSelection}.
     */
    public static void setProductEditableForSeedingHarvestOperation(Job job
            , Product product
            , AddJobSelectionListFormItem jobFormUnit
            , String kindOfVrSelector) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        final Operation baseCropOperation =
                addJobHelper.getBaseCropOperationForJob(job);

        setEditable(product
                , jobFormUnit
                , baseCropOperation
                , kindOfVrSelector
                , addJobHelper);
    }

    private static void setEditable(Product product
            , AddJobSelectionListFormItem jobFormUnit
            , Operation operation
            , String kindOfVrSelector
            , AddJobHelper addJobHelper) {
        // An existing assignment's rate is used as the initial value; with none the default unit
        // is selected and the text is empty.
        ProductAssignment productAssignment =
                addJobHelper.findProductAssignmentByProductAndOperation(product.getObjectId()
                        , operation.getObjectId());

        //If the user selects a value for the unit to set, and this value already exists, use that value.
        Value valueToSet = productAssignment != null ? productAssignment.getRate() : null;
        FormElementWorkReportItemUnit itemUnit =
                FormElementItemUnitConversionUtil.convertProductToFormElement(product
                        , valueToSet
                        , kindOfVrSelector);
        itemUnit.setCustomSaveSelection(
                getCustomSaveRateSelectionForProductRate(product.getObjectId()
                        , operation.getObjectId()));

        jobFormUnit.setItemUnit(itemUnit);
    }

    private static void setTankMixEditable(TankMix tankMix
            , AddJobSelectionListFormItem jobFormUnit
            , Operation operation
            , String kindOfVrSelector
            , AddJobHelper addJobHelper) {
        TankMixAssignment tankMixAssignment =
                addJobHelper.findTankMixAssignmentByTankMixAndOperation(tankMix.getObjectId(), operation.getObjectId());

        // This rate is not passed to the element; the element is always built from the tank mix
        // solution rate.
        Value valueToSet = tankMixAssignment != null ? tankMixAssignment.getRate() : null;

        FormElementWorkReportItemUnit itemUnit =
                FormElementItemUnitConversionUtil.convertTankMixToFormElement(tankMix, kindOfVrSelector);
        CustomSaveSelection customSaveSelection =
                getCustomSaveRateSelectionForTankMixRate(tankMix.getObjectId(), operation.getObjectId());
        // Runs the save callback once right away, so the solution rate shown is stored for this
        // tank mix and operation before any user edit.
        customSaveSelection.onDataSelected(itemUnit);

        itemUnit.setCustomSaveSelection(customSaveSelection);

        jobFormUnit.setItemUnit(itemUnit);
    }

    /**
     * @param productId   Set the product id which belongs to this rate.
     * @param operationId Set the operation id which belongs to this rate.
     * @return The {@link CustomSaveSelection}, which saves the rate of the product.
     */
    @NonNull
    private static CustomSaveSelection getCustomSaveRateSelectionForProductRate(
            final long productId
            , final long operationId) {
        return new CustomSaveSelection() {
            @Override
            public void onDataSelected(FormElementWorkReportItemUnit formItem) {
                FormValidationUnit selectedFormUnit = formItem.getSelectedUnit();
                String stringValue = formItem.getValueText();

                // The display separator is converted back to the input form before saving; null or
                // empty text is passed through unchanged.
                if (stringValue != null && !stringValue.isEmpty()) {
                    stringValue = DecimalSeparatorUtil.forInput(stringValue);
                }

                AddJobHelper addJobHelper =
                        ClassManager.createInstanceForInterface(AddJobHelper.class);
                addJobHelper.initialize();

                addJobHelper.saveRateForProductAndOperation(selectedFormUnit
                        , stringValue
                        , productId
                        , operationId);
            }
        };
    }

    /**
     * @param tankMixId   Set the tankMix id which belongs to this rate.
     * @param operationId Set the operation id which belongs to this rate.
     * @return The {@link CustomSaveSelection}, which saves the rate of the tankMix.
     */
    @NonNull
    private static CustomSaveSelection getCustomSaveRateSelectionForTankMixRate(
            final long tankMixId
            , final long operationId) {
        return new CustomSaveSelection() {
            @Override
            public void onDataSelected(FormElementWorkReportItemUnit formItem) {
                FormValidationUnit selectedFormUnit = formItem.getSelectedUnit();
                String stringValue = formItem.getValueText();

                if (stringValue != null && !stringValue.isEmpty()) {
                    stringValue = DecimalSeparatorUtil.forInput(stringValue);
                }

                AddJobHelper addJobHelper =
                        ClassManager.createInstanceForInterface(AddJobHelper.class);
                addJobHelper.initialize();

                addJobHelper.saveRateForTankMixAndOperation(selectedFormUnit
                        , stringValue
                        , tankMixId
                        , operationId);
            }
        };
    }
}
