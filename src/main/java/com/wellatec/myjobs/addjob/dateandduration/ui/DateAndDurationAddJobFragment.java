/*
 * Lets the user pick a start date and enter an estimated duration with a unit for a job being
 * added, then hands the edited item to DateAndDurationAddJobManager for saving. onCreate builds
 * the manager for the job id and registers the fragment as its listener. onStart asks it to fetch
 * data, and the manager answers through onUpdateSingleData, which fills the fields and the unit
 * spinner. Picking a date saves at once. Typed durations are written into the item and checked
 * against the selected unit's regex and range. The back action saves only a valid duration. The
 * shared state is the current item and the selected unit index, and both must be set by the fetch
 * before the user can edit anything.
 */
package com.wellatec.myjobs.addjob.dateandduration.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.dateandduration.manager.DateAndDurationAddJobManager;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.DateAndDurationItem;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.UnitItem;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.technicalfragment.ManagerHandlerFragment;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fragment serves as its own click handler for the date field, its own date-picker callback,
 * its own manager listener and its own duration text watcher. Its own item-selected methods do
 * nothing because styleSpinner replaces that listener.
 */
public class DateAndDurationAddJobFragment extends BaseFragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener,
        ManagerListener<DateAndDurationItem>, TextWatcher {

    public static final String FRAGMENT_TAG = "FRAGMENT_ADD_JOB_DATE_AND_DURATION";

    // Log
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Controls
    private EditText mDateEditText;
    /**
     * Enabled only while the date field holds text, so a duration can be entered only after a
     * start date exists.
     */
    private EditText mDurationEditText;
    /**
     * Filled in styleSpinner with each unit's unit-of-measure string, in unit-list order, so a
     * spinner position is also an index into getUnitList().
     */
    private Spinner mUnitSpinner;

    // Data-Model
    private DateAndDurationItem mDateAndDurationItem = null;

    // Manager
    private DateAndDurationAddJobManager mManager = null;

    // Data Containers
    private int mSelectedUnitPosition = 0;

    //************************************************************************//
    // Lifecycle Methods
    //************************************************************************//

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");

        // Makes the toolbar back arrow arrive in onOptionsItemSelected, which routes it through
        // onBackButtonPressed.
        setHasOptionsMenu(true);
        // The manager must exist before onStart calls fetchData and before any view callback uses
        // it.
        setupManager();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        // Inflate view
        View view = inflater.inflate(R.layout.fragment_add_job_date_duration, container, false);

        // Initialize controls
        mDateEditText = (EditText) view.findViewById(R.id.fragment_add_job_date_duration_open_date_picker);
        mDateEditText.setOnClickListener(this);

        mDurationEditText = (EditText) view.findViewById(R.id.fragment_add_job_date_duration_estimated_duration_value);

        // Each time the field gains focus its text is cleared, so the user always types a fresh
        // value. The clear goes through afterTextChanged, so the item's duration becomes empty at
        // that moment.
        mDurationEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDurationEditText.setText("");
                }
            }
        });

        // On the keyboard's Done action the field loses focus and the soft keyboard is hidden.
        // Returning true consumes that action, and returning false leaves any other action to
        // default handling.
        mDurationEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mDurationEditText.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        // The watcher writes into mDateAndDurationItem, so any text change must come after the
        // item has been assigned.
        mDurationEditText.addTextChangedListener(this);


        mUnitSpinner = (Spinner) view.findViewById(R.id.fragment_add_job_date_duration_unit_spinner);

        styleToolBar(view);
        // Runs before any data arrives, so the duration field starts disabled while the date field
        // is still empty.
        setEnableDuration();
        FragmentSetupUtil.setUpFocusHandling(view, getActivity());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nDate and Duration in add job");
        // Fetched on every start, so returning to the screen reloads the item through
        // onUpdateSingleData.
        fetchData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getFragmentTag() {
        LOG.trace("getFragmentTag() was called");
        return FRAGMENT_TAG;
    }

    @Override
    public ManagerBase<?> getManager() {
        return mManager;
    }

    @Override
    public void onBackButtonPressed() {
        LOG.trace("onBackButtonPressed() was called");
        // An invalid duration leaves the manager's stored data untouched, though afterTextChanged
        // has already put the text into the in-memory item.
        if (checkInputIsValid(mDurationEditText.getText().toString())) {
            //Only a valid duration value is saved
            String durationStringValue = mDurationEditText.getText().toString();
            LOG.info("\nSTATUS INFORMATION \nDuration of " +
                    mDurationEditText.getText().toString() + " was set");
            LOG.info("\nUSER ACTION \nBack button was selected in date and duration view in add job");
            KeyboardUtil.hideSoftKeyboard(getActivity());
            LOG.trace("set durationValue: " + durationStringValue);
            mDateAndDurationItem.setDurationValue(durationStringValue);
            // The unit saved is the one at the spinner's last selected position. Together with the
            // duration string, it forms the pair handed to the manager.
            mDateAndDurationItem.setUnitValue(mDateAndDurationItem.getUnitList()
                    .get(mSelectedUnitPosition)
                    .getUnitOfMeasure());
            saveData();
            KeyboardUtil.hideSoftKeyboard(getActivity());
        }
    }

    //************************************************************************//
    // Setup Methods
    //************************************************************************//

    private void setupManager() {
        mManager = new DateAndDurationAddJobManager(getActivity());
        // mDataId, inherited from the base fragment, tells the manager which job to load and save.
        mManager.setJobId(mDataId);
        mManager.addListener(this);

        // The manager is wrapped in a ManagerHandlerFragment and attached to this fragment through
        // FragmentUtil.addTechnicalFragment.
        ManagerHandlerFragment managerHandlerFragment = new ManagerHandlerFragment(mManager);
        FragmentUtil.addTechnicalFragment(managerHandlerFragment, this);
    }

    //************************************************************************//
    // Style Methods
    //************************************************************************//

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The toolbar fragment is reset on every attach, before styleToolBar sets the title and
        // back button in onCreateView.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        LOG.info("\nUSER ACTION \nBack button was selected in date and duration view in add job");
        // Saving runs first, and only afterwards does the shared helper decide how the selected
        // menu item is handled.
        onBackButtonPressed();
        return FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    /**
     * The adapter is rebuilt from scratch each time the manager delivers an item, so the spinner
     * always mirrors the current unit list.
     */
    private void styleSpinner() {
        LOG.trace("styleSpinner() was called");
        List<String> unitList = new ArrayList<>();
        for (UnitItem unitItem : mDateAndDurationItem.getUnitList()) {
            unitList.add(unitItem.getUnitOfMeasure());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, unitList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mUnitSpinner.setAdapter(dataAdapter);
        mUnitSpinner.setOnItemSelectedListener(this);

        // With more than one unit, the second entry is preselected. With exactly one unit, the
        // spinner stays at position 0.
        if (mDateAndDurationItem.getUnitList().size() > 1 ) {
            mUnitSpinner.setSelection(1);
        }

        // This anonymous listener replaces the fragment set just above, so the fragment's own
        // onItemSelected is never the active handler after this point.
        mUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the index for validation and saving, and shows that unit's hint in the
                // duration field.
                mSelectedUnitPosition = position;
                LOG.info("\nUSER ACTION \nUnit for duration was changed to unit: "
                        + mDateAndDurationItem.getUnitList().get(position).getUnitOfMeasure());

                mDurationEditText.setHint(mDateAndDurationItem.getUnitList()
                        .get(position).getHint());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void styleToolBar(View view) {
        LOG.trace("styleToolBar was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .setToolbarTitleResource(R.string.jdm_job_detail_header_date_and_duration);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    //************************************************************************//
    // Show picker methods
    //************************************************************************//

    @Override
    public void onClick(View view) {
        // Only the date field is registered with this listener, so every click here means opening
        // the picker.
        LOG.trace("The start date field was clicked");
        LOG.info("\nUSER ACTION \nStart date picker was selected in date and duration");
        DatePickerDialog dpd = showDatePickerForToday();
        dpd.show();
        LOG.trace("Showing date picker dialog");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        LOG.trace("A date was selected");
        // The month arrives zero-based from DatePickerDialog and is passed on unchanged to
        // TimeUtil.buildDateFor.
        Date selectedDate = TimeUtil.buildDateFor(year, month, day);
        LOG.trace("The selected date was: " + selectedDate.toString());
        String selectedDateString = TimeUtil.getOnlyDateAsString(selectedDate);
        mDateEditText.setText(selectedDateString);
        LOG.trace("The date field was set to the selected date: " + selectedDateString);
        mDateAndDurationItem.setStartDate(selectedDate);
        mDateAndDurationItem.setStartDateValueString(selectedDateString);
        LOG.trace("A new date and duration item was created and the save data method in the " +
                "mManager " +
                "will be called");
        // The new date is saved as soon as it is picked, without waiting for the back action.
        saveData();
        LOG.info("\nUSER ACTION \nDate: " + selectedDateString + " was selected as starting date");
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface
                (AnalyticsHelper.class, getActivity());
        analyticsHelper.logEventWithName
                ("add_job_date_selected");
    }

    private DatePickerDialog showDatePickerForToday() {
        try {
            // The held item is replaced by the manager's initial-date item. If the job is not
            // found, an ErrorEvent goes out on EventBus and the previously held item is used for
            // the dialog.
            mDateAndDurationItem = mManager.getInitialDate();
        } catch (JdSyncJobNotFoundException exception) {
            LOG.error("Cannot find job for show date picker with error: " + exception.getMessage
                    ());
            ErrorEvent errorEvent = new ErrorEvent(exception);
            EventBus.getDefault().post(errorEvent);
        }
        // Calendar months are zero-based like DatePickerDialog's. A start date of 5 March
        // therefore opens the dialog with year unchanged, month 2 and day 5.
        Calendar now = TimeUtil.getCalendarForDate(mDateAndDurationItem.getStartDate());
        now.setTime(mDateAndDurationItem.getStartDate());

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        LOG.trace("The Date Picker Dialog will be shown");

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    //************************************************************************//
    // Logic Methods
    //************************************************************************//

    private void saveData() {
        LOG.trace("saveData() was called");
        // The whole item is passed, so date, duration and unit are saved together.
        mManager.saveData(mDateAndDurationItem);
    }

    private void fetchData() {
        LOG.trace("fetchData() was called and a Date and duration add job fetch data event will be send.");
        mManager.fetchData();
    }

    /**
     * Duration entry depends only on whether the date field shows any text.
     */
    private void setEnableDuration() {
        if (!mDateEditText.getText().toString().isEmpty()) {
            mDurationEditText.setEnabled(true);
        } else {
            mDurationEditText.setEnabled(false);
        }
    }

    //************************************************************************//
    // Library Methods
    //************************************************************************//

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //Nothing to do in this case
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //Nothing to do in this case
    }

    //************************************************************************//
    // Override Methods
    //************************************************************************//

    @Override
    public void onUpdateSingleData(DateAndDurationItem dateAndDurationItem) {
        LOG.trace("onUpdateData() was called");
        applyDateAndDurationItem(dateAndDurationItem);
    }

    /**
     * Only single-item updates are used on this screen.
     */
    @Override
    public void onUpdateListData(List<DateAndDurationItem> result) {

    }

    /**
     * The item is assigned before the fields are set, because setting the duration text triggers
     * afterTextChanged, which writes back into the item.
     */
    private void applyDateAndDurationItem(DateAndDurationItem item) {
        mDateAndDurationItem = item;
        LOG.trace("the current duration item is: " + mDateAndDurationItem.getDurationValue());
        mDateEditText.setText(mDateAndDurationItem.getStartDateValueString());
        mDurationEditText.setText(mDateAndDurationItem.getDurationValue());
        styleSpinner();
        setEnableDuration();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        LOG.info("\nUSER ACTION \nDuration " + s.toString() + " was selected by user");
        // The raw text is stored before validation, so invalid text can sit in the item until the
        // back action refuses to save it.
        mDateAndDurationItem.setDurationValue(s.toString());
        checkInputIsValid(s.toString());
    }

    /**
     * Validation is judged against the unit at mSelectedUnitPosition. While the duration field is
     * disabled, the result is always true and no error is shown. Empty input also passes.
     */
    private boolean checkInputIsValid(String input) {
        String regex = "";
        double minValue = 0;
        double maxValue = 0;
        UnitItem activeUnitItem = mDateAndDurationItem.getUnitList().get(mSelectedUnitPosition);
        if (activeUnitItem != null) {
            regex = activeUnitItem.getRegex();
            minValue = activeUnitItem.getMinValue();
            maxValue = activeUnitItem.getMaxValue();
        }

        // The error text is set on failure and cleared with null on success. For example, with a
        // range of 0.5 to 24, input "30" fails if it matches the regex, while "" passes.
        if (mDurationEditText.isEnabled()) {
            String errorText = null;
            boolean return_value = true;
            // A null regex skips the check entirely, so any input is accepted.
            if (regex != null) {

                if (!input.isEmpty() && isInvalidInputValue(input, regex, minValue, maxValue)) {
                    errorText = getString(R.string.invalid_input);
                    return_value = false;
                }
            }
            mDurationEditText.setError(errorText);
            return return_value;
        }

        return true;
    }

    // True if the value does not match the regular expression or lies outside the allowed range
    private boolean isInvalidInputValue(String input, String regex, double minValue,
                                        double maxValue) {
        // The || short-circuits, so parsing happens only after the regex matches. The input goes
        // through DecimalSeparatorUtil.forInput before Double.parseDouble. Both bounds are
        // inclusive, so a value equal to minValue or maxValue is valid.
        return !input.matches(regex) || Double.parseDouble
                (DecimalSeparatorUtil
                        .forInput(input))
                < minValue || Double.parseDouble
                (DecimalSeparatorUtil.forInput(input)) > maxValue;
    }
}
