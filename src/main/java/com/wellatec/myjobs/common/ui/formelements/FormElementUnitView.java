/*
 * Numeric input of a form that pairs a value field with a unit. The unit shows as a spinner when
 * the model offers several and as a fixed label when it offers one or none. applyData binds the
 * model, fills the units, restores the selected unit and enables the spinner only when the model
 * is editable. Each text edit and unit choice writes into the model and reruns
 * checkValueMatchesWithRegex. That method sets or clears the error isInputValid reads and, for
 * accepted values, calls the model's save callback. With a null model the row is hidden.
 */
package com.wellatec.myjobs.common.ui.formelements;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.runtime.formelements.FormElementEmptyUnitListException;
import com.wellatec.myjobs.common.exceptions.runtime.formelements.FormElementSelectedUnitNotFoundException;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.databinding.FormElementUnitBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FormElementUnitView extends FormElementBase implements TextWatcher, AdapterView.OnItemSelectedListener {

    private final static Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * ArrayAdapter.getPosition returns -1 when the label is not in the adapter.
     */
    private final static int UNIT_NOT_FOUND = -1;

    private FormElementWorkReportItemUnit mFormElementItemUnit = null;
    private FormElementUnitBinding mFormElementUnitBinding = null;

    private ArrayAdapter<String> mUnitArrayAdapter = null;
    private Spinner mUnitSpinner = null;
    private TextView mUnitTextView = null;
    private EditText mValueEditText = null;
    private LinearLayout mLinearLayout = null;

    public FormElementUnitView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFormElementUnitBinding = DataBindingUtil.inflate(inflater, R.layout.form_element_unit, this, true);

        mHeaderTextView = findViewById(R.id.form_element_unit_header_text_view);
        mValueEditText = findViewById(R.id.form_element_unit_value_edit_text);
        mLinearLayout = findViewById(R.id.form_element_unit_linear_layout);

        mValueEditText.addTextChangedListener(this);
        // The next action is the default; setFormElementActionDone later replaces both this IME
        // option and this listener.
        setFormElementActionNext(context);
        initializeUnitSpinner();
        mUnitTextView = findViewById(R.id.form_element_unit_single_text_view);
    }

    private void initializeUnitSpinner() {
        mUnitSpinner = findViewById(R.id.form_element_unit_spinner);
        // mContext is already set here because the base constructor stored it before this call.
        mUnitArrayAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item);
        mUnitArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mUnitSpinner.setAdapter(mUnitArrayAdapter);
        mUnitSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Both unit views get the same width, so the value field lines up the same whether the spinner
     * or the label is shown.
     */
    public void setUnitElementWidth(int width) {
        ViewGroup.LayoutParams params = mUnitSpinner.getLayoutParams();
        params.width = width;
        mUnitSpinner.setLayoutParams(params);

        mUnitTextView.setWidth(width);
    }

    public void applyData(FormElementWorkReportItemUnit formElementItemUnit) {
        if (formElementItemUnit != null) {
            mFormElementItemUnit = formElementItemUnit;

            mFormElementUnitBinding.setFormElementItemUnit(mFormElementItemUnit);

            setupAvailableUnits();
            setupSelectedUnit();

            // Only the spinner is enabled or disabled here; this method does not touch the value
            // field's editability.
            mUnitSpinner.setEnabled(mFormElementItemUnit.isEditable());
        } else {
            // The model field keeps its previous value, so on a fresh view it stays null and
            // afterTextChanged and checkValueMatchesWithRegex return without effect.
            mLinearLayout.setVisibility(View.GONE);
        }
    }

    private void setupAvailableUnits() {
        List<FormValidationUnit> unitList = mFormElementItemUnit.getUnitList();

        // Units kg and g fill the spinner, which starts on kg; a lone unit m is shown in the label
        // and the spinner is hidden.
        if (unitList.size() > 1) {
            mUnitArrayAdapter.clear();

            for (FormValidationUnit unit : unitList) {
                mUnitArrayAdapter.add(unit.getUnitLabel());
            }

            mUnitSpinner.setSelection(0);
            mUnitTextView.setVisibility(View.GONE);
            mUnitSpinner.setVisibility(View.VISIBLE);
        } else {
            if (unitList.size() > 0) {
                mUnitTextView.setText(unitList.get(0).getUnitLabel());
            } else {
                // An empty unit list blanks the label and posts an ErrorEvent instead of throwing,
                // so the value field is still shown.
                mUnitTextView.setText(null);
                FormElementEmptyUnitListException formElementEmptyUnitListException = new FormElementEmptyUnitListException("Empty unit list is not allowed!");
                LOG.error("At least one unit is needed to use this form element!");
                EventBus.getDefault().post(new ErrorEvent(formElementEmptyUnitListException));
            }

            mUnitSpinner.setVisibility(View.GONE);
            mUnitTextView.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mValueEditText.getLayoutParams();
            // With the label visible, the value field is placed at the start of it in the relative
            // layout.
            params.addRule(RelativeLayout.START_OF, mUnitTextView.getId());
            mValueEditText.setLayoutParams(params);
        }
    }

    private void setupSelectedUnit() {
        // With several units no hint is set here; a spinner selection, including one set in code,
        // runs onItemSelected, which sets the hint and the model's unit.
        if (mFormElementItemUnit.getUnitList().size() > 1) {
            if (mFormElementItemUnit.getSelectedUnit() != null) {
                // The lookup compares labels, so the first unit with an equal label is the one
                // chosen.
                int unitPosition = mUnitArrayAdapter.getPosition(mFormElementItemUnit.getSelectedUnit().getUnitLabel());

                if (unitPosition != UNIT_NOT_FOUND)
                    mUnitSpinner.setSelection(unitPosition);
                else {
                    FormElementSelectedUnitNotFoundException formElementSelectedUnitNotFoundException = new FormElementSelectedUnitNotFoundException("Did not found selected unit in the unit list!");
                    LOG.error("The unit list does not contain the unit that should be selected");
                    EventBus.getDefault().post(new ErrorEvent(formElementSelectedUnitNotFoundException));
                }
            } else {
                LOG.info("Selected unit is null. The first element remains selected by default.");
            }
        } else {
            // With one or no units the model's selected unit is used as stored; only its
            // placeholder is applied, as the hint.
            FormValidationUnit formValidationUnit = mFormElementItemUnit.getSelectedUnit();
            if (formValidationUnit != null) {
                mValueEditText.setHint(formValidationUnit.getPlaceholder());
                LOG.debug("Not more than one element in the unit list. Unit selection not needed.");
            }
        }
    }

    @Override
    public boolean isInputValid() {
        // Reflects the last check; the error is only set by checkValueMatchesWithRegex, and only
        // while the model is editable.
        return (mValueEditText.getError() == null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormElementItemUnit != null) {
            // The raw text goes into the model before it is checked, so invalid text is stored
            // too.
            mFormElementItemUnit.setValueText(s.toString());
            checkValueMatchesWithRegex(s.toString());
            LOG.info("\nSTATUS INFORMATION \nNew value in unit form element is " + s.toString());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner items are unit labels, so the label is mapped back to its unit object.
        FormValidationUnit formValidationUnitSelected = getUnitForString((String) mUnitSpinner.getItemAtPosition(position));
        mFormElementItemUnit.setSelectedUnit(formValidationUnitSelected);
        LOG.info("\nSTATUS INFORMATION \nNew unit in unit form element is " + formValidationUnitSelected.getUnitLabel());
        mValueEditText.setHint(formValidationUnitSelected.getPlaceholder());
        // Rechecks the current text under the new unit's rules: with 50 typed, switching to a unit
        // whose maximum is 10 raises the error.
        checkValueMatchesWithRegex(mValueEditText.getText().toString());
    }

    /**
     * Returns the first unit whose label equals the name, or null when none does.
     */
    private FormValidationUnit getUnitForString(String unitName) {
        for (FormValidationUnit formValidationUnit : mFormElementItemUnit.getUnitList()) {
            if (formValidationUnit.getUnitLabel().equals(unitName)) {
                return formValidationUnit;
            }
        }

        return null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void clearText() {
        // Setting empty text triggers afterTextChanged. The model value becomes empty, and an
        // editable, required field whose question id is not -1 gets its error.
        mValueEditText.setText("");
    }

    public boolean isTextEmpty() {
        // Only an exactly empty field counts; a single space is not empty.
        return mValueEditText.getText().toString().equals("");
    }

    private void checkValueMatchesWithRegex(final String value) {
        if (mFormElementItemUnit == null) {
            return;
        }
        // Without a selected unit, the empty regex and the 0 to 0 range stay in force, so only an
        // empty value can pass.
        String regex = "";
        double minValue = 0;
        double maxValue = 0;

        if (mFormElementItemUnit.getSelectedUnit() != null) {
            regex = mFormElementItemUnit.getSelectedUnit().getRegex();
            minValue = mFormElementItemUnit.getSelectedUnit().getMinValue();
            maxValue = mFormElementItemUnit.getSelectedUnit().getMaxValue();
        }

        // For a non editable element the error is left as it is and no callback runs.
        if (mFormElementItemUnit.isEditable()) {
            LOG.debug("Form element with question id " + mFormElementItemUnit.getQuestionId() + " is selectable");
            String errorMessage = null;

            // An empty value is an error only when required. A question id of -1 sends empty
            // values to the else branch instead, where they raise no error and reach the save
            // callback.
            if (value.isEmpty() && mFormElementItemUnit.getQuestionId() != -1) {
                LOG.debug("Form element with question id " + mFormElementItemUnit.getQuestionId() + " is empty");

                if (mFormElementItemUnit.isRequired()) {
                    LOG.debug("Form element with question id " + mFormElementItemUnit.getQuestionId() + " is required");
                    errorMessage = mContext.getString(R.string.invalid_input);
                }
            } else {
                LOG.debug("Form element with question id " + mFormElementItemUnit.getQuestionId() + " contains string: " + value);

                // The || short-circuits, so the number is parsed only after the regex matched:
                // with regex \d+ and range 1 to 10, "12" fails the maximum and "5" passes. A null
                // regex raises no error and calls the callback only for an empty value.
                if (regex != null && !value.isEmpty() && (!value.matches(regex) || Double.parseDouble(DecimalSeparatorUtil.forInput(value)) < minValue || Double.parseDouble(DecimalSeparatorUtil.forInput(value)) > maxValue)) {
                    errorMessage = mContext.getString(R.string.invalid_input);
                } else if (((regex != null && value.matches(regex)) || value.isEmpty()) && mFormElementItemUnit.getCustomSaveSelection() != null) {
                    mFormElementItemUnit.getCustomSaveSelection().onDataSelected(mFormElementItemUnit);
                }
            }

            // Null clears an earlier error, so isInputValid follows the latest check.
            mValueEditText.setError(errorMessage);
        }
    }

    /**
     * Makes this field end input with the done action; it replaces the next action and the
     * listener set in the constructor.
     */
    public void setFormElementActionDone() {
        mValueEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mValueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mValueEditText.clearFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void setFormElementActionNext(final Context context) {
        mValueEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mValueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Only an edit text below takes focus; otherwise focus is dropped and the
                    // keyboard is hidden.
                    View nextView = view.focusSearch(View.FOCUS_DOWN);
                    if (nextView instanceof EditText) {
                        ((EditText) nextView).requestFocus();
                    } else {
                        mValueEditText.clearFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }

                    return true;
                } else {
                    return false;
                }

            }

        });
    }

}
