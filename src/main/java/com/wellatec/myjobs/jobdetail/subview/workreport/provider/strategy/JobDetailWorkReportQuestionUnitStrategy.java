/*
 * Builds a unit-value form item for a question. It loads the question's variable representation
 * through an initialized AddJobHelper and turns each of its units into a validation option with a
 * displayable min to max range. It then picks the option to preselect. A saved answer supplies the
 * shown value, converted with DecimalSeparatorUtil.forDisplay, and its unit, which takes
 * precedence over the representation's default unit. The header is the text of the first entry in
 * the question list.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.common.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy class which determines how to create a new {@link FormElementWorkReportItemUnit}.
 */
public class JobDetailWorkReportQuestionUnitStrategy implements JobDetailWorkReportQuestionStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public FormElementWorkReportItemBase createFormElementItemForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                                                              @Nullable WorkAnswer workAnswer,
                                                                              boolean isReadOnly) {
        LOG.trace("createFormElementItemForWorkQuestion() was called");

        LOG.trace("The headerText is: " + workQuestion.getQuestionList().get(0).getText());

        // Create instance of AddJobHelper and initialize it.
        AddJobHelper helper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        // The helper must be initialized before the variable representation lookup below uses it.
        helper.initialize();

        // The representation is looked up again by the object id of the question's representation;
        // its unit list drives every option built below.
        VariableRepresentation variableRepresentation = helper.getVariableRepresentationForId(workQuestion.getVariableRepresentation().getObjectId());

        FormValidationUnit defaultUnit = null;

        String valueText = null;
        String selectedUnit = null;

        // With no saved answer, valueText and selectedUnit stay null, so the item shows no value
        // and preselects the default unit.
        if (workAnswer != null) {
            valueText = DecimalSeparatorUtil.forDisplay(workAnswer.getValue().getValueAsString());
            LOG.trace("the workAnswer was: " + workAnswer.getValue().getValueAsString());

            selectedUnit = workAnswer.getValue().getUnit();

            LOG.trace("the unit was: " + workAnswer.getValue().getUnit());
        }

        List<FormValidationUnit> formValidationUnits = new ArrayList<>();
        FormValidationUnit formValidationUnit;

        for (Unit unit : variableRepresentation.getUnitList()) {
            // Both range bounds are formatted with this unit's own decimal count and then
            // converted for display. They are joined as min, " - ", max into one text.
            DecimalFormat decimalFormat = StringUtil.getDecimalFormatForDecimalCount(unit.getDecimals());

            List<String> unitRangesAsString = new ArrayList<>();
            unitRangesAsString.add(DecimalSeparatorUtil.forDisplay(decimalFormat.format(unit.getMinValue())));
            unitRangesAsString.add(" - ");
            unitRangesAsString.add(DecimalSeparatorUtil.forDisplay(decimalFormat.format(unit.getMaxValue())));

            String unitRangeAsString = StringUtil.concatenateStrings(unitRangesAsString);

            formValidationUnit = new FormValidationUnit(unit.getUnitOfMeasure(), unit.getLabel(), unitRangeAsString,
                    unit.getRegularExpression(), unit.getMinValue(), unit.getMaxValue());
            formValidationUnit.setUnitId(unit.getObjectId());

            formValidationUnits.add(formValidationUnit);

            // If several units are flagged as default, the last one in the list is kept.
            if (unit.isDefaultForVr()) {
                defaultUnit = formValidationUnit;
            }
        }

        // If there is a saved unit => Determine the matching one in the list of units and
        // use it, otherwise use the default one
        if (selectedUnit != null) {
            // The first option whose unit equals the saved unit string replaces the default. If
            // none matches, the default stays, and with no unit flagged as default the
            // preselection is null.
            for (FormValidationUnit unit : formValidationUnits) {
                if (unit.getUnit().equals(selectedUnit)) {
                    defaultUnit = unit;
                    break;
                }
            }
        }

        String headerText = workQuestion.getQuestionList().get(0).getText();

        LOG.trace("Returned a new FormElementWorkReportItemUnit with the headerText: "
                + headerText + ", valueText: " + valueText);

        return new FormElementWorkReportItemUnit(headerText, valueText, defaultUnit, formValidationUnits);
    }
}
