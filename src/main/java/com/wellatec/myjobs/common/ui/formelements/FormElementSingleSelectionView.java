/*
 * Single choice form element that turns a model's option list into radio buttons and keeps the
 * model's selected option in step with the checked button. applyData sets the header, rebuilds the
 * buttons, then checks the one whose label equals the selected option's title; checking needs the
 * buttons to exist first. Buttons and options are matched by title text both ways, so the first
 * equal title wins. A selected option with no matching button is posted as an ErrorEvent on the
 * default EventBus, not thrown.
 */
package com.wellatec.myjobs.common.ui.formelements;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.runtime.formelements.FormElementSingleSelectionOptionNotFoundException;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormSelectionOption;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FormElementSingleSelectionView extends FormElementBase implements RadioGroup.OnCheckedChangeListener {

    private final static Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * RadioGroup reports -1 as the checked id when no button is checked.
     */
    private static final int NO_POSSIBILITY_SELECTED = -1;

    private RadioGroup mSingleSelectionGroup = null;

    private FormElementWorkReportItemSingleSelection mFormElementItemSingleSelection = null;
    /**
     * A context field separate from the base class one, set in the constructor and used to build
     * the radio buttons and read their dimensions.
     */
    private Context mContext = null;

    public FormElementSingleSelectionView(Context context) {
        super(context);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.form_element_single_selection, this, true);

        mHeaderTextView = findViewById(R.id.form_element_single_selection_header_text_view);
        mSingleSelectionGroup = findViewById(R.id.form_element_single_selection_radio_group);
        mSingleSelectionGroup.setOnCheckedChangeListener(this);
    }

    public void applyData(FormElementWorkReportItemSingleSelection formElementItemSingleSelection) {
        LOG.trace("applyData() was called with a FormElementWorkReportItemSingleSelection with question id " + formElementItemSingleSelection.getQuestionId());

        mFormElementItemSingleSelection = formElementItemSingleSelection;
        mHeaderTextView.setText(mFormElementItemSingleSelection.getHeaderText());
        LOG.trace("Header text view of FormElementWorkReportItemSingleSelection with question id " +
                formElementItemSingleSelection.getQuestionId() + " was set to " + formElementItemSingleSelection.getHeaderText());

        setupSelectionPossibilities();
        setupSelectedPossibility();
    }

    private void setupSelectionPossibilities() {
        List<FormSelectionOption> optionsList = mFormElementItemSingleSelection.getSelectionOptionList();

        // Clearing the check can fire onCheckedChanged with -1, which returns early; removing the
        // views then drops the old buttons before the new list is added.
        mSingleSelectionGroup.clearCheck();
        mSingleSelectionGroup.removeAllViews();

        for (FormSelectionOption option : optionsList) {
            // Buttons get no explicit id; RadioGroup gives each added button a generated id, which
            // check and onCheckedChanged use later.
            RadioButton radioButton = new RadioButton(mContext);
            radioButton.setText(option.getTitle());
            int paddingBetweenRadioAndLabel = mContext.getResources().getDimensionPixelSize(R.dimen.work_report_padding_between_radio_and_label);
            int verticalSpacing = mContext.getResources().getDimensionPixelSize(R.dimen.work_report_radio_button_vertical_spacing);
            LOG.trace("FormSelectionOption with id  " + option.getId() + " has status editable = " + mFormElementItemSingleSelection.isEditable());

            radioButton.setPadding(paddingBetweenRadioAndLabel, verticalSpacing, 0, verticalSpacing);
            // A non editable element still shows its options, only disabled, and its selected
            // option is still checked in code.
            radioButton.setEnabled(mFormElementItemSingleSelection.isEditable());
            mSingleSelectionGroup.addView(radioButton);
        }
    }

    private void setupSelectedPossibility() {
        LOG.trace("setupSelectedPossibility() was called");
        boolean setSelectedOption = false;

        // Without a selected option every button stays unchecked.
        if (mFormElementItemSingleSelection.getSelectedOption() != null) {
            for (int i = 0; i < mSingleSelectionGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) mSingleSelectionGroup.getChildAt(i);

                // Checking a button fires onCheckedChanged, which writes back the first option in
                // the list with this title.
                if (radioButton.getText().equals(mFormElementItemSingleSelection.getSelectedOption().getTitle())) {
                    mSingleSelectionGroup.check(radioButton.getId());
                    LOG.trace("Radio button with id " + radioButton.getId() + " has option");

                    setSelectedOption = true;
                    break;
                }
            }

            // Reached when no button text equals the selected title; nothing is checked, and the
            // exception is posted as an event rather than thrown.
            if (!setSelectedOption) {
                LOG.error("Tried to select an option that does not exist in the option list!");
                FormElementSingleSelectionOptionNotFoundException formElementSingleSelectionOptionNotFoundException = new FormElementSingleSelectionOptionNotFoundException("Unable to select option " + mFormElementItemSingleSelection.getSelectedOption());
                EventBus.getDefault().post(new ErrorEvent(formElementSingleSelectionOptionNotFoundException));
            }
        }
    }

    @Override
    public boolean isInputValid() {
        int selectedRadioButtonId = mSingleSelectionGroup.getCheckedRadioButtonId();
        // Required with nothing checked is the only invalid case; an element that is not required
        // is valid even when empty.
        boolean oneItemChecked = (selectedRadioButtonId != NO_POSSIBILITY_SELECTED);
        LOG.trace("Input is valid returns " + (oneItemChecked || (!mFormElementItemSingleSelection.isRequired())));
        return oneItemChecked || (!mFormElementItemSingleSelection.isRequired());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        LOG.trace("Checked radio button changed. New checked item has id " + checkedId);
        RadioButton radioButton = group.findViewById(checkedId);
        // Null for the -1 id that clearCheck reports, so the model keeps its option.
        if (radioButton == null) {
            return;
        }

        // A button whose label matches no option leaves the selected option unchanged.
        for (FormSelectionOption option : mFormElementItemSingleSelection.getSelectionOptionList()) {
            if (radioButton.getText().toString().equals(option.getTitle())) {
                mFormElementItemSingleSelection.setSelectedOption(option);
                break;
            }
        }
    }

}
